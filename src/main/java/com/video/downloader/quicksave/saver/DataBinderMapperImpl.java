/*
 * Maps layout resources to their generated data-binding classes for the binding lookup. Three
 * static tables are filled once at class load. layoutIds turns a layout resource id into an index
 * from 1 to 22. layoutTags turns a root view's tag string back into a layout resource id. brNames
 * turns a binding-variable id into its name. getDataBinder uses the index to pick a binding class,
 * but only after the root view's tag matches the expected "layout/<name>_0" string. Unknown
 * layouts yield null, and collectDependencies adds the base adapters mapper so other layouts can
 * be resolved there.
 */
package com.video.downloader.quicksave.saver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import app.databinding.AntiTheftDialogBinding;
import app.databinding.BrowserBinding;
import app.databinding.TrendingVideosBindingImpl;
import app.databinding.DownloadsBinding;
import app.databinding.ExitBinding;
import app.databinding.LinkNotSupportedDialogBinding;
import app.databinding.BookmarksBinding;
import app.databinding.DownloadsTabBindingImpl;
import app.databinding.MainScreenBinding;
import app.databinding.NativeAdBinding;
import app.databinding.NativeAdPortraitBindingImpl;
import app.databinding.AntiTheftAdBindingImpl;
import app.databinding.NoNetworkBinding;
import app.databinding.OnboardingBinding;
import app.databinding.PremiumDialogBinding;
import app.databinding.PrivacyDialogBinding;
import app.databinding.ProgressDialogBinding;
import app.databinding.DownloadedFilesBinding;
import app.databinding.SplashBinding;
import app.databinding.VideosListDialogBinding;
import app.databinding.VideoDetailBinding;
import app.databinding.WebViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values are the case numbers in getDataBinder;
     * SparseIntArray.get returns 0 for a missing key, so 0 is never used as an index and stands
     * for an unknown layout.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(22);

    static {
        // Each index must equal the case that builds that layout's binding. A new layout needs a
        // put here, a tag entry below and a matching case. The capacity of 22 is only an initial
        // size, not a limit.
        layoutIds.put(R.layout.activity_bookmarks, 1);
        layoutIds.put(R.layout.activity_browser, 2);
        layoutIds.put(R.layout.activity_download_details, 3);
        layoutIds.put(R.layout.activity_downloads_tab, 4);
        layoutIds.put(R.layout.activity_exit, 5);
        layoutIds.put(R.layout.activity_help, 6);
        layoutIds.put(R.layout.activity_main, 7);
        layoutIds.put(R.layout.activity_no_network, 8);
        layoutIds.put(R.layout.activity_privacy_policy_web_view, 9);
        layoutIds.put(R.layout.activity_splash, 10);
        layoutIds.put(R.layout.activity_trending_videos, 11);
        layoutIds.put(R.layout.antitheft_ad, 12);
        layoutIds.put(R.layout.dialog_adisloading, 13);
        layoutIds.put(R.layout.dialog_antitheft_playstore, 14);
        layoutIds.put(R.layout.dialog_link_not_supported, 15);
        layoutIds.put(R.layout.dialog_videoslist, 16);
        layoutIds.put(R.layout.fragment_download_manager, 17);
        layoutIds.put(R.layout.fragment_downloaded_files, 18);
        layoutIds.put(R.layout.fragment_in_app, 19);
        layoutIds.put(R.layout.item_view_native_ad, 20);
        layoutIds.put(R.layout.item_view_native_potrait, 21);
        layoutIds.put(R.layout.privacy_dialog, 22);
    }

    /**
     * Keys are the tag strings found on inflated root views, read back by getLayoutId; each must
     * be the same string that getDataBinder compares for that layout.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<>(22);

    static {
        layoutTags.put("layout/activity_bookmarks_0", R.layout.activity_bookmarks);
        layoutTags.put("layout/activity_browser_0", R.layout.activity_browser);
        layoutTags.put("layout/activity_download_details_0", R.layout.activity_download_details);
        layoutTags.put("layout/activity_downloads_tab_0", R.layout.activity_downloads_tab);
        layoutTags.put("layout/activity_exit_0", R.layout.activity_exit);
        layoutTags.put("layout/activity_help_0", R.layout.activity_help);
        layoutTags.put("layout/activity_main_0", R.layout.activity_main);
        layoutTags.put("layout/activity_no_network_0", R.layout.activity_no_network);
        layoutTags.put("layout/activity_privacy_policy_web_view_0", R.layout.activity_privacy_policy_web_view);
        layoutTags.put("layout/activity_splash_0", R.layout.activity_splash);
        layoutTags.put("layout/activity_trending_videos_0", R.layout.activity_trending_videos);
        layoutTags.put("layout/antitheft_ad_0", R.layout.antitheft_ad);
        layoutTags.put("layout/dialog_adisloading_0", R.layout.dialog_adisloading);
        layoutTags.put("layout/dialog_antitheft_playstore_0", R.layout.dialog_antitheft_playstore);
        layoutTags.put("layout/dialog_link_not_supported_0", R.layout.dialog_link_not_supported);
        layoutTags.put("layout/dialog_videoslist_0", R.layout.dialog_videoslist);
        layoutTags.put("layout/fragment_download_manager_0", R.layout.fragment_download_manager);
        layoutTags.put("layout/fragment_downloaded_files_0", R.layout.fragment_downloaded_files);
        layoutTags.put("layout/fragment_in_app_0", R.layout.fragment_in_app);
        layoutTags.put("layout/item_view_native_ad_0", R.layout.item_view_native_ad);
        layoutTags.put("layout/item_view_native_potrait_0", R.layout.item_view_native_potrait);
        layoutTags.put("layout/privacy_dialog_0", R.layout.privacy_dialog);
    }

    /**
     * Variable names keyed by BR id, used only by convertBrIdToString; BR._all is the id data
     * binding uses to mean every variable at once.
     */
    public static final SparseArray<String> brNames = new SparseArray<>(5);

    static {
        brNames.put(BR._all, "_all");
        brNames.put(BR.browser, "browser");
        brNames.put(BR.exitActivity, "exitActivity");
        brNames.put(BR.noNetworkActivity, "noNetworkActivity");
        brNames.put(BR.viewModel, "viewModel");
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The single extra mapper covers layouts this one does not know, so a null from
        // getDataBinder here can still be answered there.
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id missing from layoutIds gives 0, which skips the switch and falls through to
        // return null.
        int layoutIndex = layoutIds.get(layoutId);
        if (layoutIndex > 0) {
            // A null tag means the view was not inflated from a binding layout, so this throws
            // instead of returning null, which would read as an unknown layout.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (layoutIndex) {
                case 1: {
                    // Index and binding class must change together. Some class names differ from
                    // their layout names (activity_help builds OnboardingBinding), so edit
                    // by index, not by name.
                    if ("layout/activity_bookmarks_0".equals(tag)) {
                        return new BookmarksBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_bookmarks is invalid. Received: ", tag));
                }
                // Tags are compared exactly, so a view from another layout that reached this index
                // throws instead of building the wrong binding.
                case 2: {
                    if ("layout/activity_browser_0".equals(tag)) {
                        return new BrowserBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_browser is invalid. Received: ", tag));
                }
                // activity_download_details builds VideoDetailBinding; the exception text names
                // the layout, not the class.
                case 3: {
                    if ("layout/activity_download_details_0".equals(tag)) {
                        return new VideoDetailBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_download_details is invalid. Received: ", tag));
                }
                // Like cases 9, 11, 12 and 21, this builds an Impl class directly, passing only
                // the root view.
                case 4: {
                    if ("layout/activity_downloads_tab_0".equals(tag)) {
                        return new DownloadsTabBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_downloads_tab is invalid. Received: ", tag));
                }
                case 5: {
                    if ("layout/activity_exit_0".equals(tag)) {
                        return new ExitBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_exit is invalid. Received: ", tag));
                }
                case 6: {
                    if ("layout/activity_help_0".equals(tag)) {
                        return new OnboardingBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_help is invalid. Received: ", tag));
                }
                // MainScreenBinding is built for activity_main; the layout and class names differ,
                // as in several other cases.
                case 7: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainScreenBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_main is invalid. Received: ", tag));
                }
                case 8: {
                    if ("layout/activity_no_network_0".equals(tag)) {
                        return new NoNetworkBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_no_network is invalid. Received: ", tag));
                }
                // activity_privacy_policy_web_view builds WebViewBindingImpl.
                case 9: {
                    if ("layout/activity_privacy_policy_web_view_0".equals(tag)) {
                        return new WebViewBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_privacy_policy_web_view is invalid. Received: ", tag));
                }
                case 10: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new SplashBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_splash is invalid. Received: ", tag));
                }
                // activity_trending_videos builds TrendingVideosBindingImpl.
                case 11: {
                    if ("layout/activity_trending_videos_0".equals(tag)) {
                        return new TrendingVideosBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_trending_videos is invalid. Received: ", tag));
                }
                // antitheft_ad at 12 and dialog_antitheft_playstore at 14 have similar names but
                // build different classes, so keep their indexes apart when editing.
                case 12: {
                    if ("layout/antitheft_ad_0".equals(tag)) {
                        return new AntiTheftAdBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for antitheft_ad is invalid. Received: ", tag));
                }
                // dialog_adisloading builds ProgressDialogBinding.
                case 13: {
                    if ("layout/dialog_adisloading_0".equals(tag)) {
                        return new ProgressDialogBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_adisloading is invalid. Received: ", tag));
                }
                case 14: {
                    if ("layout/dialog_antitheft_playstore_0".equals(tag)) {
                        return new AntiTheftDialogBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_antitheft_playstore is invalid. Received: ", tag));
                }
                case 15: {
                    if ("layout/dialog_link_not_supported_0".equals(tag)) {
                        return new LinkNotSupportedDialogBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_link_not_supported is invalid. Received: ", tag));
                }
                case 16: {
                    if ("layout/dialog_videoslist_0".equals(tag)) {
                        return new VideosListDialogBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_videoslist is invalid. Received: ", tag));
                }
                // fragment_download_manager builds DownloadsBinding, while activity_downloads_tab
                // at index 4 builds DownloadsTabBindingImpl; the names are easy to mix up.
                case 17: {
                    if ("layout/fragment_download_manager_0".equals(tag)) {
                        return new DownloadsBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_download_manager is invalid. Received: ", tag));
                }
                // fragment_downloaded_files builds DownloadedFilesBinding.
                case 18: {
                    if ("layout/fragment_downloaded_files_0".equals(tag)) {
                        return new DownloadedFilesBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_downloaded_files is invalid. Received: ", tag));
                }
                // fragment_in_app builds PremiumDialogBinding, even though its layout name starts
                // with fragment.
                case 19: {
                    if ("layout/fragment_in_app_0".equals(tag)) {
                        return new PremiumDialogBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_in_app is invalid. Received: ", tag));
                }
                // item_view_native_ad and item_view_native_potrait at 20 and 21 build different
                // native-ad binding classes.
                case 20: {
                    if ("layout/item_view_native_ad_0".equals(tag)) {
                        return new NativeAdBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_view_native_ad is invalid. Received: ", tag));
                }
                // The spelling potrait must stay the same in the resource name, in layoutTags and
                // in this tag string, or the lookup fails.
                case 21: {
                    if ("layout/item_view_native_potrait_0".equals(tag)) {
                        return new NativeAdPortraitBindingImpl(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_view_native_potrait is invalid. Received: ", tag));
                }
                // Last index: layoutIds and layoutTags each hold 22 entries, so a new layout would
                // take index 23 in both places and get a case here.
                case 22: {
                    if ("layout/privacy_dialog_0".equals(tag)) {
                        return new PrivacyDialogBinding(view);
                    }
                    throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for privacy_dialog is invalid. Received: ", tag));
                }
            }
        }
        // Reached only for unknown layouts while the tables and this switch agree, since every
        // index from 1 to 22 has its own case.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of these layouts is built from several root views: the method only checks that the
        // first view of a known layout carries a tag, then returns null either way, and an empty
        // array skips the check.
        if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null or unknown tag both give 0, matching what layoutIds uses for unknown; e.g.
        // "layout/activity_main_0" gives R.layout.activity_main.
        Integer layoutId = tag == null ? null : layoutTags.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public final String convertBrIdToString(int brId) {
        // SparseArray.get returns null for any id not put into brNames.
        return brNames.get(brId);
    }
}
