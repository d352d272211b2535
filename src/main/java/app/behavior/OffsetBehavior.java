/*
 * Lets a CoordinatorLayout child keep a vertical offset across relayouts. onLayoutChild first lays
 * the child out through layoutChild, then records the new top and left in an OffsetHelper that is
 * created on the first layout and reused after that, and then reapplies the stored offset. A
 * pendingOffset set before that point becomes the helper's target once and is then cleared.
 */
package app.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class OffsetBehavior extends CoordinatorLayout.Behavior {
   /**
    * Created on first layout, since the child view is only known then.
    */
   public OffsetHelper viewOffsetHelper;
   /**
    * Zero means nothing is pending; any other value is applied at the next layout and then reset.
    */
   public int pendingOffset = 0;

   public OffsetBehavior() {
   }

   @Override
   public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
      // Layout must run first so that getTop and getLeft give the new base position before it is
      // recorded.
      this.layoutChild(parent, child, layoutDirection);
      if (this.viewOffsetHelper == null) {
         this.viewOffsetHelper = new OffsetHelper(child);
      }

      OffsetHelper helper = this.viewOffsetHelper;
      View helperView = helper.view;
      helper.layoutTop = helperView.getTop();
      helper.layoutLeft = helperView.getLeft();
      // Layout puts the view back at its laid-out position, so the stored target offset has to be
      // applied again.
      this.viewOffsetHelper.applyOffsets();
      int offset = this.pendingOffset;
      if (offset != 0) {
         OffsetHelper offsetHelper = this.viewOffsetHelper;
         // Offsets are reapplied only when the pending value differs from the current target.
         if (offsetHelper.targetOffsetTop != offset) {
            offsetHelper.targetOffsetTop = offset;
            offsetHelper.applyOffsets();
         }

         this.pendingOffset = 0;
      }

      return true;
   }

   public OffsetBehavior(int i) {
      super();
   }

   /**
    * Subclasses can override this to change how the child is placed before offsets are applied.
    */
   public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
      parent.onLayoutChild(child, layoutDirection);
   }
}
