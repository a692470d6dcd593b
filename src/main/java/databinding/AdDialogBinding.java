/*
 * Holds the three views of the ad dialog's layout as final fields, so code can reach them without
 * looking them up again. The caller finds each view and passes it in, and getRoot returns the
 * ConstraintLayout root for the dialog to show.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the layout that the caller inflates and looks up.
 */
public final class AdDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAd;

    @NonNull
    public final LinearLayout llClose;

    public AdDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAd, @NonNull LinearLayout llClose) {
        this.rootView = rootView;
        this.ivAd = ivAd;
        this.llClose = llClose;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
