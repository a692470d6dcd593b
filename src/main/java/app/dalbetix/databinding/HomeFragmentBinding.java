/*
 * Declares the binding holder for the home screen: four FragmentContainerViews, the letter edit
 * text and the tab layout, all handed in by the caller, plus bindable view model and UI state
 * slots. The 2 given to ViewDataBinding reserves two observed fields, which the implementation
 * uses for the mode and the font LiveData. Subclasses implement setFragment and setViewModel.
 */
package app.dalbetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.dalbetix.ui.home.HomeFragment;
import app.dalbetix.ui.home.HomeUiState;
import app.dalbetix.ui.home.HomeViewModel;
import app.dalbetix.widget.LetterEditTextView;

import com.google.android.material.tabs.TabLayout;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView firstFragmentContainer;

    @NonNull
    public final FragmentContainerView secondFragmentContainer;

    @NonNull
    public final FragmentContainerView thirdFragmentContainer;

    @NonNull
    public final FragmentContainerView fourthFragmentContainer;

    @NonNull
    public final LetterEditTextView editText;

    @NonNull
    public final TabLayout tabLayout;

    @Bindable
    public HomeViewModel viewModel;
    @Bindable
    public HomeUiState uiState;

    /**
     * Each container argument is stored in the field of the same position, so callers must keep
     * that order, since the implementation shows each container for a different mode.
     */
    public HomeFragmentBinding(DataBindingComponent dataBindingComponent, View view, FragmentContainerView firstContainer, FragmentContainerView secondContainer, FragmentContainerView thirdContainer, FragmentContainerView fourthContainer, LetterEditTextView editTextView, TabLayout tabLayout) {
        super(dataBindingComponent, view, 2);
        firstFragmentContainer = firstContainer;
        secondFragmentContainer = secondContainer;
        thirdFragmentContainer = thirdContainer;
        fourthFragmentContainer = fourthContainer;
        editText = editTextView;
        this.tabLayout = tabLayout;
    }

    public static final int INITIAL_FLAGS = 0;
    public abstract void setFragment(@Nullable HomeFragment fragment);

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

}
