/*
 * Holds the latest errors and warnings of one collector and turns them into an ErrorViewModel.
 * Collector updates arrive through observer, which rebuilds state. Every assignment to state is
 * pushed to each listener in the order it was added.
 */
package errors

import collections.IterableFunctions
import throwables.ThrowableFormatting

class ErrorModel(val repository: ErrorCollectorStore) {
    var activeObserver: CollectorSubscription? = null
    val listeners = LinkedHashSet<(ErrorViewModel) -> Unit>()

    private val errors = ArrayList<Throwable>()
    private val warnings = ArrayList<Throwable>()
    /**
     * Replaces both lists and keeps showDetails through copy. With 40 errors, errorCount is 40 but
     * errorDetails lists only the last 25.
     */
    val observer = { errorList: List<Throwable>, warningList: List<Throwable> ->
        errors.clear()
        errors.addAll(IterableFunctions.toItemList(errorList))
        warnings.clear()
        warnings.addAll(IterableFunctions.toItemList(warningList))
        state = state.copy(
                errorCount = errors.size,
                errorDetails = "Last 25 errors:\n" + IterableFunctions.joinItems(IterableFunctions.takeLastItems(errors, 25), "\n", null, null, { error: Throwable -> " - ${ThrowableFormatting.describe(error)}" }, 30),
                warningCount = warnings.size,
                warningDetails = "Last 25 warnings:\n" + IterableFunctions.joinItems(IterableFunctions.takeLastItems(warnings, 25), "\n", null, null, ThrowableFormatter, 30)
        )
    }

    var state: ErrorViewModel = ErrorViewModel()
        set(value) {
            field = value
            listeners.forEach { it(value) }
        }

}
