/*
 * Relays each emitted list into the fragment view model's fonts LiveData through postValue, which
 * accepts calls from off the main thread.
 */
package app.fonts;

import androidx.lifecycle.Observer;

import app.dalbetix.ui.fonts.FontsFragment;

import java.util.List;

public final class FontListObserver implements Observer {
    public final FontsFragment fragment;

    public FontListObserver(FontsFragment fontsFragment) {
        this.fragment = fontsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        fragment.viewModel.fonts.postValue((List) obj);
    }
}
