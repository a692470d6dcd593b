/*
 * Hosts the text editor and the tab bar, and keeps a HomeViewModel holding the current mode and
 * font. Selecting a tab writes its position into modeLiveData. A child fragment's result is read
 * as a LetterFont under the "letterFont" key and stored in fontLiveData.
 */
package app.dalbetix.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.dalbetix.R;
import app.dalbetix.databinding.HomeFragmentBinding;
import app.dalbetix.model.LetterFont;
import app.dalbetix.ui.BaseFragment;

import com.google.android.material.tabs.TabLayout;

/**
 * The edit text over the tab bar; the selected tab's mode shows its container. The fonts page in
 * a container reports the chosen font as the "onLetterFontChanged" result.
 */
public class HomeFragment extends BaseFragment<HomeFragmentBinding> {

    public HomeViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
    }

    @Override
    public ViewDataBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        final HomeFragmentBinding binding = DataBindingUtil
            .inflate(inflater, R.layout.fragment_home, container, false, DataBindingUtil.getDefaultComponent());
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding;
    }

    @Override
    public void initView() {
        setScreenMode(true);
    }

    @Override
    public void initControl() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 0 is also the initial mode, so the first tab's mode holds before any tab is
                // selected; reselecting a tab changes nothing.
                viewModel.modeLiveData.setValue(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Only results set through the child fragment manager reach this listener. It is tied to
        // the view's lifecycle, so it runs only while the view is started. A result without the
        // "letterFont" key sets the font to null.
        getChildFragmentManager().setFragmentResultListener("onLetterFontChanged", getViewLifecycleOwner(),
            (key, result) -> viewModel.fontLiveData.setValue((LetterFont) result.getSerializable("letterFont")));
    }
}
