/*
 * A base adapter keeping a context and a public item list that can be replaced directly.
 * getItemCount reads the list's size, so items must be non-null whenever the count is asked for.
 */
package base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A recycler adapter over a list of items, with the context its rows are made in.
 */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final Context context;
    public List<T> items;

    public BaseListAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
