/*
 * Animator listener that sets the container to GONE when its fade ends, so the empty overlay takes
 * no space.
 */
package handlers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Hides the faded-out overlay container when its fade ends.
 */
class FadeOutListener(private val container: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        container.visibility = View.GONE
    }
}
