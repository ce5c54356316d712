/*
 * Binds the scan-QR-code screen's views to a ScanQrcodeViewModel, where ten observable fields of
 * the model each drive one or more views. Changes to those observables, or a new view model, set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears the bits,
 * re-reads only the fields whose bits are set, re-registers listeners on them, and pushes the
 * values into visibility, drawables, backgrounds and the riding list. The id-to-slot map and the
 * constructor must agree, because the constructor casts each slot of the mapped array to the view
 * type it expects.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvorix.R;
import com.garvorix.weight.view.TripStartResultView;

public class CameraScanBindingImpl extends ActivityScanQrcodeBinding  {

    /**
     * Null because no included layout has its own binding, so mapBindings creates no child
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 13 to 32 of the array mapBindings fills; slots 0 to 12 come from
        // views carrying binding tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 13);
        sViewsWithIds.put(R.id.targetView, 14);
        sViewsWithIds.put(R.id.tvScanCodeDesc, 15);
        sViewsWithIds.put(R.id.statusBarSpacer, 16);
        sViewsWithIds.put(R.id.ivBack, 17);
        sViewsWithIds.put(R.id.ivHelp, 18);
        sViewsWithIds.put(R.id.tvGroupDesc, 19);
        sViewsWithIds.put(R.id.clAutoStart, 20);
        sViewsWithIds.put(R.id.ivAutoStart, 21);
        sViewsWithIds.put(R.id.tvAutoStartTitle, 22);
        sViewsWithIds.put(R.id.tvAutoStartDesc, 23);
        sViewsWithIds.put(R.id.tvEnterID, 24);
        sViewsWithIds.put(R.id.flPaymentMethod, 25);
        sViewsWithIds.put(R.id.tvPaymentMethod, 26);
        sViewsWithIds.put(R.id.usePrice, 27);
        sViewsWithIds.put(R.id.groupAddLoading, 28);
        sViewsWithIds.put(R.id.ivScanFlash, 29);
        sViewsWithIds.put(R.id.tvScanFlash, 30);
        sViewsWithIds.put(R.id.llScanEnterId, 31);
        sViewsWithIds.put(R.id.tvScanEnterID, 32);
    }
    /**
     * Bound views that the superclass does not expose: slot 0 is the root, slot 11 gets a
     * background chosen by getScanEnabled, and slot 2 gets both a visibility and result info.
     */
    @NonNull
    private final ConstraintLayout clRoot;
    @NonNull
    private final FrameLayout flContainer;
    @NonNull
    private final TripStartResultView tripStartResultView;
    // bits 0..9: observed fields, 0x400: view model variable, 0x800: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and fills a 33-slot array, indexes 0 to 32, which the
     * private constructor then splits among the fields.
     */
    public CameraScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private CameraScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observed local fields, matching the ids 0 to 9 used with
        // updateRegistration and onFieldChange; the casts follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 10
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (android.widget.FrameLayout) bindings[25]
                , (com.garvorix.weight.view.RotateLoadingView) bindings[28]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.camera.view.PreviewView) bindings[13]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.garvorix.weight.view.StatusBarSpacer) bindings[16]
                , (android.view.View) bindings[14]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[1]
                , (com.garvorix.weight.view.ScooterUsePriceView) bindings[27]
        );
        // Clears the binding tags by which these views were located, so the tags do not remain on
        // the views after mapping.
        this.ivAutoStartIcon.setTag(null);
        this.llGroupTrip.setTag(null);
        this.llGroupCreateDisabled.setTag(null);
        this.llScanFlash.setTag(null);
        this.llGroupCreate.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.flContainer = (android.widget.FrameLayout) bindings[11];
        this.flContainer.setTag(null);
        this.tripStartResultView = (com.garvorix.weight.view.TripStartResultView) bindings[2];
        this.tripStartResultView.setTag(null);
        this.llCheckBattery.setTag(null);
        this.rvRidingList.setTag(null);
        this.tvGroupMember.setTag(null);
        this.tvFlash.setTag(null);
        this.tvNoRiding.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // mDirtyFlags starts at -1, but this replaces it with 0x800, which every mask in
        // executeBindings contains, so the first pass computes and applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, because 0x800 alone already matches every mask and any
            // earlier bits would add nothing.
            mDirtyFlags = 2048L;
        }
        // Schedules executeBindings instead of running it now, so several changes before the next
        // pass are coalesced into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including right after construction; with no included
            // bindings there are no children to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reached from the listeners that updateRegistration attaches; localFieldId is the index
     * passed there, and each cast must match the type registered at that index in executeBindings.
     * Returning true makes the library schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeField0((androidx.databinding.ObservableArrayList<com.garvorix.bean.RidingGroupItem>) object, fieldId);
            case 1 :
                return onChangeField1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeField2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeField3((androidx.databinding.ObservableField<com.garvorix.weight.view.TripStartResultState>) object, fieldId);
            case 4 :
                return onChangeField4((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeField5((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeField6((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeField7((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeField8((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeField9((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field n sets only bit 1 << n, so field 0 sets 0x1 and field 3 sets 0x8; fieldId 0 is the
     * whole-value change id, and any other id is ignored with false.
     */
    private boolean onChangeField0(androidx.databinding.ObservableArrayList<com.garvorix.bean.RidingGroupItem> ScanViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField1(androidx.databinding.ObservableBoolean ScanViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField2(androidx.databinding.ObservableBoolean ScanViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField3(androidx.databinding.ObservableField<com.garvorix.weight.view.TripStartResultState> ScanViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField4(androidx.databinding.ObservableBoolean ScanViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField5(androidx.databinding.ObservableBoolean ScanViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField6(androidx.databinding.ObservableBoolean ScanViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField7(androidx.databinding.ObservableBoolean ScanViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField8(androidx.databinding.ObservableBoolean ScanViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 9 owns 0x200, the highest field bit; 0x400 and 0x800 belong to the view model variable
     * and invalidate-all.
     */
    private boolean onChangeField9(androidx.databinding.ObservableBoolean ScanViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x400 lies in every mask, so the next pass re-reads all ten fields from the new model and
     * moves each listener registration to it.
     */
    @Override
    public void setScanViewModel(@Nullable com.garvorix.ui.camera.ScanQrcodeViewModel ViewModel) {
        this.scanViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that variable 2 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setScanViewModel((com.garvorix.ui.camera.ScanQrcodeViewModel) variable);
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
            // Taking and clearing under the lock means a change arriving during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps a concurrent setScanViewModel from mixing two models within
        // one pass.
        com.garvorix.ui.camera.ScanQrcodeViewModel viewModel = scanViewModel;
        // Defaults for a null view model: each block then registers null, which drops the old
        // listener, and its booleans stay false and drawables stay as the false branch picks.
        androidx.databinding.ObservableArrayList<com.garvorix.bean.RidingGroupItem> scanViewModelRidingList = null;
        androidx.databinding.ObservableBoolean scanViewModelIvFlush = null;
        boolean scanViewModelIvFlushIsChecked = false;
        android.graphics.drawable.Drawable scanViewModelIvFlushIvChooseBackgroundDrawable = null;
        android.graphics.drawable.Drawable scanViewModelIvFlushFlContainerBackgroundDrawable = null;
        android.graphics.drawable.Drawable scanViewModelIvFlushFlTopRightBackgroundDrawable = null;
        androidx.databinding.ObservableBoolean viewModelCheckBattery = null;
        boolean viewModelIsFree = false;
        androidx.databinding.ObservableField<com.garvorix.weight.view.TripStartResultState> videModelFreeTripFinishInfo = null;
        com.garvorix.weight.view.TripStartResultState videModelFreeTripFinishInfoValue = null;
        androidx.databinding.ObservableBoolean viewModelHasGroupMemberField = null;
        boolean viewModelHasGroupMember = false;
        androidx.databinding.ObservableBoolean viewModelGroupTripEnableField = null;
        boolean viewModelGroupTripEnable = false;
        androidx.databinding.ObservableBoolean viewModelGroupCreateEnable = null;
        boolean viewModelNoRideViewIsVisible = false;
        boolean viewModelRideViewIsNotVisible = false;
        androidx.databinding.ObservableBoolean viewModelProcessingField = null;
        boolean viewModelProcessing = false;
        androidx.databinding.ObservableBoolean viewModelIvAutoStart = null;
        boolean viewModelIvAutoStartIsChecked = false;
        android.graphics.drawable.Drawable scanViewModelIvAutoStartBackgroundDrawable = null;
        androidx.databinding.ObservableBoolean viewModelNoRidingVisibleField = null;
        boolean viewModelNoRidingVisible = false;

        // 0xfff is the union of all twelve bits; zero means nothing needs recomputing, and each
        // apply step below also stays skipped since every mask lies inside it.
        if ((dirtyFlags & 0xfffL) != 0) {


                // Each mask is 0x800 | 0x400 | one field bit, so a block runs on invalidate-all, a
                // new view model, or its own field's change. With only field 2 changed, dirtyFlags
                // is 0x4 and only the 0xc04 blocks run.
                if ((dirtyFlags & 0xc01L) != 0) {
                        if (viewModel != null) {
                            scanViewModelRidingList = viewModel.getGroupList();
                        }
                        // Moves the index-0 listener onto the current list, or removes it when the
                        // list is null, so later list changes arrive as field 0.
                        updateRegistration(0, scanViewModelRidingList);
                }

                if ((dirtyFlags & 0xc02L) != 0) {

                        if (viewModel != null) {
                            scanViewModelIvFlush = viewModel.getScanEnabled();
                        }
                        updateRegistration(1, scanViewModelIvFlush);

                        // A null observable leaves the value false, which selects the off
                        // drawables below.
                        if (scanViewModelIvFlush != null) {
                            scanViewModelIvFlushIsChecked = scanViewModelIvFlush.get();
                        }
                        if((dirtyFlags & 0xc02L) != 0) {
                            if(scanViewModelIvFlushIsChecked) {
                                    dirtyFlags |= 0xa2000L;
                            }
                            else {
                                    dirtyFlags |= 0x51000L;
                            }
                        }

                        // Each drawable is resolved with the context of the view that will show
                        // it, so that view's theme applies; all three switch on the same
                        // getScanEnabled value.
                        scanViewModelIvFlushIvChooseBackgroundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvFlash.getContext(), (scanViewModelIvFlushIsChecked) ? com.garvorix.R.drawable.ic_scan_code_flush_on : com.garvorix.R.drawable.ic_scan_code_flush_off);
                        scanViewModelIvFlushFlContainerBackgroundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(flContainer.getContext(), (scanViewModelIvFlushIsChecked) ? com.garvorix.R.drawable.bg_solid_white_r8_s5_primary100 : com.garvorix.R.drawable.bg_solid_transparent);
                        scanViewModelIvFlushFlTopRightBackgroundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(llScanFlash.getContext(), (scanViewModelIvFlushIsChecked) ? com.garvorix.R.drawable.bg_ripple_solid_white_r8_s1_primary : com.garvorix.R.drawable.bg_ripple_solid_white_r8_s1_black200);
                }

                if ((dirtyFlags & 0xc04L) != 0) {

                        if (viewModel != null) {
                            viewModelCheckBattery = viewModel.getScanning();
                        }
                        // Index 2 now tracks getScanning, whose value drives llCheckBattery's
                        // visibility.
                        updateRegistration(2, viewModelCheckBattery);

                        if (viewModelCheckBattery != null) {
                            viewModelIsFree = viewModelCheckBattery.get();
                        }
                }

                if ((dirtyFlags & 0xc08L) != 0) {

                        if (viewModel != null) {
                            videModelFreeTripFinishInfo = viewModel.getResultDialog();
                        }
                        // Only the reference to the observable is registered; its current value is
                        // read once below and may be null.
                        updateRegistration(3, videModelFreeTripFinishInfo);


                        if (videModelFreeTripFinishInfo != null) {
                            videModelFreeTripFinishInfoValue = videModelFreeTripFinishInfo.get();
                        }
                }

                if ((dirtyFlags & 0xc10L) != 0) {

                        if (viewModel != null) {
                            viewModelHasGroupMemberField = viewModel.getHasGroupMembers();
                        }
                        updateRegistration(4, viewModelHasGroupMemberField);

                        if (viewModelHasGroupMemberField != null) {
                            viewModelHasGroupMember = viewModelHasGroupMemberField.get();
                        }
                }

                if ((dirtyFlags & 0xc20L) != 0) {

                        if (viewModel != null) {
                            viewModelGroupTripEnableField = viewModel.getGroupTripAllowed();
                        }
                        updateRegistration(5, viewModelGroupTripEnableField);

                        if (viewModelGroupTripEnableField != null) {
                            viewModelGroupTripEnable = viewModelGroupTripEnableField.get();
                        }
                }

                if ((dirtyFlags & 0xc40L) != 0) {

                        if (viewModel != null) {
                            viewModelGroupCreateEnable = viewModel.getRideEnabled();
                        }
                        updateRegistration(6, viewModelGroupCreateEnable);

                        if (viewModelGroupCreateEnable != null) {
                            viewModelNoRideViewIsVisible = viewModelGroupCreateEnable.get();
                        }
                        // The inverse feeds llGroupCreateDisabled, so the two rows always get
                        // opposite values: with getRideEnabled true, llGroupCreate gets true and
                        // llGroupCreateDisabled gets false.
                        viewModelRideViewIsNotVisible = !(viewModelNoRideViewIsVisible);
                }

                if ((dirtyFlags & 0xc80L) != 0) {

                        if (viewModel != null) {
                            viewModelProcessingField = viewModel.getProcessing();
                        }
                        updateRegistration(7, viewModelProcessingField);

                        if (viewModelProcessingField != null) {
                            viewModelProcessing = viewModelProcessingField.get();
                        }
                }

                if ((dirtyFlags & 0xd00L) != 0) {

                        if (viewModel != null) {
                            viewModelIvAutoStart = viewModel.getRidePermitted();
                        }
                        updateRegistration(8, viewModelIvAutoStart);

                        if (viewModelIvAutoStart != null) {
                            viewModelIvAutoStartIsChecked = viewModelIvAutoStart.get();
                        }
                        if((dirtyFlags & 0xd00L) != 0) {
                            if(viewModelIvAutoStartIsChecked) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }

                        // ivAutoStartIcon shows the on drawable when getRidePermitted is true and
                        // the off drawable otherwise, including when the model or field is null.
                        scanViewModelIvAutoStartBackgroundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAutoStartIcon.getContext(), (viewModelIvAutoStartIsChecked) ? com.garvorix.R.drawable.ic_scan_qrcode_auto_start_on : com.garvorix.R.drawable.ic_scan_qrcode_auto_start_off);
                }

            // Field 9's block sits inside the 0xfff check like the others and feeds only
            // tvNoRiding.
            if ((dirtyFlags & 0xe00L) != 0) {

                if (viewModel != null) {
                    viewModelNoRidingVisibleField = viewModel.getNoRidingVisible();
                }
                updateRegistration(9, viewModelNoRidingVisibleField);


                if (viewModelNoRidingVisibleField != null) {
                    viewModelNoRidingVisible = viewModelNoRidingVisibleField.get();
                }
            }
        }
        // Each view update is guarded by the same mask as the block that computed its value; a
        // skipped block leaves its local at the default, and pushing it would overwrite the view
        // with false or null.
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(ivAutoStartIcon, scanViewModelIvAutoStartBackgroundDrawable);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // viewShow receives getGroupTripAllowed's value, false when the model or field is
            // null.
            com.garvorix.ui.binding.ViewBindingKt.viewShow(llGroupTrip, viewModelGroupTripEnable);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            com.garvorix.ui.binding.ViewBindingKt.viewShow(llGroupCreateDisabled, viewModelRideViewIsNotVisible);
            com.garvorix.ui.binding.ViewBindingKt.viewShow(llGroupCreate, viewModelNoRideViewIsVisible);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // One flag sets all three views together: the button background, the container
            // background and the top drawable of tvFlash.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(llScanFlash, scanViewModelIvFlushFlTopRightBackgroundDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(flContainer, scanViewModelIvFlushFlContainerBackgroundDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(tvFlash, scanViewModelIvFlushIvChooseBackgroundDrawable);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Visibility follows getProcessing while the content below follows getResultDialog;
            // they are separate fields and can change independently.
            com.garvorix.ui.binding.ViewBindingKt.viewShow(tripStartResultView, viewModelProcessing);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // The state is passed as read, which is null when the model, the field or its value is
            // null.
            com.garvorix.weight.view.TipResultBindingAdapter.bindTipResultInfo(tripStartResultView, videModelFreeTripFinishInfoValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            com.garvorix.ui.binding.ViewBindingKt.viewShow(llCheckBattery, viewModelIsFree);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Hands over the observable list itself, which may be null, and it stays registered as
            // field 0 for change callbacks.
            com.garvorix.ui.binding.ViewBindingKt.bindRecyclerList(rvRidingList, scanViewModelRidingList);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            com.garvorix.ui.binding.ViewBindingKt.viewShow(tvGroupMember, viewModelHasGroupMember);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // tvNoRiding's visibility comes from getNoRidingVisible, the only view driven by field
            // 9.
            com.garvorix.ui.binding.ViewBindingKt.viewShow(tvNoRiding, viewModelNoRidingVisible);
        }
    }

}
