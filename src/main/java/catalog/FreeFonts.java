/*
 * Set.of makes an immutable set, so any attempt to add to ids throws.
 */
package catalog;

import java.util.Set;

/**
 * Ids of the letter fonts that need neither premium nor a licence.
 */
public final class FreeFonts {
    public static final Set<String> ids = Set.of("bold", "italic");

    private FreeFonts() {
    }
}
