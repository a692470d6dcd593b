/*
 * Shows the settings screen. It inflates a data-bound layout with itself as the handler and titles
 * the toolbar. It also makes sure the activity-scoped SettingsViewModel exists, and on every
 * resume it shows or hides the premium view according to PremiumManager.
 */
package app.dalbetix.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.dalbetix.R;
import app.dalbetix.ui.BaseFragment;

import e.SettingsFragmentBinding;

import f.PremiumManager;

import v.PageInitializer;
import v.SettingsViewModel;

import y.SettingsState;

public class SettingsFragment extends BaseFragment<SettingsFragmentBinding> implements PageInitializer {

	public final SettingsState settingsState = new SettingsState();

	@Override
	public final ViewDataBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
		// The false argument keeps the inflater from attaching the root to the container, because
		// a fragment's view is attached by the framework.
		final SettingsFragmentBinding binding = DataBindingUtil
			.inflate(inflater, R.layout.fragment_settings, container, false, DataBindingUtil.getDefaultComponent());

		binding.setHandler(this);
		// Bound data is observed for the activity's lifetime rather than the lifetime of this
		// fragment's view.
		binding.setLifecycleOwner(requireActivity());

		return binding;
	}

	@Override
	public final void initView() {
		getToolbar().setTitle(R.string.SettingsFragment_title);
	}

	@Override
	public final void initControl() {
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The returned instance is not kept. The call only creates or fetches the activity-scoped
		// instance, so other users in the same activity share it.
		new ViewModelProvider(requireActivity()).get(SettingsViewModel.class);
	}

	/**
	 * Visibility is worked out again on each resume, so a premium change made while this screen
	 * was away shows up when it returns.
	 */
	@Override
	public final void onResume() {
		super.onResume();

		// Hidden once the premium state is active
		binding.premiumView.setVisibility(PremiumManager.getInstance().isPremium() ? View.GONE : View.VISIBLE);
	}
}
