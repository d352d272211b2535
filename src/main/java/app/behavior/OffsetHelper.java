/*
 * Moves a view so its top sits targetOffsetTop below the recorded layoutTop and its left returns
 * to layoutLeft, shifting it only by the difference from where it is now.
 */
package app.behavior;

import android.view.View;

import views.ViewHelper;

import java.util.WeakHashMap;

public final class OffsetHelper {
	public final View view;
	public int layoutTop;
	public int layoutLeft;
	public int targetOffsetTop;

	public final void applyOffsets() {
		int currentTop = this.view.getTop();
		// For example, with layoutTop 100, current top 130 and target 50, the shift is 50 - 30 =
		// 20, so the top becomes 150.
		int topAndBottomOffset = this.targetOffsetTop - (currentTop - this.layoutTop);
		WeakHashMap viewMap = ViewHelper.viewMap;
		this.view.offsetTopAndBottom(topAndBottomOffset);
		int currentLeft = this.view.getLeft();
		// The horizontal target is always zero, so any horizontal shift is undone.
		int leftAndRightOffset = 0 - (currentLeft - this.layoutLeft);
		this.view.offsetLeftAndRight(leftAndRightOffset);
	}

	public OffsetHelper(View view) {
		this.view = view;
	}
}
