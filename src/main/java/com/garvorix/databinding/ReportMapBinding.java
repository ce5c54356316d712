/*
 * Binds a map and address-search layout to a ReportMapViewModel. Its search query text goes into
 * tagedView, and its prediction list goes into picList through
 * ReportBindingAdapters.setReportMapList. The two observables signal through onFieldChange, while
 * a new view model or invalidateAll marks further bits. Each change records a bit in dirtyFlags
 * and requests a rebind. executeBindings takes and clears the bits under the lock and refreshes
 * only the affected view. The remaining views, such as the map and bottom panel, are only exposed
 * as fields.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvorix.R;
import com.garvorix.bean.ReportMapAddressBean;
import com.garvorix.ui.report.ReportBindingAdapters;

public class ReportMapBinding extends ActivityMapPositionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdIndex;
    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.mapView, 3);
        viewIdIndex.put(R.id.ivLocation, 4);
        viewIdIndex.put(R.id.statusBarSpacer, 5);
        viewIdIndex.put(R.id.ibLocation, 6);
        viewIdIndex.put(R.id.tvCurrentPosition, 7);
        viewIdIndex.put(R.id.clBottom, 8);
        viewIdIndex.put(R.id.tvBottomTitle, 9);
        viewIdIndex.put(R.id.ivSearch, 10);
        viewIdIndex.put(R.id.tvConfirm, 11);
        viewIdIndex.put(R.id.tvCancel, 12);
        viewIdIndex.put(R.id.llBottomSearch, 13);
        viewIdIndex.put(R.id.clHandleTop, 14);
        viewIdIndex.put(R.id.ivDialogClose, 15);
        viewIdIndex.put(R.id.tvSelectMap, 16);
        viewIdIndex.put(R.id.container, 17);
        viewIdIndex.put(R.id.etAddress, 18);
        viewIdIndex.put(R.id.ivEditClear, 19);
    }
    private long dirtyFlags = -1L;

    public ReportMapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots. Indices 0 to 2 have no entry in viewIdIndex and hold the sliding panel, a
        // TextView and the RecyclerView. Indices 3 to 19 come from viewIdIndex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts, viewIdIndex));
    }

    private ReportMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two tracked observables: the query field at local id 0 and the predictions list at local
        // id 1. Each cast must match the view type in its slot.
        super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.EditText) bindings[18]
        , (android.widget.ImageButton) bindings[6]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[13]
        , (com.google.android.gms.maps.MapView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[0]
        , (com.garvorix.weight.view.StatusBarSpacer) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[16]
        );
        this.picList.setTag(null);
        this.slidingPanel.setTag(null);
        this.tagedView.setTag(null);
        setRootTag(root);
        // Forces the first full bind so the query text and list are filled as soon as the binding
        // is built.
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
                // 0x8 alone reaches both refresh paths because it lies in both the 0xd and 0xe
                // masks.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only for a known local id with field id 0, which tells the caller to
        // rebind. Other ids change nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeAddress((androidx.databinding.ObservableArrayList<ReportMapAddressBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeText(ObservableField<String> Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddress(androidx.databinding.ObservableArrayList<ReportMapAddressBean> Address, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * A new view model sets 0x4, which both masks include, so the query and the list are re-read
     * and their registrations move to the new model's observables.
     */
    @Override
    public void setViewModel(@Nullable com.garvorix.ui.report.ReportMapViewModel ViewModel) {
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
            setViewModel((com.garvorix.ui.report.ReportMapViewModel) variable);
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
			// Copying and clearing in one locked step means a change arriving mid-bind sets new
			// bits and schedules another pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
        java.lang.String viewModelTextGet = null;
        ObservableField<String> viewModelText = null;
        androidx.databinding.ObservableArrayList<ReportMapAddressBean> viewModelAddress = null;
        com.garvorix.ui.report.ReportMapViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd selects a query change, a new view model or a full refresh. A
                // predictions-only change gives 0x2 & 0xd = 0 and skips this block.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getSearchQuery()
                            viewModelText = viewModel.getSearchQuery();
                        }
                        // Ties local id 0 to the current query field, or to null without a view
                        // model, so later edits to the field reach onChangeText.
                        updateRegistration(0, viewModelText);


                        if (viewModelText != null) {
                            // read viewModel.getSearchQuery().get()
                            viewModelTextGet = viewModelText.get();
                        }
                }


                // Example: a predictions change sets 0x2, and 0x2 & 0xe = 0x2, so only this block
                // and the list update run.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getPredictions()
                            viewModelAddress = viewModel.getPredictions();
                        }
                        updateRegistration(1, viewModelAddress);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no view model, viewModelAddress is still null and that null is handed to the
            // adapter.
            ReportBindingAdapters.setReportMapList(this.picList, viewModelAddress);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Without a view model, or when the field holds null, null is passed to setText.
            TextViewBindingAdapter.setText(this.tagedView, viewModelTextGet);
        }
    }
	// dirty flag
	/* flag mapping
        flag 0 (0x1L) : viewModel.getSearchQuery()
        flag 1 (0x2L) : viewModel.getPredictions()
        flag 2 (0x4L) : viewModel
        flag 3 (0x8L) : null
    flag mapping end*/
}
