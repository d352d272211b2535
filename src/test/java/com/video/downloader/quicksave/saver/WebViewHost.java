/*
 * Acts as a WebView for Robolectric. loadPage reads the shadow's last loaded URL and its client,
 * then calls onPageStarted, then onLoadResource for each src or poster value in page order,
 * resolved against the page URL, and finally onPageFinished. fetch reads the page with five-second
 * timeouts and decodes it as UTF-8. A failed fetch is printed and the finish callback still runs,
 * so the client always gets a start and finish pair.
 */
package com.video.downloader.quicksave.saver;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The WebView's part for the start command: Robolectric's WebView loads nothing, so this fetches the page the
 * WebView was asked to load and tells its client of the page and of each resource the page names (src and poster
 * attributes), in page order, as a WebView would.
 */
public final class WebViewHost {
    /**
     * Matches quoted src= or poster= values in any letter case; unquoted values are not matched.
     */
    private static final Pattern RESOURCE = Pattern.compile("\\b(?:src|poster)=[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE);

    private WebViewHost() {
    }

    public static void loadPage(WebView webView) {
        String url = shadowOf(webView).getLastLoadedUrl();
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // With no loaded URL or no client set, no callback is made at all.
        if (url == null || client == null) {
            return;
        }
        client.onPageStarted(webView, url, null);
        try {
            Matcher resources = RESOURCE.matcher(fetch(url));
            while (resources.find()) {
                // References resolve against the page; for example, video1.mp4 on
                // …/trending/video1.html becomes …/trending/video1.mp4.
                client.onLoadResource(webView, new URL(new URL(url), resources.group(1)).toString());
            }
        } catch (IOException e) {
            System.out.println("  page not loaded: " + url + " (" + e + ")");
        }
        client.onPageFinished(webView, url);
    }

    private static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // The page is decoded as UTF-8 whatever charset the response declares.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
