/*
 * Connects the fonts screen to its view model: the font list and selected-font LiveData feed the
 * RecyclerView's LetterFontAdapter, and the adapter's selection flows back through
 * selectionListener. Changes are tracked as bits in dirtyFlags: 1 for the list LiveData, 2 for the
 * selected font, 8 for the view model and 16 for a full invalidation. executeBindings reads and
 * clears them in one locked step, then updates only the adapter parts whose bits were set.
 */
package app.dalbetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.dalbetix.BR;
import app.dalbetix.R;
import app.dalbetix.model.LetterFont;
import app.dalbetix.ui.fonts.FontsFragment;
import app.fonts.FontsUiState;
import app.fonts.FontsViewModel;
import app.fonts.LetterFontAdapter;
import callbacks.ListenerAdapter;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

public final class FontsFragmentBindingImpl extends FontsFragmentBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 16 before the first
     * pass.
     */
    public long dirtyFlags = -1L;

    public void setFragment(@Nullable FontsFragment fragment) {
    }

    public void setViewModel(@Nullable FontsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void executeBindings() {
        long dirtyFlags;
        List<LetterFont> fontsList;
        LetterFont selectedFont;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FontsViewModel localFontsViewModel = this.viewModel;

        // 0x1B covers every bit that can change a LiveData value or registration: 1, 2, 8 and 16.
        if ((dirtyFlags & 0x1BL) != 0L) {

            // 25 is 1 + 8 + 16, so the list is re-read when its LiveData fired, the view model
            // changed or everything was invalidated.
            if ((dirtyFlags & 25L) != 0L) {


                LiveData<List<LetterFont>> fontsLiveData = localFontsViewModel != null ? localFontsViewModel.fonts : null;

                // Registering under local field id 0 makes a later change to this LiveData call
                // onFieldChange with localFieldId 0; passing null drops any earlier registration.
                updateLiveDataRegistration(0, fontsLiveData);


                fontsList = fontsLiveData != null ? fontsLiveData.getValue() : null;
            } else {
                fontsList = null;
            }
            // 26 is 2 + 8 + 16, the same test for the selected font under field id 1.
            if ((dirtyFlags & 26L) != 0L) {


                LiveData<LetterFont> selectedFontLiveData = localFontsViewModel != null ? localFontsViewModel.selectedFont : null;

                updateLiveDataRegistration(1, selectedFontLiveData);


                selectedFont = selectedFontLiveData != null ? selectedFontLiveData.getValue() : null;
            } else {
                selectedFont = null;
            }
        } else {
            fontsList = null;
            selectedFont = null;
        }
        if ((dirtyFlags & 26L) != 0L) {


            LetterFontAdapter adapter = (LetterFontAdapter) this.recyclerView.getAdapter();


            // Comparing references skips the refresh when the value came back from
            // selectionListener: that listener writes the adapter's font into the LiveData,
            // onFieldChange sets bit 2, and this pass then finds the same object already in the
            // adapter.
            if (adapter != null && adapter.selectedFont != selectedFont) {
                adapter.selectedFont = selectedFont;
                adapter.notifyDataSetChanged();
            }
        }
        // Bit 16 is set only by invalidateAll, so the change listener is installed on full rebinds
        // and not on data updates.
        if ((dirtyFlags & 16) != 0L) {

            LetterFontAdapter adapter = (LetterFontAdapter) this.recyclerView.getAdapter();
            if (adapter != null) {
                adapter.changeListener = new ListenerAdapter(this.selectionListener, 13);
            }
        }
        if ((dirtyFlags & 25L) != 0L) {


            LetterFontAdapter adapter = (LetterFontAdapter) this.recyclerView.getAdapter();


            // A null list leaves the adapter's current items in place.
            if (adapter != null && fontsList != null) {
                adapter.items = fontsList;
                adapter.notifyDataSetChanged();
            }
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting 16 makes the 0x1B, 25, 26 and 16 tests all match, so the next pass refreshes
            // every part.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    /**
     * Runs when an observed LiveData changes: localFieldId 0 is the font list and 1 the selected
     * font, matching the registration ids in executeBindings. Only fieldId 0 marks a bit and
     * returns true; any other fieldId or localFieldId returns false and schedules nothing.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean flag = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }

            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    flag = true;
                }
            }
            return flag;
        }

        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                flag = true;
            }
        }
        return flag;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean flag = true;
        // Storing uiState sets no dirty bit, so it causes no rebind, while the view model goes
        // through setViewModel, which does.
        if (BR.uiState == variableId) {
            this.uiState = (FontsUiState) variable;
        } else if (BR.viewModel == variableId) {
            this.setViewModel((FontsViewModel) variable);
        } else {
            flag = false;
        }
        return flag;
    }

    public FontsFragmentBindingImpl(@NonNull View root,
                                    @Nullable DataBindingComponent bindingComponent) {
        // Three slots: 0 is the root LinearLayout, 1 the RecyclerView and 2 the tabs found through
        // viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private FontsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RecyclerView) bindings[1],
                (TabLayout) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(root);

        this.invalidateAll();
    }

    // Writes the adapter's selected font back to the view model.
    public final InverseBindingListener selectionListener = new FontChangeSource.Listener() {


        public void onChange() {

            // Falls back to EMPTY_FONT when the RecyclerView has no adapter yet.
            LetterFont value = FontsViewModel.EMPTY_FONT;


            RecyclerView.Adapter adapterBinding = FontsFragmentBindingImpl.this.recyclerView.getAdapter();
            if (adapterBinding != null) {
                value = ((LetterFontAdapter) adapterBinding).selectedFont;
            }

            FontsViewModel viewModel = FontsFragmentBindingImpl.this.viewModel;
            // With no view model, or no selectedFont LiveData, the adapter's selection is not
            // stored anywhere.
            if (viewModel != null) {
                MutableLiveData<LetterFont> selectedFontLiveData = viewModel.selectedFont;
                if (selectedFontLiveData != null) {
                    selectedFontLiveData.setValue(value);
                }
            }
        }
    };

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.font_tabs, 2);
    }

}
