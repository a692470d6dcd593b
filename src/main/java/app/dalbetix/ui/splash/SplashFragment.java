/*
 * Plays the splash animation. onCreate takes the activity-scoped SplashViewModel, and the inflated
 * layout is then bound to it. initControl attaches animator and progress listeners that receive
 * this page. The animation plays while the fragment is resumed and pauses when it is not.
 */
package app.dalbetix.ui.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.dalbetix.R;
import app.dalbetix.ui.BaseFragment;

import e.SplashFragmentBinding;

import w.AnimationListener;
import w.ProgressListener;
import w.SplashPage;
import w.SplashViewModel;

public class SplashFragment extends BaseFragment<SplashFragmentBinding> implements SplashPage {

	public static final int INITIAL_MODE = 0;

	/**
	 * Assigned in onCreate, which the fragment lifecycle runs before the view is created, so
	 * getViewBinding binds a non-null model.
	 */
	public SplashViewModel viewModel;

	@Override
	public final ViewDataBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
		final SplashFragmentBinding binding = DataBindingUtil
			.inflate(inflater, R.layout.fragment_splash, container, false, DataBindingUtil.getDefaultComponent());

		binding.setViewModel(viewModel);
		// Using the activity as lifecycle owner means bound data is observed for the activity's
		// life, not the fragment view's.
		binding.setLifecycleOwner(requireActivity());

		return binding;
	}

	@Override
	public final void initView() {
		setScreenMode(false);
	}

	@Override
	public final void initControl() {
		// Both listeners are given this fragment, so animation events and progress updates call
		// back into the splash page.
		binding.animationView.addAnimatorListener(new AnimationListener(this));
		binding.animationView.addAnimatorUpdateListener(new ProgressListener(this, 0));
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Activity scope returns the same instance to other callers in this activity, and it
		// outlives re-creation of this fragment.
		viewModel = new ViewModelProvider(requireActivity()).get(SplashViewModel.class);
	}

	@Override
	public final void onResume() {
		super.onResume();

		// Starts the animation
		binding.animationView.playAnimation();
	}

	/**
	 * Paired with onResume, so the animation and its listeners stay idle whenever the fragment is
	 * not in the foreground.
	 */
	@Override
	public final void onPause() {
		super.onPause();

		// Pauses the animation
		binding.animationView.pauseAnimation();
	}
}
