/*
 * Binds the main screen layout. The public constructor has mapBindings gather 53 views into an
 * array, passes 31 of them up to the base class, and creates one listener per interactive view,
 * each carrying a numeric id. The first executeBindings pass, scheduled by requestRebind, attaches
 * those listeners and a text watcher to etInput. Taps come back through handleClick, which turns
 * the id into an action name for the view model supplied through setVariable. Dirty flags guarded
 * by synchronized(this) coordinate setVariable, invalidateAll and executeBindings.
 */
package app.databinding;

import android.os.Build;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.video.downloader.quicksave.saver.BR;
import com.video.downloader.quicksave.saver.R;
import com.video.downloader.quicksave.saver.utils.AntiTheftAdView;

import adapters.TextWatcherAdapter;
import androidx.databinding.ViewDataBinding;
import callbacks.TextChangeHandler;
import callback.ClickHandler;
import callback.ClickListener;
import listeners.TextChangeListener;
import app.ui.navigation.NavigationViewModel;

public final class MainScreenBinding extends MainScreenBaseBinding implements ClickHandler, TextChangeHandler {

    /**
     * Maps layout ids of views that have no binding expression to fixed slots 16 to 52 in the
     * array built by mapBindings. Slots 0 to 15 are not listed; those are the views whose tags the
     * constructor clears, slot 0 being the root ConstraintLayout. The table is filled once in the
     * static block and every instance reads it.
     */
    @NonNull
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ivBg, 16);
        VIEW_IDS.put(R.id.bannerAdParentLayout, 17);
        VIEW_IDS.put(R.id.bannerDivider, 18);
        VIEW_IDS.put(R.id.bannerAdisLoading, 19);
        VIEW_IDS.put(R.id.bannerAdViewContainer, 20);
        VIEW_IDS.put(R.id.bannerDivider2, 21);
        VIEW_IDS.put(R.id.scrollView, 22);
        VIEW_IDS.put(R.id.download_icon, 23);
        VIEW_IDS.put(R.id.premiumUrlLayout, 24);
        VIEW_IDS.put(R.id.etPremiumUrl, 25);
        VIEW_IDS.put(R.id.tvDirectDownload, 26);
        VIEW_IDS.put(R.id.cvUrlInput, 27);
        VIEW_IDS.put(R.id.urlImageView, 28);
        VIEW_IDS.put(R.id.divider, 29);
        VIEW_IDS.put(R.id.ivDownloadIcon, 30);
        VIEW_IDS.put(R.id.lottieAnimationView, 31);
        VIEW_IDS.put(R.id.ivPremiumIcon, 32);
        VIEW_IDS.put(R.id.topIconsLayout, 33);
        VIEW_IDS.put(R.id.ivTrendingLinks, 34);
        VIEW_IDS.put(R.id.trendingLinksSimpleIconLayout, 35);
        VIEW_IDS.put(R.id.ivTrendingVideosIcon2, 36);
        VIEW_IDS.put(R.id.downloads_icon2, 37);
        VIEW_IDS.put(R.id.favourites_icon2, 38);
        VIEW_IDS.put(R.id.nativeAdParentLayout, 39);
        VIEW_IDS.put(R.id.nativeAdFrameLayout, 40);
        VIEW_IDS.put(R.id.adIsLoadingLayout, 41);
        VIEW_IDS.put(R.id.nativeAdProgressBar, 42);
        VIEW_IDS.put(R.id.nativeAdTvSmall, 43);
        VIEW_IDS.put(R.id.nativeAdTvBig, 44);
        VIEW_IDS.put(R.id.antiTheftAdLayout, 45);
        VIEW_IDS.put(R.id.ivAdLabel, 46);
        VIEW_IDS.put(R.id.rateUsCardView, 47);
        VIEW_IDS.put(R.id.verticalDividerRateUsLayout, 48);
        VIEW_IDS.put(R.id.horizontalDividerRateUsLayout, 49);
        VIEW_IDS.put(R.id.ivShareIcon, 50);
        VIEW_IDS.put(R.id.ivPrivacyPolicy, 51);
        VIEW_IDS.put(R.id.rateUs, 52);
    }

    /**
     * Bit 1 marks a new view model, and bit 2 means the listeners must be attached again. The
     * initial -1 sets every bit until the constructor replaces it with 2. Apart from that initial
     * value, this class reads and writes the field only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ClickListener badRatingCallback;
    @NonNull
    public final ClickListener terribleRatingCallback;
    @NonNull
    public final ClickListener startDownloadingCallback;
    @NonNull
    public final ClickListener startDownloadCallback;
    @NonNull
    public final ClickListener shareCallback;
    @NonNull
    public final ClickListener downloadsCallback;
    @NonNull
    public final ClickListener howToDownloadCallback;
    @NonNull
    public final ClickListener privacyCallback;
    @NonNull
    public final ClickListener favoritesCallback;
    @NonNull
    public final ClickListener trendingLinksCallback;
    @NonNull
    public final TextChangeListener textChangeListener;
    @NonNull
    public final ClickListener goodRatingCallback;
    @NonNull
    public final ClickListener greatRatingCallback;
    @NonNull
    public final ClickListener okayRatingCallback;
    @NonNull
    public final ClickListener pasteDownloadCallback;

    /**
     * 53 is one more than the highest slot in VIEW_IDS (52), so every mapped view has a place in
     * the array.
     */
    public MainScreenBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 53, null, VIEW_IDS));
    }

    /**
     * Each object[n] cast must match the type of the view placed in that slot by the layout, or
     * construction throws ClassCastException.
     */
    private MainScreenBinding(@NonNull View root, Object[] object) {
        super(root,
                (ConstraintLayout) object[41] /* adIsLoadingLayout */,
                (AntiTheftAdView) object[45] /* antiTheftAdLayout */,
                (ImageView) object[12] /* badRatingImage */,
                (ConstraintLayout) object[17] /* bannerAdParentLayout */,
                (FrameLayout) object[20] /* bannerAdViewContainer */,
                (TextView) object[19] /* bannerAdisLoading */,
                (View) object[18] /* bannerDivider */,
                (View) object[21] /* bannerDivider2 */,
                (ImageView) object[3] /* startDownloadImage */,
                (MaterialCardView) object[7] /* downloadsCard */,
                (ConstraintLayout) object[1] /* howToDownloadLayout */,
                (MaterialCardView) object[10] /* privacyCard */,
                (MaterialCardView) object[8] /* favoritesCard */,
                (MaterialCardView) object[9] /* shareCard */,
                (MaterialCardView) object[6] /* trendingLinksCard */,
                (View) object[29] /* divider */,
                (MaterialCardView) object[5] /* startDownloadingCard */,
                (EditText) object[2] /* etInput */,
                (ImageView) object[14] /* goodRatingImage */,
                (ImageView) object[15] /* greatRatingImage */,
                (View) object[49] /* horizontalDividerRateUsLayout */,
                (ImageView) object[30] /* ivDownloadIcon */,
                (ImageView) object[34] /* ivTrendingLinks */,
                (LottieAnimationView) object[31] /* lottieAnimationView */,
                (FrameLayout) object[40] /* nativeAdFrameLayout */,
                (MaterialCardView) object[39] /* nativeAdParentLayout */,
                (ImageView) object[13] /* okayRatingImage */,
                (MaterialCardView) object[4] /* pasteDownloadCard */,
                (NestedScrollView) object[22] /* scrollView */,
                (ImageView) object[11] /* terribleRatingImage */,
                (View) object[48] /* verticalDividerRateUsLayout */
        );
        ConstraintLayout adIsLoadingLayout = (ConstraintLayout) object[41];
        AntiTheftAdView animatedText = (AntiTheftAdView) object[45];
        ImageView badRatingImage = (ImageView) object[12];
        ConstraintLayout bannerAdParentLayout = (ConstraintLayout) object[17];
        FrameLayout bannerAdViewContainer = (FrameLayout) object[20];
        TextView bannerAdIsLoading = (TextView) object[19];
        View bannerDivider = (View) object[18];
        View bannerDivider2 = (View) object[21];
        ImageView startDownloadImage = (ImageView) object[3];
        MaterialCardView downloadsCard = (MaterialCardView) object[7];
        ConstraintLayout howToDownloadLayout = (ConstraintLayout) object[1];
        MaterialCardView privacyCard = (MaterialCardView) object[10];
        MaterialCardView favoritesCard = (MaterialCardView) object[8];
        MaterialCardView shareCard = (MaterialCardView) object[9];
        MaterialCardView trendingLinksCard = (MaterialCardView) object[6];
        MaterialCardView cvUrlInput = (MaterialCardView) object[27];
        View divider = (View) object[29];
        MaterialCardView startDownloadingCard = (MaterialCardView) object[5];
        ImageView downloadIcon = (ImageView) object[23];
        ImageView downloadsIcon2 = (ImageView) object[37];
        EditText editText = (EditText) object[2];
        MaterialCardView etPremiumUrl = (MaterialCardView) object[25];
        ImageView favouritesIcon2 = (ImageView) object[38];
        ImageView goodRatingImage = (ImageView) object[14];
        ImageView greatRatingImage = (ImageView) object[15];
        View horizontalDividerRateUsLayout = (View) object[49];
        ImageView ivAdLabel = (ImageView) object[46];
        ImageView ivBg = (ImageView) object[16];
        ImageView ivDownloadIcon = (ImageView) object[30];
        ImageView ivPremiumIcon = (ImageView) object[32];
        ImageView ivPrivacyPolicy = (ImageView) object[51];
        ImageView ivShareIcon = (ImageView) object[50];
        ImageView ivTrendingLinks = (ImageView) object[34];
        ImageView ivTrendingVideosIcon2 = (ImageView) object[36];
        LottieAnimationView lottieAnimationView = (LottieAnimationView) object[31];
        FrameLayout nativeAdFrameLayout = (FrameLayout) object[40];
        MaterialCardView nativeAdParentLayout = (MaterialCardView) object[39];
        ProgressBar nativeAdProgressBar = (ProgressBar) object[42];
        TextView nativeAdTvBig = (TextView) object[44];
        TextView nativeAdTvSmall = (TextView) object[43];
        ImageView okayRatingImage = (ImageView) object[13];
        MaterialCardView pasteDownloadCard = (MaterialCardView) object[4];
        ConstraintLayout premiumUrlLayout = (ConstraintLayout) object[24];
        TextView rateUs = (TextView) object[52];
        MaterialCardView rateUsCardView = (MaterialCardView) object[47];
        NestedScrollView nestedScrollView = (NestedScrollView) object[22];
        ImageView terribleRatingImage = (ImageView) object[11];
        ConstraintLayout topIconsLayout = (ConstraintLayout) object[33];
        LinearLayout trendingLinksSimpleIconLayout = (LinearLayout) object[35];
        TextView tvDirectDownload = (TextView) object[26];
        ImageView urlImageView = (ImageView) object[28];
        View verticalDividerRateUsLayout = (View) object[48];

        // Clears the tag on each view in slots 0 to 15, the views mapBindings locates by tag
        // rather than through VIEW_IDS.
        this.badRatingImage.setTag(null);
        this.startDownloadImage.setTag(null);
        this.downloadsCard.setTag(null);
        this.howToDownloadLayout.setTag(null);
        this.privacyCard.setTag(null);
        this.favoritesCard.setTag(null);
        this.shareCard.setTag(null);
        this.trendingLinksCard.setTag(null);
        this.startDownloadingCard.setTag(null);
        this.etInput.setTag(null);
        this.goodRatingImage.setTag(null);
        this.greatRatingImage.setTag(null);
        ((ConstraintLayout) object[0]).setTag(null);
        this.okayRatingImage.setTag(null);
        this.pasteDownloadCard.setTag(null);
        this.terribleRatingImage.setTag(null);

        // Storing the binding on the root under R.id.dataBinding lets the data-binding library
        // find it again from the view.
        root.setTag(R.id.dataBinding, this);
        // Each listener id equals the array slot of the view it is later attached to. For example,
        // goodRatingImage sits in object[14], goodRatingCallback carries 14, and handleClick maps
        // 14 to "goodRating".
        this.goodRatingCallback = new ClickListener(this, 14);
        this.favoritesCallback = new ClickListener(this, 8);
        this.startDownloadingCallback = new ClickListener(this, 5);
        this.privacyCallback = new ClickListener(this, 10);
        this.okayRatingCallback = new ClickListener(this, 13);
        this.terribleRatingCallback = new ClickListener(this, 11);
        this.pasteDownloadCallback = new ClickListener(this, 4);
        this.trendingLinksCallback = new ClickListener(this, 6);
        this.badRatingCallback = new ClickListener(this, 12);
        // Id 2 matches etInput's slot. handleClick has no case for 2, so this id never dispatches
        // an action there.
        this.textChangeListener = new TextChangeListener(this, 2);
        this.greatRatingCallback = new ClickListener(this, 15);
        this.startDownloadCallback = new ClickListener(this, 3);
        this.howToDownloadCallback = new ClickListener(this, 1);
        this.shareCallback = new ClickListener(this, 9);
        this.downloadsCallback = new ClickListener(this, 7);
        // Only bit 2 is set, so the first executeBindings attaches every listener. requestRebind
        // schedules that pass instead of running it inside the constructor.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlag & 2L) != 0L) {
            this.badRatingImage.setOnClickListener(this.badRatingCallback);
            this.startDownloadImage.setOnClickListener(this.startDownloadCallback);
            this.downloadsCard.setOnClickListener(this.downloadsCallback);
            this.howToDownloadLayout.setOnClickListener(this.howToDownloadCallback);
            this.privacyCard.setOnClickListener(this.privacyCallback);
            this.favoritesCard.setOnClickListener(this.favoritesCallback);
            this.shareCard.setOnClickListener(this.shareCallback);
            this.trendingLinksCard.setOnClickListener(this.trendingLinksCallback);
            this.startDownloadingCard.setOnClickListener(this.startDownloadingCallback);
            EditText etInput = this.etInput;
            TextChangeListener listener = this.textChangeListener;
            TextWatcherAdapter watcherAdapter;
            if (listener == null) {
                watcherAdapter = null;
            } else {
                watcherAdapter = new TextWatcherAdapter(listener);
            }
            int mode = Build.VERSION.SDK_INT;
            // Swap the watcher tracked in the view's tag for the new one
            Object tag = etInput.getTag(R.id.textWatcher);
            etInput.setTag(R.id.textWatcher, watcherAdapter);
            TextWatcher previousWatcher = (TextWatcher) tag;
            // Removing the old watcher before adding the new one keeps a single watcher from this
            // binding on etInput. Without it, each invalidateAll would add another watcher, and
            // every keystroke would be reported once per rebind.
            if (previousWatcher != null) {
                etInput.removeTextChangedListener(previousWatcher);
            }
            if (watcherAdapter != null) {
                etInput.addTextChangedListener(watcherAdapter);
            }
            this.goodRatingImage.setOnClickListener(this.goodRatingCallback);
            this.greatRatingImage.setOnClickListener(this.greatRatingCallback);
            this.okayRatingImage.setOnClickListener(this.okayRatingCallback);
            this.pasteDownloadCard.setOnClickListener(this.pasteDownloadCallback);
            this.terribleRatingImage.setOnClickListener(this.terribleRatingCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if ((this.mDirtyFlags != 0L)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void handleTextChanged(int sourceId, CharSequence s, int start, int before, int count) {
        // The text typed into etInput is read by the activity's own TextWatcher.
    }

    @Override
    public final void handleClick(int callbackId) {
        NavigationViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if ((viewModelJavaLangObjectNull)) {
            switch (callbackId) {
                case 1:
                    viewModel.dispatchAction("HowToDownload");
                    break;
                case 3:
                    viewModel.dispatchAction("startDownload");
                    break;
                case 4:
                    viewModel.dispatchAction("pasteDownload");
                    break;
                case 5:
                    viewModel.dispatchAction("startDownloading");
                    break;
                case 6:
                    viewModel.dispatchAction("TrendingLinks");
                    break;
                case 7:
                    viewModel.dispatchAction("downloads");
                    break;
                case 8:
                    viewModel.dispatchAction("favorites");
                    break;
                case 9:
                    viewModel.dispatchAction("btnShare");
                    break;
                case 10:
                    viewModel.dispatchAction("btnPrivacy");
                    break;
                case 11:
                    viewModel.dispatchAction("terribleRating");
                    break;
                case 12:
                    viewModel.dispatchAction("badRating");
                    break;
                case 13:
                    viewModel.dispatchAction("okayRating");
                    break;
                case 14:
                    viewModel.dispatchAction("goodRating");
                    break;
                case 15:
                    viewModel.dispatchAction("greatRating");
                    break;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            this.viewModel = (NavigationViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
