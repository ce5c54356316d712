/*
 * Drives a camera capture screen from a ParkingRectCaptureViewModel, whose five observable fields
 * feed the capture button image, the controls container visibility, an icon background and two
 * text views. The constructor maps twelve view slots, passes nine to the parent binding, keeps
 * three views of its own and runs invalidateAll. Each observable field owns one registration slot
 * and one dirty bit, the view model itself owns bit 0x20 and invalidateAll owns bit 0x40.
 * executeBindings re-reads only the fields whose own bit, or the view model or full-refresh bit,
 * is set, then pushes each result into the view that depends on it.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CameraPreviewBinding extends ActivityParkingRectifiedCaptureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 11 are found by id; slots 0 to 5 are not listed here and are the views whose
        // tags the constructor clears after mapping.
        sViewsWithIds.put(com.garvorix.R.id.previewView, 6);
        sViewsWithIds.put(com.garvorix.R.id.llBottom, 7);
        sViewsWithIds.put(com.garvorix.R.id.btnTakePicture, 8);
        sViewsWithIds.put(com.garvorix.R.id.ivResultPic, 9);
        sViewsWithIds.put(com.garvorix.R.id.statusBarSpacer, 10);
        sViewsWithIds.put(com.garvorix.R.id.ivBack, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clControls;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    private final android.widget.ImageView ivIcon;

    public CameraPreviewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, 0 through 11, cover every view mapped by id or by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CameraPreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable registration slots, 0 through 4, that executeBindings
        // uses; the casts follow the parent's parameter order, so slot 8 comes first.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.camera.view.PreviewView) bindings[6]
            , (com.garvorix.weight.view.StatusBarSpacer) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The six views cleared here (captureButton, clRoot, clControls, ivIcon, hintText,
        // tipText) are the ones absent from sViewsWithIds.
        this.captureButton.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.clControls = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.clControls.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[3];
        this.ivIcon.setTag(null);
        this.hintText.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills all five target views even without a
        // view model.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, the full-refresh bit; every group mask in executeBindings (0x61, 0x62,
            // 0x64, 0x68, 0x70) includes it, so all groups re-read.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one dirty bit: slot 0 title to 0x1, slot 1 flash state to 0x2, slot 2
        // icon to 0x4, slot 3 hasPicture to 0x8, slot 4 info to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeObservableTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeObservableFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeObservableIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeObservableVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeObservableLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the four handlers below, this one acts only on fieldId 0, the whole-value change, and
     * returns true so the base class schedules a rebind; any other fieldId returns false and sets
     * no bit.
     */
    private boolean onChangeObservableTitle(androidx.databinding.ObservableField<java.lang.String> observableTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableFlag(androidx.databinding.ObservableField<java.lang.Boolean> observableFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> observableIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableVisible(androidx.databinding.ObservableField<java.lang.Boolean> observableVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableLabel(androidx.databinding.ObservableField<java.lang.String> observableLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted and routed to setCameraViewModel; any other id returns
        // false.
        if (2 == variableId) {
            setCameraViewModel((com.garvorix.ui.camera.ParkingRectCaptureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCameraViewModel(@Nullable com.garvorix.ui.camera.ParkingRectCaptureViewModel ViewModel) {
        this.cameraViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every group mask, so a new view model causes all five fields to be
            // re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps changes made during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cameraViewModelTitleGet = null;
        java.lang.String cameraViewModelInfoGet = null;
        android.graphics.drawable.Drawable cameraViewModelFlagOnStateGetAndroidDrawableDrawableUiUtilsDrawableFlashOnOffngetAndroidDrawableDrawableCameraViewModelFlagOnStateGet = null;
        android.graphics.drawable.Drawable cameraViewModelIconGet = null;
        java.lang.Boolean cameraViewModelHasPictureGet = null;
        boolean cameraViewModelHasPictureGetAndroidxDatabindingViewDataBindingSafeUnboxBoolean = false;
        com.garvorix.ui.camera.ParkingRectCaptureViewModel cameraViewModel = this.cameraViewModel;
        java.lang.Boolean cameraViewModelFlagOnStateGet = null;
        boolean cameraViewModelFlagOnStateGetSafeUnbox = false;
        androidx.databinding.ObservableField<java.lang.String> cameraViewModelInfo = null;
        androidx.databinding.ObservableField<java.lang.Boolean> cameraViewModelFlagOnState = null;
        androidx.databinding.ObservableField<java.lang.String> cameraViewModelTitle = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> cameraViewModelIcon = null;
        androidx.databinding.ObservableField<java.lang.Boolean> cameraViewModelHasPicture = null;

        // 0x7f covers every input bit from 0x1 to 0x40; bits 0x80 and 0x100 are only added inside,
        // to the local copy.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x1, so the title is re-read on full refresh, a new view model
            // or a title change only.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (cameraViewModel != null) {
                        // read cameraViewModel.title
                        cameraViewModelTitle = cameraViewModel.getTitle();
                    }
                    updateRegistration(0, cameraViewModelTitle);


                    if (cameraViewModelTitle != null) {
                        // read cameraViewModel.title.get()
                        cameraViewModelTitleGet = cameraViewModelTitle.get();
                    }
            }
            // The 0x62 group reads the field from getFlashOnState and registers it in slot 1;
            // safeUnbox below turns a null Boolean into false, so a missing view model or an empty
            // field selects the flash-off drawable.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (cameraViewModel != null) {
                        // read cameraViewModel.flagOnState
                        cameraViewModelFlagOnState = cameraViewModel.getFlashOnState();
                    }
                    updateRegistration(1, cameraViewModelFlagOnState);


                    if (cameraViewModelFlagOnState != null) {
                        // read cameraViewModel.flagOnState.get()
                        cameraViewModelFlagOnStateGet = cameraViewModelFlagOnState.get();
                    }


                    // read safeUnbox(cameraViewModel.flagOnState.get())
                    cameraViewModelFlagOnStateGetSafeUnbox = ViewDataBinding.safeUnbox(cameraViewModelFlagOnStateGet);
                // The chosen branch is recorded as 0x100 for true or 0x80 for false in the local
                // flags copy, then the matching drawable is loaded with captureButton's context
                // through AppCompatResources.
                if((dirtyFlags & 0x62L) != 0) {
                    if(cameraViewModelFlagOnStateGetSafeUnbox) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(cameraViewModel.flagOnState.get()) ? @drawable/ic_flash_on_parking : @drawable/ic_flash_off_new
                    cameraViewModelFlagOnStateGetAndroidDrawableDrawableUiUtilsDrawableFlashOnOffngetAndroidDrawableDrawableCameraViewModelFlagOnStateGet = cameraViewModelFlagOnStateGetSafeUnbox ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.captureButton.getContext(), com.garvorix.R.drawable.ic_flash_on_parking) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.captureButton.getContext(), com.garvorix.R.drawable.ic_flash_off_new);
            }
            // The 0x64 group reads the icon drawable into slot 2; with no view model the drawable
            // stays null.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (cameraViewModel != null) {
                        // read cameraViewModel.icon
                        cameraViewModelIcon = cameraViewModel.getIcon();
                    }
                    updateRegistration(2, cameraViewModelIcon);


                    if (cameraViewModelIcon != null) {
                        // read cameraViewModel.icon.get()
                        cameraViewModelIconGet = cameraViewModelIcon.get();
                    }
            }
            // The 0x70 group reads info into slot 4, while the 0x68 group below reads hasPicture
            // into slot 3; bits follow slot numbers, not the order of these blocks.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (cameraViewModel != null) {
                        // read cameraViewModel.info
                        cameraViewModelInfo = cameraViewModel.getInfo();
                    }
                    updateRegistration(4, cameraViewModelInfo);


                    if (cameraViewModelInfo != null) {
                        // read cameraViewModel.info.get()
                        cameraViewModelInfoGet = cameraViewModelInfo.get();
                    }
            }
            // hasPicture is safely unboxed as well, so a null value gives false for the controls
            // container.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (cameraViewModel != null) {
                        // read cameraViewModel.hasPicture
                        cameraViewModelHasPicture = cameraViewModel.getHasPicture();
                    }
                    updateRegistration(3, cameraViewModelHasPicture);


                    if (cameraViewModelHasPicture != null) {
                        // read cameraViewModel.hasPicture.get()
                        cameraViewModelHasPictureGet = cameraViewModelHasPicture.get();
                    }


                    // read safeUnbox(cameraViewModel.hasPicture.get())
                    cameraViewModelHasPictureGetAndroidxDatabindingViewDataBindingSafeUnboxBoolean = ViewDataBinding.safeUnbox(cameraViewModelHasPictureGet);
            }
        }
        // A view is updated only when its group mask hits; with flags 0x8 (only hasPicture
        // changed), 0x8 & 0x68 is nonzero while 0x62, 0x64, 0x70 and 0x61 all give zero, so only
        // clControls is touched.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.captureButton, cameraViewModelFlagOnStateGetAndroidDrawableDrawableUiUtilsDrawableFlashOnOffngetAndroidDrawableDrawableCameraViewModelFlagOnStateGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Passes the unboxed hasPicture value to the app's viewShow adapter for clControls.
            com.garvorix.ui.binding.ViewBindingKt.viewShow(this.clControls, cameraViewModelHasPictureGetAndroidxDatabindingViewDataBindingSafeUnboxBoolean);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The icon drawable is applied as ivIcon's background, not its image.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivIcon, cameraViewModelIconGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The info text goes to hintText, and the title text below goes to tipText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, cameraViewModelInfoGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, cameraViewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cameraViewModel.title
        flag 1 (0x2L): cameraViewModel.flagOnState
        flag 2 (0x4L): cameraViewModel.icon
        flag 3 (0x8L): cameraViewModel.hasPicture
        flag 4 (0x10L): cameraViewModel.info
        flag 5 (0x20L): cameraViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(cameraViewModel.flagOnState.get()) is false
        flag 8 (0x100L): safeUnbox(cameraViewModel.flagOnState.get()) is true
    flag mapping end*/
}
