/*
 * Turns action names from the UI into screen changes or listener events. Four names open a screen
 * by passing an activity class to the navigator, which must be a MainActivity. Eleven others are
 * sent to the QualityListener, all under the same name except "removeAds", which is sent as
 * "inApp". A name matches only when both its hashCode and its full text agree. Unknown strings,
 * and any action whose target field is null, are ignored.
 */
package app.ui.navigation;

import androidx.lifecycle.ViewModel;

import app.ui.callbacks.NavigationListener;
import app.ui.callbacks.QualityListener;

import com.video.downloader.quicksave.saver.view.ui.activities.Bookmarks;
import com.video.downloader.quicksave.saver.view.ui.activities.DownloadsTab;
import com.video.downloader.quicksave.saver.view.ui.activities.Help;
import com.video.downloader.quicksave.saver.view.ui.activities.MainActivity;
import com.video.downloader.quicksave.saver.view.ui.activities.TrendingVideos;

public final class NavigationViewModel extends ViewModel {


    public String url;

    /**
     * Receives event names. While it is null, every event case returns without doing anything.
     */
    public QualityListener listener;

    /**
     * Must be a MainActivity, because the navigation path casts it before opening a screen. Any
     * other implementation ends in a ClassCastException.
     */
    public NavigationListener navigator;

    /**
     * value must not be null, because its hashCode is taken first. Each case compares the full
     * string after the hash match, so a different string with an equal hash reaches a plain
     * return. For example, "downloads" hits its hash case, passes equals, sets cls to DownloadsTab
     * and breaks to the shared openActivity call.
     */
    public final void dispatchAction(String value) {
        int hashCode = value.hashCode();
        String eventName;
        QualityListener qualityListener;
        Class cls;
        NavigationListener navigationListener;
        switch (hashCode) {
            // favorites opens Bookmarks. Like the other three screen cases, it leaves the switch
            // by break rather than return, so it continues to the code after the switch.
            case -1785238953:
                if (!value.equals("favorites")) {
                    return;
                }
                navigationListener = this.navigator;
                if (navigationListener != null) {
                    cls = Bookmarks.class;
                } else {
                    return;
                }
                break;
            // From here on, event cases pass the matched name itself to the listener, so the
            // listener receives exactly the UI string.
            case -1504010868:
                eventName = "btnPrivacy";
                if (!value.equals(eventName)) {
                    return;
                }
                qualityListener = this.listener;
                if (qualityListener != null) {
                    qualityListener.onEvent(eventName);
                    return;
                }
                return;
            case -1348794309:
                eventName = "pasteDownload";
                if (!value.equals(eventName)) {
                    return;
                }
                qualityListener = this.listener;
                if (qualityListener != null) {
                    qualityListener.onEvent(eventName);
                    return;
                }
                return;
            case -753856047:
                eventName = "okayRating";
                if (!value.equals(eventName)) {
                    return;
                }
                qualityListener = this.listener;
                if (qualityListener != null) {
                    qualityListener.onEvent(eventName);
                    return;
                }
                return;
            case -649798470:
                eventName = "goodRating";
                if (!value.equals(eventName)) {
                    return;
                }
                qualityListener = this.listener;
                if (qualityListener != null) {
                    qualityListener.onEvent(eventName);
                    return;
                }
                return;
            case 94839810:
                eventName = "coins";
                value.equals(eventName);
                return;
            case 150940456:
                eventName = "browser";
                value.equals(eventName);
                return;
            case 366448266:
                eventName = "greatRating";
                if (!value.equals(eventName)) {
                    return;
                }
                qualityListener = this.listener;
                if (qualityListener != null) {
                    qualityListener.onEvent(eventName);
                    return;
                }
                return;
            // Unlike the other event cases, this one sends "inApp" to the listener, not the
            // matched name "removeAds".
            case 1282345356:
                if (!value.equals("removeAds")) {
                    return;
                }
                qualityListener = this.listener;
                if (qualityListener != null) {
                    qualityListener.onEvent("inApp");
                    return;
                }
                return;
            case 1312704747:
                if (!value.equals("downloads")) {
                    return;
                }
                navigationListener = this.navigator;
                if (navigationListener != null) {
                    cls = DownloadsTab.class;
                } else {
                    return;
                }
                break;
            case 1508786690:
                eventName = "badRating";
                if (!value.equals(eventName)) {
                    return;
                }
                qualityListener = this.listener;
                if (qualityListener != null) {
                    qualityListener.onEvent(eventName);
                    return;
                }
                return;
            // Action names differ from screen names here: "TrendingLinks" opens TrendingVideos,
            // and "HowToDownload" below opens Help.
            case 1527425396:
                if (!value.equals("TrendingLinks")) {
                    return;
                }
                navigationListener = this.navigator;
                if (navigationListener != null) {
                    cls = TrendingVideos.class;
                } else {
                    return;
                }
                break;
            case 1554935562:
                eventName = "startDownload";
                if (!value.equals(eventName)) {
                    return;
                }
                qualityListener = this.listener;
                if (qualityListener != null) {
                    qualityListener.onEvent(eventName);
                    return;
                }
                return;
            case 1690631104:
                eventName = "terribleRating";
                if (!value.equals(eventName)) {
                    return;
                }
                qualityListener = this.listener;
                if (qualityListener != null) {
                    qualityListener.onEvent(eventName);
                    return;
                }
                return;
            case 1810500723:
                if (!value.equals("HowToDownload")) {
                    return;
                }
                navigationListener = this.navigator;
                if (navigationListener != null) {
                    cls = Help.class;
                } else {
                    return;
                }
                break;
            case 1863144600:
                eventName = "startDownloading";
                if (!value.equals(eventName)) {
                    return;
                }
                qualityListener = this.listener;
                if (qualityListener != null) {
                    qualityListener.onEvent(eventName);
                    return;
                }
                return;
            case 2096986851:
                eventName = "btnShare";
                if (!value.equals(eventName)) {
                    return;
                }
                qualityListener = this.listener;
                if (qualityListener != null) {
                    qualityListener.onEvent(eventName);
                    return;
                }
                return;
            default:
                return;
        }

        // Only the four break paths reach this point, and each has already checked navigator for
        // null and set cls, so both are defined here.
        MainActivity activity = (MainActivity) navigationListener;
        activity.openActivity(cls);
    }

}
