/*
 * Binds a notice list screen to its view model: a String observable sets the title, an
 * ObservableBoolean switches between an empty-state layout and the RecyclerView, and an
 * ObservableArrayList is handed to NoticeBindingAdapters2.setNoticeList. Observable changes call
 * onFieldChange, which only sets bits in mDirtyFlags; executeBindings later takes and clears those
 * bits under the lock and updates the views whose mask includes them. Bit 0x10 forces every view,
 * 0x8 marks a new view model, and 0x1, 0x2 and 0x4 belong to local fields 0, 1 and 2.
 */
package com.garvorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvorix.BR;

/**
 * Holds the root layout and the empty-state layout itself, since they are not among the views
 * passed to the superclass constructor.
 */
public class NoticeListBinding extends ActivityNoticeListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids with no bound expression take slots 4 to 8; bound views use slots 0 to 3, giving the 9
     * slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.garvorix.R.id.statusBarSpacer, 4);
        sViewsWithIds.put(com.garvorix.R.id.ivBack, 5);
        sViewsWithIds.put(com.garvorix.R.id.ivReport, 6);
        sViewsWithIds.put(com.garvorix.R.id.refreshLayout, 7);
        sViewsWithIds.put(com.garvorix.R.id.tvEmpty, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.LinearLayout mLlEmpty;

    public NoticeListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills the array the private constructor
        // unpacks.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NoticeListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields; each cast must match the view type at its
        // slot or construction throws ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.garvorix.weight.view.StatusBarSpacer) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Slot 3 is the empty-state layout, whose visibility executeBindings flips against the
        // RecyclerView.
        this.mLlEmpty = (android.widget.LinearLayout) bindings[3];
        this.mLlEmpty.setTag(null);
        this.recyclerView.setTag(null);
        this.tvTitle.setTag(null);
        // Mapped views have their tags cleared, and setRootTag then attaches this binding to the
        // root view.
        setRootTag(root);
        // Sets the force-all bit so the first pass sets title, visibilities and list even with no
        // view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask executeBindings tests (0x1f, 0x19, 0x1a, 0x1c), so it
                // alone refreshes every view and replaces the initial all-ones value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 2, cast to the notice list view model; any other id returns
        // false.
        if (2 == variableId) {
            setViewModel((com.garvorix.ui.notice.NoticeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvorix.ui.notice.NoticeListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of all three per-view masks, so swapping the view model re-reads and
            // re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 the title String, 1 the Boolean read through
        // getEmptyFlag, 2 the notice list. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMsgList((androidx.databinding.ObservableArrayList<com.garvorix.bean.NoticeListBean.UserMsgListBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the title dirty; bit 0x1 is routed by mask 0x19 to
     * tvTitle, and other field ids return false.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds mask 0x1a, which drives both visibility calls.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds mask 0x1c, so the next pass calls setNoticeList again.
     */
    private boolean onChangeViewModelMsgList(androidx.databinding.ObservableArrayList<com.garvorix.bean.NoticeListBean.UserMsgListBean> ViewModelMsgList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock; changes made during the pass set new bits and
        // lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableArrayList<com.garvorix.bean.NoticeListBean.UserMsgListBean> viewModelMsgList = null;
        int viewModelMsgListViewVISIBLEViewGONE = 0;
        int viewModelMsgListViewGONEViewVISIBLE = 0;
        com.garvorix.ui.notice.NoticeListViewModel viewModel = this.viewModel;

        // 0x1f is every input bit; with none set, nothing is read and the locals keep their
        // defaults.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitle = viewModel.getTitleText();
                    }
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // A null view model or observable leaves the Boolean false, so the list is shown and
            // the empty layout hidden. Example: true gives mLlEmpty VISIBLE and recyclerView GONE.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyFlag
                        viewModelLoading = viewModel.getEmptyFlag();
                    }
                    updateRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.emptyFlag.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                // Records the branch in the local copy: 0x100 with 0x40 when the Boolean is true,
                // 0x80 with 0x20 when false, the four visibility-branch flags in the map.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.emptyFlag.get() ? View.VISIBLE : View.GONE
                    viewModelMsgListViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.emptyFlag.get() ? View.GONE : View.VISIBLE
                    viewModelMsgListViewGONEViewVISIBLE = ((viewModelLoadingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The list is only registered, not read, and is passed on as is; a null view model
            // passes null to setNoticeList.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.noticeList
                        viewModelMsgList = viewModel.getNoticeList();
                    }
                    updateRegistration(2, viewModelMsgList);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The two views always receive opposite values because both come from the same
            // Boolean.
            this.mLlEmpty.setVisibility(viewModelMsgListViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(viewModelMsgListViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs on force-all, a new view model, or a list notification; a title change alone
            // (0x1 & 0x1c = 0) does not rebind the list.
            com.garvorix.ui.notice.NoticeBindingAdapters2.setNoticeList(this.recyclerView, viewModelMsgList);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // tvTitle receives null text when the view model or its observable is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.emptyFlag
        flag 2 (0x4L): viewModel.noticeList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flags 5-8 (0x20L-0x100L): viewModel.emptyFlag.get() visibility branches
    flag mapping end*/
}
