/*
 * Stand-in for Google Play in-app updates (Play Core app-update). The Play Store host is absent, so
 * Play knows of no update: getAppUpdateInfo answers UPDATE_NOT_AVAILABLE. A test may set an
 * available update to drive the app's flows. A started flow is only recorded (there is no Play
 * screen); an IMMEDIATE flow leaves the update in progress.
 *
 * Test entry points:
 *   AppUpdateManagerFactory.setUpdateAvailableForTest(updatePriority, clientVersionStalenessDays)
 *   AppUpdateManagerFactory.setInstallStatusForTest(installStatus)  also tells the registered listeners
 *   AppUpdateManagerFactory.resetForTest()                          back to "no update"
 *   AppUpdateManagerFactory.startedUpdateType                       type of the last flow started, or -1
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.ArrayList;
import java.util.List;

public final class AppUpdateManagerFactory {
    private static int updateAvailability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
    private static int updatePriority;
    private static Integer clientVersionStalenessDays;
    private static int installStatus = InstallStatus.UNKNOWN;
    private static final List<InstallStateUpdatedListener> listeners = new ArrayList<>();
    private static final AppUpdateManager manager = new PlayStoreAbsentManager();

    public static volatile int startedUpdateType = -1;

    private AppUpdateManagerFactory() {
    }

    /**
     * The context is ignored and every call gets the same manager, so listeners and update state
     * are shared by all callers; the library builds a manager for the given context.
     */
    public static AppUpdateManager create(Context context) {
        return manager;
    }

    public static synchronized void setUpdateAvailableForTest(int priority, Integer stalenessDays) {
        updateAvailability = UpdateAvailability.UPDATE_AVAILABLE;
        updatePriority = priority;
        clientVersionStalenessDays = stalenessDays;
    }

    public static void setInstallStatusForTest(int status) {
        changeInstallStatus(status);
    }

    private static void changeInstallStatus(int status) {
        List<InstallStateUpdatedListener> current;
        synchronized (AppUpdateManagerFactory.class) {
            installStatus = status;
            current = new ArrayList<>(listeners);
        }
        InstallState state = new InstallState(status);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (InstallStateUpdatedListener listener : current) {
                listener.onStateUpdate(state);
            }
        });
    }

    public static synchronized void resetForTest() {
        updateAvailability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
        updatePriority = 0;
        clientVersionStalenessDays = null;
        installStatus = InstallStatus.UNKNOWN;
        listeners.clear();
        startedUpdateType = -1;
    }

    private static final class PlayStoreAbsentManager implements AppUpdateManager {
        @Override
        public Task<AppUpdateInfo> getAppUpdateInfo() {
            synchronized (AppUpdateManagerFactory.class) {
                return Tasks.forResult(new AppUpdateInfo(updateAvailability, installStatus, clientVersionStalenessDays, updatePriority));
            }
        }

        @Override
        public void registerListener(InstallStateUpdatedListener listener) {
            synchronized (AppUpdateManagerFactory.class) {
                listeners.add(listener);
            }
        }

        @Override
        public void unregisterListener(InstallStateUpdatedListener listener) {
            synchronized (AppUpdateManagerFactory.class) {
                listeners.remove(listener);
            }
        }

        @Override
        public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, Activity activity, AppUpdateOptions options, int requestCode) {
            // The activity and requestCode are ignored, so no result ever reaches
            // onActivityResult; Play reports the outcome of the flow there.
            int type = options.appUpdateType();
            if (appUpdateInfo.updateFlowStarted || !appUpdateInfo.isUpdateTypeAllowed(type)) {
                return false;
            }
            appUpdateInfo.updateFlowStarted = true;
            synchronized (AppUpdateManagerFactory.class) {
                startedUpdateType = type;
                if (type == AppUpdateType.IMMEDIATE) {
                    updateAvailability = UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS;
                }
            }
            return true;
        }

        @Override
        public Task<Void> completeUpdate() {
            // Only tells listeners INSTALLING, whatever the current status. Play installs an
            // update that has already downloaded and restarts the app.
            changeInstallStatus(InstallStatus.INSTALLING);
            return Tasks.forResult(null);
        }
    }
}
