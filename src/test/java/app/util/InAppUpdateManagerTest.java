/*
 * Checks the update check Splash runs when built and on each resume. It covers which update type
 * InAppUpdateManager starts for a given priority and staleness, the restart bar shown once a
 * flexible update is downloaded, and the resume path. Update state is set through static test
 * hooks on AppUpdateManagerFactory before a Splash or InAppUpdateManager is built. The started
 * type is read back from startedUpdateType, where -1 means no flow was started. Since that state
 * is static, each case resets it before setting a new update.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.video.downloader.quicksave.saver.HostRule;
import com.video.downloader.quicksave.saver.StartUp;
import com.video.downloader.quicksave.saver.view.ui.activities.Splash;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * J6: the update check Splash makes when built and on each resume, through InAppUpdateManager and
 * InAppUpdateCallback, on the in-app update stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppUpdateManagerTest {
    @Rule
    public HostRule host = new HostRule();

    /**
     * Lets startup settle first, then builds Splash from a launcher intent and runs the main
     * looper, so the check made during the build has finished before the caller looks.
     */
    private static ActivityController<Splash> splash() {
        StartUp.settle();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), Splash.class);
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class, launcher)
                .setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /**
     * Depth-first search for a TextView with exactly this text; isShown also requires every
     * ancestor to be visible, so text in a hidden bar is not found.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Resets the factory and sets an available update before building the manager, because the
     * manager's check runs as it is built; returns the type started, or -1.
     */
    private static int startedFlow(Splash splash, int priority, Integer stalenessDays) {
        AppUpdateManagerFactory.resetForTest();
        AppUpdateManagerFactory.setUpdateAvailableForTest(priority, stalenessDays);
        new InAppUpdateManager(splash);
        ShadowLooper.idleMainLooper();
        return AppUpdateManagerFactory.startedUpdateType;
    }

    @Test
    public void noUpdateStartsNothingAndShowsNoBar() {
        ActivityController<Splash> controller = splash();
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(-1, AppUpdateManagerFactory.startedUpdateType);
        assertNull(findText(controller.get().getWindow().getDecorView(), "RESTART"));
    }

    @Test
    public void availableUpdateStartsTheFlowThePriorityAndStalenessCallFor() {
        Splash splash = splash().get();
        int none = -1;
        int flexible = AppUpdateType.FLEXIBLE;
        int immediate = AppUpdateType.IMMEDIATE;
        // The cases set the thresholds. Priority 4 is immediate from 5 days stale and flexible
        // from 3; priority 3 from 30 and 15; priority 2 from 90 and 30. Priority 4 with unknown
        // staleness starts nothing, while priority 1 starts flexible and 0 immediate. Priority 5
        // starts nothing, even at 400 days.
        assertEquals(immediate, startedFlow(splash, 4, 5));
        assertEquals(flexible, startedFlow(splash, 4, 4));
        assertEquals(flexible, startedFlow(splash, 4, 3));
        assertEquals(none, startedFlow(splash, 4, 2));
        assertEquals(none, startedFlow(splash, 4, null));
        assertEquals(immediate, startedFlow(splash, 3, 30));
        assertEquals(flexible, startedFlow(splash, 3, 15));
        assertEquals(none, startedFlow(splash, 3, 14));
        assertEquals(immediate, startedFlow(splash, 2, 90));
        assertEquals(flexible, startedFlow(splash, 2, 30));
        assertEquals(none, startedFlow(splash, 2, 29));
        assertEquals(flexible, startedFlow(splash, 1, null));
        assertEquals(immediate, startedFlow(splash, 0, null));
        assertEquals(none, startedFlow(splash, 5, 400));
    }

    @Test
    public void downloadedFlexibleUpdateShowsRestartBarWhoseActionCompletesTheUpdate() {
        // Set before Splash is built: priority 1 with 0 days stale starts a flexible flow during
        // the build.
        AppUpdateManagerFactory.setUpdateAvailableForTest(1, 0);
        ActivityController<Splash> controller = splash();
        Splash splash = controller.get();
        assertEquals(AppUpdateType.FLEXIBLE, AppUpdateManagerFactory.startedUpdateType);

        // Changed after the flow started; one second of main-looper time lets the status be
        // reported, the bar appear and an InApp_Updated analytics event be logged.
        AppUpdateManagerFactory.setInstallStatusForTest(InstallStatus.DOWNLOADED);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View decor = splash.getWindow().getDecorView();
        assertNotNull(findText(decor, "An update has just been downloaded."));
        TextView restart = findText(decor, "RESTART");
        assertNotNull(restart);
        assertTrue(FirebaseAnalytics.loggedEvents.stream().anyMatch(e -> e.first.equals("InApp_Updated")));

        // The RESTART action moves the install status to INSTALLING, read back through the
        // factory.
        restart.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(InstallStatus.INSTALLING, AppUpdateManagerFactory.create(splash).getAppUpdateInfo().getResult().installStatus());
    }

    @Test
    public void resumeOffersTheRestartAgainAndGoesOnWithAnImmediateUpdateInProgress() {
        // Downloaded while no screen listened: the resume's check offers the restart.
        AppUpdateManagerFactory.setUpdateAvailableForTest(1, 0);
        AppUpdateManagerFactory.setInstallStatusForTest(InstallStatus.DOWNLOADED);
        ActivityController<Splash> flexible = splash();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotNull(findText(flexible.get().getWindow().getDecorView(), "RESTART"));
        // Destroys the first Splash so only the new screen takes part in the second case.
        flexible.pause().stop().destroy();

        AppUpdateManagerFactory.resetForTest();
        // After the reset, priority 0 with unknown staleness starts an immediate flow while Splash
        // is built.
        AppUpdateManagerFactory.setUpdateAvailableForTest(0, null);
        ActivityController<Splash> immediate = splash();
        assertEquals(AppUpdateType.IMMEDIATE, AppUpdateManagerFactory.startedUpdateType);
        // Setting the field back to -1 makes the assert after the resume show that the resume
        // itself started the immediate flow again.
        AppUpdateManagerFactory.startedUpdateType = -1;
        immediate.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(AppUpdateType.IMMEDIATE, AppUpdateManagerFactory.startedUpdateType);
    }
}
