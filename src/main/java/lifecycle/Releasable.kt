/*
 * A single close method that undoes a registration.
 */
package lifecycle

/** Something registered that close takes off again. */
interface Releasable {
    fun close()
}
