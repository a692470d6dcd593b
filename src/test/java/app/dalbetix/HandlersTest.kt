/*
 * Drives the UI helpers against a launched MainActivity or against plain objects, checking each
 * one by the state it leaves behind. It covers the action click that closes the overlay or
 * navigates up, the animated hide, one-time inset margins, the analytics wiring, the forwarding
 * callbacks and the error overlay.
 */
package app.dalbetix

import analytics.AnalyticsBridge
import analytics.AnalyticsEventListener
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import app.dalbetix.ui.fonts.FontsFragment
import app.dalbetix.ui.home.HomeFragment
import app.dalbetix.ui.main.MainActivity
import binding.BindingInfo
import binding.BindingSource
import binding.RootLayout
import com.applovin.exoplayer2.a.b_2
import com.applovin.exoplayer2.i.d_2
import com.applovin.exoplayer2.i.k_2
import errors.ErrorCollectorStore
import errors.ErrorViewController
import handlers.ActionClickListener
import handlers.AnimatedHideListener
import handlers.CompositeListener
import handlers.OverlayController
import measurement.AnalyticsConnector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import storage.Storage
import java.util.function.Consumer

class HandlersTest : AppTestBase() {

    /**
     * Starts the app through the launcher intent, casts the activity to MainActivity, and then
     * lets five seconds of main-looper work run so that startup settles.
     */
    private fun main(): MainActivity = (launch().get() as MainActivity).also { idle(5) }

    @Test
    fun actionClickListenerClosesOverlayOrNavigatesUp() {
        val activity = main()
        val navController = activity.navController
        // After navigating to home there is a previous entry, which the up click is expected to
        // remove.
        navController.navigate(R.id.homeFragment)
        assertNotNull(navController.previousBackStackEntry)
        // With 1, a nav controller and a bar configuration, the click navigates up, and afterwards
        // there is no previous entry.
        ActionClickListener(1, navController, AppBarConfiguration.Builder().build()).onClick(activity.getToolbar())
        assertNull(navController.previousBackStackEntry)

        val container = activity.findViewById<ViewGroup>(R.id.container_main)
        container.addView(FrameLayout(activity))
        val overlay = OverlayController().apply { isShowing = true }
        // With 0, the activity and the overlay owner, the click is expected to empty the
        // container, clear isShowing and finish the activity.
        ActionClickListener(0, activity, overlay).onClick(container)
        assertEquals(0, container.childCount)
        assertFalse(overlay.isShowing)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun animatedHideFadesAndSlidesTheOverlayOut() {
        val activity = main()
        val container = activity.findViewById<ViewGroup>(R.id.container_main)
        val content = FrameLayout(activity)
        container.addView(content)
        val overlay = OverlayController().apply { isShowing = true }
        // isShowing is cleared at once, before any animation runs. After two seconds, the fade has
        // left the container transparent and GONE, and the slide has removed the content and reset
        // its translation, as FadeOutListener and SlideOutListener do.
        AnimatedHideListener(container, overlay, content, activity, true).onClick(container)
        assertFalse(overlay.isShowing)
        idle(2)
        assertEquals(0f, container.alpha)
        assertEquals(ViewGroup.GONE, container.visibility)
        assertEquals(0, container.childCount)
        assertEquals(0f, content.translationY)
    }

    @Test
    fun insetsSetTheListMarginOnce() {
        val activity = main()
        val home = (activity.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment as HomeFragment
        val root = (home.childFragmentManager.fragments.single() as FontsFragment).binding.root
        fun insets(bottom: Int) = WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 0, 0, bottom)).build()
        // Two insets are applied, with a bottom of 48 and then 10. The margin must keep the first
        // value, so the second dispatch changes nothing.
        ViewCompat.dispatchApplyWindowInsets(root, insets(48))
        ViewCompat.dispatchApplyWindowInsets(root, insets(10))
        assertEquals(48, (root.findViewById<ViewGroup>(2131362034).layoutParams as LinearLayout.LayoutParams).bottomMargin)
    }

