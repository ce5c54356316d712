/*
 * Binds an AgeVerifyPhotoViewModel to the views held by AgeVerifyPhotoBinding, driving
 * visibilities, a flash drawable and a title text. Five observables from the model are registered
 * in slots 0 to 4. When one of them fires, onFieldChange sets its bit in mDirtyFlags2 and a rebind
 * is requested. executeBindings then takes and clears those bits under the object's lock, re-reads
 * only the observables whose bit, the whole-model bit 0x20 or the invalidate-all bit 0x40 is set,
 * and updates only the views tied to them. Views are located once, in the constructor, by mapping
 * the layout's tags and ids into a sixteen-slot array.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Supplies the binding logic for the view fields declared by AgeVerifyPhotoBinding and keeps the
 * two mapped views the parent does not receive, clContent and llRoot.
 */
public class PreviewCaptureBinding extends AgeVerifyPhotoBinding  {

    /**
     * Null because no included layout here carries its own binding, so mapBindings has none to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Places views that have an id but no binding tag into slots 10 to 15 of the bindings
        // array; slots 0 to 9 are filled by mapBindings from the binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garvorix.R.id.clTop, 10);
        sViewsWithIds.put(com.garvorix.R.id.statusBarSpacer, 11);
        sViewsWithIds.put(com.garvorix.R.id.tvTitle, 12);
        sViewsWithIds.put(com.garvorix.R.id.clPreview, 13);
        sViewsWithIds.put(com.garvorix.R.id.previewView, 14);
        sViewsWithIds.put(com.garvorix.R.id.btnTakePicture, 15);
    }
    /**
     * Slot 3; shown only while hasPhoto is true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clContent;
    /**
     * Slot 0, the layout's top view; only its tag is cleared.
     */
    @NonNull
    private final android.widget.LinearLayout llRoot;

