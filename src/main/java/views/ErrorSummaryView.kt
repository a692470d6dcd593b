/*
 * A TextView that shows the counts formatted by the error view model, replaced on each bind.
 */
package views

import android.content.Context
import android.widget.TextView

import errors.ErrorViewModel

/** Shows the error and warning counts; a click asks for the details. */
class ErrorSummaryView(context: Context) : TextView(context) {
    fun bind(state: ErrorViewModel) {
        text = state.formatCounts()
    }
}
