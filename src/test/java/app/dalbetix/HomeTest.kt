/*
 * Robolectric tests of the home screen. Each test launches MainActivity, reaches HomeFragment
 * through the NavHostFragment, and takes the FontsFragment that Home holds as its only child. Font
 * rows are looked up by the text on their Button. The tests check which of the four containers
 * each mode value shows, how choosing a free or a locked font rewrites the edit text, how copying
 * fills the clipboard, and the two kinds of item that FontItemClickListener handles.
 */
package app.dalbetix

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.dalbetix.model.Saved
import app.dalbetix.ui.fonts.FontsFragment
import app.dalbetix.ui.home.HomeFragment
import app.dalbetix.ui.main.MainActivity
import app.fonts.FontItemClickListener
import app.fonts.LetterFontAdapter
import com.google.android.material.tabs.TabLayout
import com.zipoapps.premiumhelper.d
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import savedlist.SavedAdapter

class HomeTest : AppTestBase() {

    /**
     * The cast to HomeFragment succeeds only if the nav host's primary fragment is already Home
     * after idle(5). StartTest expects the same thing after the splash.
     */
    private fun home(): HomeFragment {
        val activity = launch().get() as MainActivity
        idle(5)
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        return navHost.childFragmentManager.primaryNavigationFragment as HomeFragment
    }

    /**
     * single() throws when Home has no child fragment or more than one, so every caller also
     * checks that FontsFragment is Home's only child.
     */
    private fun fonts(home: HomeFragment) = home.childFragmentManager.fragments.single() as FontsFragment

    /**
     * Only attached children of the RecyclerView are scanned, so the title must be on a laid-out
     * row. Every child is cast to Button, and single() throws when no row or two rows carry the
     * title.
     */
    private fun row(home: HomeFragment, title: String): View {
        val list = fonts(home).binding.recyclerView
        return (0 until list.childCount).map { list.getChildAt(it) }.single { (it as android.widget.Button).text == title }
    }

