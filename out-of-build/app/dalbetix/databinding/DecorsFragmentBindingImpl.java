/*
 * Concrete binding for the decors screen that keeps no view logic of its own: executeBindings only
 * clears the dirty mask, so invalidateAll and setVariable change state without touching any view.
 * The view model is stored directly with no rebind request, and setFragment does nothing.
 */
package app.dalbetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import app.dalbetix.ui.decors.DecorsFragment;
import app.dalbetix.ui.decors.DecorsUiState;
import app.dalbetix.ui.decors.DecorsViewModel;

import com.google.android.material.tabs.TabLayout;

public final class DecorsFragmentBindingImpl extends DecorsFragmentBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Pending-change mask guarded by this object's monitor; hasPendingBindings reports true while
     * it is non-zero.
     */
    public long dirtyFlags;

    public void setFragment(@Nullable DecorsFragment fragment) {
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a pending pass here, because executeBindings ignores which
            // bits are set and only resets them.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean flag = true;
        // Id 1 stores the view model and id 2 only checks its value's type by casting, so a value
        // of the wrong type throws ClassCastException; any other id returns false to tell the
        // caller it was not handled.
        if (1 == variableId) {
            this.viewModel = (DecorsViewModel) variable;
        } else if (2 == variableId) {
            DecorsUiState uiState = (DecorsUiState) variable;
        } else {
            flag = false;
        }
        return flag;
    }

    public DecorsFragmentBindingImpl(DataBindingComponent component, View view, TabLayout tabLayout, ViewPager2 viewPager) {
        super(component, view, tabLayout, viewPager);
    }

    static {
        // Maps two layout view ids to binding slots 1 and 2.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362708, 1);
        viewIdMap.put(2131362654, 2);
    }

}
