/*
 * Holds the current binding info and calls every listener with each new value assigned. The setter
 * loops over a copy of the list, so a listener may add or remove listeners during the loop. The
 * constructor's value reaches no listener.
 */
package binding

import android.content.Context
import android.widget.FrameLayout

/** What is bound now: its tag and its data. */
data class BindingInfo(val tag: String, val data: Any?)

/** The current binding; each new one is handed to the listeners. */
class BindingSource(current: BindingInfo) {
    val listeners = ArrayList<(BindingInfo) -> Unit>()
    var current: BindingInfo = current
        set(value) {
            field = value
            listeners.toList().forEach { it(value) }
        }
}

/** The layout that the error views are added to. */
class RootLayout(context: Context) : FrameLayout(context)
