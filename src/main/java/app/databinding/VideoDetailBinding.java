/*
 * Wires a video detail screen to a QualityViewModel through click listeners. The constructor maps
 * 41 view slots from the layout, passes the relevant ones to VideoDetailBaseBinding, and creates
 * seven ClickListener objects, each carrying an id. It then queues a rebind. On the first
 * executeBindings, the listeners are attached to the six quality and download cards and to the
 * favourite icon. A click calls back into handleClick with the listener's id, and handleClick
 * forwards a fixed string to the view model's selectQuality. setVariable swaps the view model, and
 * mDirtyFlags, guarded by this object's lock, tracks what still needs binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.video.downloader.quicksave.saver.BR;
import com.video.downloader.quicksave.saver.R;

import app.ui.navigation.QualityViewModel;
import androidx.databinding.ViewDataBinding;
import callback.ClickHandler;
import callback.ClickListener;

public final class VideoDetailBinding extends VideoDetailBaseBinding implements ClickHandler {

    /**
     * Slots 8 to 40 are located by view id. Slot 0 (the root) and slots 1 to 7 (the six cards and
     * the favourite icon) are not listed here; they are exactly the views whose tags the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adsLayout, 8);
        sViewsWithIds.put(R.id.bannerAdParentLayout, 9);
        sViewsWithIds.put(R.id.bannerDivider, 10);
        sViewsWithIds.put(R.id.bannerAdisLoading, 11);
        sViewsWithIds.put(R.id.bannerAdViewContainer, 12);
        sViewsWithIds.put(R.id.bannerDivider2, 13);
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.thumbnail_cardView, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
        sViewsWithIds.put(R.id.thumbnail_content, 17);
        sViewsWithIds.put(R.id.thumbnail, 18);
        sViewsWithIds.put(R.id.play_btn, 19);
        sViewsWithIds.put(R.id.title, 20);
        sViewsWithIds.put(R.id.ivRadioBtnUltraHd, 21);
        sViewsWithIds.put(R.id.tvUltraHd, 22);
        sViewsWithIds.put(R.id.tvUltraHdAvailabilityIndicator, 23);
        sViewsWithIds.put(R.id.ivRadioBtnFullHd, 24);
        sViewsWithIds.put(R.id.tvFullHd, 25);
        sViewsWithIds.put(R.id.tvFullHdAvailabilityIndicator, 26);
        sViewsWithIds.put(R.id.ivRadioBtnHd, 27);
        sViewsWithIds.put(R.id.tvHd, 28);
        sViewsWithIds.put(R.id.tvHdAvailabilityIndicator, 29);
        sViewsWithIds.put(R.id.ivRadioBtnSd, 30);
        sViewsWithIds.put(R.id.tvSd, 31);
        sViewsWithIds.put(R.id.tvSdAvailabilityIndicator, 32);
        sViewsWithIds.put(R.id.ivRadioBtnVGA, 33);
        sViewsWithIds.put(R.id.tvVGA, 34);
        sViewsWithIds.put(R.id.tvVGAAvailabilityIndicator, 35);
        sViewsWithIds.put(R.id.shimmerLayoutDownload, 36);
        sViewsWithIds.put(R.id.downloadsText, 37);
        sViewsWithIds.put(R.id.downloadsIV, 38);
        sViewsWithIds.put(R.id.topLayout, 39);
        sViewsWithIds.put(R.id.tvActivityName, 40);
    }

    public final ClickListener addToFavoritesListener;

    public final ClickListener fullHdListener;

    public final ClickListener hdListener;

    public long mDirtyFlags;

    public final ClickListener sdListener;

    public final ClickListener startDownloadListener;

    public final ClickListener ultraHdListener;

    public final ClickListener vgaListener;

    public VideoDetailBinding(@NonNull View rootView) {
        // A size of 41 covers slots 0 through 40, the highest index used in sViewsWithIds.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 41, null, sViewsWithIds));
    }

    private VideoDetailBinding(@NonNull View root, Object[] bindings) {
        // The arguments must follow the base constructor's parameter order; for example, slot 1 is
        // the favourite ImageView and slot 2 is the ultra HD card, matching their cleared tags
        // below.
        super(root,
                (ConstraintLayout) bindings[9],
                (FrameLayout) bindings[12],
                (TextView) bindings[11],
                (View) bindings[10],
                (View) bindings[13],
                (MaterialCardView) bindings[3],
                (MaterialCardView) bindings[4],
                (MaterialCardView) bindings[5],
                (MaterialCardView) bindings[7],
                (MaterialCardView) bindings[2],
                (MaterialCardView) bindings[6],
                (ImageView) bindings[1],
                (ImageView) bindings[24],
                (ImageView) bindings[27],
                (ImageView) bindings[30],
                (ImageView) bindings[21],
                (ImageView) bindings[33],
                (ProgressBar) bindings[16],
                (ShimmerFrameLayout) bindings[36],
                (ImageView) bindings[18],
                (ConstraintLayout) bindings[17],
                (TextView) bindings[20],
                (TextView) bindings[26],
                (TextView) bindings[29],
                (TextView) bindings[32],
                (TextView) bindings[23],
                (TextView) bindings[35]
        );
        // The constructor sets the flags to -1 and then overwrites them with 2 below before any
        // rebind can run.
        this.mDirtyFlags = -1L;
        // Clears the tags of the mapped views that were not located by id, leaving the root's
        // dataBinding tag as the only one set.
        cardFullHd.setTag(null);
        cardHd.setTag(null);
        cardSd.setTag(null);
        cardDownload.setTag(null);
        cardUltraHd.setTag(null);
        cardVGA.setTag(null);
        ivFavorite.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, (VideoDetailBinding) this);
        // Each id must match a case in handleClick: 1 is favorites, 2 ultra HD, 3 full HD, 4 HD,
        // 5 SD, 6 VGA and 7 start download.
        this.startDownloadListener = new ClickListener(this, 7);
        this.fullHdListener = new ClickListener(this, 3);
        this.addToFavoritesListener = new ClickListener(this, 1);
        this.sdListener = new ClickListener(this, 5);
        this.hdListener = new ClickListener(this, 4);
        this.vgaListener = new ClickListener(this, 6);
        this.ultraHdListener = new ClickListener(this, 2);
        // Bit 2 makes the first executeBindings attach all seven listeners.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void handleClick(int optionClick) {
        // Each case reads this.viewModel into a local once, so a null view model makes the click
        // do nothing rather than throw. Example: tapping cardHd fires hdListener with id 4, which
        // calls selectQuality("HD").
        boolean viewModelNotNull = false;
        QualityViewModel qualityViewModel;
        switch (optionClick) {
            case 1:
                qualityViewModel = this.viewModel;
                if (qualityViewModel != null) {
                    viewModelNotNull = true;
                }
                if (viewModelNotNull) {
                    qualityViewModel.selectQuality("AddToFavorites");
                    return;
                }
                return;
            case 2:
                qualityViewModel = this.viewModel;
                if (qualityViewModel != null) {
                    viewModelNotNull = true;
                }
                if (viewModelNotNull) {
                    qualityViewModel.selectQuality("UltraHd");
                    return;
                }
                return;
            case 3:
                qualityViewModel = this.viewModel;
                if (qualityViewModel != null) {
                    viewModelNotNull = true;
                }
                if (viewModelNotNull) {
                    qualityViewModel.selectQuality("FullHd");
                    return;
                }
                return;
            case 4:
                qualityViewModel = this.viewModel;
                if (qualityViewModel != null) {
                    viewModelNotNull = true;
                }
                if (viewModelNotNull) {
                    qualityViewModel.selectQuality("HD");
                    return;
                }
                return;
            case 5:
                qualityViewModel = this.viewModel;
                if (qualityViewModel != null) {
                    viewModelNotNull = true;
                }
                if (viewModelNotNull) {
                    qualityViewModel.selectQuality("SD");
                    return;
                }
                return;
            case 6:
                qualityViewModel = this.viewModel;
                if (qualityViewModel != null) {
                    viewModelNotNull = true;
                }
                if (viewModelNotNull) {
                    qualityViewModel.selectQuality("VGA");
                    return;
                }
                return;
            case 7:
                qualityViewModel = this.viewModel;
                if (qualityViewModel != null) {
                    viewModelNotNull = true;
                }
                if (viewModelNotNull) {
                    qualityViewModel.selectQuality("startDownload");
                    return;
                }
                return;
            // An id outside 1 to 7 is ignored.
            default:
                return;
        }
    }


    @Override
    public final void executeBindings() {
        // The flags are copied and reset under the lock, so an invalidation that arrives while the
        // listeners are being attached sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 2 attaches listeners. A pass with only bit 1 from setVariable (flags 1, and 1 &
        // 2 = 0) attaches nothing, which works because the listeners read viewModel when clicked.
        if ((dirtyFlags & 2) != 0) {
            this.cardFullHd.setOnClickListener(this.fullHdListener);
            this.cardHd.setOnClickListener(this.hdListener);
            this.cardSd.setOnClickListener(this.sdListener);
            this.cardDownload.setOnClickListener(this.startDownloadListener);
            this.cardUltraHd.setOnClickListener(this.ultraHdListener);
            this.cardVGA.setOnClickListener(this.vgaListener);
            this.ivFavorite.setOnClickListener(this.addToFavoritesListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2, so the next pass reattaches every listener.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted. A value of another type fails the cast with a
        // ClassCastException, and null is stored as is, which makes later clicks no-ops.
        if (BR.viewModel == variableId) {
            this.viewModel = (QualityViewModel) variable;
            synchronized (this) {
                // Bit 1 records the view model change; executeBindings does not act on it alone.
                this.mDirtyFlags |= 1L;
            }
            // Notifies observers of this binding that the viewModel property changed, then
            // schedules a rebind.
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
}
