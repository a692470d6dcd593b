/*
 * Connects an ErrorModel to whichever collector the binding source currently points at. When
 * enabled, it also shows the model's state in a root layout. Construction binds at once and
 * subscribes to later binding changes, and setRoot attaches the view holder.
 */
package errors

import binding.BindingInfo
import binding.BindingSource
import binding.RootLayout

class ErrorViewController(repository: ErrorCollectorStore, private var enabled: Boolean, private val errorSource: BindingSource) {
    private var root: RootLayout? = null
    private var errorView: ErrorViewHolder? = null

    // Moves the error model's observer over to the collector of the newly bound content
    private val errorBindCallback: ((BindingInfo) -> Unit) = {
        errorModel.activeObserver?.close()
        val collector = errorModel.repository.collectorFor(it.tag, it.data)
        val observer = errorModel.observer
        collector.observers.add(observer)
        collector.refresh()
        observer.invoke(collector.errors, collector.warnings)
        errorModel.activeObserver = CollectorSubscription(collector, observer)
    }
    /**
     * Must be initialized before the init block, which invokes errorBindCallback. The callback
     * reads this field only when it is invoked.
     */
    val errorModel = ErrorModel(repository)

    init {
        updateBinding()
    }

    fun setRoot(root: RootLayout) {
        this.root = root
        if (enabled) {
            // Closes any previous holder first, so its listener and views do not stay attached to
            // the old layout.
            errorView?.close()
            errorView = ErrorViewHolder(root, errorModel)
        }
    }

    private fun updateBinding() {
        if (enabled) {
            errorBindCallback.invoke(errorSource.current)
            errorSource.listeners.add(errorBindCallback)
            root?.let {
                setRoot(it)
            }
        } else {
            errorView?.close()
            errorView = null
        }
    }
}
