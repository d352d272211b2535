/*
 * A zero-argument Kotlin function whose invoke switches on kind and casts owner to the matching
 * activity. The owner passed in must therefore be a Browser for kind 12 and a DownloadsTab for
 * every other kind.
 */
package handlers;

import android.content.Intent;

import com.video.downloader.quicksave.saver.view.ui.activities.Browser;
import com.video.downloader.quicksave.saver.view.ui.activities.DownloadsTab;
import com.video.downloader.quicksave.saver.view.ui.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Back actions: kind 12 steps back in the Browser's page history or closes it, kind 13 leaves
 * DownloadsTab for the home screen unless it was opened from the browser.
 */
public final class BackPressedHandler extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    public BackPressedHandler(Object owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Only 12 is matched explicitly; every other kind, not just 13, takes the DownloadsTab
        // branch.
        switch (this.kind) {
            case 12:
                Browser browser = (Browser) this.owner;
                // With no page history left, back closes the Browser instead.
                if (browser.binding.webView.canGoBack()) {
                    browser.binding.webView.goBack();
                } else {
                    browser.finish();
                }
                return Unit.INSTANCE;
            default:
                DownloadsTab downloadsTab = (DownloadsTab) this.owner;
                // Any fragmentName other than "comingFromBrowser", null included, opens
                // MainActivity before finishing; areEqual handles null.
                if (!Intrinsics.areEqual(downloadsTab.fragmentName, "comingFromBrowser")) {
                    downloadsTab.startActivity(new Intent(downloadsTab, MainActivity.class));
                }
                downloadsTab.finish();
                return Unit.INSTANCE;
        }
    }
}
