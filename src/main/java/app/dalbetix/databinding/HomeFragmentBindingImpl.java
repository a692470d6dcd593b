/*
 * Drives the home screen from its view model: a mode LiveData picks which of the four fragment
 * containers is visible, and a font LiveData is applied to the letter edit text. Dirty bits are 1
 * for a mode change, 2 for a font change, 8 for a replaced view model and 16 for a full
 * invalidation. executeBindings snapshots and clears them under the lock, then recomputes and
 * applies only the affected parts.
 */
package app.dalbetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import app.dalbetix.BR;
import app.dalbetix.R;
import app.dalbetix.model.LetterFont;
import app.dalbetix.ui.home.HomeFragment;
import app.dalbetix.ui.home.HomeUiState;
import app.dalbetix.ui.home.HomeViewModel;
import app.dalbetix.widget.LetterEditTextView;

import com.google.android.material.tabs.TabLayout;

public final class HomeFragmentBindingImpl extends HomeFragmentBinding {
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at zero and the constructor requests no pass, so nothing is bound until setViewModel,
     * invalidateAll or an observed change sets a bit.
     */
    public long dirtyFlags;

    public void setFragment(@Nullable HomeFragment fragment) {
    }

    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void executeBindings() {
        long dirtyFlags;
        int mode;
        boolean thirdShown;
        boolean fourthShown;
        boolean firstShown;
        boolean secondShown;
        // These defaults equal View.VISIBLE, but they reach the containers only under the same
        // 0x19 mask that recomputes them, so a default value is never applied.
        int firstContainerVisibility = 0;
        int secondContainerVisibility = 0;
        int thirdContainerVisibility = 0;
        int fourthContainerVisibility = 0;
        LetterFont letterFont = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeViewModel localViewModel = this.viewModel;


        if ((dirtyFlags & 0x1BL) != 0L) {

            // 25 (1 + 8 + 16) re-reads the mode when its LiveData fired, the view model changed or
            // everything was invalidated.
            if ((dirtyFlags & 25L) != 0L) {


                LiveData<Integer> modeLiveData = localViewModel != null ? localViewModel.modeLiveData : null;

                // Registers the mode LiveData as observed field 0, so a later change calls
                // onFieldChange with localFieldId 0, which sets bit 1.
                updateLiveDataRegistration(0, modeLiveData);


                // safeUnbox turns a missing value, or a missing view model, into 0, so with no
                // mode yet the second container is shown and the other three are gone.
                mode = ViewDataBinding.safeUnbox(modeLiveData != null ? modeLiveData.getValue() : null);


                thirdShown = mode == 3;
                fourthShown = mode == 1;
                firstShown = mode == 2;
                secondShown = mode == 0;
                if ((dirtyFlags & 0x19L) != 0L) {
                    if (thirdShown) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0L) {
                    if (fourthShown) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0L) {
                    if (firstShown) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0L) {
                    if (secondShown) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // Each container is visible only for its own mode.
                firstContainerVisibility = firstShown ? View.VISIBLE : View.GONE;
                // Mode 0 shows the second container, 1 the fourth, 2 the first and 3 the third. A
                // mode such as 5 hides all four.
                secondContainerVisibility = secondShown ? View.VISIBLE : View.GONE;
                thirdContainerVisibility = thirdShown ? View.VISIBLE : View.GONE;
                fourthContainerVisibility = fourthShown ? View.VISIBLE : View.GONE;
            }
            // 26 (2 + 8 + 16) re-reads the font, registered as observed field 1.
            if ((dirtyFlags & 26L) != 0L) {


                LiveData<LetterFont> fontLiveData = localViewModel != null ? localViewModel.fontLiveData : null;

                updateLiveDataRegistration(1, fontLiveData);


                letterFont = fontLiveData != null ? fontLiveData.getValue() : null;
            }
        }
        // All four containers are set together, so only the one matching the mode stays visible,
        // or none for a mode outside 0 to 3.
        if ((dirtyFlags & 0x19L) != 0L) {
            this.firstFragmentContainer.setVisibility(firstContainerVisibility);
            this.secondFragmentContainer.setVisibility(secondContainerVisibility);
            this.thirdFragmentContainer.setVisibility(thirdContainerVisibility);
            this.fourthFragmentContainer.setVisibility(fourthContainerVisibility);
        }
        if ((dirtyFlags & 0x1AL) != 0L) {
            // A null font leaves the edit text's current font unchanged.
            if (letterFont != null) {
                this.editText.setFont(letterFont);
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
            // 16 matches both the 0x19 and 0x1A masks, so the next pass refreshes visibility and
            // font.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    /**
     * localFieldId 0 is the mode LiveData and 1 the font LiveData. Only fieldId 0 marks bit 1 or 2
     * and returns true; anything else schedules no pass.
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
        // uiState is stored without a dirty bit and so triggers no rebind, while the view model
        // goes through setViewModel.
        if (BR.uiState == variableId) {
            this.uiState = (HomeUiState) variable;
        } else if (BR.viewModel == variableId) {
            this.setViewModel((HomeViewModel) variable);
        } else {
            flag = false;
        }
        return flag;
    }

    public HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
                                   FragmentContainerView firstContainer, FragmentContainerView secondContainer,
                                   FragmentContainerView thirdContainer, FragmentContainerView fourthContainer,
                                   LetterEditTextView editTextView, TabLayout tabLayout) {
        super(bindingComponent, root, firstContainer, secondContainer, thirdContainer, fourthContainer, editTextView, tabLayout);
    }

    static {
        viewIdMap = new SparseIntArray();
        // Maps the home tabs id to slot 6 of the binding array.
        viewIdMap.put(R.id.home_tabs, 6);
    }

}
