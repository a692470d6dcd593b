/*
 * Holds the views of one font list row as final fields: the LinearLayout root, an inner
 * LinearLayout itemLayout and the TextView fontText.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the layout that the caller inflates and looks up.
 */
public final class FontItemBinding implements ViewBinding {
    /**
     * Named root instead of rootView, unlike the other bindings; getRoot returns it.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final TextView fontText;

    public FontItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout itemLayout, @NonNull TextView fontText) {
        this.root = root;
        this.itemLayout = itemLayout;
        this.fontText = fontText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
