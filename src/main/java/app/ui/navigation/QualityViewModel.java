/*
 * Forwards a chosen option name, unchanged, to the QualityListener held in quality. Seven names
 * are recognised: five quality levels (HD, SD, VGA, FullHd, UltraHd) plus AddToFavorites and
 * startDownload. Each case checks the hash and then the full text. Anything else, or a null
 * listener, is dropped without effect.
 */
package app.ui.navigation;

import androidx.lifecycle.ViewModel;

import app.ui.callbacks.QualityListener;

public final class QualityViewModel extends ViewModel {

    /**
     * Receives every recognised name, whether a quality level or an action, so the listener must
     * tell them apart by the string alone.
     */
    public QualityListener quality;

    /**
     * value must not be null. Matching is case-sensitive: "HD" hashes to 2300 and matches, while
     * "hd" hashes to 3324, reaches default and is ignored.
     */
    public final void selectQuality(String value) {
        int hashCode = value.hashCode();
        String eventName;
        QualityListener qualityListener;
        switch (hashCode) {

            case 2300:
                eventName = "HD";
                if (!value.equals(eventName)) {
                    return;
                }
                qualityListener = this.quality;
                if (qualityListener != null) {
                    qualityListener.onEvent(eventName);
                    return;
                }
                return;
            case 2641:
                eventName = "SD";
                if (!value.equals(eventName)) {
                    return;
                }
                qualityListener = this.quality;
                if (qualityListener != null) {
                    qualityListener.onEvent(eventName);
                    return;
                }
                return;
            case 84912:
                eventName = "VGA";
                if (!value.equals(eventName)) {
                    return;
                }
                qualityListener = this.quality;
                if (qualityListener != null) {
                    qualityListener.onEvent(eventName);
                    return;
                }
                return;
            case 1330970024:
                eventName = "UltraHd";
                if (!value.equals(eventName)) {
                    return;
                }
                qualityListener = this.quality;
                if (qualityListener != null) {
                    qualityListener.onEvent(eventName);
                    return;
                }
                return;
            case 1506775771:
                eventName = "AddToFavorites";
                if (!value.equals(eventName)) {
                    return;
                }
                qualityListener = this.quality;
                if (qualityListener != null) {
                    qualityListener.onEvent(eventName);
                    return;
                }
                return;
            // The same name is an action in NavigationViewModel, but here it goes to this model's
            // own quality listener.
            case 1554935562:
                eventName = "startDownload";
                if (!value.equals(eventName)) {
                    return;
                }
                qualityListener = this.quality;
                if (qualityListener != null) {
                    qualityListener.onEvent(eventName);
                    return;
                }
                return;
            case 2115416075:
                eventName = "FullHd";
                if (!value.equals(eventName)) {
                    return;
                }
                qualityListener = this.quality;
                if (qualityListener != null) {
                    qualityListener.onEvent(eventName);
                    return;
                }
                return;

            default:
                return;
        }

    }
}
