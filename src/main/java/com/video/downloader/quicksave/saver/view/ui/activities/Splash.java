/*
 * Runs the launch screen. It shows the app icon and either forwards text shared into the app to
 * MainActivity or hands control to a SplashNavigator, whose code depends on the caller. It
 * registers itself as ConfigUtils.booleanCallback, so a config result arriving at onResult starts
 * a consent-info request at most once per instance. onResume also asks the in-app update service
 * for update info. onDestroy clears pending main-handler work, unregisters the update listener and
 * drops the callback reference if it still points here. animateSplash resets the progress and
 * Lottie views, either immediately or after a short posted delay.
 */
package com.video.downloader.quicksave.saver.view.ui.activities;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ads.ConsentManager;
import app.callback.MultiTaskHandler;
import callbacks.BooleanCallback;
import kotlin.jvm.internal.Intrinsics;
import shared.ConfigUtils;
import app.databinding.AbstractSplashBinding;
import app.lifecycle.NoOpAction;
import app.listeners.ConsentGatheringListener;
import app.ui.dialogs.LocaleActivity;
import app.ui.dialogs.SplashNavigator;
import app.ui.dialogs.SplashRunnable;
import app.util.AppState;
import app.util.InAppUpdateCallback;
import app.util.InAppUpdateManager;
import app.util.LinkUtils;
import app.util.TaskSuccessListener;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.ump.ConsentRequestParameters;
import com.video.downloader.quicksave.saver.R;

public final class Splash extends LocaleActivity implements BooleanCallback {
    /**
     * Static, so it is shared by every Splash instance. onCreate and onNewIntent reset it to
     * false, and handleIntentText sets it to true once shared text has been forwarded.
     */
    public static boolean intentHandled;
    public ConsentManager consentManager;
    public AbstractSplashBinding binding;
    public InAppUpdateManager inAppUpdates;
    public ObjectAnimator fadeInAnimator;
    public final long splashDelayMs = 5000L;
    public ObjectAnimator fadeOutAnimator;
    /**
     * Ended in animateSplash(false), which jumps any running child animators to their final
     * values.
     */
    public final AnimatorSet splashAnimations = new AnimatorSet();
    /**
     * Becomes true only when animateSplash(false) has reset the views.
     */
    public boolean splashShown;
    /**
     * Guards onResult so one instance requests consent info at most once. It is reset only in
     * onCreate.
     */
    public boolean consentRequested;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(...)");
        AbstractSplashBinding splashBinding = (AbstractSplashBinding) binding;
        this.binding = splashBinding;
        // Static reference to the current splash, cleared at onDestroy. onNewIntent assigns it
        // again.
        ConfigUtils.booleanCallback = this;
        intentHandled = false;
        this.consentRequested = false;

