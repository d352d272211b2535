/*
 * Drives the saved-videos tab of the downloads screen under Robolectric. startUp waits for the
 * app's download folder and writes two zero-filled videos, with durations registered for the
 * metadata reader. It also marks one finished download, installs HostMediaProvider as the media
 * store and opens the tab. The tests then act on list rows found by their name text, reach menu
 * items through the latest popup and advance the main looper between steps. The provider instance
 * is kept in a field so assertions can read its rows and saved files directly.
 */
package app.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.video.downloader.quicksave.saver.HostRule;
import com.video.downloader.quicksave.saver.R;
import com.video.downloader.quicksave.saver.view.ui.activities.DownloadsTab;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import app.util.AppState;
import app.util.VideoPlayerDialog;
import shared.ConfigUtils;

/** J15: the saved-videos tab lists the download folder's videos and plays, shares, deletes and saves them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostDownloadManager.class)
public class DownloadedFilesFragmentTest {
    /**
     * Prefix of the content URIs expected from the FileProvider; the tests append the root name
     * and the path under it, with spaces encoded as %20.
     */
    private static final String PROVIDER = "content://com.video.downloader.quicksave.saver.ProviderFile/";

    @Rule public HostRule host = new HostRule();

    private Context context;
    private File one;
    private File two;
    private HostMediaProvider media;
    private ActivityController<DownloadsTab> controller;
    private RecyclerView list;

    @Before
    public void startUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // What Splash does at launch; App.onCreate has made the download folder meanwhile.
        ConfigUtils.applyConfig(context);
        File folder = new File(context.getExternalFilesDir(null), AppState.appName);
        // Polls up to 100 times, 20 ms apart, advancing the main looper each round (about 2 s at
        // most) until AppState.downloadDirPath names the expected folder; the assert after the
        // loop fails the setup if it never does.
        for (int i = 0; i < 100 && !folder.getPath().equals(AppState.downloadDirPath); i++) {
            Thread.sleep(20);
            idle(0);
        }
        assertEquals(folder.getPath(), AppState.downloadDirPath);
        // Must run before any FileProvider URI is built in this test, or roots cached for an
        // earlier test's folder would be used.
        freshFileProvider();
        // 3 * 1048576 bytes is shown as 3.00 MB, and 125000 ms (125 s = 2 min 5 s) as 02:05;
        // two.mp4 is 1048576 bytes, 1.00 MB, and 4000 ms, 00:04.
        one = video(folder, "one.mp4", 3 * 1048576, "125000");
        two = video(folder, "two.mp4", 1048576, "4000");
        // The finished download that brought one.mp4: the system keeps listing it in tab 0.
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue only yields the id here; setting STATUS_SUCCESSFUL on the request's shadow makes
        // later queries report it finished, which HostDownloadManager passes on in its own cursor.
        long id = downloadManager.enqueue(new DownloadManager.Request(Uri.parse(HostRule.BASE + "one.mp4")).setTitle("one.mp4"));
        ShadowDownloadManager.ShadowRequest request = Shadow.extract(((ShadowDownloadManager) Shadow.extract(downloadManager)).getRequest(id));
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // Registered under MediaStore.AUTHORITY, so the app's inserts and writes into the media
        // store land in this instance, which the tests then inspect.
        media = Robolectric.setupContentProvider(HostMediaProvider.class, MediaStore.AUTHORITY);

        // setup() runs create, start and resume; the 100 ms idles let posted work finish before
        // and after switching to the saved tab with btnSaved.
        controller = Robolectric.buildActivity(DownloadsTab.class).setup();
        idle(100);
        controller.get().getBinding().btnSaved.performClick();
        idle(100);
        list = controller.get().findViewById(R.id.recyclerView);
    }

    @After
    public void tearDown() {
        // Takes the activity through pause, stop and destroy, in the order its lifecycle requires.
        controller.pause().stop().destroy();
    }

    @Test
    public void listsPlaysSharesDeletesAndSavesTheSavedVideos() throws Exception {
        DownloadsTab tab = controller.get();
        assertEquals(tab.getString(R.string.saved_Videos), tab.getBinding().tvActivityName.getText().toString());
        assertEquals(2, list.getChildCount());
        assertEquals("3.00 MB", text(row("one.mp4"), R.id.fileSize));
        assertEquals("02:05", text(row("one.mp4"), R.id.durationTextView));
        assertEquals("1.00 MB", text(row("two.mp4"), R.id.fileSize));
        assertEquals("00:04", text(row("two.mp4"), R.id.durationTextView));

        // Play: the dialog plays the file through the FileProvider, follows the playback and pauses.
        row("one.mp4").findViewById(R.id.thumbnail).performClick();
        idle(0);
        // The player is taken as the most recent dialog Robolectric recorded, so no other dialog
        // may open between the click and this line.
        VideoPlayerDialog player = (VideoPlayerDialog) ShadowDialog.getLatestDialog();
        assertTrue(player.isShowing());
        ShadowVideoView video = shadowOf(player.videoView);
        assertEquals(PROVIDER + "downloads/Video%20Downloader%20QuickSave/one.mp4", video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // The video view reports no length until setDuration. With 125000 ms the total reads
        // 02:05, and after seeking to 30000 ms, 600 ms of idling lets the current time update to
        // 00:30.
        video.setDuration(125000);
        player.videoView.seekTo(30000);
        idle(600);
        assertEquals("00:30", player.currentTimeTextView.getText().toString());
        assertEquals("02:05", player.totalTimeTextView.getText().toString());
        // One click moves the video from playing to paused and clears the dialog's isPlaying flag.
        player.playPauseButton.performClick();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        assertFalse(player.isPlaying);
        player.dismiss();
        idle(0);

        // Share: a chooser around ACTION_SEND with the FileProvider's content:// uri.
        menu(row("one.mp4"), R.id.shareBtn);
        // getNextStartedActivity returns and removes the oldest unread started intent, so this is
        // the chooser from the share item.
        Intent chooser = shadowOf(tab).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.parse(PROVIDER + "downloads/Video%20Downloader%20QuickSave/one.mp4"), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // Save to gallery: a copy in the media store's Movies.
        saveToGallery(row("one.mp4"));
        assertEquals(tab.getString(R.string.saved_to_gallery), ShadowToast.getTextOfLatestToast());
        // The provider starts empty in each test, so one row means exactly one insert; the copied
        // file's length matching one.mp4 shows the whole content was written.
        assertEquals(1, media.rows.size());
        ContentValues saved = media.rows.get(0);
        assertEquals("one.mp4", saved.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals(Environment.DIRECTORY_MOVIES, saved.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals(one.length(), media.files.get(0).length());

        // Delete: only after the confirmation, then the list follows.
        menu(row("two.mp4"), R.id.deleteBtn);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The file must still exist while the confirmation waits; deletion happens only on the
        // positive button.
        assertTrue(two.exists());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertFalse(two.exists());
        assertTrue(one.exists());
        // The list drops the deleted row without the tab being reopened.
        assertEquals(1, list.getChildCount());
        assertEquals("one.mp4", text(list.getChildAt(0), R.id.linkTextView));
    }

    @Test
    public void savingAgainNumbersTheNameAndARefusedInsertEndsInAnErrorToast() throws Exception {
        saveToGallery(row("one.mp4"));
        saveToGallery(row("one.mp4"));
        // The second save found one.mp4 already present through the provider's name query, so it
        // was stored as one(1).mp4.
        assertEquals(2, media.rows.size());
        assertEquals("one(1).mp4", media.rows.get(1).getAsString(MediaStore.MediaColumns.DISPLAY_NAME));

        // From here HostMediaProvider.insert returns null; the app reports it with an error toast
        // and adds no row, so the count stays at 2.
        media.refuseInserts = true;
        saveToGallery(row("two.mp4"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error saving file"));
        assertEquals(2, media.rows.size());
    }

    /**
     * Matches on the name text rather than position, so the tests do not depend on list order;
     * throws AssertionError when no laid-out row has that name.
     */
    private View row(String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(text(list.getChildAt(i), R.id.linkTextView))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Opens the row's overflow menu and calls the popup's click listener for the item directly, as
     * a tap on that entry would, then runs the posted work.
     */
    private void menu(View row, int item) {
        row.findViewById(R.id.moreOptions).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull(popup);
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        idle(0);
    }

    /** The copy runs on the IO dispatcher and reports with a toast on the main thread. */
    private void saveToGallery(View row) throws InterruptedException {
        // Clears earlier toasts so the count below sees only this save's toast.
        ShadowToast.reset();
        menu(row, R.id.saveToGalleryBtn);
        // Waits up to 100 rounds of 20 ms for the background copy to post its toast, advancing the
        // main looper each round; exactly one toast must then have appeared.
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(20);
            idle(0);
        }
        assertEquals(1, ShadowToast.shownToastCount());
    }

    private static File video(File folder, String name, int size, String durationMs) throws IOException {
        File file = new File(folder, name);
        // The file holds only zero bytes: it has the right length, and its duration comes solely
        // from the metadata registered below, in milliseconds as a string.
        Files.write(file.toPath(), new byte[size]);
        // The host's media framework reads the duration from the file.
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, durationMs);
        return file;
    }

    /**
     * FileProvider keeps each authority's roots in a static cache, made once per process; each test
     * here has its own files folder, so it starts with the cache a new process has.
     */
    private static void freshFileProvider() throws ReflectiveOperationException {
        // Reads the private static field sCache by reflection; clearing it makes FileProvider
        // build its roots again from the current context on next use.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Moves the main looper's clock forward by millis and runs the tasks due by then; idle(0) runs
     * only what is already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