    public PreviewCaptureBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 covers the ten tagged slots 0 to 9 plus the six id slots 10 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PreviewCaptureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 is the local field count, one for each observable slot used by
        // updateRegistration and onFieldChange. Each view is cast from its slot, so the layout's
        // view types must match these casts or construction throws ClassCastException.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.camera.view.PreviewView) bindings[14]
            , (com.garvorix.weight.view.StatusBarSpacer) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // The binding tags are only markers for mapBindings; clearing them frees each view's tag
        // for other use.
        this.clFooter.setTag(null);
        this.clHeader.setTag(null);
        this.clMain.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.llList.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.clContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.clContent.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on root so the library can find it again from that view.
        setRootTag(root);
        // Sets bit 0x40 and schedules the first pass, so views get their defaults before any model
        // is set. For example, with no model tvTitle receives null text and clFooter is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x40 is in every block mask of
                // executeBindings, which makes any other pending bits redundant.
                mDirtyFlags2 = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers hold, so a bit set on another thread is seen; true
        // means executeBindings still has work.
        synchronized(this) {
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.garvorix.ui.verify.AgeVerifyPhotoViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller that this layout does not declare
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvorix.ui.verify.AgeVerifyPhotoViewModel ViewModel) {
        // Replaces the model, then sets bit 0x20, which is part of every block mask. As a result
        // all five observables are re-read and their registrations move to the new model's
        // instances. notifyPropertyChanged(2) then tells listeners on this binding that the
        // viewModel property changed.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags2 |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each cast
        // matches the observable registered there; an unknown slot returns false, and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFlag5((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmFlag2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onStateChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onPreviewChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmText4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for whole-value notifications (BR._all), which ObservableBoolean sends
     * when set; returning true lets the library request a rebind.
     */
    private boolean onChangeVmFlag5(androidx.databinding.ObservableBoolean ViewModelFlag, int fieldId) {
        if (fieldId == com.garvorix.BR._all) {
            synchronized(this) {
                    mDirtyFlags2 |= 0x1L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: bit 0x2 reruns only the step that sets clFooter and clContent visibility.
     */
    private boolean onChangeVmFlag2(androidx.databinding.ObservableBoolean ViewModelFlag, int fieldId) {
        if (fieldId == com.garvorix.BR._all) {
            synchronized(this) {
                    mDirtyFlags2 |= 0x2L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the ObservableInt from getCameraFacing; bit 0x4 reruns only the secondIcon and
     * thirdIcon step.
     */
    private boolean onStateChanged(androidx.databinding.ObservableInt ViewModelState, int fieldId) {
        if (fieldId == com.garvorix.BR._all) {
            synchronized(this) {
                    mDirtyFlags2 |= 0x4L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: bit 0x8 reruns the step that sets clHeader, clMain and llList visibility.
     */
    private boolean onPreviewChanged(androidx.databinding.ObservableBoolean ViewModelPreview, int fieldId) {
        if (fieldId == com.garvorix.BR._all) {
            synchronized(this) {
                    mDirtyFlags2 |= 0x8L;
                }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: bit 0x10 reruns only the tvTitle text step.
     */
    private boolean onChangeVmText4(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == com.garvorix.BR._all) {
            synchronized(this) {
                    mDirtyFlags2 |= 0x10L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock, so a change arriving during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        // Copied to a local so one pass uses a single model; a concurrent setViewModel sets its
        // own 0x20 bit, which schedules a further pass.
        com.garvorix.ui.verify.AgeVerifyPhotoViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelLightOn = null;
        boolean viewModelLightOnGet = false;
        android.graphics.drawable.Drawable viewModelLightOnIcFlashOnIcFlashOff = null;
        androidx.databinding.ObservableBoolean viewModelHasPhoto = null;
        boolean viewModelHasPhotoGet = false;
        int viewModelHasPhotoViewVISIBLEViewGONE = 0;
        int viewModelHasPhotoViewINVISIBLEViewVISIBLE = 0;
        androidx.databinding.ObservableInt viewModelState = null;
        int viewModelStateGet = 0;
        boolean viewModelStateInt0 = false;
        boolean viewModelStateInt1 = false;
        int viewModelStateInt0ViewVISIBLEViewGONE = 0;
        int viewModelStateInt1ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelFrontCamera = null;
        boolean viewModelFrontCameraGet = false;
        int viewModelFrontCameraViewGONEViewVISIBLE = 0;
        int viewModelFrontCameraViewINVISIBLEViewVISIBLE = 0;
        int viewModelFrontCameraViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelMessageGet = null;

        // 0x7f covers every bit that onFieldChange, setViewModel and invalidateAll set. Each inner
        // mask is one observable's bit plus 0x20 and 0x40; for example, 0x61 = 0x40 | 0x20 | 0x1.
        if (((dirtyFlags & 0x7fL) != 0)) {


            if (((dirtyFlags & 0x61L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.lightOn
                        viewModelLightOn = viewModel.getLightOn();
                    }
                    // Moves slot 0 to the current lightOn and drops the listener on any previous
                    // instance; with a null model the slot is cleared and lightOn reads as false.
                    updateRegistration(0, viewModelLightOn);


                    if (viewModelLightOn != null) {
                        // read viewModel.lightOn.get()
                        viewModelLightOnGet = viewModelLightOn.get();
                    }


                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelLightOnGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                        // true gives ic_flash_on, and false, including a null model, gives
                        // ic_flash_off, resolved with firstIcon's context.
                        viewModelLightOnIcFlashOnIcFlashOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.firstIcon.getContext(), viewModelLightOnGet ? com.garvorix.R.drawable.ic_flash_on : com.garvorix.R.drawable.ic_flash_off);
            }
            if (((dirtyFlags & 0x62L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.hasPhoto
                        viewModelHasPhoto = viewModel.getHasPhoto();
                    }
                    // Slot 1 registration; with a null model hasPhoto reads as false.
                    updateRegistration(1, viewModelHasPhoto);


                    if (viewModelHasPhoto != null) {
                        // read viewModel.hasPhoto.get()
                        viewModelHasPhotoGet = viewModelHasPhoto.get();
                    }


                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelHasPhotoGet) {
                            dirtyFlags |= 0x101000L;
                    }
                    else {
                            dirtyFlags |= 0x80800L;
                    }
                }


                // hasPhoto true gives clContent VISIBLE and clFooter INVISIBLE, which hides the
                // footer but keeps its space; false gives clContent GONE and clFooter VISIBLE.
                viewModelHasPhotoViewVISIBLEViewGONE = ((viewModelHasPhotoGet) ? (View.VISIBLE) : (View.GONE));
                viewModelHasPhotoViewINVISIBLEViewVISIBLE = ((viewModelHasPhotoGet) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            if (((dirtyFlags & 0x64L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getCameraFacing();
                    }
                    // The state slot is fed by getCameraFacing, not by a getter named after it.
                    updateRegistration(2, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.get()
                        viewModelStateGet = viewModelState.get();
                    }


                // Only 0 and 1 show a view: 1 shows secondIcon, 0 shows thirdIcon, and any other
                // value, such as 2, makes both GONE. A null model reads 0, so thirdIcon shows.
                viewModelStateInt0 = (viewModelStateGet) == (0);
                viewModelStateInt1 = (viewModelStateGet) == (1);
            if((dirtyFlags & 0x64L) != 0) {
                if(viewModelStateInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x64L) != 0) {
                if(viewModelStateInt1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                viewModelStateInt0ViewVISIBLEViewGONE = ((viewModelStateInt0) ? (View.VISIBLE) : (View.GONE));
                viewModelStateInt1ViewVISIBLEViewGONE = ((viewModelStateInt1) ? (View.VISIBLE) : (View.GONE));
            }
            if (((dirtyFlags & 0x68L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.frontCamera
                        viewModelFrontCamera = viewModel.getFrontCamera();
                    }
                    updateRegistration(3, viewModelFrontCamera);


                    if (viewModelFrontCamera != null) {
                        // read viewModel.frontCamera.get()
                        viewModelFrontCameraGet = viewModelFrontCamera.get();
                    }


                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelFrontCameraGet) {
                            dirtyFlags |= 0x414000L;
                    }
                    else {
                            dirtyFlags |= 0x20a000L;
                    }
                }


                // frontCamera true gives clHeader GONE, clMain VISIBLE and llList INVISIBLE; false
                // reverses all three, leaving clMain GONE.
                viewModelFrontCameraViewGONEViewVISIBLE = ((viewModelFrontCameraGet) ? (View.GONE) : (View.VISIBLE));
                viewModelFrontCameraViewINVISIBLEViewVISIBLE = ((viewModelFrontCameraGet) ? (View.INVISIBLE) : (View.VISIBLE));
                viewModelFrontCameraViewVISIBLEViewGONE = ((viewModelFrontCameraGet) ? (View.VISIBLE) : (View.GONE));
            }
            if (((dirtyFlags & 0x70L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    // Slot 4; a null model or null field leaves the text null.
                    updateRegistration(4, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.get()
                        viewModelMessageGet = viewModelMessage.get();
                    }
            }
        }
        // Views are updated only when their bits are set, so other views keep their state; for
        // example, a message change (0x10) passes only the 0x70 test below.
        if ((dirtyFlags & 0x62L) != 0) {
                this.clFooter.setVisibility(viewModelHasPhotoViewINVISIBLEViewVISIBLE);
                this.clContent.setVisibility(viewModelHasPhotoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                this.clHeader.setVisibility(viewModelFrontCameraViewGONEViewVISIBLE);
                this.clMain.setVisibility(viewModelFrontCameraViewVISIBLEViewGONE);
                this.llList.setVisibility(viewModelFrontCameraViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // The drawable is set as the view's background, not as an image source.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.firstIcon, viewModelLightOnIcFlashOnIcFlashOff);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                this.secondIcon.setVisibility(viewModelStateInt1ViewVISIBLEViewGONE);
                this.thirdIcon.setVisibility(viewModelStateInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
                // TextViewBindingAdapter.setText skips the call when the new text equals the
                // current one, so repeated passes with the same message don't reset the view.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelMessageGet);
        }
    }
    /* dirty flags
        0x1L: viewModel.lightOn
        0x2L: viewModel.hasPhoto
        0x4L: viewModel.state
        0x8L: viewModel.frontCamera
        0x10L: viewModel.message
        0x20L: viewModel
        0x40L: invalidate all
    */
    private  long mDirtyFlags2 = 0xffffffffffffffffL;
}
