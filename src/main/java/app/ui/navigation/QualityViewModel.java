package app.ui.navigation;

import androidx.lifecycle.ViewModel;

import app.ui.callbacks.QualityListener;

/**
 * Forwards a fixed set of event names to the quality listener. Names outside the set, and any name
 * while no listener is attached, are dropped.
 */
public final class QualityViewModel extends ViewModel {

    public QualityListener quality;

    /**
     * A null value throws at hashCode() before any case is tried. The equals check in each case
     * guards against other strings that share the hash code.
     */
    public final void selectQuality(String value) {
        int hashCode = value.hashCode();
        String str;
        QualityListener qualityListener;
        switch (hashCode) {

            case 2300:
                str = "HD";
                if (!value.equals(str)) {
                    return;
                }
                qualityListener = this.quality;
                if (qualityListener != null) {
                    // The listener gets the constant, which is equal to value, so callers always
                    // see one of the seven names shown.
                    qualityListener.onEvent(str);
                    return;
                }
                return;
            case 2641:
                str = "SD";
                if (!value.equals(str)) {
                    return;
                }
                qualityListener = this.quality;
                if (qualityListener != null) {
                    qualityListener.onEvent(str);
                    return;
                }
                return;
            case 84912:
                str = "VGA";
                if (!value.equals(str)) {
                    return;
                }
                qualityListener = this.quality;
                if (qualityListener != null) {
                    qualityListener.onEvent(str);
                    return;
                }
                return;
            case 1330970024:
                str = "UltraHd";
                if (!value.equals(str)) {
                    return;
                }
                qualityListener = this.quality;
                if (qualityListener != null) {
                    qualityListener.onEvent(str);
                    return;
                }
                return;
            // Events that are not qualities are forwarded through the same listener, so the
            // listener has to tell them apart by name.
            case 1506775771:
                str = "AddToFavorites";
                if (!value.equals(str)) {
                    return;
                }
                qualityListener = this.quality;
                if (qualityListener != null) {
                    qualityListener.onEvent(str);
                    return;
                }
                return;
            case 1554935562:
                str = "startDownload";
                if (!value.equals(str)) {
                    return;
                }
                qualityListener = this.quality;
                if (qualityListener != null) {
                    qualityListener.onEvent(str);
                    return;
                }
                return;
            case 2115416075:
                str = "FullHd";
                if (!value.equals(str)) {
                    return;
                }
                qualityListener = this.quality;
                if (qualityListener != null) {
                    qualityListener.onEvent(str);
                    return;
                }
                return;

            default:
                return;
        }

    }
}
