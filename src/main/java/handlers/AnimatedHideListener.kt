/*
 * Hides an overlay with an animation. The container fades out over 500 ms, while the content
 * slides down by the container's height, starting 200 ms later and ending at 700 ms.
 */
package handlers

import android.view.View
import android.view.ViewGroup

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import app.dalbetix.ui.main.MainActivity

class AnimatedHideListener(
    private val container: ViewGroup,
    private val owner: OverlayController,
    private val content: ViewGroup,
    private val activity: MainActivity,
    private val animateContent: Boolean,
) : View.OnClickListener {
    override fun onClick(view: View) {
        container.animate().alpha(0.0f).setDuration(500L).setListener(FadeOutListener(container)).start()
        // Marked hidden at once, before either animation ends.
        owner.isShowing = false
        content.animate().translationY(container.height.toFloat()).setStartDelay(200L).setDuration(500L).setInterpolator(FastOutSlowInInterpolator()).setListener(
            SlideOutListener(activity, content, owner, this.animateContent)).start()
    }
}
