/*
 * Turns an AppUpdateInfo from the update library into an action for the InAppUpdateManager it was
 * built with. Kotlin calls invoke with the info, and invoke passes it to handleInstallState, whose
 * branch depends on the mode fixed at construction. Mode 0 weighs update priority against client
 * staleness and may call InAppUpdateManager.startUpdateFlow. Other modes read the manager's
 * installMode, which startUpdateFlow sets, and either show the restart bar or resume a type 1
 * flow.
 */
package app.util;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * super(1) declares an arity of one, matching Function1.
 */
public final class InAppUpdateCallback extends Lambda implements Function1 {
    public final int mode;
    public final InAppUpdateManager manager;

    public InAppUpdateCallback(InAppUpdateManager inAppUpdateManager, int mode) {
        super(1);
        this.mode = mode;
        this.manager = inAppUpdateManager;
    }

    @Override
    public final Object invoke(Object updateInfo) {
        // Both branches do the same work and hand back Unit, because a Kotlin Function1 that
        // returns Unit must still return an object.
        Unit result = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                handleInstallState((AppUpdateInfo) updateInfo);
                return result;
            default:
                handleInstallState((AppUpdateInfo) updateInfo);
                return result;
        }
    }

    // Mode 0 decides on a flexible or immediate update from priority and staleness; other modes follow the install state
    public final void handleInstallState(AppUpdateInfo appUpdateInfo) {
        InAppUpdateManager inAppUpdateManager = this.manager;
        switch (this.mode) {
            case 0: {
                String tag = inAppUpdateManager.logTag;
                // In the library's constants 2 marks an available update; any other availability
                // ends the call with no flow started.
                if (appUpdateInfo.updateAvailability() == 2) {
                    int priority = appUpdateInfo.updatePriority();
                    // Priority 0 skips the staleness table and goes straight to a type 1 flow when
                    // that type is allowed.
                    if (priority != 0) {
                        // Staleness can be null; every threshold test below treats null as too
                        // fresh to act on.
                        Integer stalenessDays = appUpdateInfo.clientVersionStalenessDays();
                        // Priorities 4, 3 and 2 share one pattern. At or above the higher day
                        // count with type 1 allowed, control drops to the type 1 call at the end.
                        // Otherwise, at or above the lower count with type 0 allowed, a type 0
                        // flow starts. For priority 4: 6 days with type 1 allowed gives type 1, 4
                        // days gives type 0, and 2 days gives nothing.
                        if (priority == 4) {
                            if (stalenessDays == null || stalenessDays.intValue() < 5 || !appUpdateInfo.isUpdateTypeAllowed(1)) {
                                if (stalenessDays == null || stalenessDays.intValue() < 3) {
                                    return;
                                }
                                if (!appUpdateInfo.isUpdateTypeAllowed(0)) {
                                    return;
                                }
                                InAppUpdateManager.startUpdateFlow(inAppUpdateManager, appUpdateInfo, 0);
                                return;
                            }
                        } else if (priority == 3) {
                            if (stalenessDays == null || stalenessDays.intValue() < 30 || !appUpdateInfo.isUpdateTypeAllowed(1)) {
                                if (stalenessDays == null || stalenessDays.intValue() < 15) {
                                    return;
                                }
                                if (!appUpdateInfo.isUpdateTypeAllowed(0)) {
                                    return;
                                }
                                InAppUpdateManager.startUpdateFlow(inAppUpdateManager, appUpdateInfo, 0);
                                return;
                            }
                        } else {
                            // Priority 1 starts a type 0 flow at once, with no staleness or
                            // isUpdateTypeAllowed(0) check. Any priority outside 0 to 4 starts
                            // nothing.
                            if (priority != 2) {
                                if (priority != 1) {
                                    return;
                                }
                                InAppUpdateManager.startUpdateFlow(inAppUpdateManager, appUpdateInfo, 0);
                                return;
                            }
                            // Priority 2 uses 90 and 30 days: 100 days with type 1 allowed gives
                            // type 1, and 45 days gives type 0.
                            if (stalenessDays == null || stalenessDays.intValue() < 90 || !appUpdateInfo.isUpdateTypeAllowed(1)) {
                                if (stalenessDays == null || stalenessDays.intValue() < 30) {
                                    return;
                                }
                                if (!appUpdateInfo.isUpdateTypeAllowed(0)) {
                                    return;
                                }
                                InAppUpdateManager.startUpdateFlow(inAppUpdateManager, appUpdateInfo, 0);
                                return;
                            }
                        }
                    } else if (!appUpdateInfo.isUpdateTypeAllowed(1)) {
                        return;
                    }
                    // Reached by priority 0 with type 1 allowed, or by priorities 2 to 4 past
                    // their higher staleness count with type 1 allowed.
                    InAppUpdateManager.startUpdateFlow(inAppUpdateManager, appUpdateInfo, 1);
                }
                return;
            }
            default: {
                // installMode stays 0 until startUpdateFlow writes it, so a manager with no
                // started flow takes the first branch.
                int installMode = inAppUpdateManager.installMode;
                if (installMode == 0) {
                    // Status 11 is the downloaded state in the library's constants, so the restart
                    // bar is offered.
                    if (appUpdateInfo.installStatus() == 11) {
                        inAppUpdateManager.showRestartSnackbar();
                    }
                } else if (installMode == 1 && appUpdateInfo.updateAvailability() == 3) {
                    InAppUpdateManager.startUpdateFlow(inAppUpdateManager, appUpdateInfo, 1);
                }
                return;
            }
        }
    }
}
