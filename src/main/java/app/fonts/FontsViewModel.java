/*
 * Holds the font list, the selected font and the selected tab for the fonts fragment.
 */
package app.fonts;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.dalbetix.model.LetterFont;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

public final class FontsViewModel extends ViewModel {
    /**
     * Placeholder font with null fields; LetterFontObserver ignores any selection equal to it.
     */
    public static final LetterFont EMPTY_FONT = new LetterFont(null, null, null, 1, null, null, null);

    public final MutableLiveData<List<LetterFont>> fonts = new MutableLiveData<>();
    public final MutableLiveData<LetterFont> selectedFont = new MutableLiveData<>();
    public TabLayout.Tab selectedTab;
}
