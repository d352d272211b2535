/*
 * Binds a layout that holds a web view and a progress bar. mapBindings fills three slots from the
 * root's tree, and the constructor passes the two child views to WebViewBinding. It then tags the
 * root with this binding and sets mDirtyFlags to 2 under the object's lock before requestRebind
 * queues the first pass. executeBindings only clears the flag, invalidateAll sets it back to 2,
 * and setVariable accepts no variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.video.downloader.quicksave.saver.R;

public final class WebViewBindingImpl extends WebViewBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }

    /**
     * Starts at -1 and is replaced by 2 in the constructor; hasPendingBindings tests only for
     * nonzero, so the exact value does not change any result here.
     */
    public long mDirtyFlags = -1L;

    public WebViewBindingImpl(View _root) {
        // Three slots: 0 for the root ConstraintLayout, 1 for the web view and 2 for the progress
        // bar.
        this(_root, mapBindings(null, _root, 3, null, sViewsWithIds));
    }

    private WebViewBindingImpl(View _root, Object[] bindings) {
        // The base takes the progress bar before the web view, the reverse of slot order.
        super(_root, (ProgressBar) bindings[2], (WebView) bindings[1]);

        // initiate
        ((ConstraintLayout) bindings[0]).setTag(null);

        // set root
        _root.setTag(R.id.dataBinding, this);

        // run new invalidate
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() return true until executeBindings() clears it.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, which tells the data binding caller that this binding has no
        // variable with that id.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
