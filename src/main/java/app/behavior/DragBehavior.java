/*
 * Tracks vertical touch drags for a view inside a CoordinatorLayout, building on the offset
 * handling it inherits. Interception and touch handling share one set of fields: the active
 * pointer id, the last Y position, the dragging flag and a velocity tracker. The touch slop is
 * read from the view configuration the first time it is needed. Subclasses decide whether a view
 * can be dragged and how far.
 */
package app.behavior;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class DragBehavior extends OffsetBehavior {
   /**
    * -1 means no pointer is being tracked; this is checked before any pointer index lookup.
    */
   public int activePointerId = -1;
   public boolean isDragging;
   public int lastMotionY;
   public VelocityTracker velocityTracker;
   /**
    * -1 marks the slop as not yet read; it needs the layout's context, so it is fetched on the
    * first intercept.
    */
   public int touchSlop = -1;

   public DragBehavior() {
   }

   @Override
   public final boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View childView, MotionEvent ev) {
      if (this.touchSlop < 0) {
         this.touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
      }

      // Action 2 is ACTION_MOVE; for example, with lastMotionY 100, slop 8 and y 109, the distance
      // 9 exceeds 8, so the event is intercepted and lastMotionY becomes 109.
      if (ev.getActionMasked() == 2 && this.isDragging) {
         if (this.activePointerId == -1) {
            return false;
         }

         int pointerIndex = ev.findPointerIndex(this.activePointerId);
         if (pointerIndex == -1) {
            return false;
         }

         int y = (int)ev.getY(pointerIndex);
         if (Math.abs(y - this.lastMotionY) > this.touchSlop) {
            this.lastMotionY = y;
            return true;
         }
      }

      // Action 0 is ACTION_DOWN; every other action only feeds the velocity tracker and is not
      // intercepted.
      if (ev.getActionMasked() != 0) {
         if (this.velocityTracker != null) {
            this.velocityTracker.addMovement(ev);
         }

         return false;
      }

      this.activePointerId = -1;
      int x = (int)ev.getX();
      int y = (int)ev.getY();
      canDragView(childView);
      throw null;
   }

   @Override
   public final boolean onTouchEvent(CoordinatorLayout parent, View view, MotionEvent ev) {
      // The masked actions are 1 UP, 2 MOVE, 3 CANCEL and 6 POINTER_UP.
      switch (ev.getActionMasked()) {
         case 1:
            if (this.velocityTracker != null) {
               this.velocityTracker.addMovement(ev);
               // A unit of 1000 gives the velocity in pixels per second.
               this.velocityTracker.computeCurrentVelocity(1000);
               float yvel = this.velocityTracker.getYVelocity(this.activePointerId);
               getMaxDragOffset(view);
               throw null;
            }
            // falls through
         case 3:
            // Reached on cancel, and on up when there is no tracker: drag state is cleared, and
            // the tracker is set to null after recycle so it is never used again.
            this.isDragging = false;
            this.activePointerId = -1;
            if (this.velocityTracker != null) {
               this.velocityTracker.recycle();
               this.velocityTracker = null;
            }
            break;
         case 2:
            int pointerIndex = ev.findPointerIndex(this.activePointerId);
            if (pointerIndex == -1) {
               return false;
            }

            this.lastMotionY = (int)ev.getY(pointerIndex);
            getMaxDragOffset(view);
            throw null;
         case 6:
            // When the first pointer goes up, tracking moves to the second one, otherwise to the first
            boolean pointerIndexRight = ev.getActionIndex() == 0;
            this.activePointerId = ev.getPointerId(pointerIndexRight ? 1 : 0);
            // Adding 0.5 rounds non-negative coordinates to the nearest pixel, while the move case
            // truncates.
            this.lastMotionY = (int)(ev.getY(pointerIndexRight ? 1 : 0) + 0.5F);
            break;
         default:
            break;
      }

      if (this.velocityTracker != null) {
         this.velocityTracker.addMovement(ev);
      }

      // Events are reported as consumed only while a drag is in progress.
      return this.isDragging;
   }

   public DragBehavior(int i) {
      super(0);
   }

   /**
    * By default no view may be dragged; subclasses override this.
    */
   public boolean canDragView(View view) {
      return false;
   }

   public int getMaxDragOffset(View view) {
      // Dragging can move the view up by its full height; for example, a height of 300 gives -300.
      return -view.getHeight();
   }
}
