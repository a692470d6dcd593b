/*
 * Plain view binding that pairs a LinearLayout root with its RecyclerView; getRoot returns the
 * stored root, and nothing is observed or rebound, so the holder only keeps the two references it
 * was given.
 */
package app.dalbetix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
        super();
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
