/*
 * Wires the exit screen's views to actions on an Exit activity. The constructor maps the layout
 * into an array, binds the included shimmer layout, passes typed views to ExitBaseBinding and
 * creates eight ClickListeners that route back into handleClick. executeBindings attaches those
 * listeners when dirty bit 2 is set, and setVariable stores the Exit activity that handleClick
 * reads at click time. Every case in handleClick does nothing while that activity is null.
 * mDirtyFlags is read and written under the object's own lock.
 */
package app.databinding;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.video.downloader.quicksave.saver.BR;
import com.video.downloader.quicksave.saver.R;
import com.video.downloader.quicksave.saver.view.ui.activities.Exit;

import app.ui.actions.ActionClickListener;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.core.content.ContextCompat;
import app.ui.dialogs.DontShowAgainClickListener;
import callback.ClickHandler;
import callback.ClickListener;
import kotlin.text.StringsKt;

/**
 * Binds the exit screen. Eight click listeners all call back into this class, and each listener's
 * integer id picks the action in handleClick.
 */
public final class ExitBinding extends ExitBaseBinding implements ClickHandler {
    /**
     * Maps layout ids to slots 10 to 20 of the array that mapBindings fills; the typed views in
     * slots 0 to 9 are located by mapBindings without this table.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 2 means the click listeners must be attached, and bit 1 means exitActivity changed; zero
     * means nothing is pending.
     */
    public long mDirtyFlags;
    public final ClickListener mListener4;
    public final ClickListener mListener5;
    public final ClickListener mListener6;
    public final ClickListener mListener7;
    public final ClickListener mListener8;
    public final ClickListener mListener9;
    public final ClickListener mListener10;
    public final ClickListener mListener11;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.shimmerLayout, 10);
        sViewsWithIds.put(R.id.topLayout, 11);
        sViewsWithIds.put(R.id.tvActivityName, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.rateUsCardView, 14);
        sViewsWithIds.put(R.id.verticalDividerRateUsLayout, 15);
        sViewsWithIds.put(R.id.horizontalDividerRateUsLayout, 16);
        sViewsWithIds.put(R.id.ivShareIcon, 17);
        sViewsWithIds.put(R.id.ivPrivacyPolicy, 18);
        sViewsWithIds.put(R.id.rateUs, 19);
        sViewsWithIds.put(R.id.nativeAdContainerParent, 20);
    }

    public ExitBinding(View view) {
        // 21 is the array size, giving slots 0 to 20 to match the highest id slot above. Binding
        // the shimmer layout inside this argument lets it run before the base constructor, since
        // no statement may come before the this(...) call.
        this(view, bindShimmerLayout(ViewDataBinding.mapBindings(null, view, 21, null, sViewsWithIds)));
    }

    private ExitBinding(View view, Object[] bindings) {
        // Each slot index must line up with the parameter order of ExitBaseBinding's constructor:
        // a wrong index throws ClassCastException when the types differ, or silently binds the
        // wrong view when they match, as with the two View dividers in slots 15 and 16.
        super(view, (ImageView) bindings[5], (MaterialCardView) bindings[3], (MaterialCardView) bindings[2], (MaterialCardView) bindings[1], (ImageView) bindings[7], (ImageView) bindings[8], (View) bindings[16], (FrameLayout) bindings[9], (MaterialCardView) bindings[20], (ImageView) bindings[6], (ImageView) bindings[4], (View) bindings[15]);
        this.mDirtyFlags = -1;
        // Clearing these tags leaves each view's tag free for other use once mapBindings has
        // located the view.
        this.badRatingImage.setTag(null);
        this.privacyCard.setTag(null);
        this.shareCard.setTag(null);
        this.exitCard.setTag(null);
        this.goodRatingImage.setTag(null);
        this.greatRatingImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.frameAd.setTag(null);
        this.okayRatingImage.setTag(null);
        this.terribleRatingImage.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets DataBindingUtil.getBinding
        // find it from the view.
        view.setTag(R.id.dataBinding, this);
        // Each id here is a case in handleClick: 1 exits, 2 shares, 3 opens the
        // privacy dialog, and 4 to 8 are one to five stars.
        this.mListener9 = new ClickListener(this, 4);
        this.mListener5 = new ClickListener(this, 2);
        this.mListener11 = new ClickListener(this, 6);
        this.mListener6 = new ClickListener(this, 7);
        this.mListener10 = new ClickListener(this, 5);
        this.mListener4 = new ClickListener(this, 3);
        this.mListener8 = new ClickListener(this, 1);
        this.mListener7 = new ClickListener(this, 8);
        // Only bit 2 is set here, so the first executeBindings attaches listeners; bit 1 is raised
        // later by setVariable.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        invalidateAll();
    }

    // Binds the included shimmer layout before the base constructor runs.
    private static Object[] bindShimmerLayout(Object[] bindings) {
        // Slot 10 comes from the shimmerLayout entry in sViewsWithIds, and it is null when the
        // inflated view has no such child, in which case nothing is bound.
        Object shimmerLayout = bindings[10];
        if (shimmerLayout != null) {
            LayoutShimmerLayoutBinding.bind((View) shimmerLayout);
        }
        return bindings;
    }

    @Override
    public final void handleClick(int sourceId) {
        switch (sourceId) {
            case 1:
                Exit exit = this.exitActivity;
                if (exit != null) {
                    // The home screen is launched before the process is killed.
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.addCategory("android.intent.category.HOME");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    exit.startActivity(intent);
                    // The process is sent SIGKILL.
                    Process.sendSignal(Process.myPid(), Process.SIGNAL_KILL);
                    // Both calls target this process, and after them finishAffinity and
                    // System.exit are further ways to end the app.
                    Process.killProcess(Process.myPid());
                    exit.finishAffinity();
                    System.exit(0);
                    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                }
                return;
            case 2:
                Exit exit2 = this.exitActivity;
                if (exit2 != null) {
                    Context context = exit2.getBinding().getRoot().getContext();
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.setType("text/plain");
                    // trimIndent removes the trailing blank line and the one leading space, so a
                    // package of com.example gives text starting with Hey and ending in
                    // id=com.example. With a null context the text ends in null instead.
                    intent2.putExtra("android.intent.extra.TEXT", StringsKt.trimIndent(" Hey check out my app at https://play.google.com/store/apps/details?id=" + (context != null ? context.getPackageName() : null) + "\n                        "));
                    intent2.putExtra("android.intent.extra.SUBJECT", context != null ? context.getString(R.string.app_name) : null);
                    // A null context leaves the share intent built but never started.
                    if (context != null) {
                        context.startActivity(Intent.createChooser(intent2, "Share via"));
                        return;
                    }
                    return;
                }
                return;
            case 3:
                Exit exit3 = this.exitActivity;
                if (exit3 != null) {
                    // Inflation errors land in the outer catch and dialog setup errors in the
                    // inner one, and both just return, so a failure shows no dialog and reports
                    // nothing.
                    try {
                        LayoutInflater from = LayoutInflater.from(exit3.getBinding().getRoot().getContext());
                        // With a null parent and attachToParent false, the root is left free to
                        // become the dialog's content view.
                        CheckableCardBinding checkableCardBinding = (CheckableCardBinding) DataBindingUtil.inflate(from, R.layout.privacy_dialog, null, false);
                        View root = checkableCardBinding.getRoot();
                        try {
                            Dialog dialog = new Dialog(root.getContext());
                            dialog.setContentView(root);
                            Window window = dialog.getWindow();
                            // If getWindow returns null, the call here throws and the inner catch
                            // skips the dialog.
                            window.setBackgroundDrawableResource(R.color.transparent);
                            // With both off, neither the back key nor a touch outside the dialog
                            // dismisses it, so it closes only through code outside the framework's
                            // cancel handling.
                            dialog.setCancelable(false);
                            dialog.setCanceledOnTouchOutside(false);
                            MaterialCheckBox materialCheckBox = checkableCardBinding.checkBox;
                            View btnContinue = checkableCardBinding.btnContinue;
                            btnContinue.setOnClickListener(new DontShowAgainClickListener(materialCheckBox, checkableCardBinding, dialog, 0));
                            checkableCardBinding.tvPrivacyTextCheckBox2.setOnClickListener(new ActionClickListener(6, exit3, dialog));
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
            // Cases 4 to 8 are one to five stars: case n fills the first n minus 3 star images and
            // outlines the rest, so case 6 fills terrible, bad and okay and outlines good and
            // great.
            case 4:
                Exit exit4 = this.exitActivity;
                if (exit4 != null) {
                    exit4.getBinding().terribleRatingImage.setImageDrawable(ContextCompat.getDrawable(exit4, R.drawable.baseline_star_24));
                    exit4.getBinding().badRatingImage.setImageDrawable(ContextCompat.getDrawable(exit4, R.drawable.baseline_star_outline_24));
                    exit4.getBinding().okayRatingImage.setImageDrawable(ContextCompat.getDrawable(exit4, R.drawable.baseline_star_outline_24));
                    exit4.getBinding().goodRatingImage.setImageDrawable(ContextCompat.getDrawable(exit4, R.drawable.baseline_star_outline_24));
                    exit4.getBinding().greatRatingImage.setImageDrawable(ContextCompat.getDrawable(exit4, R.drawable.baseline_star_outline_24));
                    // Ratings of one to three stars send a feedback email with their label, while
                    // four and five stars open the Play Store.
                    exit4.sendFeedbackEmail("TERRIBLE");
                    return;
                }
                return;
            case 5:
                Exit exit5 = this.exitActivity;
                if (exit5 != null) {
                    exit5.getBinding().terribleRatingImage.setImageDrawable(ContextCompat.getDrawable(exit5, R.drawable.baseline_star_24));
                    exit5.getBinding().badRatingImage.setImageDrawable(ContextCompat.getDrawable(exit5, R.drawable.baseline_star_24));
                    exit5.getBinding().okayRatingImage.setImageDrawable(ContextCompat.getDrawable(exit5, R.drawable.baseline_star_outline_24));
                    exit5.getBinding().goodRatingImage.setImageDrawable(ContextCompat.getDrawable(exit5, R.drawable.baseline_star_outline_24));
                    exit5.getBinding().greatRatingImage.setImageDrawable(ContextCompat.getDrawable(exit5, R.drawable.baseline_star_outline_24));
                    exit5.sendFeedbackEmail("BAD");
                    return;
                }
                return;
            case 6:
                Exit exit6 = this.exitActivity;
                if (exit6 != null) {
                    exit6.getBinding().terribleRatingImage.setImageDrawable(ContextCompat.getDrawable(exit6, R.drawable.baseline_star_24));
                    exit6.getBinding().badRatingImage.setImageDrawable(ContextCompat.getDrawable(exit6, R.drawable.baseline_star_24));
                    exit6.getBinding().okayRatingImage.setImageDrawable(ContextCompat.getDrawable(exit6, R.drawable.baseline_star_24));
                    exit6.getBinding().goodRatingImage.setImageDrawable(ContextCompat.getDrawable(exit6, R.drawable.baseline_star_outline_24));
                    exit6.getBinding().greatRatingImage.setImageDrawable(ContextCompat.getDrawable(exit6, R.drawable.baseline_star_outline_24));
                    exit6.sendFeedbackEmail("OKAY");
                    return;
                }
                return;
            case 7:
                Exit exit7 = this.exitActivity;
                if (exit7 != null) {
                    exit7.getBinding().terribleRatingImage.setImageDrawable(ContextCompat.getDrawable(exit7, R.drawable.baseline_star_24));
                    exit7.getBinding().badRatingImage.setImageDrawable(ContextCompat.getDrawable(exit7, R.drawable.baseline_star_24));
                    exit7.getBinding().okayRatingImage.setImageDrawable(ContextCompat.getDrawable(exit7, R.drawable.baseline_star_24));
                    exit7.getBinding().goodRatingImage.setImageDrawable(ContextCompat.getDrawable(exit7, R.drawable.baseline_star_24));
                    exit7.getBinding().greatRatingImage.setImageDrawable(ContextCompat.getDrawable(exit7, R.drawable.baseline_star_outline_24));
                    // Four stars, like five, go to openPlayStore instead of the feedback email.
                    exit7.openPlayStore();
                    return;
                }
                return;
            case 8:
                Exit exit8 = this.exitActivity;
                if (exit8 != null) {
                    exit8.getBinding().terribleRatingImage.setImageDrawable(ContextCompat.getDrawable(exit8, R.drawable.baseline_star_24));
                    exit8.getBinding().badRatingImage.setImageDrawable(ContextCompat.getDrawable(exit8, R.drawable.baseline_star_24));
                    exit8.getBinding().okayRatingImage.setImageDrawable(ContextCompat.getDrawable(exit8, R.drawable.baseline_star_24));
                    exit8.getBinding().goodRatingImage.setImageDrawable(ContextCompat.getDrawable(exit8, R.drawable.baseline_star_24));
                    exit8.getBinding().greatRatingImage.setImageDrawable(ContextCompat.getDrawable(exit8, R.drawable.baseline_star_24));
                    exit8.openPlayStore();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // The flags are read and cleared in one locked step, so a bit set by setVariable after
        // this point stays pending for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 alone attaches nothing, because each listener reads exitActivity only when it is
        // clicked, so a new activity takes effect without rebinding.
        if ((j & 2) != 0) {
            this.badRatingImage.setOnClickListener(this.mListener10);
            this.privacyCard.setOnClickListener(this.mListener4);
            this.shareCard.setOnClickListener(this.mListener5);
            this.exitCard.setOnClickListener(this.mListener8);
            this.goodRatingImage.setOnClickListener(this.mListener6);
            this.greatRatingImage.setOnClickListener(this.mListener7);
            this.okayRatingImage.setOnClickListener(this.mListener11);
            // All eight views get their listeners in this one block, each matched to the
            // handleClick id for that view, for example terribleRatingImage to id 4.
            this.terribleRatingImage.setOnClickListener(this.mListener9);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, so after setVariable this reports true even though bit 1 causes
            // no work in executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the whole of this binding's state, so resetting to it and requesting a
            // rebind reattaches every listener.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false so callers know it was not handled, and a value that
        // is not an Exit throws ClassCastException on the cast.
        if (BR.exitActivity == variableId) {
            this.exitActivity = (Exit) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            // Observers of exitActivity are told of the change before the rebind is queued.
            notifyPropertyChanged(BR.exitActivity);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so every change notification is ignored.
        return false;
    }
}
