/*
 * Plain view binding that pairs a ConstraintLayout root with its ToolbarView; getRoot hands back
 * the stored root, and the class has no binding logic or state beyond the two references passed to
 * its constructor.
 */
package app.dalbetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.dalbetix.widget.ToolbarView;

public final class ToolbarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ToolbarView toolbar;

    public ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarView toolbar) {
        super();
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
