/*
 * View binding for the native_ad layout, whose root must be a NativeAdView; inflate builds the
 * view tree with no parent and hands it to bind.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.video.downloader.quicksave.saver.R;

public final class NativeAdBinding implements ViewBinding {
    @NonNull
    private final NativeAdView rootView;

    private NativeAdBinding(@NonNull NativeAdView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.native_ad, null, false));
    }

    @NonNull
    public static NativeAdBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the given root isn't a NativeAdView.
        return new NativeAdBinding((NativeAdView) rootView);
    }
}
