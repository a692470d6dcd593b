/*
 * A single flag that whoever shows the overlay sets, and that ending the overlay clears.
 */
package handlers

/**
 * Owner of the overlay shown over MainActivity's content (R.id.container_main).
 */
class OverlayController {
    var isShowing = false
}
