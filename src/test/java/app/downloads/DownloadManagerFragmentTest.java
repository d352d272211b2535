/*
 * Robolectric tests of the downloads tab against the system DownloadManager, with
 * HostDownloadManager added to the shadows. Each test seeds requests through ShadowDownloadManager
 * with a status and byte counts, opens DownloadsTab and runs the main looper. It then checks the
 * rows, the progress texts and the cancel buttons, or where back and the empty-state button lead.
 * Tests that change downloads after the tab is open wait with short real-time sleeps until the
 * adapter count matches.
 */
package app.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.downloader.quicksave.saver.HostRule;
import com.video.downloader.quicksave.saver.R;
import com.video.downloader.quicksave.saver.view.ui.activities.DownloadsTab;
import com.video.downloader.quicksave.saver.view.ui.activities.MainActivity;
import com.video.downloader.quicksave.saver.view.ui.activities.TrendingVideos;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

import java.time.Duration;

import shared.ConfigUtils;

/** J14: the downloads tab lists the system's running and finished downloads and cancels one. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostDownloadManager.class)
public class DownloadManagerFragmentTest {
    @Rule public HostRule host = new HostRule();

    private Context context;
    private DownloadManager downloadManager;
    /**
     * Kept so tearDown can destroy whichever activity the test opened; it stays null if no
     * activity was opened.
     */
    private ActivityController<DownloadsTab> controller;

    @Before
    public void startUp() {
        context = RuntimeEnvironment.getApplication();
        // What Splash does at launch: the remote config (ad units, flags) is fetched.
        ConfigUtils.applyConfig(context);
        // idle(0) runs the tasks that are already due without moving the clock.
        idle(0);
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Takes the screen through pause, stop and destroy, so no live activity outlasts its
            // test.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void listsRunningAndFinishedDownloadsAndCancelRemovesOne() throws InterruptedException {
        // 512 of 2048 bytes gives the 25% checked below, and 4096 of 4096 gives 100%.
        long running = enqueue("first.mp4", DownloadManager.STATUS_RUNNING, 512, 2048);
        long finished = enqueue("second.mp4", DownloadManager.STATUS_SUCCESSFUL, 4096, 4096);

        DownloadsTab tab = open(new Intent(context, DownloadsTab.class));
        assertEquals(View.VISIBLE, tab.getBinding().viewPager.getVisibility());
        RecyclerView list = tab.findViewById(R.id.downloadsRecyclerView);
        // getChildCount counts the laid-out rows: one for each download, in the order they were
        // enqueued.
        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals("first.mp4", text(first, R.id.title));
        // Formatter builds the expected sizes, so the units match those of the test locale.
        assertEquals(Formatter.formatFileSize(context, 512) + " / " + Formatter.formatFileSize(context, 2048), text(first, R.id.fileSize));
        assertEquals("25%", text(first, R.id.progressText));
        assertEquals(View.VISIBLE, first.findViewById(R.id.cancelBtn).getVisibility());
        View second = list.getChildAt(1);
        assertEquals("second.mp4", text(second, R.id.title));
        assertEquals("100%", text(second, R.id.progressText));
        // Only the running download keeps a cancel button.
        assertEquals(View.GONE, second.findViewById(R.id.cancelBtn).getVisibility());

        first.findViewById(R.id.cancelBtn).performClick();
        ShadowDownloadManager shadow = Shadow.extract(downloadManager);
        assertEquals(1, shadow.getRequestCount());
        // The cancelled id is gone from the shadow, which leaves only the finished request.
        assertEquals(null, shadow.getRequest(running));
        // The list follows on the fragment's next one-second reading of the DownloadManager.
        for (int i = 0; i < 60 && list.getAdapter().getItemCount() != 1; i++) {
            // At most 60 rounds of 50 ms, about three seconds of real time, which is well past one
            // reading.
            Thread.sleep(50);
            idle(0);
        }
        // One more looper run lets the adapter's change reach the layout before the rows are
        // counted.
        idle(0);
        assertEquals(1, list.getChildCount());
        assertEquals("second.mp4", text(list.getChildAt(0), R.id.title));

        // With no FragmentName in the intent, back starts MainActivity and finishes the tab.
        tab.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tab.isFinishing());
    }

    @Test
    public void theListGoesOnFollowingTheDownloadsWhenItsViewIsMadeAgain() throws InterruptedException {
        enqueue("first.mp4", DownloadManager.STATUS_RUNNING, 512, 2048);
        DownloadsTab tab = open(new Intent(context, DownloadsTab.class));
        FragmentManager fragments = tab.getSupportFragmentManager();
        // Finds the DownloadManagerFragment among the tab's fragments; get() throws if the pager
        // has not created it.
        Fragment downloads = fragments.getFragments().stream().filter(f -> f instanceof DownloadManagerFragment).findFirst().get();
        // What a return from the back stack does to the fragment's view.
        fragments.beginTransaction().detach(downloads).commitNow();
        // commitNow runs each transaction at once, so the view is destroyed and rebuilt before the
        // next download is added.
        fragments.beginTransaction().attach(downloads).commitNow();

        // Enqueued after the rebuild, so a count of 2 shows that the new view still follows the
        // DownloadManager.
        enqueue("second.mp4", DownloadManager.STATUS_RUNNING, 1024, 2048);
        // Taken from the fragment's current view, not from the view that was detached above.
        RecyclerView list = downloads.requireView().findViewById(R.id.downloadsRecyclerView);
        for (int i = 0; i < 60 && list.getAdapter().getItemCount() != 2; i++) {
            Thread.sleep(50);
            idle(0);
        }
        // Checks the adapter rather than the laid-out rows, so no extra looper run is needed.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void noDownloadsShowsTheEmptyLayoutWhoseButtonOpensTrending() {
        DownloadsTab tab = open(new Intent(context, DownloadsTab.class));

        // With nothing enqueued, the pager is hidden and the empty layout is shown.
        assertEquals(View.GONE, tab.getBinding().viewPager.getVisibility());
        assertEquals(View.VISIBLE, tab.getBinding().emptyListLayout.getVisibility());
        tab.getBinding().btnEmptyListDone.performClick();
        assertEquals(TrendingVideos.class.getName(), shadowOf(tab).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAfterADownloadFromTheBrowserReturnsToTheBrowser() {
        enqueue("first.mp4", DownloadManager.STATUS_RUNNING, 512, 2048);
        // The comingFromBrowser extra changes where back leads.
        DownloadsTab tab = open(new Intent(context, DownloadsTab.class).putExtra("FragmentName", "comingFromBrowser"));

        tab.getOnBackPressedDispatcher().onBackPressed();
        // No activity was started, so finishing the tab reveals the screen beneath it.
        assertEquals(null, shadowOf(tab).getNextStartedActivity());
        assertTrue(tab.isFinishing());
    }

    /**
     * Enqueues through DownloadManager's public API and then sets the status and byte counts on
     * the shadow request, because the shadow never downloads anything itself; the returned id is
     * what the cancel checks look up.
     */
    private long enqueue(String title, int status, long soFar, long total) {
        long id = downloadManager.enqueue(new DownloadManager.Request(Uri.parse(HostRule.BASE + title)).setTitle(title));
        ShadowDownloadManager shadow = Shadow.extract(downloadManager);
        ShadowDownloadManager.ShadowRequest request = Shadow.extract(shadow.getRequest(id));
        request.setStatus(status);
        request.setBytesSoFar(soFar);
        request.setTotalSize(total);
        return id;
    }

    private DownloadsTab open(Intent intent) {
        // setup() runs the activity from create through resume and visible, and the controller is
        // kept for tearDown.
        controller = Robolectric.buildActivity(DownloadsTab.class, intent).setup();
        // Lets the pager lay out its first page and the tab's 20 ms check after onResume run.
        idle(100);
        return controller.get();
    }

    /**
     * Fails with ClassCastException if the id is not a TextView, and with NullPointerException if
     * the row does not contain it.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Moves the main looper's clock forward by millis and runs every task that is due by then.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
