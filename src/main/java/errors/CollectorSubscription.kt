/*
 * Handles for two kinds of registration. Each close takes back off its list exactly what was
 * registered, so the owner stops receiving calls.
 */
package errors

import lifecycle.Releasable

/** An observer registered on a collector; close takes it off. */
class CollectorSubscription(
    private val collector: ErrorCollector,
    private val observer: (List<Throwable>, List<Throwable>) -> Unit,
) : Releasable {
    override fun close() {
        // Removes one matching entry. Closing again, or closing after the entry is gone, leaves
        // the list as it is.
        collector.observers.remove(observer)
    }
}

/** A state listener registered on an error model; close takes it off. */
class StateListenerSubscription(
    private val errorModel: ErrorModel,
    private val listener: (ErrorViewModel) -> Unit,
) : Releasable {
    override fun close() {
        errorModel.listeners.remove(listener)
    }
}
