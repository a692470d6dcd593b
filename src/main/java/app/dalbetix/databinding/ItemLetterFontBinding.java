/*
 * getRoot returns rootView as the binding's view, while text and clicks go through button. The
 * constructor does no view lookup, so both references must be passed in already found and
 * non-null.
 */
package app.dalbetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of item_letter_font, whose root is the button itself.
 */
public final class ItemLetterFontBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton rootView;

    @NonNull
    public final AppCompatButton button;

    public ItemLetterFontBinding(@NonNull AppCompatButton rootView, @NonNull AppCompatButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
