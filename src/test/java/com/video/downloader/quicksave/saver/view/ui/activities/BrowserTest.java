/*
 * Tests the in-app browser by building it with a link extra and playing its WebView's part. The
 * tests call the WebViewClient's page and resource callbacks and read the shadow WebView for
 * loaded URLs, back calls and the client itself. One test follows a page's resources into
 * AppState.pendingQueue, picks a video from the found-videos dialog and carries it through
 * DownloadDetails into the DownloadManager. The others cover the address bar, the notice for a
 * blocked site, the dialog with nothing found, and Back. AppState.videoLinks is static and shared
 * with other screens, so it is cleared before each test.
 */
package com.video.downloader.quicksave.saver.view.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.InputType;
import android.text.format.Formatter;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.downloader.quicksave.saver.HostRule;
import com.video.downloader.quicksave.saver.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import app.model.FoundVideo;
import app.util.AppState;
import downloader.DownloadHolder;
import shared.ConfigUtils;

/**
 * J16: the in-app browser finds the videos a page loads and hands one to DownloadDetails. Robolectric's
 * WebView loads nothing, so the tests play the WebView's part by telling the client of the page and
 * its resources.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
    @Rule public HostRule host = new HostRule();

    private Context context;
    /**
     * Set by open(). tearDown pauses, stops and destroys it, so each test calls open before it
     * ends.
     */
    private ActivityController<Browser> controller;

    @Before
    public void startUp() {
        context = RuntimeEnvironment.getApplication();
        // What Splash does at launch: the remote config (ad units, apiBaseUrl) is fetched.
        ConfigUtils.applyConfig(context);
        // idle(0) runs only the main-looper tasks already due, without moving the clock.
        idle(0);
        AppState.videoLinks.clear();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    @Test
    public void listsTheBigVideosAPageLoadsAndDownloadsTheChosenOneFromDownloadDetails() throws Exception {
        // Only clip and film are expected to be listed. The image is left out although at
        // 1,500,000 bytes it is bigger than the teaser, and the 500,000-byte teaser is left out
        // although it is a video.
        String image = host.serve("pic.png", new byte[1500000]);
        String clip = host.serve("clip.mp4", new byte[2 * 1024 * 1024]);
        String film = host.serve("film.mp4", new byte[3 * 1024 * 1024]);
        String teaser = host.serve("teaser.mp4", new byte[500000]);
        // The page names only pic.png and clip.mp4; the other two files reach the client only
        // through onLoadResource below.
        String page = host.serve("page.html", "<html><title>Clips</title><img src='pic.png'><video src='clip.mp4'></video></html>"
                .getBytes(StandardCharsets.UTF_8));
        Browser browser = open(page);
        WebView webView = browser.binding.webView;
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, page, null);
        // clip is reported twice, yet the queue ends with exactly two entries, so a repeated
        // resource is not listed again.
        for (String resource : new String[] {image, clip, teaser, film, clip}) {
            client.onLoadResource(webView, resource);
        }
        client.onPageFinished(webView, page);
        // Each resource is checked on the IO dispatcher against the server's answer headers.
        for (int i = 0; i < 100 && AppState.pendingQueue.size() < 2; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(300);
        assertEquals(2, AppState.pendingQueue.size());

        browser.binding.cvVideosList.performClick();
        idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(0);
        // The test does not fix which video comes first, so the chosen URL is read from the
        // queue's first entry and its size follows from it: 3 MiB for film, otherwise 2 MiB for
        // clip.
        String chosen = ((FoundVideo) AppState.pendingQueue.get(0)).url;
        long size = chosen.equals(film) ? 3 * 1024 * 1024 : 2 * 1024 * 1024;
        assertTrue(chosen.equals(clip) || chosen.equals(film));
        assertEquals(webView.getTitle(), ((TextView) row.findViewById(R.id.videoFoundName)).getText().toString());
        assertEquals(Formatter.formatFileSize(context, size), ((TextView) row.findViewById(R.id.videoFoundSize)).getText().toString());

        // Download on a row starts DownloadDetails marked as coming from the browser, leaves only
        // the chosen URL in videoLinks and dismisses the dialog.
        row.findViewById(R.id.videoFoundDownload).performClick();
        Intent next = shadowOf(browser).getNextStartedActivity();
        assertEquals(DownloadDetails.class.getName(), next.getComponent().getClassName());
        assertEquals("comingFromBrowser", next.getStringExtra("FragmentName"));
        assertEquals(Collections.singletonList(chosen), AppState.videoLinks);
        assertFalse(dialog.isShowing());

        // Nothing on this path fetched a thumbnail: the details screen opens with the placeholder.
        DownloadDetailsTest.freshViewModels();
        // The static view-model factory and download adapter are reset, as DownloadDetailsTest
        // does before each test, before the details screen is built from the captured intent.
        DownloadHolder.adapter = null;
        DownloadDetails details = Robolectric.buildActivity(DownloadDetails.class, next).setup().get();
        // The shown title drops every slash from the page title, so a page titled a/b would show
        // as Title : ab.
        assertEquals("Title : " + webView.getTitle().replace("/", ""), details.binding.title.getText().toString());
        assertEquals(details.getString(R.string.available), details.binding.tvFullHdAvailabilityIndicator.getText().toString());
        // One tap enqueues exactly one request, and its URI is the chosen link.
        details.binding.cardDownload.performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) details.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        assertEquals(chosen, shadowOf(downloads.getRequest(0)).getUri().toString());
    }

    @Test
    public void theUrlBarLoadsAnAddressOrSearchesAndBlockedSitesShowTheNotice() {
        Browser browser = open("https://www.google.com");
        WebView webView = browser.binding.webView;
        // The bar asks for a text keyboard laid out for addresses.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI, browser.binding.etUrl.getInputType());

        browser.binding.etUrl.setText("funny cats");
        browser.binding.btnSearch.performClick();
        assertEquals("https://www.google.com/search?q=funny+cats", shadowOf(webView).getLastLoadedUrl());
        browser.binding.etUrl.setText("example.com/clips");
        // Action code 2 is EditorInfo.IME_ACTION_GO, so the keyboard's Go key loads the bar's text
        // just as the search button does.
        browser.binding.etUrl.onEditorAction(2);
        assertEquals("https://example.com/clips", shadowOf(webView).getLastLoadedUrl());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Returning false lets the WebView load an ordinary link itself, with no dialog. The
        // blocked host returns true, so the WebView does not load it, and the notice dialog
        // appears instead.
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://example.com/next")));
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://m.youtube.com/watch?v=1")));
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notice.isShowing());
        assertEquals("Youtube is not supported according to google policy.", shadowOf(notice).getMessage().toString());
    }

    @Test
    public void withNothingFoundOnAPlatformPageTheListOffersThePageAndItsButtonsStillWork() {
        // No resources are reported to the client here, so the queue stays empty and the dialog
        // shows the page's own link row instead of the list.
        Browser browser = open("https://www.facebook.com/watch?v=1");
        browser.binding.cvVideosList.performClick();
        idle(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View sample = dialog.findViewById(R.id.originalVideoLinkLayout);
        assertEquals(View.VISIBLE, sample.getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.recyclerView).getVisibility());

        // Refresh and Clear each answer with a toast and leave the dialog open.
        dialog.findViewById(R.id.tvRefresh).performClick();
        idle(0);
        assertEquals(context.getString(R.string.refreshing), ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.btnClear).performClick();
        idle(0);
        assertEquals(context.getString(R.string.cleared), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // The page itself goes to the video-info server, as a link pasted on the home screen does.
        sample.performClick();
        // Only the visible progress bar is checked to show the request began; its result is not
        // awaited.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void backStepsThroughThePageHistoryBeforeClosing() {
        Browser browser = open("https://www.google.com");
        // With history, Back calls goBack once and the activity stays open; without history, the
        // same Back finishes it.
        shadowOf(browser.binding.webView).setCanGoBack(true);
        browser.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, shadowOf(browser.binding.webView).getGoBackInvocations());
        assertFalse(browser.isFinishing());

        shadowOf(browser.binding.webView).setCanGoBack(false);
        browser.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(browser.isFinishing());
    }

    /**
     * Builds Browser through create, start and resume with the link under the UrlExtrasKey extra.
     * It keeps the controller for tearDown and runs due main-looper tasks before returning the
     * activity.
     */
    private Browser open(String link) {
        controller = Robolectric.buildActivity(Browser.class, new Intent(context, Browser.class).putExtra("UrlExtrasKey", link)).setup();
        idle(0);
        return controller.get();
    }

    /**
     * A fixed main-frame GET with a gesture and no headers; only the URL varies between calls to
     * shouldOverrideUrlLoading.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /**
     * Advances the main looper's clock by millis and runs every task due by then; no real time
     * passes.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
