/*
 * Binds a history header layout to a HistoryHeaderViewModel: its title goes into emptyText, and
 * its loading flag shows or hides that same view. Changes to the view model's two observables
 * arrive through onFieldChange. Setting a view model and calling invalidateAll each mark their own
 * bit. Every path records a bit in dirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the lock and refreshes only the view properties whose bits are set.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draveto.base.widgets.switchbutton.SwitchMultiButton;
import com.garvorix.R;
import com.garvorix.ui.history.HistoryHeaderViewModel;
import com.garvorix.weight.view.StatusBarSpacer;

public class HistoryFragmentBinding2 extends ActivityHistoryMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdIndex;
    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.statusBarSpacer, 2);
        viewIdIndex.put(R.id.ivBack, 3);
        viewIdIndex.put(R.id.tvTitle, 4);
        viewIdIndex.put(R.id.switchMultiTitle, 5);
        viewIdIndex.put(R.id.ivFilter, 6);
        viewIdIndex.put(R.id.flFragment, 7);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces the value with 0x8.
     */
    private long dirtyFlags = -1L;

    public HistoryFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, emptyText at 1, and the six ids listed in viewIdIndex at 2
        // through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdIndex));
    }

    private HistoryFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of tracked observables, local ids 0 and 1 in onFieldChange. Each cast
        // must match the view type mapped to its slot.
        super(bindingComponent, root, 2
        , (FrameLayout) bindings[7]
        , (ImageView) bindings[3]
        , (ImageView) bindings[6]
        , (StatusBarSpacer) bindings[2]
        , (SwitchMultiButton) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        emptyText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Without it, the title and visibility would stay at their
        // layout defaults until some observable changed.
        invalidateAll();
    }

	@Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

	@Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x8 alone is enough because it lies in both the 0xd
                // and 0xe masks used by executeBindings.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the loading ObservableBoolean and 1 is the title field, as registered in
        // executeBindings. Returning true asks for a rebind; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisible(ObservableBoolean Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x4, which both masks include, so the loading flag and the title are re-read and
     * re-registered on the new view model. Then notifies id 2, the same id setVariable accepts.
     */
    @Override
    public void setViewModel(@Nullable HistoryHeaderViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
	@Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((HistoryHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and clearing in one locked step means a change arriving mid-bind sets fresh
			// bits and schedules another pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
        HistoryHeaderViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitle = null;
        // Zero is View.VISIBLE, which stays in effect unless the flag reads false.
        int viewModelVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd covers a loading change, a new view model or a full refresh. A title-only
                // change gives 0x2 & 0xd = 0 and skips this block.
                long visibleDirtyFlags = dirtyFlags & 0xdL;
                if (visibleDirtyFlags != 0) {
                        ObservableBoolean viewModelVisible;
                        if (viewModel != null) {
                            viewModelVisible = viewModel.isLoading();
                        } else {
                            viewModelVisible = null;
                        }
                        // Ties local id 0 to the current ObservableBoolean so its changes reach
                        // onChangeVisible. With no view model, null is passed here.
                        updateRegistration(0, viewModelVisible);
                        boolean viewModelVisibleJavaLangBooleanFalse;
                        if (viewModelVisible != null) {
                            viewModelVisibleJavaLangBooleanFalse = viewModelVisible.get();
                        } else {
                            viewModelVisibleJavaLangBooleanFalse = false;
                        }
                        if (visibleDirtyFlags != 0) {
                            dirtyFlags |= viewModelVisibleJavaLangBooleanFalse ? 0x20L : 0x10L;
                        }
                        // shown only while the flag is set
                        if (!viewModelVisibleJavaLangBooleanFalse) {
                            viewModelVisibleViewVISIBLEViewGONE = View.GONE;
                        }
                }

                // Example: after invalidateAll, 0x8 & 0xe = 0x8, so the title is read. After only
                // a loading change, 0x1 & 0xe = 0, so the title is left alone.
                if ((dirtyFlags & 0xeL) != 0) {
                        ObservableField<String> viewModelTitle1;
                        if (viewModel != null) {
                            viewModelTitle1 = viewModel.getTitle();
                        } else {
                            viewModelTitle1 = null;
                        }
                        updateRegistration(1, viewModelTitle1);
                        if (viewModelTitle1 != null) {
                            viewModelTitle = viewModelTitle1.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, viewModelTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.emptyText.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
    }
	// dirty flag
	/* flag mapping
        flag 0 (0x1L) : viewModel.getIsLoading()
        flag 1 (0x2L) : viewModel.getTitle()
        flag 2 (0x4L) : viewModel
        flag 3 (0x8L) : null
        flag 4 (0x10L) : viewModel.getIsLoading().get() is false
        flag 5 (0x20L) : viewModel.getIsLoading().get() is true
    flag mapping end*/
}
