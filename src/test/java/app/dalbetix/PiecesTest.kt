/*
 * Tests small helpers in isolation, building plain views from the application context with no
 * activity. The cases cover: when a touch helper starts a nested scroll, a view lookup that fails
 * with a readable message, value semantics of indicator shapes and spacings, a char sequence
 * limited by a settable length, the flag argument of ConversionException, and two spacing
 * decorations.
 */
package app.dalbetix

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.dalbetix.adapter.SpacingDecoration
import app.fonts.SpacingItemDecoration
import app.indicator.IndicatorShape
import app.indicator.ItemSpacing
import app.json.CharArrayCharSequence
import app.nestedscroll.NestedScrollTouchHelper
import app.nestedscroll.ViewUtils
import app.settings.convert.ConversionException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class PiecesTest : AppTestBase() {

    @Test
    fun nestedScrollStartsOnASidewaysDragPastTheSlop() {
        // This parent accepts every nested scroll, so the helper's start can succeed and
        // hasNestedScrollingParent can become true.
        val parent = object : FrameLayout(app) {
            override fun onStartNestedScroll(child: View, target: View, axes: Int) = true
        }
        val group = FrameLayout(app).also { parent.addView(it) }
        val helper = NestedScrollTouchHelper(group, 8f)
        fun event(action: Int, x: Float, y: Float) = helper.handleTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0))
        event(MotionEvent.ACTION_DOWN, 0f, 0f)
        // At (10, 10) the sideways distance is no larger than the vertical one, so no drag starts
        // even though both pass the slop of 8. At (10, 6) the sideways 10 passes the slop and
        // exceeds the vertical 6, and the drag begins.
        event(MotionEvent.ACTION_MOVE, 10f, 10f)
        assertFalse(helper.dragging)
        event(MotionEvent.ACTION_MOVE, 10f, 6f)
        assertTrue(helper.dragging)
        assertTrue(group.hasNestedScrollingParent())
        // Lifting the finger ends both the drag and the nested scroll.
        event(MotionEvent.ACTION_UP, 10f, 6f)
        assertFalse(helper.dragging)
        assertFalse(group.hasNestedScrollingParent())
    }

    @Test
    fun requireViewByIdNamesTheMissingId() {
        val root = FrameLayout(app)
        val child = View(app).apply { id = R.id.font_text }
        root.addView(child)
        assertEquals(child, ViewUtils.requireViewById(root, R.id.font_text))
        val error = assertThrows(IllegalStateException::class.java) { ViewUtils.requireViewById(root, R.id.recyclerView) }
        // The message gives the id as its full resource name in the form package:type/entry.
        assertEquals("View with id [app.dalbetix:id/recyclerView] doesn't exist", error.message)
    }

    @Test
    fun indicatorShapesAndSpacings() {
        assertEquals(8f, IndicatorShape.Circle(4f).width)
        assertEquals(8f, IndicatorShape.Circle(4f).height)
        val rect = IndicatorShape.RoundedRect(3f, 2f, 1f)
        // This is Kotlin's data class copy with default arguments, called by its JVM name. Bit
        // value 2 in the mask keeps the second argument at its default: mask 2 gives width 5 with
        // the original height 2, and mask 0 takes both values, giving height 9.
        assertEquals(IndicatorShape.RoundedRect(5f, 2f, 1f), IndicatorShape.RoundedRect.`copy$default`(rect, 5f, 9f, 2))
        assertEquals(9f, IndicatorShape.RoundedRect.`copy$default`(rect, 5f, 9f, 0).height)
        // A subclass that is neither Circle nor RoundedRect makes the when in width throw
        // NoWhenBranchMatchedException.
        assertThrows(NoWhenBranchMatchedException::class.java) { object : IndicatorShape() {}.width }

        val stretch = ItemSpacing.StretchSpacing(1.5f, 3)
        // toString uses the labels Stretch and Default rather than the class names. Equality and
        // hash code cover both fields, so a different maxVisibleItems makes two values unequal.
        assertEquals("Stretch(itemSpacing=1.5, maxVisibleItems=3)", stretch.toString())
        assertEquals(stretch, ItemSpacing.StretchSpacing(1.5f, 3))
        assertEquals(stretch.hashCode(), ItemSpacing.StretchSpacing(1.5f, 3).hashCode())
        assertFalse(stretch == ItemSpacing.StretchSpacing(1.5f, 4))
        assertEquals("Default(spaceBetweenCenters=2.0)", ItemSpacing.DefaultSpacing(2f).toString())
    }

    @Test
    fun charArrayShowsItsPrefix() {
        val chars = CharArrayCharSequence("abcdef".toCharArray())
        // length can be set and cuts the visible text to a 3-character prefix. subSequence(1, 10)
        // is clipped to that length, which gives "bc".
        chars.length = 3
        assertEquals("abc", chars.toString())
        assertEquals("bc", chars.subSequence(1, 10).toString())
    }

    @Test
    fun conversionExceptionDefaults() {
        val cause = IllegalArgumentException("bad")
        // The third argument is a mask: 0 keeps both the message and the cause, bit 1 drops the
        // message, and bit 2 drops the cause.
        assertEquals("m", ConversionException("m", cause, 0).message)
        assertNull(ConversionException("m", cause, 1).message)
        assertEquals(cause, ConversionException("m", cause, 1).cause)
        assertNull(ConversionException("m", cause, 2).cause)
    }

    @Test
    fun decorationsSpaceEverySide() {
        val list = RecyclerView(app)
        // Both decoration classes give 8 on every side of an item, so two neighbouring items end
        // up 16 apart.
        for (decoration in listOf(SpacingDecoration(8), SpacingItemDecoration(8))) {
            val rect = Rect()
            decoration.getItemOffsets(rect, View(app), list, RecyclerView.State())
            assertEquals(Rect(8, 8, 8, 8), rect)
        }
    }
}
