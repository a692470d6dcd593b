/*
 * Holds the views of a one-button dialog layout as final fields: the LinearLayout root, a
 * LinearLayout named container, the content TextView and the positive button. The caller finds
 * each view, and getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the layout that the caller inflates and looks up.
 */
public final class AskPermissionDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView tvContent;

    /**
     * This is the dialog's only button, because this layout has no negative counterpart, unlike
     * the licence dialog binding.
     */
    @NonNull
    public final AppCompatButton tvPositive;

    public AskPermissionDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView tvContent, @NonNull AppCompatButton tvPositive) {
        this.rootView = rootView;
        this.container = container;
        this.tvContent = tvContent;
        this.tvPositive = tvPositive;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
