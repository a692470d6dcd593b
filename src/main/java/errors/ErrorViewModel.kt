/*
 * Snapshot of the error state shown by the error views.
 */
package errors

data class ErrorViewModel(
    val showDetails: Boolean = false,
    val errorCount: Int = 0,
    val warningCount: Int = 0,
    val errorDetails: String = "",
    val warningDetails: String = "",
) {
    /**
     * 3 errors and 2 warnings give "3/2", 0 and 2 give "2", and none gives an empty string.
     */
    fun formatCounts() = when {
        errorCount > 0 && warningCount > 0 -> "$errorCount/$warningCount"
        errorCount > 0 -> "$errorCount"
        warningCount > 0 -> "$warningCount"
        else -> ""
    }
}
