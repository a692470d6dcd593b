/*
 * Checks FontTextConverter against the fonts loaded from the repository. It covers mapped letters,
 * capitals and digits, punctuation that stays unchanged, repeated conversion, and the null, empty
 * and unmapped cases.
 */
package app.dalbetix

import app.dalbetix.model.LetterFont
import app.dalbetix.repositories.fonts.FontsRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import util.FontTextConverter

class ConversionTest : AppTestBase() {
    /**
     * Loaded once per test instance and keyed by id; getValue throws if a font id is missing.
     */
    private val fonts by lazy { FontsRepository.load(app).associateBy { it.id } }

    @Test
    fun lettersCapitalsAndDigitsMapAndTheRestStays() {
        val bold = fonts.getValue("bold")
        val once = FontTextConverter.convert(bold, "Az 09, ok?")
        assertEquals("𝐀𝐳 𝟎𝟗, 𝐨𝐤?", once)
        // Converting the same input again must give the identical string.
        assertEquals(once, FontTextConverter.convert(bold, "Az 09, ok?"))
        assertEquals("Ⓐⓩ ⓪⑨", FontTextConverter.convert(fonts.getValue("circled"), "Az 09"))
        assertEquals("ℂ𝕙 𝟘", FontTextConverter.convert(fonts.getValue("double_struck"), "Ch 0"))
    }

    @Test
    fun edgeCases() {
        val italic = fonts.getValue("italic")
        assertEquals("", FontTextConverter.convert(italic, ""))
        assertEquals("", FontTextConverter.convert(italic, null))
        // Italic has no digits; accents, emoji (a surrogate pair) and other scripts have no mapping.
        assertEquals("ℎ𝑖 42 é 😀 ж", FontTextConverter.convert(italic, "hi 42 é 😀 ж"))
        // Surrogate pairs of a font's own characters go back to the plain ones.
        assertEquals("hi 42 é 😀", FontTextConverter.revert(italic, "ℎ𝑖 42 é 😀"))
        // With its fancy strings null, every set is skipped in partner, so each character comes
        // back unchanged.
        val empty = LetterFont(null, null, null, 1, null, null, null)
        assertEquals("abc", FontTextConverter.convert(empty, "abc"))
    }
}
