/*
 * Tracks one vertical drag per touch, using a start Y and a handled flag kept on MainActivity.
 * DOWN records the start and clears the flag; MOVE acts once the distance exceeds the touch slop.
 */
package input;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;

import com.video.downloader.quicksave.saver.view.ui.activities.MainActivity;

/**
 * Home screen scroll view: once a drag moves past the touch slop, the URL box loses focus and the
 * keyboard closes. The touch is never consumed, so the view still scrolls.
 */
public final class ActivityTouchListener implements View.OnTouchListener {
    public final MainActivity activity;
    public final int mode;

    public ActivityTouchListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        MainActivity activity = this.activity;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activity.setTouchY(event.getY());
                activity.setTouchHandled(false);
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                // The flag makes this fire once per gesture. For example, with a slop of 24, a
                // drag from Y 100 to 120 does nothing, and one to 130 clears focus once.
                if (!activity.getTouchHandled() && Math.abs(event.getY() - activity.getTouchY()) > slop) {
                    activity.setTouchHandled(true);
                    activity.binding.etInput.clearFocus();
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // getSystemService may return null, and the keyboard hide is skipped in that
                    // case.
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
                break;
        }
        return false;
    }
}
