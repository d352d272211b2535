/*
 * Stand-in for Google Play in-app updates (Play Core app-update): the state of an update install.
 */
package com.google.android.play.core.install;

/**
 * Status only: no download byte counts.
 */
public final class InstallState {
    private final int installStatus;

    /** Built by the stand-in's AppUpdateManager. */
    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() {
        return installStatus;
    }
}
