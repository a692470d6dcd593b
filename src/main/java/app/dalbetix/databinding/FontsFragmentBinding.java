/*
 * Declares the binding holder for the fonts screen, keeping the font RecyclerView and the tab
 * layout and exposing bindable view model and UI state slots. The 2 passed to ViewDataBinding
 * reserves two observed fields, which the implementation uses for the fonts list and the selected
 * font.
 */
package app.dalbetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dalbetix.ui.fonts.FontsFragment;
import app.fonts.FontsUiState;
import app.fonts.FontsViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class FontsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TabLayout tabLayout;

    @Bindable
    public FontsViewModel viewModel;
    @Bindable
    public FontsUiState uiState;

    public FontsFragmentBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView, TabLayout tabLayout) {
        super(dataBindingComponent, view, 2);
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
    }

    public static final int INITIAL_FLAGS = 0;
    /**
     * setFragment and setViewModel are left to the subclass; the fonts implementation ignores the
     * fragment.
     */
    public abstract void setFragment(@Nullable FontsFragment fragment);

    public abstract void setViewModel(@Nullable FontsViewModel viewModel);

}
