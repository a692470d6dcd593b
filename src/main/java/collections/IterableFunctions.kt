/*
 * Thin wrappers over Kotlin's standard collection functions.
 */
package collections

object IterableFunctions {
    fun <T> toItemList(items: Iterable<T>): List<T> = items.toList()

    /**
     * takeLast throws IllegalArgumentException for a negative count and returns the whole list
     * when count exceeds its size.
     */
    fun <T> takeLastItems(items: List<T>, count: Int): List<T> = items.takeLast(count)

    /** defaults: the bits of the arguments left at their defaults; a null prefix or postfix is empty. */
    fun <T> joinItems(
        items: Iterable<T>,
        separator: CharSequence,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: (T) -> CharSequence,
        defaults: Int,
    ): String = items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)
}
