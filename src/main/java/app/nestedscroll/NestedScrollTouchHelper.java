/*
 * Turns raw touch events on a view group into a horizontal nested scroll. ACTION_DOWN records the
 * start point. ACTION_MOVE starts the scroll once, when horizontal travel reaches touchSlop and
 * exceeds vertical travel. ACTION_UP and ACTION_CANCEL clear dragging and stop the scroll. downX
 * and downY only hold meaningful values after a down event has been handled.
 */
package app.nestedscroll;

import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.core.view.ViewCompat;

public final class NestedScrollTouchHelper {

    public final ViewGroup viewGroup;
    public boolean dragging;
    public final float touchSlop;
    public float downX;
    public float downY;

    @VisibleForTesting
    public NestedScrollTouchHelper(@NonNull ViewGroup viewGroup, float touchSlop) {
        this.viewGroup = viewGroup;
        // Enabled here so that startNestedScroll can find a cooperating nested-scrolling parent.
        ViewCompat.setNestedScrollingEnabled(viewGroup, true);
        this.touchSlop = touchSlop;
    }

    // Starts a horizontal nested scroll once the pointer has moved past the slop, mostly sideways.
    public final void handleTouchEvent(@NonNull MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // All other actions, including pointer down and up, are ignored.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action != MotionEvent.ACTION_MOVE) {
                    if (action != MotionEvent.ACTION_CANCEL) {
                        return;
                    }
                } else {
                    float dx = Math.abs(motionEvent.getX() - this.downX);
                    float dy = Math.abs(motionEvent.getY() - this.downY);
                    // With a slop of 10, moving 12 px right and 5 px down starts dragging, but 12
                    // px right and 15 px down does not.
                    if (!this.dragging && dx >= this.touchSlop && dx > dy) {
                        this.dragging = true;
                        ViewCompat.startNestedScroll(viewGroup, ViewCompat.SCROLL_AXIS_HORIZONTAL);
                        return;
                    }
                    return;
                }
            }
            this.dragging = false;
            ViewCompat.stopNestedScroll(viewGroup);
            return;
        }
        this.downX = motionEvent.getX();
        this.downY = motionEvent.getY();
    }
}
