package app.dalbetix.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Class for adapter spacing decoration.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Spacing value.
     */
    public final int spacing;

    /**
     * Adapter spacing decoration.
     *
     * @param spacing - decoration offset value.
     */
    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    /**
     * Every side of every item gets the full spacing, so neighbours end up twice as far apart as
     * the edges. For example, 8 gives 16 between items and 8 at the border.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        // Apply uniform spacing to all sides
        outRect.top = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
        outRect.left = spacing;
    }
}
