/*
 * Animator listener holding a SplashPage. When the animation ends, it calls the page's openHome,
 * which navigates from splash to home.
 */
package w;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Leads the splash page to home when its animation ends.
 */
public final class AnimationListener extends AnimatorListenerAdapter {
    public final SplashPage page;

    public AnimationListener(SplashPage page) {
        this.page = page;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        page.openHome();
    }
}
