/*
 * Connects the browser screen layout to its Browser and routes clicks from four toolbar controls.
 * The constructor maps 17 views, creates one click listener per control with a source id, sets the
 * listener dirty bit and schedules a rebind; executeBindings() then attaches the listeners.
 * setVariable stores the Browser that handleClick reads: ids 1 to 3 act on the page or URL, and id
 * 4 builds and shows the videos list dialog. dirtyFlags is shared by these calls and only read or
 * written under the object's lock.
 */
package app.databinding;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.video.downloader.quicksave.saver.BR;
import com.video.downloader.quicksave.saver.R;
import com.video.downloader.quicksave.saver.view.ui.activities.Browser;

import app.trending.VideosListAdapter;
import app.ui.dialogs.BrowserDialogHolder;
import app.util.LinkUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BrowserBinding extends BrowserBaseBinding implements callback.ClickHandler {

    public final callback.ClickListener searchClickListener;

    public final callback.ClickListener videosListClickListener;

    public final callback.ClickListener reloadClickListener;
    public final callback.ClickListener loadUrlClickListener;

    // View ids mapped to their index in the bound views array.
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    /**
     * Bit 1 marks a new browser variable and bit 2 marks the listeners as not yet attached;
     * executeBindings() acts only on bit 2, so setting browser alone just clears the flags.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = VIEW_ID_INDEX;
        // Slots 1 to 4, which the constructor uses for the reload, load, search and videos-list
        // controls, have no id entry here; with the root at 0 and ids up to 16, the array needs 17
        // slots.
        sparseIntArray.put(R.id.bannerAdParentLayout, 5);
        sparseIntArray.put(R.id.bannerDivider, 6);
        sparseIntArray.put(R.id.bannerAdisLoading, 7);
        sparseIntArray.put(R.id.bannerAdViewContainer, 8);
        sparseIntArray.put(R.id.bannerDivider2, 9);
        sparseIntArray.put(R.id.topLayout, 10);
        sparseIntArray.put(R.id.editTextCardView, 11);
        sparseIntArray.put(R.id.etUrl, 12);
        sparseIntArray.put(R.id.progressBar, 13);
        sparseIntArray.put(R.id.topDivider, 14);
        sparseIntArray.put(R.id.webView, 15);
        sparseIntArray.put(R.id.icon, 16);
    }

    public BrowserBinding(View view) {
        this(view, mapBindings(null, view, 17, null, VIEW_ID_INDEX));
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing the flags under one lock means a flag set while bindings run is
            // kept for the next pass rather than lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2 comes from the constructor and invalidateAll(). For example, flags 3 give 3 & 2 =
        // 2, so the listeners are attached, while flags 1 give 0 and nothing is wired.
        if ((j & 2) != 0) {
            this.btnLoadUrl.setOnClickListener(this.loadUrlClickListener);
            this.btnReload.setOnClickListener(this.reloadClickListener);
            this.btnSearch.setOnClickListener(this.searchClickListener);
            this.cvVideosList.setOnClickListener(this.videosListClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    private BrowserBinding(View view, Object[] bindings) {
        // Slots map to the base constructor's parameter order: reload is slot 1, load URL 2,
        // search 3 and the videos list card 4, with the id table filling the rest. A view of
        // another type in any slot fails here with ClassCastException.
        super(view, (ConstraintLayout) bindings[5], (FrameLayout) bindings[8], (TextView) bindings[7], (View) bindings[6], (View) bindings[9], (ImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3], (MaterialCardView) bindings[4], (EditText) bindings[12], (ProgressBar) bindings[13], (View) bindings[14], (WebView) bindings[15]);
        this.dirtyFlags = -1L;
        MaterialCardView editTextCardView = (MaterialCardView) bindings[11];
        ImageView icon = (ImageView) bindings[16];
        ConstraintLayout topLayout = (ConstraintLayout) bindings[10];
        this.btnLoadUrl.setTag(null);
        this.btnReload.setTag(null);
        this.btnSearch.setTag(null);
        this.cvVideosList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Source ids 3, 4, 1 and 2 are the cases handleClick tells apart, so changing an id here
        // without changing handleClick sends the click to a different action.
        this.searchClickListener = new callback.ClickListener(this, 3);
        this.videosListClickListener = new callback.ClickListener(this, 4);
        this.reloadClickListener = new callback.ClickListener(this, 1);
        this.loadUrlClickListener = new callback.ClickListener(this, 2);
        synchronized (this) {
            // Setting bit 2 leaves the listeners due for the next executeBindings(). Until that runs, the four
            // buttons have no click handler.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Dispatches on sourceId: 1 reloads the Browser's WebView, 2 and 3 both call
     * urlLoadingWebView(), 4 opens the videos list dialog, and any other id does nothing. Each
     * case first reads browser and returns quietly when it is null.
     */
    @Override
    public final void handleClick(int sourceId) {
        Browser browser = null;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    Browser browser2 = this.browser;
                    if ((browser2 != null) && true) {
                        browser = browser2;
                    }
                    if (browser != null) {
                        browser.urlLoadingWebView();
                        return;
                    }
                    return;
                }
                if (sourceId != 4) {
                    return;
                }
                Browser browser3 = this.browser;
                if ((browser3 != null) && true) {
                    browser = browser3;
                }
                if (browser != null) {
                    BrowserBaseBinding binding = browser.binding;
                    // Browser.binding must be set before clicks arrive; if it is null this throws
                    // UninitializedPropertyAccessException naming binding, and the throw below is
                    // never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Context context = binding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // The outer try covers creating the dialog and inflating its layout, and the
                    // inner one covers setup and show; an exception in either ends the click
                    // without showing a dialog.
                    try {
                        Dialog dialog = new Dialog(context);
                        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before
                        // setContentView.
                        dialog.requestWindowFeature(1);
                        VideosListDialogBaseBinding inflate = (VideosListDialogBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_videoslist, null, false);
                        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                        View root = inflate.getRoot();
                        try {
                            dialog.setContentView(root);
                            Window window = dialog.getWindow();
                            if (window != null) {
                                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                                window.setLayout(-1, -2);
                            }
                            Window window2 = dialog.getWindow();
                            if (window2 != null) {
                                window2.setBackgroundDrawableResource(R.color.transparent);
                            }
                            // If the view's context is not an AppCompatActivity, this cast throws
                            // and the inner catch drops the dialog.
                            AppCompatActivity appCompatActivity = (AppCompatActivity) context;
                            MaterialCardView materialCardView = inflate.videoListParentCv;
                            Intrinsics.checkNotNullExpressionValue(materialCardView, "videoListParentCv");
                            LinkUtils.INSTANCE.sizeCardToScreen(appCompatActivity, materialCardView);
                            inflate.btnCross.setOnClickListener(new app.util.DialogClickListener(dialog, 2));
                            // The URL field gets a watcher built from the inflated binding, and
                            // browser.refreshResultView then runs with the new binding and dialog
                            // before the remaining buttons are wired.
                            watcher.SearchTextWatcher searchTextWatcher = new watcher.SearchTextWatcher(inflate, 1);
                            EditText editText = inflate.etInputUrl;
                            editText.addTextChangedListener(searchTextWatcher);
                            browser.refreshResultView(inflate, dialog);
                            inflate.pasteBtnCardView.setOnClickListener(new app.ui.actions.ActionClickListener(5, inflate, browser));
                            // These two listeners share browser, binding and dialog and differ
                            // only in mode: 0 goes on the download-from-URL icon and 1 on the
                            // download card.
                            app.ui.dialogs.DialogClickListener dialogClickListener = new app.ui.dialogs.DialogClickListener(browser, inflate, dialog, 0);
                            app.ui.dialogs.DialogClickListener dialogClickListener2 = new app.ui.dialogs.DialogClickListener(browser, inflate, dialog, 1);
                            inflate.btnDownloadFromUrl.setOnClickListener(dialogClickListener);
                            inflate.downloadBtnCardView.setOnClickListener(dialogClickListener2);
                            RecyclerView recyclerView = inflate.recyclerView;
                            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                            Context context3 = root.getContext();
                            Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                            VideosListAdapter videosListAdapter = new VideosListAdapter(context3, new BrowserDialogHolder(browser, dialog));
                            recyclerView.setAdapter(videosListAdapter);
                            root.getContext();
                            // Orientation 1 is vertical and not reversed, and the list then starts
                            // scrolled to its last item.
                            recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext(), 1, false));
                            recyclerView.scrollToPosition(videosListAdapter.getItemCount() - 1);
                            // Mode 1 is shared by the clear icon and label and mode 0 by the
                            // refresh icon and label, so both controls in a pair act the same.
                            app.ui.dialogs.RecyclerScrollClick recyclerScrollClick = new app.ui.dialogs.RecyclerScrollClick(recyclerView, videosListAdapter, context, 0);
                            app.ui.dialogs.RecyclerScrollClick recyclerScrollClick2 = new app.ui.dialogs.RecyclerScrollClick(recyclerView, videosListAdapter, context, 1);
                            inflate.tvClear.setOnClickListener(recyclerScrollClick2);
                            inflate.btnClear.setOnClickListener(recyclerScrollClick2);
                            inflate.btnRefresh.setOnClickListener(recyclerScrollClick);
                            inflate.tvRefresh.setOnClickListener(recyclerScrollClick);
                            dialog.setCancelable(true);
                            dialog.show();
                            return;
                        } catch (Exception e) {
                            e.toString();
                            return;
                        }
                    } catch (Exception e2) {
                        e2.toString();
                        return;
                    }
                }
                return;
            }
            Browser browser4 = this.browser;
            if ((browser4 != null) && true) {
                browser = browser4;
            }
            if (browser != null) {
                browser.urlLoadingWebView();
                return;
            }
            return;
        }
        Browser browser5 = this.browser;
        if ((browser5 != null) && true) {
            browser = browser5;
        }
        if (browser != null) {
            BrowserBaseBinding binding2 = browser.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Reloads the WebView held by the Browser's own binding field, which is read from
            // browser rather than from this object.
            binding2.webView.reload();
        }
    }

    /**
     * Sets only bit 2, so the next executeBindings() reattaches all four listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Accepts only BR.browser; any other id returns false and leaves state untouched. Storing the
     * browser sets bit 1, notifies observers and schedules a rebind, but executeBindings() wires
     * nothing from bit 1.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.browser == variableId) {
            this.browser = (Browser) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(BR.browser);
            requestRebind();
            return true;
        }
        return false;
    }

    /**
     * No observable fields are registered, so no field change ever marks anything dirty.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
