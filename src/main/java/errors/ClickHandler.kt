/*
 * Routes a view click to an action chosen by kind: 0 expands the error details, while 1 and any
 * other value forward a back press to an activity.
 */
package errors

import android.view.View

import app.dalbetix.ui.main.MainActivity
import app.dalbetix.ui.settings.SettingsActivity

class ClickHandler(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val viewHolder = target as ErrorViewHolder
                viewHolder.errorModel.apply {
                    // Reassigning state instead of changing it in place fires the model's
                    // listeners, so the holder adds its details view.
                    this.state = this.state.copy(showDetails = true)
                }
            }

            1 -> {
                val activity = target as MainActivity
                activity.onBackPressed()
            }

            else -> {
                val activity = target as SettingsActivity
                activity.onBackPressed()
            }
        }
    }
}
