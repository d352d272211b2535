/*
 * Stand-in for Google Play in-app updates (Play Core app-update): the kinds of update flow.
 */
package com.google.android.play.core.install.model;

public @interface AppUpdateType {
    int FLEXIBLE = 0;
    int IMMEDIATE = 1;
}
