/*
 * Caches the parent card, the content frame and the loading layout of a native ad row. Each view
 * is found by id once, when the holder is built.
 */
package app.trending;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.video.downloader.quicksave.saver.R;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final MaterialCardView adParentLayout;
    public final ConstraintLayout adLoadingLayout;
    public final FrameLayout adFrameLayout;

    public NativeAdViewHolder(View baseItemView){
        super(baseItemView);

        View parentView = baseItemView.findViewById(R.id.nativeAdParentLayout);
        // Each lookup throws at construction if the row layout lacks that id, so a wrong layout
        // fails at once rather than later through a null field.
        Intrinsics.checkNotNullExpressionValue(parentView, "findViewById(...)");
        this.adParentLayout = (MaterialCardView) parentView;
        View frameView = baseItemView.findViewById(R.id.nativeAdFrameLayout);
        Intrinsics.checkNotNullExpressionValue(frameView, "findViewById(...)");
        this.adFrameLayout = (FrameLayout) frameView;
        View loadingView = baseItemView.findViewById(R.id.adIsLoadingLayout);
        Intrinsics.checkNotNullExpressionValue(loadingView, "findViewById(...)");
        this.adLoadingLayout = (ConstraintLayout) loadingView;
    }
}
