/*
 * Minimal concrete binding around the RecyclerView: with nothing to bind, executeBindings only
 * clears the dirty mask and onFieldChange reports no change. invalidateAll marks bit 1, which
 * keeps hasPendingBindings true until the next pass.
 */
package app.dalbetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.dalbetix.R;

public final class RecyclerBindingImpl extends RecyclerBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public RecyclerBindingImpl(DataBindingComponent component, View view, RecyclerView recyclerView) {
        super(component, view, recyclerView);
    }

    static {
        viewIdMap = new SparseIntArray();
        // Maps the RecyclerView id to binding slot 1.
        viewIdMap.put(R.id.recyclerView, 1);
    }

}
