/*
 * Keeps the home page's tab mode and chosen font across configuration changes. The mode starts at
 * 0, and the font stays null until a font result arrives.
 */
package app.dalbetix.ui.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.dalbetix.model.LetterFont;

public final class HomeViewModel extends ViewModel {
    /** The selected tab's mode: which of the four containers shows. */
    public final MutableLiveData<Integer> modeLiveData = new MutableLiveData<>(0);
    public final MutableLiveData<LetterFont> fontLiveData = new MutableLiveData<>();
}
