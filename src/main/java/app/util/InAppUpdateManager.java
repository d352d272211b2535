/*
 * Drives in-app updates for one Activity through the update library. The constructor gets an
 * AppUpdateManager from a lazily built, process-wide UpdateComponent, asks it for the current
 * AppUpdateInfo, hands the answer to an InAppUpdateCallback in mode 0, and registers itself for
 * install state changes. The callback may call startUpdateFlow, which launches the update screen
 * and records the chosen type in installMode. When a download completes, onStateUpdate or a
 * callback calls showRestartSnackbar, whose action button calls completeUpdate.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.analytics.AnalyticsProvider;
import app.ui.actions.ActionClickListener;
import app.ui.actions.MessageBar;
import app.ui.actions.MessageBarCallback;
import app.ui.actions.MessageBarManager;
import app.ui.actions.MessageBarRecord;

import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.video.downloader.quicksave.saver.R;

import components.UpdateComponent;

import inappupdate.UpdateManagerFactory;

import modules.ContextModule;

import providers.InstanceProvider;

public final class InAppUpdateManager implements InstallStateUpdatedListener {
    public final AppUpdateManager appUpdateManager;
    public final Activity activity;
    /**
     * Passed to startUpdateFlowForResult, so the activity's result callback receives the update
     * screen's outcome under 500.
     */
    public final int requestCode;
    public final String logTag;

    /**
     * startUpdateFlow writes it. InAppUpdateCallback in a mode other than 0 reads it to choose
     * between the restart bar and resuming a type 1 flow.
     */
    public int installMode;

    public InAppUpdateManager(Activity activity) {
        Context context = activity;
        this.requestCode = 500;
        this.activity = activity;
        this.logTag = "InAppUpdatesTestingLogs";
        UpdateComponent component;
        // Locking on the factory class makes the null check and the creation one step, so
        // concurrent constructors end up sharing a single UpdateComponent.
        synchronized (UpdateManagerFactory.class) {
            if (UpdateManagerFactory.instance == null) {
                Context applicationContext = activity.getApplicationContext();
                // The application context is preferred, so the shared component is built around
                // the application rather than this activity. The activity itself is the fallback
                // when the application context is null.
                ContextModule module = new ContextModule(applicationContext != null ? applicationContext : context);
                UpdateManagerFactory.instance = new UpdateComponent(module);
            }
            component = UpdateManagerFactory.instance;
        }
        AppUpdateManager create = (AppUpdateManager) ((InstanceProvider) component.managerProvider).get();
        this.appUpdateManager = create;
        // The info arrives asynchronously and only success is handled, so a failed query starts no
        // flow; install state events can still arrive through the listener below.
        Task task = create.getAppUpdateInfo();
        task.addOnSuccessListener(new TaskSuccessListener(0, new InAppUpdateCallback(this, 0)));
        // From here, onStateUpdate receives this manager's install state changes.
        this.appUpdateManager.registerListener(this);
    }

    /**
     * A flexible update that finished downloading offers the restart at once.
     */
    @Override
    public final void onStateUpdate(InstallState state) {
        if (state.installStatus() == 11) {
            showRestartSnackbar();
        }
    }

    /**
     * The update manager opens the update screen at most once for the same AppUpdateInfo, and only
     * for an update type that info allows. installMode takes openType even
     * when nothing is launched. It stays unchanged only if SendIntentException is thrown, and that
     * exception is swallowed.
     */
    public static final void startUpdateFlow(InAppUpdateManager inAppUpdateManager, AppUpdateInfo updateInfo, int openType) {
        // getClass on a null manager throws NullPointerException before anything else runs.
        inAppUpdateManager.getClass();
        try {
            AppUpdateManager updateManager = inAppUpdateManager.appUpdateManager;
            Activity activity = inAppUpdateManager.activity;
            int requestCode = inAppUpdateManager.requestCode;
            updateManager.getClass();
            // defaultOptions takes the update type, and the same openType becomes installMode
            // below.
            AppUpdateOptions options = AppUpdateOptions.defaultOptions(openType);
            if (activity != null && updateInfo != null) {
                updateManager.startUpdateFlowForResult(updateInfo, activity, options, requestCode);
            }
            inAppUpdateManager.installMode = openType;
        } catch (IntentSender.SendIntentException e8) {
            e8.getMessage();
        }
    }

    /**
     * Builds a MessageBar that offers RESTART for a downloaded update, queues it through
     * MessageBarManager, and logs an analytics event.
     */
    public final void showRestartSnackbar() {
        // The walk starts at the activity's content view; a FrameLayout carrying the content id
        // ends the walk at once.
        View view = this.activity.findViewById(android.R.id.content);
        int[] styleAttrs = MessageBar.STYLE_ATTRS;
        ViewGroup viewGroup = null;
        // Walk up to a CoordinatorLayout or the content frame, remembering the last FrameLayout on the way
        while (true) {
            if (view instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    viewGroup = (ViewGroup) view;
                    break;
                }
                viewGroup = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent viewParent = view.getParent();
                view = viewParent instanceof View ? (View) viewParent : null;
            }
            if (view == null) {
                break;
            }
        }

        // Reached only when the walk ran out of parents without meeting a CoordinatorLayout or
        // FrameLayout, which includes a null starting view.
        if (viewGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = viewGroup.getContext();

        LayoutInflater inflater = LayoutInflater.from(context);

        // Reads the two theme attributes listed in MessageBar.STYLE_ATTRS; -1 stands for an
        // attribute that did not resolve.
        TypedArray attributes = context.obtainStyledAttributes(styleAttrs);
        int themeAttributed = attributes.getResourceId(0, -1);
        int themeTextAppearance = attributes.getResourceId(1, -1);

        // The TypedArray is recycled as soon as both ids are read, before any inflation.
        attributes.recycle();

        boolean themeTextAppearanceAttributed = themeAttributed != -1 && themeTextAppearance != -1;
        // When both attributes resolve, the mtrl include layout is used; otherwise the design
        // include layout is used.
        int layoutId = themeTextAppearanceAttributed ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include;
        // Inflating with the parent but attachToRoot false gives the layout parameters for that
        // parent without adding the view to it.
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(layoutId, viewGroup, false);

        MessageBar messageBar = new MessageBar(context, viewGroup, contentLayout, contentLayout);
        String message = "An update has just been downloaded.";

        ((SnackbarContentLayout) messageBar.view.getChildAt(0)).getMessageView().setText(message);
        // An indefinite duration is skipped by the check below, so the bar gets no
        // accessibility-adjusted timeout.
        messageBar.duration = Snackbar.LENGTH_INDEFINITE;
        // The action calls completeUpdate, which asks the update library to install the downloaded
        // update and restart the app.
        View.OnClickListener restartListener = restartView -> this.appUpdateManager.completeUpdate();
        String action = "RESTART";

        Button actionButton = ((SnackbarContentLayout) messageBar.view.getChildAt(0)).getActionView();
        if (TextUtils.isEmpty(action)) {
            actionButton.setVisibility(View.GONE);
            actionButton.setOnClickListener(null);
            messageBar.hasAction = false;
        } else {
            // hasAction is read again below to choose the accessibility timeout flags;
            // ActionClickListener wraps restartListener together with the bar.
            messageBar.hasAction = true;
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText(action);
            actionButton.setOnClickListener(new ActionClickListener(0, messageBar, restartListener));
        }
        ((SnackbarContentLayout) messageBar.view.getChildAt(0)).getActionView().setTextColor(Color.WHITE);

        // The shared manager that queues bars; all reads and writes of its records below happen
        // under its lock.
        MessageBarManager manager = MessageBarManager.getInstance();
        int duration = messageBar.duration;
        // Starts as indefinite and is replaced only when the bar's duration is not indefinite.
        int finalDisplay = Snackbar.LENGTH_INDEFINITE;

        if (duration != Snackbar.LENGTH_INDEFINITE) {
            int sdkInt = Build.VERSION.SDK_INT;
            AccessibilityManager accessibilityManager = messageBar.accessibilityManager;
            boolean hasAction = messageBar.hasAction;
            // From API 29 the accessibility service may lengthen the timeout. The flags declare
            // icons and text, and controls when there is an action. Below 29, an action with
            // touch exploration on keeps the bar indefinite.
            if (sdkInt >= Build.VERSION_CODES.Q) {
                finalDisplay = accessibilityManager.getRecommendedTimeoutMillis(duration,
                        (hasAction ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0) | (AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT));
            } else if (!hasAction || !accessibilityManager.isTouchExplorationEnabled()) {
                finalDisplay = duration;
            }
        }

        // managerCallback identifies this bar within the manager's records.
        MessageBarCallback barCallback = messageBar.managerCallback;
        // If this bar is already current, only its duration and timeout are renewed. Otherwise it
        // replaces or updates the queued record. It is then shown at once when there is no current
        // record, or when cancelRecord(current, DISMISS_EVENT_CONSECUTIVE) returns false.
        synchronized (manager.lock) {
            if (manager.isCurrent(barCallback)) {
                MessageBarRecord barRecord = manager.currentRecord;
                barRecord.duration = finalDisplay;
                manager.handler.removeCallbacksAndMessages(barRecord);
                manager.scheduleTimeout(manager.currentRecord);
            } else {
                MessageBarRecord barRecord = manager.nextRecord;
                // The queued record matches when its callback reference still yields this bar's
                // callback.
                boolean isNextRecord = barRecord != null && barCallback != null && barRecord.callbackRef.get() == barCallback;
                if (isNextRecord) {
                    manager.nextRecord.duration = finalDisplay;
                } else {
                    // Any other queued record is replaced, so only the newest pending bar waits.
                    manager.nextRecord = new MessageBarRecord(finalDisplay, barCallback);
                }
                barRecord = manager.currentRecord;
                if (barRecord == null || !manager.cancelRecord(barRecord, BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_CONSECUTIVE)) {
                    // Clearing currentRecord before showNextRecord lets the queued record become
                    // the current one.
                    manager.currentRecord = null;
                    manager.showNextRecord();
                }
            }
        }
        // The event is logged on every call, whether the bar was newly queued or only renewed.
        FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getAnalytics();
        Bundle bundle = new Bundle();
        bundle.putString("message", "InApp Updated");
        firebaseAnalytics.logEvent("InApp_Updated", bundle);

    }
}
