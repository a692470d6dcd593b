/*
 * A saved-list adapter kept to what a click needs. It holds the SelectionListener, and each inner
 * view holder can reach back to its adapter and from there to the listener's fragment.
 */
package savedlist;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The saved list's adapter, as far as a click on a saved entry needs it: the fragment that shows
 * the list receives the choice.
 */
public final class SavedAdapter {

    public interface SelectionListener {
        Fragment getFragment();
    }

    public final SelectionListener selectionListener;

    public SavedAdapter(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public final class SavedViewHolder extends RecyclerView.ViewHolder {
        public SavedViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Returns the adapter that created this holder; the inner class keeps that reference.
         */
        public SavedAdapter getAdapter() {
            return SavedAdapter.this;
        }
    }
}
