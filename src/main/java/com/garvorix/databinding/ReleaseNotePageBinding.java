/*
 * Maps eleven views of a release-note page and passes them to the ActivityAboutAppBinding
 * superclass. It keeps two of them in step with an AboutAppViewModel: tvTitle4 shows the version
 * title, and clRoot is hidden while the empty flag is true. A change can come from setViewModel,
 * from an update to the observed title field or empty flag (routed through onFieldChange), or from
 * invalidateAll, and each of these sets a bit in dirtyFlags and leads to a rebind. executeBindings
 * then takes and clears the flags under the lock and refreshes only the views whose bits are set.
 * While doing so it re-registers the observables, so later changes keep reaching onFieldChange.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garvorix.R;
import com.garvorix.ui.setting.AboutAppViewModel;
import com.garvorix.weight.view.ReleaseNoteView;
import com.garvorix.weight.view.StatusBarSpacer;

public class ReleaseNotePageBinding extends ActivityAboutAppBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.statusBarSpacer, 3);
        VIEWS_WITH_IDS.put(R.id.ivBack, 4);
        VIEWS_WITH_IDS.put(R.id.tvTitle, 5);
        VIEWS_WITH_IDS.put(R.id.tvCurrentVersion, 6);
        VIEWS_WITH_IDS.put(R.id.tvWhatNew, 7);
        VIEWS_WITH_IDS.put(R.id.rvDescList, 8);
        VIEWS_WITH_IDS.put(R.id.tvChangeLog, 9);
        VIEWS_WITH_IDS.put(R.id.rvList, 10);
    }

    @NonNull
    private final LinearLayout rootLayout;

    // dirty bits: 1 title, 2 empty flag, 4 view model, 8 invalidate all
    private long dirtyFlags = -1L;
    public ReleaseNotePageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each index from 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private ReleaseNotePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 watches the version title and slot 1 the empty flag, matching
        // the onFieldChange cases and the updateRegistration calls.
        super(bindingComponent, root, 2
                ,(ImageView) bindings[4]
                ,(ConstraintLayout) bindings[2],(ReleaseNoteView) bindings[8], (RecyclerView) bindings[10], (StatusBarSpacer) bindings[3], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[7]
        );
        this.clRoot.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.tvTitle4.setTag((Object) null);
        // setRootTag links this binding to root, so the binding for the view can be looked up
        // later.
        setRootTag(root);
        // Replaces the initial -1 with bit 8, so the first executeBindings fills in both the title
        // and the visibility.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 alone passes both the 13 and the 14 masks in executeBindings, so every bound
            // view is refreshed.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    private boolean onChangeViewModelEmptyFlag(ObservableBoolean viewModelEmptyFlag, int fieldId) {
        // Only a whole-value change (fieldId 0, which ObservableBoolean.set reports) marks bit 2;
        // returning true lets ViewDataBinding schedule a rebind, while false ignores the
        // notification.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelVersionTitle(ObservableField<String> viewModelTitle, int fieldId) {
        // Same rule for the title: bit 1 passes the 13 mask but not 14, so only the text is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for the title and 1 for the
        // empty flag; any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVersionTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelEmptyFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted and any other id returns false; a non-null value of
        // another type fails the cast with ClassCastException.
        if (2 != variableId) {
            variableSet = false;
        } else {
            this.setViewModel((AboutAppViewModel) variable);
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AboutAppViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 4 makes executeBindings read both observables from the new model and register
            // them in place of the old model's fields.
            this.dirtyFlags |= 4L;
        }

        // Notifies listeners on this binding that property 2, the same id setVariable accepts, has
        // changed.
        this.notifyPropertyChanged(2);

        // Schedules executeBindings rather than running it immediately.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives while the views are
        // updated sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AboutAppViewModel viewModel = this.viewModel;
        String viewModelTitleGet = null;
        // viewModel.empty() ? View.GONE : View.VISIBLE
        int viewModelEmptyViewModelEmptyViewGONEViewVISIBLE = 0;
        ObservableBoolean viewModelEmptyFlag = null;

        // 15 covers bits 1, 2, 4 and 8, and with none of them set nothing below is read.
        if ((dirtyFlags & 15L) != 0L) {

            // 13 = 1 + 4 + 8: a title change, a new model or invalidate all. Example: after
            // setViewModel the flags are 4, and 4 & 13 = 4, so the title is read again.
            if ((dirtyFlags & 13L) != 0L) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getVersionTitle();
                }
                // This runs even when the title is null, so slot 0 stops following a field from a
                // previous model.
                this.updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }

            // 14 = 2 + 4 + 8. Example: if only the empty flag changed, the flags are 2; 2 & 13 = 0
            // skips the title and 2 & 14 = 2 recomputes the visibility.
            long emptyFlagDirty = dirtyFlags & 14L;
            if (emptyFlagDirty != 0L) {
                if (viewModel != null) {
                    viewModelEmptyFlag = viewModel.getEmptyFlag();
                }
                // Slot 1 is re-pointed at the current flag, or at nothing when there is no model.
                this.updateRegistration(1, viewModelEmptyFlag);

                boolean viewModelEmpty = false;
                if (viewModelEmptyFlag != null) {
                    viewModelEmpty = viewModelEmptyFlag.get();
                }
                if (emptyFlagDirty != 0L) {
                    if (viewModelEmpty) {
                        dirtyFlags = dirtyFlags | 32L;
                    } else {
                        dirtyFlags = dirtyFlags | 16L;
                    }
                }
                // With no model or no flag, viewModelEmpty stays false and the default 0 is
                // View.VISIBLE, so clRoot is shown.
                if (viewModelEmpty) {
                    viewModelEmptyViewModelEmptyViewGONEViewVISIBLE = View.GONE;
                }
            }
        }

        if ((dirtyFlags & 14L) != 0L) {
            // Uses the same mask as the computation above, so a visibility is written only when it
            // has just been derived.
            this.clRoot.setVisibility(viewModelEmptyViewModelEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 13L) != 0L) {
            // Written under the 13 mask, the same one that read the title, so a bare empty-flag
            // change leaves the text untouched.
            TextViewBindingAdapter.setText(this.tvTitle4, viewModelTitleGet);
        }
    }

}
