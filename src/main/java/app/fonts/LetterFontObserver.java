/*
 * Publishes each newly selected font to the fragment's parent FragmentManager under request key
 * "onLetterFontChanged", with the font stored as "letterFont". Emissions equal to
 * FontsViewModel.EMPTY_FONT are dropped, so the placeholder selection never reaches listeners.
 */
package app.fonts;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.dalbetix.model.LetterFont;
import app.dalbetix.ui.fonts.FontsFragment;

import java.util.Objects;

public final class LetterFontObserver implements Observer {
    public final FontsFragment fragment;

    public LetterFontObserver(FontsFragment fontsFragment) {
        this.fragment = fontsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        LetterFont selected = (LetterFont) obj;
        if (Objects.equals(selected, FontsViewModel.EMPTY_FONT)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("letterFont", selected);
        fragment.getParentFragmentManager().setFragmentResult("onLetterFontChanged", bundle);
    }
}
