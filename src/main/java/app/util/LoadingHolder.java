/*
 * Receives the JSON answer of a video-info request and moves the app out of its loading state. The
 * constructor used sets style: 0 for a caller with a ProgressDialog and a DetailsNavigator, 1 for
 * a dialog with an inline ProgressBar. onResponse and onError both call release first. onResponse
 * then either stores the links in AppState and moves on to the details screen, or shows the
 * network toast; onError shows only the toast.
 */
package app.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.ui.dialogs.DetailsNavigator;

import com.airbnb.lottie.LottieAnimationView;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.video.downloader.quicksave.saver.R;
import com.video.downloader.quicksave.saver.view.ui.activities.DownloadDetails;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LoadingHolder implements JSONObjectRequestListener {
    /**
     * Decides how progressView and owner are cast in release and onResponse, so each must hold the
     * types its constructor accepted.
     */
    public final int style;

    public LoadingHolder(String label, ImageView icon, LottieAnimationView animationView, Integer num, Context context, ProgressDialog progressView, DetailsNavigator notifyId) {
        this.style = 0;
        this.label = label;
        this.icon = icon;
        this.animationView = animationView;
        this.resId = num;
        this.context = context;
        this.progressView = progressView;
        this.owner = notifyId;
    }

    public LoadingHolder(Dialog owner, Context context, ImageView icon, ProgressBar progressView, LottieAnimationView animationView, Integer num, String label) {
        this.style = 1;
        this.label = label;
        this.icon = icon;
        this.animationView = animationView;
        this.resId = num;
        this.progressView = progressView;
        this.owner = owner;
        this.context = context;
    }

    public final String label;

    public final ImageView icon;

    public final LottieAnimationView animationView;

    public final Integer resId;

    public final Context context;

    /**
     * Typed as KeyEvent.Callback, which both Dialog and View implement, so it can hold either the
     * ProgressDialog or the ProgressBar.
     */
    public final KeyEvent.Callback progressView;

    /**
     * A DetailsNavigator for style 0 and a Dialog for style 1.
     */
    public final Object owner;


    /**
     * The video-info answer: {"title": ..., "thumbnail": ..., "links": [direct links, best first]}.
     * The links land in AppState.videoLinks; the source link and its endpoint label go with them.
     * An answer without links counts as a failure.
     */
    @Override
    public final void onResponse(JSONObject response) {
        // The loading state ends before parsing, so the screen is released even when the answer
        // has no links.
        release();
        JSONArray links = response.optJSONArray("links");
        if (links == null || links.length() == 0) {
            showFailure();
            return;
        }
        // Cleared only after the links check, so an answer without links keeps the previous list.
        // Null or empty entries are skipped, so an array holding only such entries continues with
        // an empty list.
        AppState.videoLinks.clear();
        for (int i = 0; i < links.length(); i++) {
            String link = links.optString(i, null);
            if (link != null && link.length() != 0) {
                AppState.videoLinks.add(link);
            }
        }
        AppState.pageTitle = response.optString("title", null);
        AppState.videoThumbnailUrl = response.optString("thumbnail", null);
        AppState.videoPageUrl = this.label;
        // The endpoint label is derived from the same source link that is passed in as label.
        AppState.endPointName = LinkUtils.matchEndpoint(this.label);
        if (this.style == 0) {
            ((DetailsNavigator) this.owner).invoke();
        } else {
            // The browser's found-videos dialog opens the details screen the way its list rows do.
            Dialog dialog = (Dialog) this.owner;
            this.context.startActivity(new Intent(this.context, DownloadDetails.class)
                    .putExtra("FragmentName", "comingFromBrowser"));
            dialog.dismiss();
        }
    }

    @Override
    public final void onError(ANError anError) {
        release();
        showFailure();
    }

    /**
     * Ends the in-flight state that startDownload or the main screen's fetch set up.
     */
    public final void release() {
        AppState.fetchInProgress = false;
        LinkUtils.showLoading(false, this.icon, this.animationView, this.resId);
        if (this.style == 0) {
            ((ProgressDialog) this.progressView).dismiss();
        } else {
            // The progress bar is hidden only when one was supplied; the dialog can then be
            // cancelled again by back and by touches outside it.
            if (this.progressView != null) {
                ((ProgressBar) this.progressView).setVisibility(View.GONE);
            }
            Dialog dialog = (Dialog) this.owner;
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    /**
     * The same network message covers a failed request and an answer without links.
     */
    public final void showFailure() {
        Toast.makeText(this.context, this.context.getString(R.string.check_your_network_connection), Toast.LENGTH_SHORT).show();
    }
}
