/*
 * Robolectric tests of the licence flow. LicenseVerification is bound to the application and is
 * driven against a plain AppCompatActivity, and it shows DialogAskLicense under its class name as
 * the tag. The licence work finishes on another thread, so every check of preferences, dialogs or
 * started activities goes through waitFor. The purchase reported by BillingClient is whatever the
 * test sets, and the time stored under pref_last_time_buy decides whether the offer dialog
 * appears.
 */
package app.dalbetix

import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.dalbetix.dialog.DialogAskLicense
import app.dalbetix.license.DefaultLicenseVerification
import app.dalbetix.license.LicenseVerification
import app.dalbetix.model.LetterFont
import app.dalbetix.repositories.preferences.PreferencesRepository
import app.dalbetix.ui.main.MainActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import services.AppServices

class LicenseTest : AppTestBase() {
    /**
     * JUnit makes a new test instance for each method, so each test builds its own activity on
     * first use.
     */
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }
    private val licence by lazy { LicenseVerification(app).apply { bind(app) } }
    /**
     * This is a getter rather than a stored value, so every read fetches the preferences again
     * after the licence code has written them.
     */
    private val prefs get() = PreferencesRepository.getPreferences(app)

    /**
     * Returns null while no dialog with that tag has been added.
     */
    private fun dialog() = activity.supportFragmentManager.findFragmentByTag(DialogAskLicense::class.java.name) as DialogAskLicense?

    /** Waits for the licence thread; true once the condition holds. */
    private fun waitFor(condition: () -> Boolean): Boolean {
        // Up to 100 tries with 20 ms sleeps between them, so it gives up with false after about
        // two seconds.
        repeat(100) {
            idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    @Test
    fun unpaidIsOfferedTheLicenceOnceADay() {
        licence.verifyLicense(activity, activity.supportFragmentManager)
        assertTrue(waitFor { prefs.getLong("pref_last_time_buy", 0) != 0L })
        // A first check with no stored time records a time and shows no dialog. This false result
        // costs the full two-second wait.
        assertFalse(waitFor { dialog() != null })

        // Stores a time two days back (2 × 86,400,000 ms), so more than a day has passed and the
        // next check shows the dialog.
        AppServices.preferences().putLong(System.currentTimeMillis() - 2 * 86400000L, "pref_last_time_buy")
        licence.verifyLicense(activity, activity.supportFragmentManager)
        assertTrue(waitFor { dialog() != null })
        val view = dialog()!!.requireView()
        assertEquals(app.getString(R.string.DialogAskLicense_title), view.findViewById<TextView>(R.id.tv_title).text)
        // The price 9.99€ is formatted into the content string. isCancelable being false means
        // back presses and outside touches do not dismiss the dialog.
        assertEquals(app.getString(R.string.DialogAskLicense_content, "9.99€"), view.findViewById<TextView>(R.id.tv_content).text)
        assertFalse(dialog()!!.isCancelable)
    }

    @Test
    fun buyStartsTheBillingFlowAndLaterWaits() {
        BillingClient.setTestPurchase(Purchase("lifetime_20240127", "token", Purchase.PurchaseState.PURCHASED, true))
        licence.buyLicense(activity, activity.supportFragmentManager)
        assertTrue(waitFor { dialog() != null })
        // The negative button closes the dialog, stores the current time (checked to be within the
        // last 60 seconds) and grants no licence, even though a purchase is set.
        dialog()!!.requireView().findViewById<Button>(R.id.tv_negative).performClick()
        idle()
        assertNull(dialog())
        assertTrue(prefs.getLong("pref_last_time_buy", 0) > System.currentTimeMillis() - 60000)
        assertFalse(AppServices.preferences().hasLicense())

        // With the same purchase still set, the positive button leads to a stored licence.
        licence.buyLicense(activity, activity.supportFragmentManager)
        assertTrue(waitFor { dialog() != null })
        dialog()!!.requireView().findViewById<Button>(R.id.tv_positive).performClick()
        idle()
        assertNull(dialog())
        assertTrue(AppServices.preferences().hasLicense())
    }

    @Test
    fun aPurchaseStoresTheLicenceAndRestartsMain() {
        BillingClient.setTestPurchase(Purchase("lifetime_20240127", "token", Purchase.PurchaseState.PURCHASED, false))
        licence.verifyLicense(activity, activity.supportFragmentManager)
        // The restart appears as a MainActivity intent with success set to true, read from the
        // application's shadow, and no dialog is shown.
        assertTrue(waitFor { shadowOf(app).peekNextStartedActivity() != null })
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.getBooleanExtra("success", false))
        assertTrue(AppServices.preferences().hasLicense())
        assertNull(dialog())
    }

    @Test
    fun availableFonts() {
        val free = LetterFont("bold", "Bold", "", 0, "", "", "")
        val locked = LetterFont("script", "Script", "", 1, "", "", "")
        assertTrue(licence.isAvailableFont(free))
        assertFalse(licence.isAvailableFont(locked))
        // After setLicense, the font whose fourth argument is 1 becomes available, and
        // DefaultLicenseVerification allows it as well.
        AppServices.preferences().setLicense("lifetime_20240127", "token", true)
        assertTrue(licence.isAvailableFont(locked))
        assertTrue(DefaultLicenseVerification(app).isAvailableFont(locked))
    }
}
