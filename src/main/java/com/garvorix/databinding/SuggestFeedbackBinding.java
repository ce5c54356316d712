/*
 * Binds a roadmap and feedback page to a RoadmapViewModel. The view model's observable function
 * list feeds a recycler view through RoadmapBindingAdapter, and its observable loading flag
 * switches a section between visible and invisible. Setting the view model, or a change in either
 * observable, sets its own bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the flags, then uses masks so that a list change only rebinds the list and a flag change
 * only updates visibility, while a new view model or a full refresh does both.
 */
package com.garvorix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SuggestFeedbackBinding extends com.garvorix.databinding.ActivityRoadmapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root. Slots 1 and 2, the section and the recycler view, are not listed
        // because they are found by binding tag.
        sViewsWithIds.put(com.garvorix.R.id.statusBarSpacer, 3);
        sViewsWithIds.put(com.garvorix.R.id.ivBack, 4);
        sViewsWithIds.put(com.garvorix.R.id.tvTitle, 5);
        sViewsWithIds.put(com.garvorix.R.id.tvFunctionTitle, 6);
        sViewsWithIds.put(com.garvorix.R.id.tvFunctionDesc, 7);
        sViewsWithIds.put(com.garvorix.R.id.llSuggest, 8);
        sViewsWithIds.put(com.garvorix.R.id.tvSuggestTitle, 9);
        sViewsWithIds.put(com.garvorix.R.id.frameSuggest, 10);
        sViewsWithIds.put(com.garvorix.R.id.etSuggest, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    /**
     * Bits: 0x1 the list, 0x2 the loading flag, 0x4 the view model and 0x8 a full refresh. All
     * bits start set until invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void setViewModel(@Nullable com.garvorix.ui.setting.RoadmapViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 lies in both the 0xd and 0xe masks, so a new view model re-reads both
            // observables.
            mDirtyFlags |= 0x4L;
        }
        // Id 2 matches the variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // Whether bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks every binding dirty.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Since 0x8 sits in both 0xd and 0xe, a full refresh rebinds the list and the
            // visibility.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // Variable id 2 is the view model.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((com.garvorix.ui.setting.RoadmapViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // Local field 0 is the function list, 1 the loading flag.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelList((androidx.databinding.ObservableArrayList<com.garvorix.bean.NewFunctionBean.Function>) object, fieldId);
            case 1 :
                return onChangeViewModelFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelList(androidx.databinding.ObservableArrayList<com.garvorix.bean.NewFunctionBean.Function> ViewModelList, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the list dirty; other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFlag(androidx.databinding.ObservableBoolean ViewModelFlag, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the flag dirty; other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                return true;
            }
        }
        return false;
    }

    // Executes the pending bindings.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step lets a change that arrives during
            // this pass schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.garvorix.bean.NewFunctionBean.Function> viewModelList = null;
        boolean viewModelFlagGet = false;
        int viewModelFlagGetViewVISIBLEViewINVISIBLE = 0;
        com.garvorix.ui.setting.RoadmapViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelFlag = null;

        // 0xf covers all four bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1: a refresh, the view model or the list. Example: a loading-flag
            // change alone gives 0x2 & 0xd = 0, so the list is neither re-read nor rebound.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelList = viewModel.getFunctionList();
                    }
                    updateRegistration(0, viewModelList);
            }
            // 0xe is 0x8|0x4|0x2: a refresh, the view model or the loading flag. Example: a list
            // change alone gives 0x1 & 0xe = 0.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelFlag = viewModel.getLoadingFlag();
                    }
                    // Registers slot 1 on the current flag observable even when that observable is
                    // null.
                    updateRegistration(1, viewModelFlag);


                    if (viewModelFlag != null) {
                        // With no view model or no flag, the value stays false.
                        viewModelFlagGet = viewModelFlag.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelFlagGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // INVISIBLE keeps the section's space in the layout. A missing flag also lands
                    // here, because the value defaults to false.
                    viewModelFlagGetViewVISIBLEViewINVISIBLE = viewModelFlagGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.firstSection.setVisibility(viewModelFlagGetViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when there is no view model or no list.
            com.garvorix.ui.setting.RoadmapBindingAdapter.bindRoadmapList(this.roadmapList, viewModelList);
        }
    }

    public SuggestFeedbackBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 12 slots: the root, the section, the recycler view and the 9 views in sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SuggestFeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 observable slots, one for each of local field ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[11]
            , (com.garvorix.weight.view.InfoInputFrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.garvorix.weight.view.StatusBarSpacer) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Tags on the section, the root and the recycler view are cleared once the views have been
        // mapped.
        this.firstSection.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.roadmapList.setTag(null);
        setRootTag(root);
        // A full refresh means the first pass binds both the list and the visibility.
        invalidateAll();
    }

}
