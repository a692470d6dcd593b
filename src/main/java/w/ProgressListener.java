/*
 * Update listener that stores each frame's animated fraction in the splash view model's progress.
 */
package w;

import android.animation.ValueAnimator;

import app.dalbetix.ui.splash.SplashFragment;

/**
 * Writes the splash animation's progress to the splash view model.
 */
public final class ProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final SplashPage page;
    public final int kind;

    public ProgressListener(SplashPage page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    /**
     * The fraction runs from 0 at the start to 1 at the end. The page has to be a SplashFragment
     * for the cast to succeed.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ((SplashFragment) page).viewModel.progress.setValue(animation.getAnimatedFraction());
    }
}
