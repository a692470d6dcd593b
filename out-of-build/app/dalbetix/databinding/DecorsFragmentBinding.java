/*
 * Declares the data-binding holder for the decors screen: it keeps the tab layout and the
 * ViewPager2 handed in by the caller and exposes a bindable view model slot. Subclasses supply
 * setFragment. The 0 passed to the ViewDataBinding constructor is the count of observed local
 * fields, so none are tracked.
 */
package app.dalbetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.dalbetix.ui.decors.DecorsFragment;
import app.dalbetix.ui.decors.DecorsViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class DecorsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    @Bindable
    public DecorsViewModel viewModel;

    public DecorsFragmentBinding(DataBindingComponent dataBindingComponent, View view, TabLayout tablayout, ViewPager2 viewpager2) {
        super((Object) dataBindingComponent, view, 0);
        tabLayout = tablayout;
        viewPager = viewpager2;
    }

    public static final int INITIAL_FLAGS = 0;
    public abstract void setFragment(@Nullable DecorsFragment fragment);

}
