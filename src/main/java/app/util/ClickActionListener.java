/*
 * Click listener that closes the given dialog, then starts the Browser activity with the link
 * under the extra key UrlExtrasKey; kind is stored but does not change what a click does.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.video.downloader.quicksave.saver.view.ui.activities.Browser;

/**
 * Main card of the unsupported-link dialog: closes the dialog and opens the link in the in-app
 * browser.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final Context context;
    public final Dialog dialog;
    public final String link;
    public final int kind;

    public ClickActionListener(Context context, Dialog dialog, String link, int kind) {
        this.context = context;
        this.dialog = dialog;
        this.link = link;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Dismissed before the new screen starts, so the dialog is gone on return.
        this.dialog.dismiss();
        Context context = this.context;
        context.startActivity(new Intent(context, Browser.class).putExtra("UrlExtrasKey", this.link));
    }
}