    @Test
    fun analyticsConnectorFallsBackToCrashOrigin() {
        val pending = Consumer<String> {}
        val bridge = AnalyticsBridge().apply { pendingHandlers.add(pending) }
        val connector = AnalyticsConnector().apply { registerListener("clx", AnalyticsEventListener()) }
        // The connector already has a listener under "clx". Connecting is expected to add one
        // under "crash" that shares the bridge's breadcrumb receiver, to give that receiver the
        // pending handler, and to set an event logger.
        CompositeListener(bridge).onAvailable { connector }
        assertNotNull(connector.listeners["crash"])
        assertSame(bridge.breadcrumbReceiver, connector.listeners["crash"]!!.breadcrumbReceiver)
        assertEquals(listOf(pending), bridge.breadcrumbReceiver.handlers)
        assertNotNull(bridge.eventLogger)

        val unwired = AnalyticsBridge()
        // A bridge with no pending handlers, connected to the same connector, is expected to get
        // no breadcrumb receiver.
        CompositeListener(unwired).onAvailable { connector }
        assertNull(unwired.breadcrumbReceiver)
    }

    @Test
    fun storagePlayerAndAccountDeleteCallbacks() {
        // The same CompositeListener class wraps several callback types. Given a storage, it
        // returns what the storage produces.
        assertEquals("stored", CompositeListener(Storage { "stored" }).execute())

        val eventTime = b_2.a_2(5)
        var event: b_2.a_2? = null
        // Both wrapped callbacks must receive the very object passed in, which assertSame checks
        // by identity.
        CompositeListener(eventTime).invoke(b_2 { event = it })
        assertSame(eventTime, event)
        val buffer = k_2()
        var released: k_2? = null
        CompositeListener(d_2 { released = it }).releaseOutputBuffer(buffer)
        assertSame(buffer, released)

        var deleted = 0
        val listener = CompositeListener({ deleted++ })
        // Only the account-delete key with that exact RESULT value counts. A different result or
        // another key leaves the count unchanged, so the three results give 1.
        listener.onFragmentResult("REQUEST_ACCOUNT_DELETE", Bundle().apply { putInt("RESULT", 1) })
        listener.onFragmentResult("OTHER", Bundle().apply { putInt("RESULT", 13627834) })
        listener.onFragmentResult("REQUEST_ACCOUNT_DELETE", Bundle().apply { putInt("RESULT", 13627834) })
        assertEquals(1, deleted)
    }

    @Test
    fun errorOverlayCountsAndShowsDetailsOnClick() {
        val store = ErrorCollectorStore()
        val source = BindingSource(BindingInfo("a", null))
        val root = RootLayout(app)
        // With no errors collected yet, the root gets no child view.
        ErrorViewController(store, true, source).setRoot(root)
        assertEquals(0, root.childCount)

        val collector = store.collectorFor("a", null)
        repeat(30) { collector.errors.add(IllegalStateException("e$it")) }
        collector.warnings.add(RuntimeException("w"))
        // refresh notifies the controller, which adds the summary as the first child, showing 30
        // errors and 1 warning.
        collector.refresh()
        val summary = root.getChildAt(0) as android.widget.TextView
        assertEquals("30/1", summary.text.toString())
        summary.performClick()
        val details = (root.getChildAt(1) as android.widget.TextView).text.toString().lines()
        // Only the last 25 of the 30 errors are listed. Since 30 - 25 = 5, e5 opens the list and
        // e29 closes it, and each entry is written as class and message.
        assertEquals("Last 25 errors:", details[0])
        assertEquals(" - java.lang.IllegalStateException: e5", details[1])
        assertEquals(" - java.lang.IllegalStateException: e29", details[25])
        // From index 26 come the warnings' header and its single entry.
        assertEquals(listOf("Last 25 warnings:", " - java.lang.RuntimeException: w"), details.drop(26))

        // Switching the source to other content is expected to remove the overlay views from the
        // root.
        source.current = BindingInfo("b", null)
        assertEquals(0, root.childCount)
    }
}
