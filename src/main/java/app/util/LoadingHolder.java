package app.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.ui.dialogs.DetailsNavigator;

import com.airbnb.lottie.LottieAnimationView;

import imageload.ImageLoadListener;

/**
 * style records which constructor ran: 0 takes a ProgressDialog and a DetailsNavigator owner, 1
 * takes a ProgressBar and a Dialog owner.
 */
public final class LoadingHolder implements ImageLoadListener {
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
     * Typed as KeyEvent.Callback and Object so both the Dialog and View variants fit one field.
     */
    public final KeyEvent.Callback progressView;

    public final Object owner;

}
