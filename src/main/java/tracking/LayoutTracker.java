/*
 * A GlobalLayoutListener built for a view measures, on each layout pass, how much of the root view
 * lies below the visible frame. Only changes of the open state reach the callbacks. keyboardOpen
 * holds the last reported state, starts out false, and is shared by every listener of this
 * tracker.
 */
package tracking;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Follows a window's layout: the soft keyboard counts as open while it covers more than
 * heightThreshold pixels, and each change is handed to the callbacks.
 */
public final class LayoutTracker {
    public int heightThreshold;
    public ViewTreeObserver.OnGlobalLayoutListener listener;
    public final List<Consumer<Boolean>> callbacks = new ArrayList<>();
    public boolean keyboardOpen;

    public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private final View view;

        public GlobalLayoutListener(View view) {
            this.view = view;
        }

        @Override
        public void onGlobalLayout() {
            Rect visible = new Rect();
            view.getWindowVisibleDisplayFrame(visible);
            // Example: a root height of 2000 and a visible bottom of 1200 leave 800 covered, which
            // counts as open with heightThreshold 200. With the default of 0, any covered height
            // counts as open.
            boolean open = view.getRootView().getHeight() - visible.bottom > heightThreshold;
            if (open != keyboardOpen) {
                keyboardOpen = open;
                // Callbacks fire only on a change, and the loop runs over a copy so that a
                // callback may remove itself.
                for (Consumer<Boolean> callback : new ArrayList<>(callbacks)) {
                    callback.accept(open);
                }
            }
        }
    }
}
