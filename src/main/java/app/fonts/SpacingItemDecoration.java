/*
 * Gives every RecyclerView item the same inset on all four sides. Because neighbouring items each
 * add their own offset, the gap between two items is twice the spacing; for example, 8 px gives 16
 * px.
 */
package app.fonts;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect rect, @NonNull View view, RecyclerView recyclerView, @NonNull RecyclerView.State state) {
        rect.top = spacing;
        rect.left = spacing;
        rect.right = spacing;
        rect.bottom = spacing;
    }
}
