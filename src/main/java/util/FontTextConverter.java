/*
 * convert and revert share map, which handles null input and then asks partner about each code
 * point. partner searches the letter, capital and digit sets in that order. It swaps the first
 * match for the character at the same index on the other side.
 */
package util;

import app.dalbetix.model.LetterFont;

/**
 * Writes text in a letter font: a-z, A-Z and 0-9 become the font's characters, everything else
 * stays. revert undoes it, so a text can be moved from one font to another.
 */
public final class FontTextConverter {

    private static final String LETTERS = "abcdefghijklmnopqrstuvwxyz";
    private static final String CAPITALS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final String DIGITS = "0123456789";

    private FontTextConverter() {
    }

    public static String convert(LetterFont font, String text) {
        return map(font, text, false);
    }

    public static String revert(LetterFont font, String text) {
        return map(font, text, true);
    }

    private static String map(LetterFont font, String text, boolean back) {
        if (text == null) {
            return "";
        }
        if (font == null) {
            return text;
        }
        // Each pair holds the plain string first and the fancy string second. A font may leave any
        // of its fancy strings null, and that set is then skipped.
        String[][] sets = {{LETTERS, font.letters}, {CAPITALS, font.capitals}, {DIGITS, font.digits}};
        StringBuilder out = new StringBuilder(text.length() * 2);
        // Works by code point rather than by char, so a fancy character stored as a surrogate pair
        // is read and written whole.
        text.codePoints().forEach(c -> out.appendCodePoint(partner(sets, c, back)));
        return out.toString();
    }

    /** c's partner between the plain and the fancy characters, or c itself when it has none. */
    private static int partner(String[][] sets, int c, boolean back) {
        for (String[] set : sets) {
            if (set[1] == null) {
                continue;
            }
            // Example: converting 'z' finds index 25 in LETTERS and returns the code point at
            // index 25 of font.letters. Reverting searches font.letters instead and returns the
            // plain letter.
            int[] from = (back ? set[1] : set[0]).codePoints().toArray();
            int[] to = (back ? set[0] : set[1]).codePoints().toArray();
            // When one side is shorter, the characters beyond its end have no partner and stay as
            // they are.
            for (int i = 0; i < from.length && i < to.length; i++) {
                if (from[i] == c) {
                    return to[i];
                }
            }
        }
        return c;
    }
}
