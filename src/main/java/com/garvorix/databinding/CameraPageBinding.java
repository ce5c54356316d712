/*
 * Binds a camera page layout to a MainViewModel and keeps one label's text in step with the view
 * model's observable title. The constructor maps the inflated views into a slot array, hands them
 * to the parent binding and marks everything dirty. Setting the view model, or a change in the
 * title, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the flags, re-reads the title, re-registers the listener on it and writes the title to the
 * label. Every read and write of mDirtyFlags happens under a lock on this binding.
 */
package com.garvorix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CameraPageBinding extends com.garvorix.databinding.ActivityMainSelfieBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root.
        // Slot 1, the title label, is not listed because mapBindings finds it by its binding tag
        // rather than by its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvorix.R.id.previewView, 2);
        sViewsWithIds.put(com.garvorix.R.id.ivPicture, 3);
        sViewsWithIds.put(com.garvorix.R.id.flCircle, 4);
        sViewsWithIds.put(com.garvorix.R.id.clOperate, 5);
        sViewsWithIds.put(com.garvorix.R.id.tvTitle, 6);
        sViewsWithIds.put(com.garvorix.R.id.line, 7);
        sViewsWithIds.put(com.garvorix.R.id.clCapture, 8);
        sViewsWithIds.put(com.garvorix.R.id.btnTakePicture, 9);
        sViewsWithIds.put(com.garvorix.R.id.clImageContainer, 10);
        sViewsWithIds.put(com.garvorix.R.id.tvHappy, 11);
        sViewsWithIds.put(com.garvorix.R.id.tvHappyDesc, 12);
        sViewsWithIds.put(com.garvorix.R.id.tvYes, 13);
        sViewsWithIds.put(com.garvorix.R.id.tvReTake, 14);
        sViewsWithIds.put(com.garvorix.R.id.statusBarSpacer, 15);
        sViewsWithIds.put(com.garvorix.R.id.img_back, 16);
        sViewsWithIds.put(com.garvorix.R.id.tvHelmet, 17);
        sViewsWithIds.put(com.garvorix.R.id.ivIcon, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    /**
     * Every bit starts set, so bindings count as pending until the constructor's invalidateAll
     * replaces the value. Bit 0x1 is the title, 0x2 the view model and 0x4 a full refresh.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void setViewModel(@Nullable com.garvorix.ui.main.MainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The flags only change under the lock, so executeBindings can take and clear them in
            // one step without losing a bit set in the meantime.
            mDirtyFlags |= 0x2L;
        }
        // Id 2 is the same variable id that setVariable accepts, so listeners on this binding hear
        // about the new view model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // Whether bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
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
            // Assigns rather than ORs. Since 0x4 lies inside the 0x7 mask that executeBindings
            // tests, one full pass follows.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Variable id 2 is the view model.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false, so the caller can tell the
        // variable was not taken.
        if (2 == variableId) {
            setViewModel((com.garvorix.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // Local field 0 is the view model's title.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the title dirty. Any other id returns false and leaves the
            // flags as they are.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Copying and zeroing the shared flags together means a title change that arrives
            // during this pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        com.garvorix.ui.main.MainViewModel viewModel = this.viewModel;

        // Example: a title change sets 0x1 and a new view model sets 0x2. Both 0x1 & 0x7 and 0x2 &
        // 0x7 are non-zero, so either one re-reads the title.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                viewModelTitle = viewModel.getTitle();
            }
            // Runs even when the view model or title is null, so listening on slot 0 always
            // follows the current title observable.
            updateRegistration(0, viewModelTitle);


            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no title, the label receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, viewModelTitleGet);
        }
    }

    public CameraPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // There are 19 slots: the root, the bound label and the 17 views listed in sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CameraPageBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 1 is the number of observable slots, matching the single local field id 0 that
        // updateRegistration uses.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[7]
            , (androidx.camera.view.PreviewView) bindings[2]
            , (com.garvorix.weight.view.StatusBarSpacer) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and on the bound label are cleared once the views have been mapped.
        this.mRootLayout.setTag(null);
        this.firstLabel.setTag(null);
        setRootTag(root);
        // Marks a full refresh so that the first executeBindings pass writes the title.
        invalidateAll();
    }

}
