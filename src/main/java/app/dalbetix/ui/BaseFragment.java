/*
 * A base fragment whose view comes from a data binding made by the subclass. onCreateView stores
 * the binding before returning its root, so initView and initControl can use it; onViewCreated
 * calls them in that order. getToolbar reaches the toolbar through the host activity, which must
 * be a BaseBindingActivity or the cast throws.
 */
package app.dalbetix.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.dalbetix.widget.ToolbarView;

/**
 * Fragment whose view is a data binding's root: initView, then initControl, once the view exists.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {

    public B binding;

    public abstract ViewDataBinding getViewBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void initView();

    public abstract void initControl();

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getViewBinding is typed as ViewDataBinding and B is erased, so this cast checks nothing
        // here. A binding of the wrong class only fails later, where it is used as B.
        binding = (B) getViewBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initControl();
    }

    public ToolbarView getToolbar() {
        return ((BaseBindingActivity<?>) requireActivity()).getToolbar();
    }

    /**
     * Shows the toolbar, or hides it for a full-screen page such as the splash.
     */
    public void setScreenMode(boolean showToolbar) {
        getToolbar().setVisibility(showToolbar ? View.VISIBLE : View.GONE);
    }
}
