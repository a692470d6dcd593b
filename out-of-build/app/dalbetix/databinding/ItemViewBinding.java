/*
 * Declares the binding holder for one item view, exposing a bindable view model slot whose setter
 * subclasses implement; the constructor passes its arguments straight to ViewDataBinding.
 */
package app.dalbetix.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dalbetix.ui.item.ItemViewModel;

public abstract class ItemViewBinding extends ViewDataBinding {
    @Bindable
    public ItemViewModel viewModel;

    public ItemViewBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setViewModel(@Nullable ItemViewModel viewmodel);

    public static final int INITIAL_FLAGS = 0;
}
