/*
 * Animator listener built for each hide. When the slide-out animation ends, it undoes the showing,
 * using the activity, content and owner it was given.
 */
package handlers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup

import app.dalbetix.R
import app.dalbetix.ui.main.MainActivity

/**
 * Ends the overlay when its content has slid out: the content leaves the activity's overlay
 * container, the owner is not showing, and an animated content is put back in place for its next
 * showing.
 */
class SlideOutListener(
    private val activity: MainActivity,
    private val content: ViewGroup,
    private val owner: OverlayController,
    private val animateContent: Boolean,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.findViewById<ViewGroup>(R.id.container_main).removeView(content)
        owner.isShowing = false
        // Without this reset, the content would start its next showing still shifted. Content that
        // is not animated keeps its translation.
        if (animateContent) content.translationY = 0f
    }
}
