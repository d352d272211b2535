/*
 * Stand-in for Google Play in-app updates (Play Core app-update): hears install state changes.
 */
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
