/*
 * Exit screen with a native ad, a row of five rating stars, and actions that open the app's store
 * page or send feedback by email. onCreate binds the layout with this activity as a variable,
 * loads the ad and routes back presses to ExitNavigationAction before logging an analytics event.
 * onWindowFocusChanged resets all five star images to the outline drawable whenever focus changes.
 */
package com.video.downloader.quicksave.saver.view.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsProvider;
import app.ads.NativeAds;
import app.databinding.ExitBaseBinding;
import app.databinding.ExitBinding;
import app.lifecycle.NoOpAction;
import app.ui.dialogs.ExitNavigationAction;
import app.ui.dialogs.LocaleActivity;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.video.downloader.quicksave.saver.R;


import kotlin.jvm.internal.Intrinsics;

public final class Exit extends LocaleActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in onCreate and read through getBinding.
     */
    public ExitBaseBinding binding;

    public Exit() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_exit);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "setContentView(...)");
        this.binding = (ExitBaseBinding) viewBinding;
        // Bind this activity to the layout and schedule a rebind
        ExitBinding binding = (ExitBinding) this.getBinding();
        // Bit 1 flags the exitActivity variable as changed, so executePendingBindings evaluates
        // layout expressions that use it immediately.
        binding.exitActivity = this;
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.notifyChange();
        binding.executePendingBindings();
        MaterialCardView adContainer = this.getBinding().nativeAdContainerParent;
        Intrinsics.checkNotNullExpressionValue(adContainer, "nativeAdContainerParent");
        // The ad is loaded into the nativeAdContainerParent card, using primary and secondary
        // exit-screen ad ids.
        NativeAds.loadNativeAd(this, adContainer, NoOpAction.EXIT_NATIVE_AD_ID_PRIMARY, NoOpAction.EXIT_NATIVE_AD_ID_SECONDARY);
        // Back presses call ExitNavigationAction; if the dispatcher is null or registration
        // throws, the callback is not added.
        ExitNavigationAction exitAction = new ExitNavigationAction(this, 1);
        try {
            OnBackPressedCallback callback;
            callback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    exitAction.invoke();
                }
            };
            var dispatcher = getOnBackPressedDispatcher();

            if(dispatcher != null) {
                dispatcher.addCallback(callback);
            }
        } catch (Exception e) {
            e.toString();
        }
        FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getAnalytics();
        String screenName = "ExitActivity";
        Bundle bundle = new Bundle();
        bundle.putString("message", screenName);
        firebaseAnalytics.logEvent(screenName, bundle);
    }


    /**
     * Throws if called before onCreate assigns binding; the null return is never reached.
     */
    public final ExitBaseBinding getBinding() {
        ExitBaseBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Opens the store web page built from this app's package name; when no app handles the VIEW
     * intent, the ActivityNotFoundException is caught and a toast is shown, while other exceptions
     * propagate.
     */
    public final void openPlayStore() {
        String text;
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName()));
            this.startActivity(intent);
        } catch (ActivityNotFoundException actNotFoundException) {
            text = this.getString(R.string.no_application_available_to_open_the_link);
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a mailto URI from the email string resource, sets the app name as subject and
     * feedback as body, and opens a chooser titled Send feedback; any exception while doing so
     * shows a toast and prints the stack trace.
     */
    public final void sendFeedbackEmail(String feedback) {
        try {
            Uri mailtoUri = Uri.fromParts("mailto", this.getResources().getString(R.string.email), null);
            Intent intent = new Intent("android.intent.action.SENDTO", mailtoUri);
            intent.putExtra("android.intent.extra.SUBJECT", this.getString(R.string.app_name));
            intent.putExtra("android.intent.extra.TEXT", feedback);
            this.startActivity(Intent.createChooser(intent, "Send feedback"));
        } catch (Exception e) {
            Toast.makeText(this, this.getString(R.string.dont_have_mail), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Runs both when focus is gained and when it is lost, so each return to this window sets all
     * five rating stars back to the outline drawable and clears any stars filled earlier.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        ExitBaseBinding baseBinding = this.getBinding();
        Context context = this;
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.baseline_star_outline_24);
        baseBinding.terribleRatingImage.setImageDrawable(drawable);
        this.getBinding().badRatingImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.baseline_star_outline_24));
        this.getBinding().okayRatingImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.baseline_star_outline_24));
        this.getBinding().goodRatingImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.baseline_star_outline_24));
        this.getBinding().greatRatingImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.baseline_star_outline_24));

    }

}
