/*
 * Stand-in for Material Components 1.9+ SideSheetBehavior, which material 1.4.0 lacks. Only a
 * library copy in the app names it (the sheet's "continue settling" task); no screen uses a side
 * sheet, so this holds just the members that task reads and calls.
 */
package com.google.android.material.sidesheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_SETTLING = 2;

    public ViewDragHelper viewDragHelper;
    public int state;

    public SideSheetBehavior() {
    }

    public SideSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the state; the library's version also tells the sheet's callbacks of the change.
     */
    public void setStateInternal(int state) {
        this.state = state;
    }
}
