/*
 * Tests the app's start. The premium helper has already been started by App before a test runs;
 * MainActivity passes through the splash to Home; a back press goes to the offer or rate path; and
 * App's startup checks throw on blank required strings or on a second start. The first test also
 * prints the view tree built by tree() and draws the window into a PNG under target/screen.
 */
package app.dalbetix

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import app.dalbetix.ui.home.HomeFragment
import app.dalbetix.ui.main.MainActivity
import androidx.lifecycle.ViewModelProvider
import w.SplashViewModel
import app.dalbetix.widget.ToolbarView
import com.zipoapps.premiumhelper.d
import config.PremiumConfig
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

class StartTest : AppTestBase() {

    /** The app's start: App, then the launcher MainActivity; the splash plays, then Home shows. */
    @Test
    fun startShowsSplashThenHome() {
        // Checked before any launch, so the helper starts with the application and not with
        // MainActivity.
        assertTrue(d.a_2.a().started)
        val activity = launch().get() as MainActivity
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        idle(5)
        assertTrue(d.a_2.a().j.events.contains("main_screen"))
        // The splash played its animation to the end, then led to Home.
        assertEquals(1f, ViewModelProvider(activity)[SplashViewModel::class.java].progress.value)
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is HomeFragment)
        val toolbar = activity.findViewById<ToolbarView>(R.id.toolbar)
        assertTrue(toolbar.isShown)
        assertTrue(toolbar.isFontView)

        val root = activity.window.decorView
        println(tree(root, ""))
        // The decor view must already be laid out; a width or height of zero makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screen/main_activity.png")
        out.parentFile!!.mkdirs()
        // PNG is lossless, so Bitmap.compress ignores the quality value of 100.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(out.length() > 0)
    }

    /** Back on the font view asks the rate/offer path as configured (no rate dialog), then goes back once; a shown rate dialog keeps the screen. */
    @Test
    fun backOnFontViewAsksOfferThenGoesBack() {
        val activity = launch().get() as MainActivity
        idle(5)
        activity.onBackPressed()
        // asked counts offer requests, and one back press asks exactly once.
        assertEquals(1, d.a_2.a().z.asked)
        assertFalse(d.a_2.a().j.events.contains("rate_dialog"))
        assertTrue(activity.isFinishing)

        // With the rate dialog on, the dialog takes the back press and the activity stays.
        val rated = launch().get() as MainActivity
        idle(5)
        // These config values are changed after launch and before the back press, so they take
        // effect when the back press is handled.
        d.a_2.a().o.a.values[PremiumConfig.SHOW_RATE_DIALOG.key] = "true"
        d.a_2.a().o.a.values[PremiumConfig.RATE_MODE.key] = "ALL"
        rated.onBackPressed()
        assertTrue(d.a_2.a().j.events.contains("rate_dialog"))
        assertFalse(rated.isFinishing)
    }

    /** App's configuration checks throw as written; a second start in one process is refused. */
    @Test
    fun configurationRulesThrow() {
        // Starts a second App on a context whose Resources return an empty string for the one
        // given id, and returns the message of the RuntimeException thrown. A null id blanks no
        // string.
        fun startWith(blank: Int?) = assertThrows(RuntimeException::class.java) {
            val resources = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
                override fun getString(id: Int): String = if (id == blank) "" else app.getString(id)
            }
            val base = object : ContextWrapper(app) {
                override fun getResources() = resources
            }
            val second = App()
            // attachBaseContext is protected, so it is called by reflection to give the new App
            // its base context before onCreate.
            ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java).apply { isAccessible = true }.invoke(second, base)
            second.onCreate()
        }.message
        assertEquals("Support emails are mandatory when rate type is : STARS", startWith(R.string.support_email_vip))
        assertEquals("PremiumHelper: Please configure default name for main offer SKU.", startWith(R.string.default_sku))
        // With no string blanked the configuration checks pass, and the second start fails only
        // because the helper is already set up in this process.
        assertEquals("Already initialized!", startWith(null))
    }

    /**
     * Builds one line per view, indented two spaces per level: the class name, the resource entry
     * name when the id resolves, TextView text in quotes, and (hidden) when the view is not shown.
     */
    private fun tree(view: View, indent: String): String {
        // Ids without a resource entry make getResourceEntryName throw, and runCatching then
        // leaves the name out.
        val id = if (view.id > 0) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? android.widget.TextView)?.text?.let { " \"$it\"" } ?: ""
        val shown = if (view.isShown) "" else " (hidden)"
        val line = "$indent${view.javaClass.simpleName}$id$text$shown\n"
        return line + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).joinToString("") { tree(g.getChildAt(it), "$indent  ") } } ?: "")
    }
}