        // DiskCacheStrategy.ALL makes Glide keep both the source image and the transformed result
        // in its disk cache before the icon goes into ivIcon.
        RequestBuilder requestBuilder = (RequestBuilder) Glide.with(splashBinding.getRoot()).load(R.drawable.app_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        AbstractSplashBinding iconBinding = this.binding;
        if (iconBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requestBuilder.into(iconBinding.ivIcon);

        this.inAppUpdates = new InAppUpdateManager(this);
        SplashNavigator navigator = new SplashNavigator(this, 3);
        // onResume also runs after onCreate and calls this again, so a fresh launch runs it twice.
        // intentHandled lets only the first run forward shared text.
        // Each call site passes its own navigator code: 3 here, 5 in onResume, 4 in onNewIntent.
        this.handleIntentText(navigator);

        // Back presses run the shared NoOpAction.backAction instead of the default finish.
        NoOpAction action = NoOpAction.backAction;

        try {
            OnBackPressedCallback callback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    action.invoke();
                }
            };
            OnBackPressedDispatcher onBackPressedDispatcher = this.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.addCallback(callback);
            }
        } catch (Exception e) {
            e.toString();
        }

        AbstractSplashBinding buttonBinding;
        if (this.binding != null) {
            buttonBinding = this.binding;
            if (buttonBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Each click builds a new SplashNavigator with code 1 and invokes it.
            buttonBinding.btnContinue.setOnClickListener(view -> new SplashNavigator(this, 1).invoke());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onResult(Boolean configFetched) {
        // areEqual(configFetched, true) is false for both false and null, so only a true result
        // continues. For example, true, then true again: the first call sets consentRequested and
        // requests consent, and the second call does nothing.
        if (Intrinsics.areEqual(configFetched, true) && !this.consentRequested) {
            this.consentRequested = true;
            ConsentManager.Companion companion = ConsentManager.Companion;
            ViewDataBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                Context context = binding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Double-checked creation: the shared instance is read, then read again while
                // holding the companion's lock, so concurrent callers end up with a single
                // ConsentManager built from this activity's context.
                ConsentManager instance = ConsentManager.instance;
                if (instance == null) {
                    synchronized (companion) {
                        instance = ConsentManager.instance;
                        if (instance == null) {
                            instance = new ConsentManager(context);
                            ConsentManager.instance = instance;
                        }
                    }
                }
                this.consentManager = instance;

                // The listener with code 22 is wrapped in a MultiTaskHandler (code 8) as the
                // success callback. A second listener with code 21, built around the first, is the
                // failure callback.
                ConsentGatheringListener onSuccess = new ConsentGatheringListener(this, 22);
                ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
                // Builds request parameters with every builder option left at its default.
                ConsentRequestParameters requestParameters = paramsBuilder.build();

                MultiTaskHandler onSuccessCallback = new MultiTaskHandler(8, this, onSuccess);
                ConsentGatheringListener onFailure = new ConsentGatheringListener(onSuccess, 21);
                instance.consentInformation.requestConsentInfoUpdate(this, requestParameters, onSuccessCallback, onFailure);
            }
        }
    }

    /**
     * delayed=true only posts SplashRunnable(this, 1) to the main looper, to run 100 ms later.
     * delayed=false does the reset right away.
     */
    public final void animateSplash(boolean delayed) {
        if (delayed) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new SplashRunnable(this, 1), 100L);
        } else {
            this.splashAnimations.end();
            AbstractSplashBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                // Progress goes back to 0 before the bar is hidden.
                binding.progressBar.setProgress(0);
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // INVISIBLE hides the bar but keeps its layout space. The next line depends on
                    // that width.
                    binding.progressBar.setVisibility(View.INVISIBLE);
                    binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        // The Lottie view is moved 58 px past the bar's width. For a 600 px bar,
                        // startX is 658. Before layout the width is still 0, which gives 58.
                        float startX = (float) (binding.progressBar.getWidth()) + 58;
                        binding.lottieAnimationView.setTranslationX(startX);
                        binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            LottieAnimationView animationView = binding.lottieAnimationView;
                            // Pausing keeps the Lottie view's current frame instead of resetting
                            // it.
                            animationView.pauseAnimation();

                            this.splashShown = true;
                            binding = this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Stopping and then starting restarts the shimmer from its beginning.
                            binding.shimmerLayoutSplash.stopShimmer();
                            binding = this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.shimmerLayoutSplash.startShimmer();
                        }
                    }
                }
            }
        }
    }

    public final void handleIntentText(SplashNavigator navigator) {
        Intent newIntent;
        // Only ACTION_SEND with type exactly "text/plain" counts as shared text. Any other action
        // or type, or a send without EXTRA_TEXT, goes to the navigator instead. So does a text that
        // was already forwarded (intentHandled).
        if (Intrinsics.areEqual("android.intent.action.SEND", this.getIntent().getAction()) && Intrinsics.areEqual(this.getIntent().getType(), "text/plain")) {
            AbstractSplashBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                Context context = binding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The config is applied only on the share path, before the text is read.
                ConfigUtils.applyConfig(context);
                Intent intent = this.getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                // getStringExtra returns null when the sender put no EXTRA_TEXT, which leads to
                // the navigator.
                String param = intent.getStringExtra(Intent.EXTRA_TEXT);
                if (param != null && !intentHandled) {
                    // The shared text goes into AppState.sharedText before MainActivity starts
                    // with FragmentName "comingFromIntent".
                    AppState.sharedText = param;
                    newIntent = (new Intent(this, MainActivity.class)).putExtra("FragmentName", "comingFromIntent");
                    this.startActivity(newIntent);
                    // Set after the start call, so the onResume pass that follows onCreate finds
                    // it true. It then calls the code-5 navigator instead of starting MainActivity
                    // a second time.
                    intentHandled = true;
                } else {
                    navigator.navigate();
                }
            }
        } else {
            navigator.navigate();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SplashNavigator navigator = new SplashNavigator(this, 5);
        this.handleIntentText(navigator);

        // Created in onCreate, which always runs before onResume. The check only guards an unset
        // field.
        InAppUpdateManager manager = this.inAppUpdates;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inAppUpdates");
            throw null;
        }

        // getAppUpdateInfo is asynchronous. Only a success listener is attached (callback code 1),
        // so a failed lookup has no handler here.
        Task resumeTask = manager.appUpdateManager.getAppUpdateInfo();
        InAppUpdateCallback updateInfoCallback = new InAppUpdateCallback(manager, 1);
        resumeTask.addOnSuccessListener(new TaskSuccessListener(1, updateInfoCallback));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Without setIntent, getIntent would still return the old intent, and handleIntentText
        // would examine stale data.
        this.setIntent(intent);
        ConfigUtils.booleanCallback = this;
        // Reset so a new share arriving at an existing Splash is forwarded again. The onResume
        // that follows onNewIntent then finds it set and navigates instead.
        intentHandled = false;
        SplashNavigator navigator = new SplashNavigator(this, 4);
        this.handleIntentText(navigator);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        InAppUpdateManager manager = this.inAppUpdates;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inAppUpdates");
            throw null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // Passing null as the token removes every pending callback and message on that
            // handler, including any queued by other code that uses it.
            LinkUtils.mainHandler.removeCallbacksAndMessages(null);
            LinkUtils.isPaused = true;
        } catch (Exception e) {
            e.toString();
        }
        InAppUpdateManager manager = this.inAppUpdates;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inAppUpdates");
            throw null;
        }
        // Unregister the in-app update listener
        AppUpdateManager updateClient = manager.appUpdateManager;
        // Removing the manager stops update events from reaching a destroyed activity.
        updateClient.unregisterListener(manager);
        // Config results stop reaching it too; a screen that took the listener over keeps it.
        if (ConfigUtils.booleanCallback == this) {
            ConfigUtils.booleanCallback = null;
        }
    }
}
