/*
 * Shows the ad and permission dialogs in a plain AppCompatActivity and checks them through their
 * views. The ad dialog must pick its image for the device language, open its link on a click,
 * survive recreation and close. The permission dialog must show its text and run its action only
 * when the positive button is clicked.
 */
package app.dalbetix

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.dalbetix.dialog.AdDialogParams
import app.dalbetix.dialog.AskPermissionDialogParams
import app.dalbetix.dialog.DialogAdShow
import app.dalbetix.repositories.ad.Ad
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.Locale

class DialogTest : AppTestBase() {
    /**
     * Built lazily, so each test instance gets a fresh activity the first time it uses one.
     */
    private val controller by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup() }
    private val activity get() = controller.get()

    @Test
    fun adDialogShowsTheLocalImageAndOpensItsUrl() {
        // The map holds one image for the current language and one for "xx". The test expects the
        // dialog to replace ad.image with the image for the language of Locale.getDefault().
        val ad = Ad("file:///ad.png", mapOf(Locale.getDefault().language to "file:///ad-local.png", "xx" to "file:///ad-xx.png"), "https://example.com/app")
        val dialog = AdDialogParams().build()
        dialog.show(activity.supportFragmentManager, "ad", ad)
        // Lets the fragment transaction and the creation of the dialog's view run on the main
        // looper.
        idle()
        assertEquals("file:///ad-local.png", ad.image)
        dialog.requireView().findViewById<android.view.View>(R.id.iv_ad).performClick()
        // Robolectric records started activities instead of launching them; this call takes the
        // next recorded one.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/app", opened.dataString)

        // Recreated (as after a rotation), the dialog keeps its ad.
        controller.recreate()
        idle()
        // After recreation, the fragment manager has restored the dialog under the same tag.
        val restored = activity.supportFragmentManager.findFragmentByTag("ad") as DialogAdShow
        restored.requireView().findViewById<android.view.View>(R.id.iv_ad).performClick()
        assertEquals("https://example.com/app", shadowOf(app).nextStartedActivity.dataString)

        // A click on the close row dismisses the dialog, so the tag then finds nothing.
        restored.requireView().findViewById<android.view.View>(R.id.ll_close).performClick()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("ad"))

        val noUrl = AdDialogParams().build()
        // With an empty url, a click on the image must start no activity.
        noUrl.show(activity.supportFragmentManager, "ad", Ad("file:///ad.png", emptyMap(), ""))
        idle()
        noUrl.requireView().findViewById<android.view.View>(R.id.iv_ad).performClick()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun permissionDialogRunsItsAction() {
        var ran = false
        // The positive button's lambda only sets a flag, so the test can see whether the click ran
        // it.
        AskPermissionDialogParams().setContent("Allow storage?").onSetPositiveButton("OK") { _, _ -> ran = true }
            .build().show(activity.supportFragmentManager, "permission")
        idle()
        val view = activity.supportFragmentManager.findFragmentByTag("permission")!!.requireView()
        assertEquals("Allow storage?", view.findViewById<TextView>(R.id.tv_content).text)
        // Showing the dialog alone must not run the action.
        assertFalse(ran)
        view.findViewById<Button>(R.id.tv_positive).performClick()
        assertTrue(ran)
    }
}
