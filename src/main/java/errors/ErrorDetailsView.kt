/*
 * Fills a TextView with the details of the errors and then, on a new line, the details of the
 * warnings.
 */
package errors

import android.content.Context
import android.widget.TextView

/** Shows the last errors and warnings, one line each. */
class ErrorDetailsView(context: Context) : TextView(context) {
    fun bind(state: ErrorViewModel) {
        text = state.errorDetails + "\n" + state.warningDetails
    }
}
