/*
 * End-to-end Robolectric tests of entering a link on MainActivity or sharing one to Splash, then
 * checking what the app fetches and which screen or dialog follows. twoVideoPage serves a page
 * with two videos and a thumbnail and records their URLs in fields; assertShowsTwoVideoPage later
 * compares AppState and the DownloadDetails screen against those fields. Fetching and the
 * remote-config fetch run off the main thread, so every wait goes through idle(), which lets real
 * time and the main looper advance together. The tests read and reset the static AppState flags
 * directly, so each test sets the flags it relies on before acting.
 */
package com.video.downloader.quicksave.saver.view.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.video.downloader.quicksave.saver.HostRule;
import com.video.downloader.quicksave.saver.R;
import com.video.downloader.quicksave.saver.SecureSiteRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

import app.util.AppState;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import shared.ConfigUtils;
import watcher.SearchTextWatcher;

/**
 * Fetching a link's videos from the home screen and from a shared link, and the unsupported-link dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class FetchLinkTest {
    /**
     * Serves test content and returns each item's URL; serve takes both relative paths and a full
     * site URL.
     */
    @Rule
    public HostRule host = new HostRule();
    /**
     * Serves the two-video page under SecureSiteRule.BASE, which twoVideoPage turns into the
     * shared or typed link.
     */
    @Rule
    public SecureSiteRule secureSite = new SecureSiteRule();

    /**
     * Set by twoVideoPage and read by assertShowsTwoVideoPage, so a test must call twoVideoPage
     * before that assertion.
     */
    private String firstVideo;
    private String secondVideo;
    private String thumbnail;

    @Test
    public void typedLinkToPageWithTwoVideosOpensDetails() throws Exception {
        String link = twoVideoPage();
        MainActivity main = mainScreen();

        main.binding.etInput.setText(link);
        main.binding.startDownloadImage.performClick();
        // The fetch finishes off the main thread, so the next screen is polled for rather than
        // read straight after the click.
        Intent next = awaitStarted(main);

        assertEquals(DownloadDetails.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        // The flag is cleared once the result has been handed on to DownloadDetails.
        assertFalse(AppState.fetchInProgress);
        assertShowsTwoVideoPage(Robolectric.buildActivity(DownloadDetails.class, next).setup().get(), link);
    }

    @Test
    public void sharedLinkIsFetchedOnceTheConfigArrives() throws Exception {
        String link = twoVideoPage();
        AppState.fetchInProgress = false;
        AppState.isOffline = false;
        // The remote config has not arrived yet when the link is shared: its fetch fails for now.
        for (int i = 0; i < 800 && ConfigUtils.configFetchInProgress; i++) {
            idle();
        }
        // Waiting until no config fetch is running before clearing these values stops an earlier
        // fetch from filling apiBaseUrl back in afterwards.
        AppState.apiBaseUrl = null;
        AppState.configFetched = false;
        // Every config fetch now fails, until the flag is reset further down.
        FirebaseRemoteConfig.failFetchForTest = true;
        // The link sits inside other words, yet the field later holds the bare link, so the URL is
        // picked out of the shared text.
        Intent share = new Intent(RuntimeEnvironment.getApplication(), Splash.class).setAction(Intent.ACTION_SEND)
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Look at this video " + link);
        ActivityController<Splash> launch = Robolectric.buildActivity(Splash.class, share).create().start().resume();
        Splash splash = launch.get();
        // getNextStartedActivity consumes each started intent, so the null check after it proves
        // Splash started MainActivity exactly once.
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        assertEquals("comingFromIntent", toMain.getStringExtra("FragmentName"));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // A new share to the running Splash is forwarded once more.
        launch.newIntent(share);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // MainActivity is built from Splash's first intent, so it carries the "comingFromIntent"
        // marker.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        idle();
        // With the config still missing, the shared link is neither placed in the field nor
        // fetched, and no fetch is left flagged as running.
        assertNull(AppState.apiBaseUrl);
        assertEquals("", main.binding.etInput.getText().toString());
        assertFalse(AppState.fetchInProgress);

        // The next fetch (Splash asks for one on each resume) brings the config.
        FirebaseRemoteConfig.failFetchForTest = false;
        // This fetch succeeds, and the link held since the share is then placed in the field and
        // fetched without any click.
        ConfigUtils.applyConfig(main);
        Intent next = awaitStarted(main);

        assertEquals(link, main.binding.etInput.getText().toString());
        assertEquals(DownloadDetails.class.getName(), next.getComponent().getClassName());
        assertEquals("comingFromSharingIntent", next.getStringExtra("FragmentName"));
        assertShowsTwoVideoPage(Robolectric.buildActivity(DownloadDetails.class, next).setup().get(), link);
    }

    @Test
    public void emptyFieldAndClipboardWithoutLinkAreRefused() throws Exception {
        MainActivity main = mainScreen();

        // Clicking with an empty field only raises a toast; no dialog opens and nothing is
        // started.
        main.binding.startDownloadImage.performClick();
        assertEquals("Please Enter Url to Proceed", ShadowToast.getTextOfLatestToast());

        ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).clearPrimaryClip();
        // With the clipboard cleared there is nothing to paste, so the field stays empty and a
        // different toast appears.
        main.binding.pasteDownloadCard.performClick();
        assertEquals(main.getString(R.string.no_url_detected_in_clipboard_toast), ShadowToast.getTextOfLatestToast());
        assertEquals("", main.binding.etInput.getText().toString());
        // Start, resume and paste each set the URL box up; it keeps one watcher.
        assertEquals(1, shadowOf(main.binding.etInput).getWatchers().stream().filter(w -> w instanceof SearchTextWatcher).count());
        // None of the refusals opened a dialog or started a screen.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void pastedLinkToPageWithoutVideosGivesNetworkToast() throws Exception {
        // Passing a full Instagram URL serves a page with no video tags at it and returns the link
        // to that page.
        String link = host.serve("https://www.instagram.com/p/1.html",
                "<html><head><title>No video</title></head><body></body></html>".getBytes(StandardCharsets.UTF_8));
        MainActivity main = mainScreen();
        ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(android.content.ClipData.newPlainText("link", link));

        main.binding.pasteDownloadCard.performClick();
        assertEquals(link, main.binding.etInput.getText().toString());
        main.binding.startDownloadingCard.performClick();
        // The fetch is still running straight after the click; the loop below waits up to 800
        // idles (about 20 s) for it to end.
        assertTrue(AppState.fetchInProgress);
        for (int i = 0; i < 800 && AppState.fetchInProgress; i++) {
            idle();
        }

        assertFalse(AppState.fetchInProgress);
        // The endpoint is chosen from the link's site even though the fetch then finds no video.
        assertEquals("api/instagram", AppState.matchedEndPoint);
        // A page with no videos ends in the network toast, and the home screen neither moves on
        // nor closes.
        assertEquals(main.getString(R.string.check_your_network_connection), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    @Test
    public void youTubeLinkShowsNotSupportedAndOtherSiteOffersTheBrowser() throws Exception {
        MainActivity main = mainScreen();

        main.binding.etInput.setText("https://www.youtube.com/watch?v=abc");
        main.binding.startDownloadImage.performClick();
        // The YouTube dialog shows the old layout with no browser option; closing it only
        // dismisses it.
        Dialog youTube = ShadowDialog.getLatestDialog();
        assertTrue(youTube.isShowing());
        assertEquals(View.VISIBLE, youTube.findViewById(R.id.oldDialogContentsLayout).getVisibility());
        assertEquals(View.GONE, youTube.findViewById(R.id.newDialogContentsLayout).getVisibility());
        assertEquals(View.GONE, youTube.findViewById(R.id.tvDownloadWithBrowser).getVisibility());
        youTube.findViewById(R.id.btnCloseDialog).performClick();
        assertFalse(youTube.isShowing());

        // A link to a site outside YouTube gets the new layout, which offers the in-app browser
        // instead.
        String other = "http://127.0.0.1:8089/blog/post.html";
        main.binding.etInput.setText(other);
        main.binding.startDownloadImage.performClick();
        Dialog browser = ShadowDialog.getLatestDialog();
        assertTrue(browser != youTube && browser.isShowing());
        assertEquals(View.GONE, browser.findViewById(R.id.oldDialogContentsLayout).getVisibility());
        assertEquals(View.VISIBLE, browser.findViewById(R.id.newDialogContentsLayout).getVisibility());
        assertEquals(View.VISIBLE, browser.findViewById(R.id.tvDownloadWithBrowser).getVisibility());
        // Done dismisses the dialog and opens Browser with the rejected URL under "UrlExtrasKey",
        // without starting a fetch.
        browser.findViewById(R.id.btnLinkNotSupportedDone).performClick();

        assertFalse(browser.isShowing());
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Browser.class.getName(), opened.getComponent().getClassName());
        assertEquals(other, opened.getStringExtra("UrlExtrasKey"));
        assertFalse(AppState.fetchInProgress);
    }

    /**
     * Two videos and a thumbnail on one host, and the page that holds them behind a Facebook-form link on a secure
     * site (see SecureSiteRule).
     */
    private String twoVideoPage() throws Exception {
        firstVideo = host.serve("media/first.mp4", new byte[]{1});
        secondVideo = host.serve("media/second.mp4", new byte[]{2});
        thumbnail = host.serve("media/thumb.png", new byte[]{3});
        secureSite.serve("reel/1.html", ("<html><head><title>Two videos</title><meta property=\"og:image\" content=\""
                + thumbnail + "\"></head><body><video src=\"" + firstVideo + "\"></video><video src=\"" + secondVideo
                + "\"></video></body></html>").getBytes(StandardCharsets.UTF_8));
        return "https://www.facebook.com@" + SecureSiteRule.BASE.substring("https://".length()) + "reel/1.html";
    }

    /**
     * The videos must appear in page order, the og:image meta tag supplies the thumbnail, and the
     * two links found mark the full HD and HD indicators available and SD not.
     */
    private void assertShowsTwoVideoPage(DownloadDetails details, String link) {
        assertEquals(java.util.Arrays.asList(firstVideo, secondVideo), AppState.videoLinks);
        assertEquals(thumbnail, AppState.videoThumbnailUrl);
        assertEquals(link, AppState.videoPageUrl);
        assertEquals("Title : Two videos", details.binding.title.getText().toString());
        String available = details.getString(R.string.available);
        assertEquals(available, details.binding.tvFullHdAvailabilityIndicator.getText().toString());
        assertEquals(available, details.binding.tvHdAvailabilityIndicator.getText().toString());
        assertEquals(details.getString(R.string.not_available), details.binding.tvSdAvailabilityIndicator.getText().toString());
    }

    /** The home screen once the remote config has arrived, as Splash leaves it. */
    private static MainActivity mainScreen() throws InterruptedException {
        AppState.fetchInProgress = false;
        AppState.isOffline = false;
        ConfigUtils.applyConfig(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 800 && AppState.apiBaseUrl == null; i++) {
            idle();
        }
        assertNotNull(AppState.apiBaseUrl);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Consumes the next started intent, polling up to 800 idles; it fails the test if nothing is
     * started in that time.
     */
    private static Intent awaitStarted(Activity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 800 && next == null; i++) {
            idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        return next;
    }

    /**
     * The sleep gives background threads real time to run; idleFor then runs the main-looper tasks
     * due within the next 25 ms, such as callbacks those threads posted.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(25);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
    }
}
