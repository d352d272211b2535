/*
 * Stand-in for Material Components 1.9+ CarouselLayoutManager, which material 1.4.0 lacks. Only a
 * library copy in the app names it (a posted "refresh the keylines" task); no screen uses a
 * carousel, so this holds just that member.
 */
package com.google.android.material.carousel;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays out no items, unlike the library's carousel: onLayoutChildren is not overridden.
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    public CarouselLayoutManager() {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Drops the measured item positions by laying the carousel out again. */
    public void refreshKeylineState() {
        requestLayout();
    }
}
