/*
 * Binds a notice detail screen to a NoticeParkingRectifiedViewModel, where six observable fields
 * of the model drive two image views, three text views and the visibility of a scroll view. Each
 * field owns registration slot n and dirty bit 1 << n for n from 0 to 5, so its change callback
 * marks only its own bit. setViewModel adds 0x40 and invalidateAll sets 0x80, and both bits fall
 * inside every mask, so either one refreshes all views. executeBindings takes the bits and clears
 * them under the object lock, re-reads and re-registers only the fields whose bits are set, and
 * then writes those values to their views.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.garvorix.ui.notice.NoticeParkingRectifiedViewModel;

public class NoticeDetailBinding2 extends ActivityNoticeParkingRectifiedBinding {

    /**
     * There are no included layouts, so hasPendingBindings only needs to look at this binding's
     * own flags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps plain view ids to slots 7 through 13 of the bindings array; the other slots are filled
     * from the views the layout tags for binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // One bit per observed field (0x1..0x20), 0x40 for the view model, 0x80 for a full rebind
    private long mDirtyFlags;
    /**
     * The root layout, held here only so its binding tag can be cleared in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Comes from slot 2. Its visibility follows the field read from getResultVisible, which is bit
     * 0x20.
     */
    @NonNull
    private final ScrollView mboundView3;

    static {
        sViewsWithIds.put(com.garvorix.R.id.statusBarSpacer, 7);
        sViewsWithIds.put(com.garvorix.R.id.ivBack, 8);
        sViewsWithIds.put(com.garvorix.R.id.tvTimeTitle, 9);
        sViewsWithIds.put(com.garvorix.R.id.tvDescTitle, 10);
        sViewsWithIds.put(com.garvorix.R.id.tvDesc, 11);
        sViewsWithIds.put(com.garvorix.R.id.llPhoto, 12);
        sViewsWithIds.put(com.garvorix.R.id.tvDescBottomTitle, 13);
    }

    /**
     * Collects the 14 views of the inflated layout into an array indexed by binding slot, then
     * passes that array to the private constructor.
     */
    public NoticeDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NoticeDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 tells the base class how many observable registration slots to allocate, one for
        // each case in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (com.garvorix.weight.view.StatusBarSpacer) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // This value is replaced at once by invalidateAll below, which sets the single full-rebind
        // bit.
        this.mDirtyFlags = -1;
        // Clears the binding tags that mapBindings read to locate these views.
        this.closeImage.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ScrollView) bindings[2];
        this.mboundView3.setTag(null);
        this.noticeText.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, in which all six fields are read and registered.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x80 is part of every mask in executeBindings, so it already
        // covers any bits that were pending.
        synchronized(this) {
                mDirtyFlags = 0x80L;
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

    /**
     * Handles registration slot 0. ObservableField.set notifies with field id 0, so only that id
     * marks bit 0x1 and returns true, which makes the base class request a rebind. Any other id is
     * ignored.
     */
    private boolean onChangeVmSectionOne(ObservableField<String> vmSectionOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 maps to bit 0x8, which follows the bit = 1 << slot rule used by every handler in this
     * class.
     */
    private boolean onChangeVmSectionTwo(ObservableField<String> vmSectionTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmSectionThree(ObservableField<String> vmSectionThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmEnabled(ObservableField<Boolean> vmEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmHeader(ObservableField<String> vmHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmSubheader(ObservableField<String> vmSubheader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches by registration slot, the same index passed to updateRegistration in
     * executeBindings. The casts hold because each slot is only registered with the field type
     * read for it. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSectionOne((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmSectionThree((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmSubheader((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmSectionTwo((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmHeader((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVmEnabled((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable NoticeParkingRectifiedViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Announces the change under id 2, the same id that setVariable accepts for the view
        // model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((NoticeParkingRectifiedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a field change that arrives during the
        // pass sets fresh bits and gets a later pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmHeaderGet = null;
        java.lang.String vmSectionThreeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSectionThree = null;
        androidx.databinding.ObservableField<java.lang.String> vmSectionOne = null;
        java.lang.String vmSubheaderGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmHeader = null;
        java.lang.String vmSectionOneGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSubheader = null;
        com.garvorix.ui.notice.NoticeParkingRectifiedViewModel viewModel = this.viewModel;
        java.lang.String vmSectionTwoGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSectionTwo = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnabled = null;
        boolean vmEnabledGet = false;
        // Starts at false; safeUnbox later also turns a stored null into false.
        java.lang.Boolean vmEnabledGetBoxed_0 = false;

        // True when any of the eight bits from 0x1 to 0x80 is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is full rebind 0x80 | model 0x40 | field bit 0x1. For example, when only the
            // field from getAfterMediaUrl changes, dirtyFlags is 0x1: this block runs, but 0xc2 &
            // 0x1 is 0, so the other fields are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        vmSectionOne = viewModel.getAfterMediaUrl();
                    }
                    // Registering the current field, or null when there is no model, drops the
                    // listener on whatever slot 0 observed before.
                    updateRegistration(0, vmSectionOne);


                    if (vmSectionOne != null) {
                        vmSectionOneGet = vmSectionOne.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        vmSectionThree = viewModel.getInfoText();
                    }
                    updateRegistration(1, vmSectionThree);


                    if (vmSectionThree != null) {
                        vmSectionThreeGet = vmSectionThree.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        vmSubheader = viewModel.getTitleText();
                    }
                    updateRegistration(2, vmSubheader);


                    if (vmSubheader != null) {
                        vmSubheaderGet = vmSubheader.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        vmSectionTwo = viewModel.getBeforeMediaUrl();
                    }
                    updateRegistration(3, vmSectionTwo);


                    if (vmSectionTwo != null) {
                        vmSectionTwoGet = vmSectionTwo.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        vmHeader = viewModel.getTimeText();
                    }
                    updateRegistration(4, vmHeader);


                    if (vmHeader != null) {
                        vmHeaderGet = vmHeader.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        vmEnabled = viewModel.getResultVisible();
                    }
                    updateRegistration(5, vmEnabled);


                    if (vmEnabled != null) {
                        vmEnabledGetBoxed_0 = vmEnabled.get();
                    }


                    // safeUnbox maps a null Boolean to false, so a missing model or an unset value
                    // passes false to viewShow.
                    vmEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(vmEnabledGetBoxed_0);
            }
        }
        // Writes use the same masks as the reads, so a view is touched only when its source was
        // read in this pass; otherwise the local would still hold its null or false default.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.garvorix.ui.binding.ViewBindingKt.bindAgeVerifyPhoto(this.closeImage, vmSectionOneGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.garvorix.ui.binding.ViewBindingKt.bindAgeVerifyPhoto(this.iconImage, vmSectionTwoGet);
        }
        // For example, when only bit 0x20 is set, 0xe0 & 0x20 is non-zero, so only the scroll
        // view's visibility is updated.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.garvorix.ui.binding.ViewBindingKt.viewShow(this.mboundView3, vmEnabledGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeText, vmSectionThreeGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vmHeaderGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, vmSubheaderGet);
        }
    }
}
