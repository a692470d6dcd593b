/*
 * Tests the text-processing entry point. An ACTION_PROCESS_TEXT intent for plain text must resolve
 * to ProcessActivity alone; the activity lists the given text in each font and returns the tapped
 * row's text as its result, then finishes.
 */
package app.dalbetix

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dalbetix.ui.process.ProcessActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ProcessTest : AppTestBase() {

    private fun process(text: String?): ProcessActivity {
        // setPackage limits resolution to this app, so single() checks that exactly one of its
        // activities handles plain-text processing.
        val intent = Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain").setPackage(app.packageName)
        if (text != null) intent.putExtra(Intent.EXTRA_PROCESS_TEXT, text)
        val info = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        assertEquals(ProcessActivity::class.java.name, info.name)
        // setClassName turns the resolved intent into an explicit one aimed at the activity under
        // test.
        return Robolectric.buildActivity(ProcessActivity::class.java, intent.setClassName(info.packageName, info.name)).setup().get()
    }

    private fun rows(activity: ProcessActivity) = activity.findViewById<RecyclerView>(R.id.recyclerView).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun rowsPreviewTheTextAndATapReturnsItInThatFont() {
        val activity = process("Hi 5")
        val rows = rows(activity)
        // Seven rows are attached. Row 3 shows both the letters and the digit in double-struck
        // forms, and tapping it returns exactly that string.
        assertEquals(7, rows.size)
        assertEquals("ℍ𝕚 𝟝", rows[3].findViewById<TextView>(R.id.font_text).text.toString())
        rows[3].performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("ℍ𝕚 𝟝", shadowOf(activity).resultIntent.getStringExtra(Intent.EXTRA_PROCESS_TEXT))
        assert(activity.isFinishing)
    }

    @Test
    fun missingTextGivesEmptyRowsAndAnEmptyResult() {
        // With no EXTRA_PROCESS_TEXT the activity works on empty text instead of failing, so both
        // the previews and the returned extra are empty strings.
        val activity = process(null)
        val rows = rows(activity)
        assertEquals("", rows[0].findViewById<TextView>(R.id.font_text).text.toString())
        rows[0].performClick()
        assertEquals("", shadowOf(activity).resultIntent.getStringExtra(Intent.EXTRA_PROCESS_TEXT))
    }
}
