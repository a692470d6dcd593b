/*
 * Binds one item layout: the constructor resolves four views from the root, wires the action
 * button and requests a first binding pass. executeBindings then attaches the shared
 * ItemClickListener to the button only when the full-invalidation bit is pending; setting the view
 * model marks a different bit and leaves the button alone. Dirty bits are read and cleared under
 * this object's lock, so a change flagged from another thread is not lost.
 */
package app.dalbetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dalbetix.ui.item.ItemClickListener;
import app.dalbetix.ui.item.ItemUiState;
import app.dalbetix.ui.item.ItemViewModel;

import com.airbnb.lottie.LottieAnimationView;

public final class ItemViewBindingImpl extends ItemViewBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 4 before
     * any binding pass runs.
     */
    public long dirtyFlags = -1L;

    public void setViewModel(@Nullable ItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 records a view model change; executeBindings tests only bit 4, so this alone
            // reattaches nothing.
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void executeBindings() {
        long localDirtyFlags;

        synchronized (this) {
            // Snapshotting and clearing in one locked step means a change flagged during the pass
            // stays pending for the next one.
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only a full invalidation (bit 4, set by invalidateAll) attaches the listener.
        if ((localDirtyFlags & 4L) != 0L) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean flag = true;
        if (1 == variableId) {
            this.setViewModel((ItemViewModel) variable);
        } else if (2 == variableId) {
            ItemUiState uiState = (ItemUiState) variable;
        } else {
            flag = false;
        }
        return flag;
    }

    public ItemViewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The slot count of 4 matches the indices read in the private constructor: 0 is the root,
        // 1 the button, and 2 and 3 the views listed in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // These views have no bindings; their types are only checked.
        ImageView imageView = (ImageView) bindings[3];
        LottieAnimationView animationView = (LottieAnimationView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionButton = ((AppCompatButton) bindings[1]);

        // Clearing the tags removes the binding markers placed on these views in the layout.
        this.actionButton.setTag(null);
        this.setRootTag(root);

        // Created after actionButton is assigned and before invalidateAll, so it is non-null by
        // the time the first binding pass reads it.
        this.clickListener = new ItemClickListener(this);

        this.invalidateAll();
    }

    @Nullable
    public final ItemClickListener clickListener;

    @NonNull
    public final AppCompatButton actionButton;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362254, 2);
        viewIdMap.put(2131362249, 3);
    }

}