    @Test
    fun tabSetsModeAndModeShowsOneContainer() {
        val home = home()
        val b = home.binding
        // There is one tab, yet the starting mode shows the second container rather than the
        // first.
        assertEquals(1, b.tabLayout.tabCount)
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE, View.GONE), containers(home))
        // Mode maps to the shown container index like this: 1 shows index 3, 2 shows index 0, 3
        // shows index 2, and mode 0 (checked below) shows index 1. So modes do not follow
        // container order.
        for ((mode, shown) in listOf(1 to 3, 2 to 0, 3 to 2)) {
            home.viewModel.modeLiveData.value = mode
            idle()
            assertEquals(List(4) { if (it == shown) View.VISIBLE else View.GONE }, containers(home))
        }
        // Clearing the selection first makes selecting tab 0 a real change rather than a reselect,
        // so the tab listener fires and sets the mode back from 3 to 0.
        b.tabLayout.selectTab(null)
        b.tabLayout.getTabAt(0)!!.select()
        idle()
        assertEquals(0, home.viewModel.modeLiveData.value)
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE, View.GONE), containers(home))
    }

    /**
     * Visibilities of the four containers in declaration order. Comparing them as one list checks
     * in a single assertion that exactly one container is shown.
     */
    private fun containers(home: HomeFragment) = with(home.binding) {
        listOf(firstFragmentContainer, secondFragmentContainer, thirdFragmentContainer, fourthFragmentContainer).map { it.visibility }
    }

    @Test
    fun freeFontIsSelectedAndWritesTheEditText() {
        val home = home()
        // The text is set before any font is chosen, so the click has to restyle text that already
        // exists.
        home.binding.editText.editText.setText("Hello 42!")
        row(home, "Bold").performClick()
        idle()
        val adapter = fonts(home).binding.recyclerView.adapter as LetterFontAdapter
        assertEquals("bold", adapter.selectedFont.id)
        assertEquals("bold", fonts(home).viewModel.selectedFont.value!!.id)
        assertTrue(row(home, "Bold").isActivated)
        assertFalse(row(home, "Italic").isActivated)
        // Bold turns both the letters and the digits into bold forms, while the space and the
        // exclamation mark stay as typed.
        assertEquals("𝐇𝐞𝐥𝐥𝐨 𝟒𝟐!", home.binding.editText.editText.text.toString())

        // Another font writes the typed text, not the bold characters, in its own letters.
        row(home, "Italic").performClick()
        idle()
        // Italic changes the letters but leaves 4 and 2 as plain digits, so fonts differ in which
        // characters they cover.
        assertEquals("𝐻𝑒𝑙𝑙𝑜 42!", home.binding.editText.editText.text.toString())
        // Typing goes on in the chosen font.
        home.binding.editText.editText.append("x")
        assertEquals("𝐻𝑒𝑙𝑙𝑜 42!𝑥", home.binding.editText.editText.text.toString())
    }

    @Test
    fun lockedFontAsksForPremiumAndPremiumUnlocksIt() {
        val home = home()
        val script = row(home, "Script") as android.widget.Button
        assertEquals(app.getColor(R.color.font_item_unselected), script.currentTextColor)
        script.performClick()
        idle()
        // A click on a locked font records the premium offer event instead of selecting it, and
        // the view model keeps its null selection.
        assertTrue(d.a_2.a().j.events.contains("premium_offer_locked_font"))
        assertEquals(null, fonts(home).viewModel.selectedFont.value)

        d.a_2.a().setPremium(true)
        // The rows are rebound and looked up again instead of reusing the script button found
        // above, which was bound before premium was turned on.
        fonts(home).binding.recyclerView.adapter!!.notifyDataSetChanged()
        idle()
        row(home, "Script").performClick()
        idle()
        // The unlocked choice is read from Home's view model, so the selection made in the fonts
        // list reaches Home's fontLiveData too.
        assertEquals("script", home.viewModel.fontLiveData.value!!.id)
    }

    @Test
    fun copyPutsTheTextOnTheClipboard() {
        val home = home()
        row(home, "Bold").performClick()
        idle()
        // A font is picked first and the text is set afterwards, so the clipboard assertion shows
        // that the converted text is copied, not the typed "abc".
        home.binding.editText.editText.setText("abc")
        home.binding.editText.copy.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("𝐚𝐛𝐜", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(app.getString(R.string.copied), ShadowToast.getTextOfLatestToast())
        assertTrue(d.a_2.a().j.events.contains("text_copied"))
    }

    @Test
    fun fontItemClickSelectsAFontOrSendsASavedEntry() {
        val home = home()
        val fonts = fonts(home)
        val list = fonts.binding.recyclerView
        val adapter = list.adapter as LetterFontAdapter
        // Child 5 must be an attached row; adapter.items[5] is the item bound to it. With 0 as the
        // third argument, the listener selects that item as a font, here fullwidth.
        val holder = list.getChildViewHolder(list.getChildAt(5))
        FontItemClickListener(holder, adapter.items[5], 0).onClick(list)
        idle()
        assertEquals("fullwidth", home.viewModel.fontLiveData.value!!.id)

        var received: Bundle? = null
        // The listener is registered on Home's child fragment manager with Home as its lifecycle
        // owner. received is filled only if a result is set on that manager under onSavedSelected.
        home.childFragmentManager.setFragmentResultListener("onSavedSelected", home) { _, result -> received = result }
        val saved = Saved()
        // The SavedAdapter gets a lambda that returns the fonts fragment, and its holder wraps a
        // bare FrameLayout. With 1 as the third argument, the click sends the Saved object as a
        // fragment result instead of selecting a font.
        val savedHolder = SavedAdapter { fonts as Fragment }.SavedViewHolder(FrameLayout(app))
        FontItemClickListener(savedHolder, saved, 1).onClick(list)
        idle()
        // assertSame proves that the very same Saved instance arrives under the key saved.
        assertSame(saved, received!!.getSerializable("saved"))
    }
}
