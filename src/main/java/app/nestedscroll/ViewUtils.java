/*
 * Finds a view by id and throws IllegalStateException naming the resource when it is absent, so
 * callers always receive a non-null view.
 */
package app.nestedscroll;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

public final class ViewUtils {

    @NonNull
    public static View requireViewById(@NonNull View host, @IdRes int id) {
        View view = host.findViewById(id);
        if (view != null) {
            return view;
        }
        // getResourceName throws its own Resources.NotFoundException if the id is not a valid
        // resource.
        throw new IllegalStateException("View with id [" + host.getResources().getResourceName(id) + "] doesn't exist");
    }
}
