/*
 * Shows an error model's state inside a root layout. A summary view appears while there is any
 * error or warning, and a details view appears while showDetails is also set. The holder registers
 * a listener on construction, renders the current state at once, and close undoes both.
 */
package errors

import binding.RootLayout
import lifecycle.Releasable
import views.ErrorSummaryView

class ErrorViewHolder(private val root: RootLayout, val errorModel: ErrorModel) : Releasable {


    private var contentView: ErrorSummaryView? = null
    private var detailsView: ErrorDetailsView? = null
    /**
     * Must stay declared above observerHolder. Its initializer runs onState immediately, and
     * fields declared later would be reset to null afterwards.
     */
    private var state: ErrorViewModel? = null

    private val observerHolder = errorModel.listeners.run {
        // Ignores a state equal to the last one seen, so repeated notifications leave the views
        // untouched.
        val onState = { value: ErrorViewModel ->
            if (state != value) {
                state = value
                if (value.errorCount > 0 || value.warningCount > 0) {
                    if (contentView == null) {
                        contentView = ErrorSummaryView(root.context).also {
                            it.setOnClickListener(ClickHandler(this@ErrorViewHolder, 0))
                            root.addView(it)
                        }
                    }
                    contentView?.bind(value)
                    if (value.showDetails) {
                        if (detailsView == null) {
                            detailsView = ErrorDetailsView(root.context).also {
                                root.addView(it)
                            }
                        }
                        detailsView?.bind(value)
                    } else if (detailsView != null) {
                        root.removeView(detailsView)
                        detailsView = null
                    }
                } else {
                    // With no errors or warnings, both views are removed. The next nonzero count
                    // creates them again.
                    root.removeView(contentView)
                    root.removeView(detailsView)
                    contentView = null
                    detailsView = null
                }
            }
        }.also {
            add(it)
            it.invoke(errorModel.state)
        }
        StateListenerSubscription(errorModel, onState)
    }

    override fun close() {
        observerHolder.close()
        root.removeView(contentView)
        root.removeView(detailsView)
    }

}
