/*
 * Keeps one ErrorCollector per tag-and-data pair. Callers fill a collector's lists, and refresh
 * then pushes the lists to every observer.
 */
package errors

/**
 * The errors and warnings collected for each bound content, by its tag and data.
 */
class ErrorCollectorStore {
    private val collectors = HashMap<Pair<String, Any?>, ErrorCollector>()

    /**
     * The pair is the key, so the same tag with different data, null included, gets its own
     * collector.
     */
    fun collectorFor(tag: String, data: Any?): ErrorCollector = collectors.getOrPut(tag to data) { ErrorCollector() }
}

/**
 * Errors and warnings of one content; refresh hands both lists to the observers.
 */
class ErrorCollector {
    val errors = ArrayList<Throwable>()
    val warnings = ArrayList<Throwable>()
    val observers = ArrayList<(List<Throwable>, List<Throwable>) -> Unit>()

    fun refresh() {
        // Iterates over a copy, so an observer may close its subscription during the call.
        observers.toList().forEach { it(errors, warnings) }
    }
}
