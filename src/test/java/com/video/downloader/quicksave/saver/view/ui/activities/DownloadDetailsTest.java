/*
 * Covers the details screen that follows a fetch. Two @Before steps reset the static view-model
 * factory and download adapter, load the remote config, and fill AppState with two links, a title,
 * a thumbnail URL, a source page and an endpoint name. Each test then builds DownloadDetails, taps
 * its cards, and checks the request given to Robolectric's DownloadManager, the screen started on
 * Back, or the favourite icon against the rows of the Room table. BookmarksTest and BrowserTest
 * also use the static helpers freshViewModels, savedLinks and idle. idle both sleeps and advances
 * the main looper, so background work can finish and post back.
 */
package com.video.downloader.quicksave.saver.view.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.RoomDatabase;

import com.video.downloader.quicksave.saver.HostRule;
import com.video.downloader.quicksave.saver.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.ui.dialogs.ObserverWrapper;
import app.ui.navigation.LinkViewModel;
import app.util.AppState;
import downloader.DownloadHolder;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * The details screen after a fetch: choosing a quality and downloading, the favourite toggle, and Back.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadDetailsTest {
    /**
     * Saved as the favourite's url, so savedLinks shows it paired with the page title.
     */
    private static final String SOURCE = "https://www.facebook.com/reel/1";
    /**
     * With two links, Full HD downloads FIRST and HD downloads SECOND, as the tests below show.
     */
    private static final String FIRST = "http://127.0.0.1:8089/media/first.mp4";
    private static final String SECOND = "http://127.0.0.1:8089/media/second.mp4";

    @Rule
    public HostRule host = new HostRule();

    @Before
    public void freshProcess() throws ReflectiveOperationException {
        freshViewModels();
        // The adapter is static; clearing it drops any adapter left by an earlier test's activity.
        DownloadHolder.adapter = null;
    }

    /**
     * The view-model library keeps the first application it saw in a static; in a test the screens' view models
     * (and so the Room database they open) must get this test's application, as in one process.
     */
    static void freshViewModels() throws ReflectiveOperationException {
        // Clearing sInstance by reflection makes the next factory request build a new factory for
        // the current application. This depends on the library keeping that private static field
        // under this name.
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** What the fetch of a page with two videos leaves behind (see FetchLinkTest). */
    @Before
    public void fetchedTwoLinks() throws InterruptedException {
        // The fetch ran with the remote config loaded.
        shared.ConfigUtils.applyConfig(RuntimeEnvironment.getApplication());
        // Waits until the config has set the banner ad unit, for at most 800 rounds of idle.
        for (int i = 0; i < 800 && AppState.bannerAdUnit == null; i++) {
            idle();
        }
        // videoLinks is static and may hold another test's links. The order matters because index
        // 0 and index 1 map to the qualities checked below.
        AppState.videoLinks.clear();
        AppState.videoLinks.add(FIRST);
        AppState.videoLinks.add(SECOND);
        AppState.pageTitle = "Two videos";
        AppState.videoThumbnailUrl = "http://127.0.0.1:8089/media/thumb.png";
        AppState.videoPageUrl = SOURCE;
        AppState.endPointName = "fbEndPoint";
    }

    @Test
    public void choosingHdAndStartingDownloadsTheSecondLinkThenOpensDownloads() throws Exception {
        DownloadDetails details = Robolectric.buildActivity(DownloadDetails.class).setup().get();

        // HD picks the second of the two links. The request title gets the quality prefix, and the
        // file is named after the page title inside the app's folder of the external files
        // directory.
        details.binding.cardHd.performClick();
        details.binding.cardDownload.performClick();

        DownloadManager manager = (DownloadManager) details.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(manager);
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals(SECOND, request.getUri().toString());
        assertEquals("High Quality-Two videos", request.getTitle().toString());
        assertEquals("video/mp4", request.getMimeType().toString());
        File folder = new File(details.getExternalFilesDir(null), AppState.appName);
        assertEquals(new File(folder, "Two videos.mp4").getPath(), request.getDestination().getPath());
        assertEquals(details.getString(R.string.download_is_starting), ShadowToast.getTextOfLatestToast());

        // The move to DownloadsTab arrives later on the looper, so it is polled. The request count
        // checked again afterwards shows that no second download was enqueued.
        Intent next = null;
        for (int i = 0; i < 800 && next == null; i++) {
            idle();
            next = shadowOf(details).getNextStartedActivity();
        }
        assertEquals(DownloadsTab.class.getName(), next.getComponent().getClassName());
        assertTrue(details.isFinishing());
        assertEquals(1, downloads.getRequestCount());
    }

    @Test
    public void aTitleThatStartsWithAnAddressKeepsItsWordsAsTheFileName() {
        AppState.pageTitle = "www.example.com Two videos";
        DownloadDetails details = Robolectric.buildActivity(DownloadDetails.class).setup().get();

        details.binding.cardDownload.performClick();

        ShadowDownloadManager downloads = shadowOf((DownloadManager) details.getSystemService(Context.DOWNLOAD_SERVICE));
        File folder = new File(details.getExternalFilesDir(null), AppState.appName);
        assertEquals(new File(folder, "Two videos.mp4").getPath(), shadowOf(downloads.getRequest(0)).getDestination().getPath());
    }

    @Test
    public void qualityTheLinksDoNotAllowCannotBeChosen() {
        DownloadDetails details = Robolectric.buildActivity(DownloadDetails.class).setup().get();
        // With only two links, SD is marked not available from the start.
        assertEquals(details.getString(R.string.not_available), details.binding.tvSdAvailabilityIndicator.getText().toString());

        details.binding.cardSd.performClick();
        details.binding.cardDownload.performClick();

        // SD needs a third link: Full HD stays chosen, and the first link is downloaded.
        ShadowDownloadManager downloads = shadowOf((DownloadManager) details.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        assertEquals(FIRST, shadowOf(downloads.getRequest(0)).getUri().toString());
    }

    @Test
    public void backGoesHomeOrJustClosesWhenOpenedFromTheBrowser() throws Exception {
        DownloadDetails fromHome = Robolectric.buildActivity(DownloadDetails.class).setup().get();
        // From the home path, Back starts MainActivity, finishes, and clears the shared videoLinks
        // and thumbnail URL. This is why fetchedTwoLinks is called again before the second screen
        // is built.
        fromHome.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(fromHome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(fromHome.isFinishing());
        assertTrue(AppState.videoLinks.isEmpty());
        assertNull(AppState.videoThumbnailUrl);

        fetchedTwoLinks();
        Intent fromBrowserIntent = new Intent(RuntimeEnvironment.getApplication(), DownloadDetails.class)
                .putExtra("FragmentName", "comingFromBrowser");
        // With FragmentName set to comingFromBrowser, Back only finishes and starts nothing.
        DownloadDetails fromBrowser = Robolectric.buildActivity(DownloadDetails.class, fromBrowserIntent).setup().get();
        fromBrowser.getOnBackPressedDispatcher().onBackPressed();
        assertNull(shadowOf(fromBrowser).getNextStartedActivity());
        assertTrue(fromBrowser.isFinishing());
    }

    @Test
    public void favouriteCardAddsThenRemovesTheLinkAndTheIconFollows() throws Exception {
        DownloadDetails details = Robolectric.buildActivity(DownloadDetails.class).setup().get();
        // The icon may change after setup, so it is polled rather than read at once.
        awaitIcon(details, R.drawable.favourites_hollow_icon);
        assertTrue(savedLinks(details).isEmpty());

        // Each tap toggles. The first tap inserts SOURCE with the page title and the second
        // removes it; the table, the toast and the icon are checked once the row count has
        // settled.
        details.binding.ivFavorite.performClick();
        awaitRows(details, 1);
        assertEquals(List.of(SOURCE + "|Two videos"), savedLinks(details));
        assertEquals(details.getString(R.string.added_to_favorites_toast), ShadowToast.getTextOfLatestToast());
        awaitIcon(details, R.drawable.favourites_filled_icon);

        details.binding.ivFavorite.performClick();
        awaitRows(details, 0);
        assertEquals(details.getString(R.string.item_removed_from_favorites), ShadowToast.getTextOfLatestToast());
        awaitIcon(details, R.drawable.favourites_hollow_icon);
    }

    /** The favourite toggle's observer wrapper compares with other function-backed observers by their function. */
    @Test
    public void favouriteObserverComparesWithAnyFunctionObserver() {
        // The same toggle instance goes both to the wrapper and to a FunctionObserver, so equality
        // must come from the function delegate and not from the observer objects.
        Function1<Object, Unit> toggle = value -> Unit.INSTANCE;
        // A local observer implementing FunctionAdapter, the Kotlin interface through which a
        // converted lambda reports its function, so the wrapper can be compared with any
        // function-backed observer.
        class FunctionObserver implements Observer<Object>, FunctionAdapter {
            final Function1<Object, Unit> function;

            FunctionObserver(Function1<Object, Unit> function) {
                this.function = function;
            }

            @Override
            public void onChanged(Object value) {
                function.invoke(value);
            }

            @Override
            public Function<?> getFunctionDelegate() {
                return function;
            }
        }
        ObserverWrapper wrapper = new ObserverWrapper(0, toggle);
        assertTrue(wrapper.equals(new FunctionObserver(toggle)));
        // A second lambda with the same body is a different function object, so the wrapper is not
        // equal to it.
        assertFalse(wrapper.equals(new FunctionObserver(value -> Unit.INSTANCE)));
    }

    /**
     * Polls up to 800 rounds for the icon, then idles eight more rounds before the assert, so an
     * icon that flips back shortly after matching still fails.
     */
    private static void awaitIcon(DownloadDetails details, int drawable) throws InterruptedException {
        for (int i = 0; i < 800 && iconOf(details) != drawable; i++) {
            idle();
        }
        for (int i = 0; i < 8; i++) {
            idle();
        }
        assertEquals(drawable, iconOf(details));
    }

    private static int iconOf(DownloadDetails details) {
        // getCreatedFromResId reports the resource the ImageView's drawable was loaded from, so
        // icons are compared by resource ID.
        return shadowOf(details.binding.ivFavorite.getDrawable()).getCreatedFromResId();
    }

    private static void awaitRows(ComponentActivity context, int count) throws InterruptedException {
        // Polls the table itself, not the list on screen, until it holds count rows.
        for (int i = 0; i < 800 && savedLinks(context).size() != count; i++) {
            idle();
        }
        assertEquals(count, savedLinks(context).size());
    }

    /** The rows of the favourites table of the screen's Room database ("link-database"), as "url|title". */
    static List<String> savedLinks(ComponentActivity screen) {
        // Goes through the screen's own LinkViewModel, so the rows come from the same database
        // instance the screen writes to. The name check makes sure it is the link database.
        RoomDatabase database = new ViewModelProvider(screen).get(LinkViewModel.class).repository.dao.database;
        assertEquals("link-database", database.getOpenHelper().getDatabaseName());
        List<String> rows = new ArrayList<>();
        // try-with-resources closes the cursor even if a read throws; an empty table yields an
        // empty list.
        try (Cursor cursor = database.query("SELECT url, title FROM links", null)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + "|" + cursor.getString(1));
            }
        }
        return rows;
    }

    /**
     * Sleeps 25 ms of real time so background threads such as Room's can run, then moves the main
     * looper 25 ms to run what they posted. The polling loops repeat this up to 800 times, about
     * 20 seconds of real time.
     */
    static void idle() throws InterruptedException {
        Thread.sleep(25);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
    }
}
