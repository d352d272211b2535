/*
 * Stand-in for Google Play in-app updates (Play Core app-update): the states of an update install.
 */
package com.google.android.play.core.install.model;

public @interface InstallStatus {
    int UNKNOWN = 0;
    int INSTALLING = 3;
    int DOWNLOADED = 11;
}
