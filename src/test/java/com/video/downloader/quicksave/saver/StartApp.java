/*
 * A manual run rather than an assertion test. It writes a trending site under target/site, serves
 * it on port 8089, builds the start intent from system properties, and then walks up to four
 * activities, each started by the one before. Each step idles the looper, feeds any WebView its
 * page through WebViewHost, prints the screen's visible texts and writes a PNG. At the end it
 * prints one summary line of config and library state, and the server is stopped even if a step
 * throws.
 */
package com.video.downloader.quicksave.saver;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.video.downloader.quicksave.saver.view.ui.activities.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import videoinfo.VideoInfoServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app with Robolectric as its host: the video-info stand-in server on this machine, then App and Splash from
 * the launcher intent (or from a shared link with -Dlink=URL, or a named screen with -Dscreen=ClassName), follows each
 * activity started, and for each screen prints its class and visible texts and saves a PNG under target/screens/.
 * With -Dscreen, -Dlink is the page the screen opens; for a screen with a WebView it plays the WebView's part
 * (WebViewHost) before the screen is shown.
 * Run: mvn test -Dtest=StartApp [-Dlink=http://...] [-Dscreen=Exit] [-Dreturning]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // A fixed folder under target, so the files stay after the run; makeSite rewrites them on
        // every start.
        File site = new File("target/site");
        makeSite(new File(site, "trending"));
        VideoInfoServer server = new VideoInfoServer(8089, site);
        server.start();
        try {
            // Any value of -Dreturning counts, even an empty one.
            if (System.getProperty("returning") != null) {
                // A returning user: the first-run help pages were walked through on an earlier start.
                RuntimeEnvironment.getApplication().getSharedPreferences("AllVideoDownloader", 0).edit()
                        .putBoolean("isItNewUser", false).commit();
            }
            Intent intent;
            String screen = System.getProperty("screen");
            String link = System.getProperty("link");
            // A screen takes priority over a link, and an empty property counts as absent.
            if (screen != null && !screen.isEmpty()) {
                intent = new Intent(RuntimeEnvironment.getApplication(),
                        Class.forName("com.video.downloader.quicksave.saver.view.ui.activities." + screen));
                if (link != null && !link.isEmpty()) {
                    // The page a screen with a WebView opens (Browser reads this extra).
                    intent.putExtra("UrlExtrasKey", link);
                }
            } else if (link != null && !link.isEmpty()) {
                // A share intent, shaped the way another app sends a link as plain text.
                intent = new Intent(RuntimeEnvironment.getApplication(), Splash.class)
                        .setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link);
            } else {
                intent = new Intent(RuntimeEnvironment.getApplication(), Splash.class)
                        .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            }
            File screens = new File("target/screens");
            screens.mkdirs();
            // At most four screens. The walk ends early when a screen starts no further activity.
            for (int step = 1; intent != null && step <= 4; step++) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
                // Twenty rounds of 500 ms looper time and a 50 ms sleep give ten seconds on the
                // looper clock for delayed steps and one real second for background threads.
                for (int i = 0; i < 20; i++) {
                    ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
                    Thread.sleep(50);
                }
                Activity activity = controller.get();
                WebView webView = findWebView(activity.getWindow().getDecorView());
                if (webView != null) {
                    // Runs after setup, when the WebView has already been asked to load its URL.
                    // The shorter rounds after it (two seconds of looper time) let the client's
                    // reactions play out.
                    WebViewHost.loadPage(webView);
                    for (int i = 0; i < 20; i++) {
                        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                        Thread.sleep(50);
                    }
                }
                show(activity, new File(screens, step + "-" + type.getSimpleName() + ".png"));
                // Activities the screen itself started are checked first, then those started
                // through the application context.
                intent = shadowOf(activity).getNextStartedActivity();
                if (intent == null) {
                    intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
            }
            // The summary treats a startedUpdateType of -1 as no update flow started.
            System.out.println("STATE config apiBaseUrl=" + app.util.AppState.apiBaseUrl
                    + " trending items=" + (app.util.AppState.trendingVideoLinks == null ? 0 : app.util.AppState.trendingVideoLinks.length)
                    + ", consent requests=" + com.google.android.ump.UserMessagingPlatform.consentInfoUpdateRequests
                    + ", update flow started=" + (com.google.android.play.core.appupdate.AppUpdateManagerFactory.startedUpdateType != -1));
        } finally {
            server.stop();
        }
    }

    /** The pages, thumbnails and videos that the settings file's trending links and image point at. */
    private static void makeSite(File trending) throws Exception {
        trending.mkdirs();
        // Real media from the app's resources makes every served video and image a valid file; all
        // eight items share the same content.
        byte[] video = java.nio.file.Files.readAllBytes(new File("src/main/res/raw/antitheft_ad_video.mp4").toPath());
        byte[] image = java.nio.file.Files.readAllBytes(new File("src/main/res/drawable/app_icon.png").toPath());
        java.nio.file.Files.write(new File(trending, "button.png").toPath(), image);
        for (int i = 1; i <= 8; i++) {
            java.nio.file.Files.write(new File(trending, "video" + i + ".mp4").toPath(), video);
            java.nio.file.Files.write(new File(trending, "video" + i + ".jpg").toPath(), image);
            // og:image and the video src are relative, so they resolve against each page's own
            // URL.
            java.nio.file.Files.write(new File(trending, "video" + i + ".html").toPath(),
                    ("<html><head><title>Trending video " + i + "</title><meta property=\"og:image\" content=\"video" + i
                            + ".jpg\"></head><body><video src=\"video" + i + ".mp4\"></video></body></html>").getBytes());
        }
    }

    private static void show(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("SCREEN " + activity.getClass().getName());
        for (String text : texts) {
            System.out.println("  text: " + text);
        }
        // A view that has not been laid out can report a size of 0, which createBitmap rejects;
        // 1080 by 1920 is used then.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless and ignores the quality value; 100 only fills the required
            // parameter.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + png.getPath());
    }

    /**
     * A depth-first search that returns the first WebView in child order, or null.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden or gone view skips its whole subtree, so texts inside hidden containers are not
        // reported.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
