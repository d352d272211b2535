/*
 * Material transient bottom bar that exposes its root view and accessibility manager, plus
 * duration and hasAction fields. Its managerCallback's show applies the stored duration before
 * showing the bar, and its dismiss forwards the event to dispatchDismiss.
 */
package app.ui.actions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.video.downloader.quicksave.saver.R;

/**
 * The bottom bar InAppUpdateManager builds, with the fields its show logic sets. MessageBarManager
 * shows it through managerCallback.
 */
public final class MessageBar extends BaseTransientBottomBar<MessageBar> {
    public static final int[] STYLE_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    public final ViewGroup view;
    public final AccessibilityManager accessibilityManager;
    public int duration;
    public boolean hasAction;
    /**
     * As an inner object, it reads the bar's duration when show runs, not when the bar is built.
     */
    public final MessageBarCallback managerCallback = new MessageBarCallback() {
        @Override
        public void show() {
            setDuration(duration);
            MessageBar.this.show();
        }

        @Override
        public void dismiss(int event) {
            dispatchDismiss(event);
        }
    };

    public MessageBar(Context context, ViewGroup parent, View content, com.google.android.material.snackbar.ContentViewCallback contentViewCallback) {
        super(context, parent, content, contentViewCallback);
        this.view = (ViewGroup) getView();
        this.accessibilityManager = (AccessibilityManager) parent.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /**
     * Public override of the base method, so code outside the class hierarchy can dispatch a
     * dismiss event.
     */
    @Override
    public void dispatchDismiss(int event) {
        super.dispatchDismiss(event);
    }
}
