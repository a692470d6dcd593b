/*
 * An immutable value describing one letter font as the repository reads it: its id, title, level,
 * category and three strings of replacement characters. It is Serializable so it can travel in a
 * fragment-result Bundle. equals compares every field, so two fonts with the same id but any other
 * field different are not equal.
 */
package app.dalbetix.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * A letter font: the characters that stand for a-z, A-Z and 0-9, each as one code point.
 */
public final class LetterFont implements Serializable {
    public final String id;
    public final String title;
    public final String letters;
    public final int level;
    public final String capitals;
    public final String digits;
    public final String category;

    public LetterFont(String id, String title, String letters, int level, String capitals, String digits, String category) {
        this.id = id;
        this.title = title;
        this.letters = letters;
        this.level = level;
        this.capitals = capitals;
        this.digits = digits;
        this.category = category;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LetterFont)) {
            return false;
        }
        LetterFont other = (LetterFont) obj;
        return level == other.level && Objects.equals(id, other.id) && Objects.equals(title, other.title)
                && Objects.equals(letters, other.letters) && Objects.equals(capitals, other.capitals)
                && Objects.equals(digits, other.digits) && Objects.equals(category, other.category);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes level and covers every field that equals compares, so equal fonts
        // always have equal hashes.
        return Objects.hash(id, title, letters, level, capitals, digits, category);
    }
}
