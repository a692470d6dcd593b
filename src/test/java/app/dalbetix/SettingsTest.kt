/*
 * Tests reaching SettingsActivity from the main menu and leaving screens through the toolbar's
 * navigation button. Robolectric only records the intent that the menu starts, so openSettings
 * checks its target and builds SettingsActivity from it. Premium state decides whether the premium
 * view shows.
 */
package app.dalbetix

import android.view.View
import app.dalbetix.ui.main.MainActivity
import app.dalbetix.ui.settings.SettingsActivity
import app.dalbetix.widget.ToolbarView
import com.zipoapps.premiumhelper.d
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SettingsTest : AppTestBase() {

    private fun openSettings(): SettingsActivity {
        val main = launch().get() as MainActivity
        idle(5)
        shadowOf(main).clickMenuItem(R.id.settingsActivity)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
    }

    @Test
    fun menuOpensSettingsWithTitleAndPremiumView() {
        val settings = openSettings()
        assertEquals(app.getString(R.string.SettingsFragment_title), settings.findViewById<ToolbarView>(R.id.toolbar).title)
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.premiumView).visibility)

        // Premium is turned on and then a fresh settings activity is opened, so the GONE premium
        // view reflects the new state at creation.
        d.a_2.a().setPremium(true)
        val premium = openSettings()
        assertEquals(View.GONE, premium.findViewById<View>(R.id.premiumView).visibility)
    }

    @Test
    fun toolbarBackActions() {
        val settings = openSettings()
        clickNavigation(settings.getToolbar())
        assertTrue(settings.isFinishing)

        val main = launch().get() as MainActivity
        idle(5)
        // On the main activity's toolbar, the same navigation button finishes main as well.
        clickNavigation(main.getToolbar())
        assertTrue(main.isFinishing)
    }

    private fun clickNavigation(toolbar: ToolbarView) {
        // The navigation button is taken as the toolbar's only ImageButton child. single() fails
        // if there is none or more than one.
        val button = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is android.widget.ImageButton }
        button.performClick()
    }
}
