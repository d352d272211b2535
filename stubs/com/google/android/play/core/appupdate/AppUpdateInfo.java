/*
 * Stand-in for Google Play in-app updates (Play Core app-update): what Play knows of an update of
 * this app. An update flow can be started once per AppUpdateInfo.
 */
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;
    private final Integer clientVersionStalenessDays;
    private final int updatePriority;
    boolean updateFlowStarted;

    AppUpdateInfo(int updateAvailability, int installStatus, Integer clientVersionStalenessDays, int updatePriority) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        this.clientVersionStalenessDays = clientVersionStalenessDays;
        this.updatePriority = updatePriority;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    public Integer clientVersionStalenessDays() {
        return clientVersionStalenessDays;
    }

    public int updatePriority() {
        return updatePriority;
    }

    /** An available update may run either flow; an update already running may only resume as IMMEDIATE. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        // Decided from availability alone here; Play's AppUpdateInfo answers by whether Play
        // supplied a flow for that type.
        if (updateAvailability == UpdateAvailability.UPDATE_AVAILABLE) {
            return appUpdateType == AppUpdateType.FLEXIBLE || appUpdateType == AppUpdateType.IMMEDIATE;
        }
        return updateAvailability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                && appUpdateType == AppUpdateType.IMMEDIATE;
    }
}
