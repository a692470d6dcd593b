package app.fonts;

import android.view.View;

/**
 * Click on a font that is locked: asks the premium SDK to offer premium.
 */
public final class LockedFontClickListener implements View.OnClickListener {
    public final LetterFontAdapter.FontViewHolder holder;
    public final int kind;

    public LockedFontClickListener(LetterFontAdapter.FontViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        com.zipoapps.premiumhelper.d.a_2.a().showPremiumOffering(view.getContext(), "locked_font");
    }
}
