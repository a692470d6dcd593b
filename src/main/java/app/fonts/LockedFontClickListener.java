/*
 * A click handler that ignores its constructor arguments. On each click it asks the object
 * returned by a static call to show the premium offer, with the "locked_font" source and the
 * clicked view's context.
 */
package app.fonts;

import android.view.View;

/**
 * Click on a font that is locked: asks the premium SDK to offer premium.
 */
public final class LockedFontClickListener implements View.OnClickListener {
    /** The row and kind are those the adapter hands in; the offer needs neither. */
    public LockedFontClickListener(LetterFontAdapter.FontViewHolder holder, int kind) {
    }

    @Override
    public void onClick(View view) {
        com.zipoapps.premiumhelper.d.a_2.a().showPremiumOffering(view.getContext(), "locked_font");
    }
}
