package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.video.downloader.quicksave.saver.R;

public final class WebViewBinding2 extends WebViewBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }

    public long mDirtyFlags = -1L;

    public WebViewBinding2(View _root) {
        // Three slots: 0 for the root ConstraintLayout, 1 for the web view and 2 for the progress
        // bar.
        final Object[] bindings = q0.f_2.l(_root, 3, sViewsWithIds);

        // The base takes the progress bar before the web view, the reverse of slot order.
        super(_root, (ProgressBar) bindings[2], (WebView) bindings[1]);

        // initiate
        ((ConstraintLayout) bindings[0]).setTag(null);

        // set root
        _root.setTag(R.id.dataBinding, this);

        // run new invalidate
        synchronized (this) {
            // Any nonzero value makes j() return true until i() clears it.
            this.mDirtyFlags = 0x2L;
        }
        m();
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
