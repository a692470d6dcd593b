/*
 * Interface whose default openHome navigates by the splash-to-home action. Implementers have to be
 * Fragments inside a NavHostFragment for the cast and the lookup to work.
 */
package w;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.dalbetix.R;

/**
 * The splash page: once its animation has played, it leads to home.
 */
public interface SplashPage {
    default void openHome() {
        NavHostFragment.findNavController((Fragment) this).navigate(R.id.action_splash_to_home);
    }
}
