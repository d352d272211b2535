/*
 * Groups many small deferred actions into one Runnable. The constructor stores a target and an
 * integer kind, and run casts the target to the type that kind expects and performs one action on
 * it. Instances are handed to views, handlers and executors elsewhere: FullyDrawnOnDrawListener
 * posts kind 0, and NoNetwork keeps one as its retry task. Several cases work on state the target
 * shares with other threads, and they take the target's own locks. Any Throwable from a case
 * leaves run through sneakyThrow, so callers see the same exception, checked or not.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;
import android.widget.ImageView;

import androidx.customview.widget.ViewDragHelper;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import animation.CompositionFactory;
import animation.CompositionTask;
import app.billing.BillingManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.jvm.functions.Function0;
import compat.ActivityHelper;
import compat.RecreateCallbacks;
import compat.RecreateHelper;
import app.listeners.ConsentGatheringListener;
import database.TableStates;
import database.TrackerSession;
import app.ui.dialogs.DownloadsTabClickListener;
import app.ui.dialogs.ImageLoadListener;
import app.downloads.DownloadManagerFragment;
import app.downloads.InAppPurchaseFragment;
import endicons.ClearIconDelegate;
import endicons.DropdownIconDelegate;
import executors.TaskQueue;
import forms.FormLoader;
import messaging.IntentTask;
import metadata.KeyValueStore;
import metadata.MetadataWriter;
import persistence.UserMetadata;
import kotlin.jvm.internal.Intrinsics;
import com.airbnb.lottie.utils.Utils;
import support.PreferenceQueue;
import support.SheetSettleTask;
import sync.SyncController;
import tasks.CallbackTask;
import app.trending.DownloadsAdapter;
import app.util.AppState;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import metadata.SerializeableKeysMap;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.video.downloader.quicksave.saver.R;
import com.video.downloader.quicksave.saver.view.ui.activities.Browser;
import com.video.downloader.quicksave.saver.view.ui.activities.DownloadsTab;
import com.video.downloader.quicksave.saver.view.ui.activities.NoNetwork;
import com.video.downloader.quicksave.saver.view.ui.activities.TrendingVideos;

import java.io.Closeable;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

// Runnable whose action is selected by kind; target holds the object it works on.
public final class DeferredTask implements Runnable {

    /**
     * Chooses the case in run. It must fit the runtime type of target, or that case's cast throws
     * ClassCastException. Kinds without their own case fall to default.
     */
    public final int kind;
    /**
     * Held by reference, so run acts on the object's state at the time it executes, not at the
     * time the task was built.
     */
    public final Object target;

    public DeferredTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Writes the whole queue as one string under key, with each item followed by separator: items
     * a and b with separator ; give "a;b;". The queue lock is held through the commit, so code
     * that also locks the queue cannot change it mid-write. commit writes synchronously, and its
     * result is ignored.
     */
    private final void flushPreferences() {
        PreferenceQueue preferenceQueue = (PreferenceQueue) this.target;
        synchronized (preferenceQueue.queue) {
            SharedPreferences.Editor preferenceEditor = ((SharedPreferences) preferenceQueue.preferences).edit();
            String key = preferenceQueue.key;
            StringBuilder content = new StringBuilder();
            for (String item : (ArrayDeque<String>) preferenceQueue.queue) {
                content.append(item);
                content.append(preferenceQueue.separator);
            }
            preferenceEditor.putString(key, content.toString()).commit();
        }
    }

    @Override
    public final void run() {
        // Each case returns by itself. The catch also covers checked exceptions from close and
        // from invoke.
        try {
            Object obj = this.target;
            switch (this.kind) {
                // Runs the action stored by FullyDrawnOnDrawListener.execute, then clears it so a
                // following draw does not run it a second time. With no action stored it does
                // nothing.
                case 0:
                    FullyDrawnOnDrawListener fullyDrawnListener = (FullyDrawnOnDrawListener) obj;
                    Intrinsics.checkNotNullParameter(fullyDrawnListener, "this$0");
                    Runnable runnable = fullyDrawnListener.pendingAction;
                    if (runnable != null) {
                        runnable.run();
                        fullyDrawnListener.pendingAction = null;
                        return;
                    }
                    return;
                case 1:
                    ((ActionHost) obj).runAction();
                    return;
                case 18:
                    flushPreferences();
                    return;
                // Recreates an activity that is not finishing. On API 28 and later it calls
                // recreate directly. On older levels it goes through a reflective path wrapped in
                // lifecycle callbacks.
                case 3:
                    Activity activity = (Activity) obj;
                    int mode = ActivityHelper.mode;
                    if (!activity.isFinishing()) {
                        int sdk = Build.VERSION.SDK_INT;
                        boolean recreated = true;
                        if (sdk >= 28) {
                            Class threadClass = RecreateHelper.threadClass;
                            activity.recreate();
                        } else {
                            Class threadClass = RecreateHelper.threadClass;
                            // Below API 28 the reflective path needs one of the two stop methods,
                            // plus the relaunch method on API 26 and 27. If any of these is null,
                            // the block is skipped.
                            boolean relaunch = sdk == 26 || sdk == 27;
                            Method recreateMethod = RecreateHelper.relaunchMethod;
                            // Stays false on a null token or thread or on any thrown error, which
                            // sends control to the plain recreate below.
                            recreated = false;
                            if ((!relaunch || recreateMethod != null)
                                    && (RecreateHelper.stopMethod != null || RecreateHelper.legacyStopMethod != null)) {
                                try {
                                    Object token = RecreateHelper.tokenField.get(activity);
                                    if (token != null) {
                                        Object activityThread = RecreateHelper.mainThreadField.get(activity);
                                        if (activityThread != null) {
                                            Application application = activity.getApplication();
                                            RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                                            // The callbacks are registered before anything is
                                            // recreated. The kind-1 task goes onto the main
                                            // handler before the relaunch. The kind-2 task with
                                            // the application is posted in finally, so it is
                                            // queued even when the relaunch throws.
                                            application.registerActivityLifecycleCallbacks(callbacks);
                                            Handler handler = RecreateHelper.mainHandler;
                                            try {
                                                handler.post(new CallbackTask(callbacks, token, 1));
                                                try {
                                                    // API 26 and 27 relaunch through the activity thread
                                                    // object with nine arguments, token first. The other
                                                    // older levels call recreate inside the same bracket
                                                    // of posted tasks.
                                                    if (relaunch) {
                                                        Object[] recreateParams = new Object[9];
                                                        recreateParams[0] = token;
                                                        recreateParams[1] = null;
                                                        recreateParams[2] = null;
                                                        recreateParams[3] = 0;
                                                        recreateParams[4] = Boolean.FALSE;
                                                        recreateParams[5] = null;
                                                        recreateParams[6] = null;
                                                        recreateParams[7] = Boolean.FALSE;
                                                        recreateParams[8] = Boolean.FALSE;
                                                        recreateMethod.invoke(activityThread, recreateParams);
                                                    } else {
                                                        activity.recreate();
                                                    }
                                                } finally {
                                                    handler.post(new CallbackTask(application, callbacks, 2));
                                                }
                                                // Reached only when neither the relaunch nor
                                                // recreate threw. Errors are swallowed by the
                                                // catches below.
                                                recreated = true;
                                            } catch (Throwable ignored) {
                                            }
                                        }
                                    }
                                } catch (Throwable ignored) {
                                }
                            }
                        }
                        // Falls back to a plain recreate when the reflective relaunch was not possible.
                        if (!recreated) {
                            activity.recreate();
                        }
                    }
                    return;
                // Gets the input method service from the view's context and asks it to show the
                // keyboard for that view, with no flags.
                case 4:
                    View view = (View) obj;
                    Object systemService = view.getContext().getSystemService("input_method");
                    ((InputMethodManager) systemService).showSoftInput(view, 0);
                    return;
                case 5:
                    ProcessLifecycleOwner processOwner = (ProcessLifecycleOwner) obj;
                    ProcessLifecycleOwner instance = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
                    Intrinsics.checkNotNullParameter(processOwner, "this$0");
                    // ON_PAUSE is dispatched only when resumedCounter is 0, and that branch sets pauseSent.
                    processOwner.dispatchPauseIfNeeded$lifecycle_process_release();
                    // ON_STOP follows only when startedCounter is 0 and pauseSent is set; stopSent records that stop was
                    // dispatched.
                    processOwner.dispatchStopIfNeeded$lifecycle_process_release();
                    return;
                // Ends a tracker session while holding its lock. It marks the session inactive,
                // then clears every table flag and sets needsSync under the nested tableStates
                // lock, then closes the closeable if one is set. The lock order here is
                // session.lock, then tableStates. An IOException from close leaves run through
                // sneakyThrow.
                case 6:
                    TrackerSession session = (TrackerSession) obj;
                    synchronized (session.lock) {
                        session.active = false;
                        TableStates tableStates = session.tableStates;
                        synchronized (tableStates) {
                            Arrays.fill(tableStates.flags, false);
                            tableStates.needsSync = true;
                        }
                        Closeable closeable = session.closeable;
                        if (closeable != null) {
                            closeable.close();
                        }
                    }
                    return;
                // Closes the stream and ignores any error from close.
                case 7:
                    InputStream stream = (InputStream) obj;
                    HashMap cache = CompositionFactory.cache;
                    Utils.closeQuietly(stream);
                    return;
                // Runs the task's notifyListeners on whatever thread runs this task.
                case 8:
                    CompositionTask task = (CompositionTask) obj;
                    ExecutorService executorService = CompositionTask.EXECUTOR;
                    task.notifyListeners();
                    return;
                // Wraps the loader in a kind-7 ConsentGatheringListener and submits it to the
                // loader's own queue instead of running it on this thread.
                case 9:
                    FormLoader formLoader = (FormLoader) obj;
                    formLoader.getClass();
                    ConsentGatheringListener listener = new ConsentGatheringListener(formLoader, 7);
                    ((TaskQueue) formLoader.queue).submit(listener);
                    return;
                // Recomputes the carousel's keyline state when this task runs.
                case 10:
                    ((CarouselLayoutManager) obj).refreshKeylineState();
                    return;
                // pending is cleared before the check, so a schedule call made below happens with
                // the flag already false.
                case 12:
                    SheetSettleTask settleTask = (SheetSettleTask) obj;
                    settleTask.pending = false;
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleTask.behavior;
                    ViewDragHelper dragHelper = sideSheetBehavior.viewDragHelper;
                    // While the drag helper keeps settling, the task reschedules itself with the
                    // same target state; otherwise the target state is applied only while settling.
                    if (dragHelper != null && dragHelper.continueSettling(true)) {
                        settleTask.schedule(settleTask.targetState);
                    } else if (sideSheetBehavior.state == SideSheetBehavior.STATE_SETTLING) {
                        sideSheetBehavior.setStateInternal(settleTask.targetState);
                    }
                    return;
                case 13:
                    ((ClearIconDelegate) obj).animateIcon(true);
                    return;
                // updatePopupState is called before popupShowing is stored, so during that call
                // the field still holds the previous value.
                case 14:
                    DropdownIconDelegate dropdownDelegate = (DropdownIconDelegate) obj;
                    boolean isPopupShowing = dropdownDelegate.autoCompleteView.isPopupShowing();
                    dropdownDelegate.updatePopupState(isPopupShowing);
                    dropdownDelegate.popupShowing = isPopupShowing;
                    return;
                // Forces a new layout pass of the text field's EditText.
                case 15:
                    ((TextInputLayout) obj).getEditText().requestLayout();
                    return;
                // Empties queuedSerializer, then writes keys only if the map has changes marked.
                // With the mark set, values are copied under the store's lock, the mark is cleared
                // while the same store is kept, and the copy is written. With the mark already
                // false, keys stays null and nothing is written.
                case 16:
                    SerializeableKeysMap metadataState = (SerializeableKeysMap) obj;
                    Map keys = null;
                    ((AtomicReference) metadataState.queuedSerializer).set(null);
                    synchronized (metadataState) {
                        if (((AtomicMarkableReference) metadataState.map).isMarked()) {
                            KeyValueStore store = (KeyValueStore) ((AtomicMarkableReference) metadataState.map).getReference();
                            synchronized (store) {
                                keys = Collections.unmodifiableMap(new HashMap<>(store.values));
                            }
                            ((AtomicMarkableReference) metadataState.map)
                                    .set((KeyValueStore) ((AtomicMarkableReference) metadataState.map).getReference(), false);
                        }
                    }
                    // The writer runs outside both locks on the unmodifiable copy, so later
                    // changes to the store do not alter what is written.
                    if (keys != null) {
                        UserMetadata binding = (UserMetadata) metadataState.owner;
                        ((MetadataWriter) binding.writer).writeKeys((String) binding.sessionId, keys, metadataState.isInternal);
                        return;
                    }
                    return;
                case 17:
                    SyncController controller = (SyncController) obj;
                    Object lock = SyncController.LOCK;
                    controller.update(false);
                    return;
                // Completes the intent task by giving its completion a null result.
                case 19:
                    IntentTask intentTask = (IntentTask) obj;
                    intentTask.intent.getAction();
                    intentTask.completion.trySetResult(null);
                    return;
                // Invokes the function. If that throws an Exception, it is invoked exactly once
                // more, and an exception from the second call leaves run through the outer catch.
                case 20:
                    Function0 executeThisCode = (Function0) obj;
                    Intrinsics.checkNotNullParameter(executeThisCode, "$executeThisCode");
                    try {
                        executeThisCode.invoke();
                        return;
                    } catch (Exception e) {
                        executeThisCode.invoke();
                        return;
                    }
                // Resets the browser's pageLoaded flag to false.
                case 21:
                    Browser browser = (Browser) obj;
                    Intrinsics.checkNotNullParameter(browser, "this$0");
                    browser.pageLoaded = false;
                    return;
                // Switches the downloads tab between the list and an empty state, based on
                // DownloadManagerFragment.instanceCount, which case 25 sets from the latest list
                // size. With a count of 0, it loads the empty-list image and wires the done button
                // before showing the empty layout.
                case 22:
                    DownloadsTab downloadsTab = (DownloadsTab) obj;
                    Intrinsics.checkNotNullParameter(downloadsTab, "this$0");
                    // A count of one or more shows the list and hides the empty
                    // layout.
                    if (DownloadManagerFragment.instanceCount >= 1) {
                        downloadsTab.getBinding().viewPager.setVisibility(View.VISIBLE);
                        downloadsTab.getBinding().emptyListLayout.setVisibility(View.GONE);
                        return;
                    }
                    // Any exception while setting up the Glide load is caught, so the button
                    // wiring and the empty layout below still happen.
                    try {
                        RequestManager requestManager = Glide.with(downloadsTab.getBinding().getRoot().getContext());
                        // A null trendingButtonImageUrl becomes the string "null" here.
                        String str = String.valueOf(AppState.trendingButtonImageUrl);
                        // The image is cached on disk in all forms, bg_img shows while it loads,
                        // and a kind-1 ImageLoadListener gets the load result.
                        requestManager.getClass();
                        ((RequestBuilder) ((RequestBuilder) requestManager.asDrawable().load(str).diskCacheStrategy(DiskCacheStrategy.ALL)).placeholder(R.drawable.bg_img)).listener(new ImageLoadListener(1)).into((ImageView) downloadsTab.getBinding().getRoot().findViewById(R.id.ivEmptyListGfx));
                    } catch (Exception exception) {
                        exception.toString();
                    }
                    // A new kind-2 DownloadsTabClickListener replaces the button's listener each
                    // time this runs.
                    View emptyListButton = downloadsTab.getBinding().btnEmptyListDone;
                    Intrinsics.checkNotNullExpressionValue(emptyListButton, "btnEmptyListDone");
                    emptyListButton.setOnClickListener(new DownloadsTabClickListener(downloadsTab, 2));
                    downloadsTab.getBinding().viewPager.setVisibility(View.GONE);
                    downloadsTab.getBinding().emptyListLayout.setVisibility(View.VISIBLE);
                    return;
                // The retry task is posted with retryDelay before checkConnection(false) is
                // called, so the next post is already queued even if that check throws.
                // checkNotNull throws when no retry task is set.
                case 23:
                    NoNetwork noNetwork = (NoNetwork) obj;
                    Intrinsics.checkNotNullParameter(noNetwork, "this$0");
                    Handler retryHandler = noNetwork.handler;
                    DeferredTask retryTask = noNetwork.retryRunnable;
                    Intrinsics.checkNotNull(retryTask);
                    retryHandler.postDelayed(retryTask, noNetwork.retryDelay);
                    noNetwork.checkConnection(false);
                    return;
                // Shows the purchase screen once, while the app is neither initialized nor
                // offline.
                case 24:
                    FragmentActivity hostActivity = (TrendingVideos) obj;
                    Intrinsics.checkNotNullParameter(hostActivity, "this$0");
                    // isOffline is set before the fragment is added, so later runs skip this block
                    // even while isInitialized stays false.
                    if (!AppState.isInitialized && !AppState.isOffline) {
                        AppState.isOffline = true;
                        Fragment frag = new InAppPurchaseFragment();
                        Bundle passBundle = new Bundle();
                        passBundle.putString("inApp2", "");
                        frag.setArguments(passBundle);
                        FragmentManager fManager = hostActivity.getSupportFragmentManager();
                        fManager.getClass();
                        FragmentTransaction ft = fManager.beginTransaction();
                        // A fragment that was just created has no tag, so it is added with a null
                        // tag and no container.
                        ft.add(frag, frag.getTag());
                        // Which commit variant is used depends on the fragment manager's isStateSaved()
                        // result.
                        if (hostActivity.getSupportFragmentManager().isStateSaved()) {
                            ft.commitAllowingStateLoss();
                            return;
                        } else {
                            ft.commit();
                            return;
                        }
                    }
                    return;
                // Replaces the adapter's items with updatedList and redraws every row.
                // instanceCount is set even with no adapter, so a three-item list sets it to 3 and
                // case 22 then shows the list.
                case 25:
                    List updatedList = (List) obj;
                    Intrinsics.checkNotNullParameter(updatedList, "$updatedList");
                    DownloadsAdapter downloadsAdapter = DownloadManagerFragment.adapter;
                    if (downloadsAdapter != null) {
                        downloadsAdapter.items.clear();
                        downloadsAdapter.items.addAll(updatedList);
                        downloadsAdapter.notifyDataSetChanged();
                        downloadsAdapter.items.size();
                    }
                    DownloadManagerFragment.instanceCount = updatedList.size();
                    return;
                // Acts only while the fragment is added. When subscriptions were queried, it shows
                // a long toast and sets retryPosted. In both cases it then calls
                // scheduleDelayedUpdate.
                default:
                    InAppPurchaseFragment purchaseFragment = (InAppPurchaseFragment) obj;
                    String weeklyPrice = InAppPurchaseFragment.weeklyPrice;
                    Intrinsics.checkNotNullParameter(purchaseFragment, "this$0");
                    if (purchaseFragment.isAdded()) {
                        if (BillingManager.subsQueried) {
                            // Duration 1 is Toast.LENGTH_LONG. requireActivity has an activity to
                            // return here because isAdded was checked.
                            Toast.makeText(purchaseFragment.requireActivity(), purchaseFragment.getString(R.string.congrats_you_are_premium_user), 1).show();
                            purchaseFragment.retryPosted = true;
                        }
                        purchaseFragment.scheduleDelayedUpdate();
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from Closeable.close) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so nothing is checked and the throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
