/*
 * Declares a binding holder that only keeps a RecyclerView from its layout; the 0 passed to
 * ViewDataBinding means it observes no fields, and it has no bindable variables.
 */
package app.dalbetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView) {
        super(dataBindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }

    public static final int INITIAL_FLAGS = 0;
}
