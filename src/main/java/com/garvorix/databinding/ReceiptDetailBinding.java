/*
 * Binds a receipt detail screen to a VippsHistoryDetailViewModel, where four ObservableFields, one
 * ObservableList and two ObservableBooleans drive text, a drawable, a list view and two visibility
 * switches. Each observable owns registration slot n and dirty bit 1 << n for n from 0 to 6.
 * setViewModel adds 0x80 and invalidateAll sets 0x100, and both bits appear in every mask.
 * executeBindings takes the bits and clears them under the object lock, re-reads and re-registers
 * only the observables whose masks match, and then writes the collected values to the views under
 * those same masks.
 */
package com.garvorix.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.garvorix.bean.VippsDayOrderBean;
import com.garvorix.ui.history.VippsHistoryDetailViewModel;

public class ReceiptDetailBinding extends ActivityHistoryVippsDetailBinding {

    /**
     * No included layouts, so only this binding's own flags decide whether bindings are pending.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps plain view ids to slots 8 through 17; the lower slots are filled from the views the
     * layout tags for binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // One bit per observed field (0x1..0x40), 0x80 for the view model, 0x100 for a full rebind
    private long mDirtyFlags;
    /**
     * The root layout, held here only so its binding tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shown or hidden through viewShow from the field read from getResultVisible, which is bit
     * 0x20.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Comes from slot 7. It is switched between VISIBLE and INVISIBLE by the field read from
     * getLoadingVisible, which is bit 0x40.
     */
    @NonNull
    private final FrameLayout mboundView2;

    static {
        sViewsWithIds.put(com.garvorix.R.id.statusBarSpacer, 8);
        sViewsWithIds.put(com.garvorix.R.id.clTitleTop, 9);
        sViewsWithIds.put(com.garvorix.R.id.ivBack, 10);
        sViewsWithIds.put(com.garvorix.R.id.tvTitle, 11);
        sViewsWithIds.put(com.garvorix.R.id.tvDesc, 12);
        sViewsWithIds.put(com.garvorix.R.id.tvPaidWithTitle, 13);
        sViewsWithIds.put(com.garvorix.R.id.tvTotalTitle, 14);
        sViewsWithIds.put(com.garvorix.R.id.tvPaymentTitle, 15);
        sViewsWithIds.put(com.garvorix.R.id.flSendReceipt, 16);
        sViewsWithIds.put(com.garvorix.R.id.tvSendReceipt, 17);
    }

    /**
     * Collects the 18 views of the layout into an array indexed by binding slot.
     */
    public ReceiptDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ReceiptDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 registration slots, one for each case in onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.garvorix.weight.view.StatusBarSpacer) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        // This value is replaced at once by invalidateAll, which sets the single full-rebind bit.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[7];
        this.mboundView2.setTag(null);
        this.detailList.setTag(null);
        this.orderIdText.setTag(null);
        this.feeText.setTag(null);
        this.tipText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which reads and registers all seven observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x100 is in every mask from 0x181 to 0x1c0, so assigning it covers any bits that were
        // pending.
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
     * Slot 4, bit 0x10, holding the field read from getOrderTime. A set notifies with field id 0,
     * so only that id marks the bit and returns true.
     */
    private boolean onChangeVmPrice(ObservableField<String> vmPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * For an ObservableList, the base class reports content changes with field id 0 as well, so an
     * insert, removal or replacement marks bit 0x2 and leads to the list being bound again.
     */
    private boolean onChangeVmItems(ObservableList<VippsDayOrderBean.ItemBean> vmItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, bit 0x20. ObservableBoolean.set also notifies with id 0.
     */
    private boolean onChangeVmVisible(ObservableBoolean vmVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIcon(ObservableField<Drawable> vmIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmTitle(ObservableField<String> vmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, bit 0x40, which controls the frame's visibility.
     */
    private boolean onChangeVmFlag(ObservableBoolean vmFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmSubtitle(ObservableField<String> vmSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot index passed to updateRegistration. The casts hold because each
        // slot is only registered with the type read for it, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmItems((ObservableList<VippsDayOrderBean.ItemBean>) object, fieldId);
            case 2 :
                return onChangeVmSubtitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmIcon((ObservableField<Drawable>) object, fieldId);
            case 4 :
                return onChangeVmPrice((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVmVisible((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VippsHistoryDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Uses id 2, the same id that setVariable accepts for the view model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((VippsHistoryDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives mid-pass sets
        // fresh bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSubtitleGet = null;
        androidx.databinding.ObservableList<com.garvorix.bean.VippsDayOrderBean.ItemBean> vmItems = null;
        boolean vmFlagGet = false;
        int vmVisibleVisible2 = 0;
        androidx.databinding.ObservableField<java.lang.String> vmPrice = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmIcon = null;
        boolean vmVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmSubtitle = null;
        java.lang.String vmTitleGet = null;
        java.lang.String vmPriceGet = null;
        androidx.databinding.ObservableBoolean vmFlag = null;
        android.graphics.drawable.Drawable vmIconGet = null;
        androidx.databinding.ObservableBoolean vmVisible = null;
        com.garvorix.ui.history.VippsHistoryDetailViewModel viewModel = this.viewModel;

        // True when any of the nine bits from 0x1 to 0x100 is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is full rebind 0x100 | model 0x80 | bit 0x1. For example, a change to the
            // field from getAmountText sets 0x4, so only the 0x184 block runs, and later only
            // tipText and totalText are written.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        vmTitle = viewModel.getCardName();
                    }
                    // Registering the current field, or null without a model, drops the listener
                    // on whatever slot 0 observed before.
                    updateRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        vmTitleGet = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        vmItems = viewModel.getTripOrders();
                    }
                    // The list itself is kept, not a copy of its contents, and the same reference,
                    // or null, is passed to bindDayVippsOrder.
                    updateRegistration(1, vmItems);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        vmSubtitle = viewModel.getAmountText();
                    }
                    updateRegistration(2, vmSubtitle);


                    if (vmSubtitle != null) {
                        vmSubtitleGet = vmSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        vmIcon = viewModel.getCardIcon();
                    }
                    updateRegistration(3, vmIcon);


                    if (vmIcon != null) {
                        vmIconGet = vmIcon.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        vmPrice = viewModel.getOrderTime();
                    }
                    updateRegistration(4, vmPrice);


                    if (vmPrice != null) {
                        vmPriceGet = vmPrice.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        vmVisible = viewModel.getResultVisible();
                    }
                    updateRegistration(5, vmVisible);


                    // ObservableBoolean.get returns a primitive, so no unboxing step is needed
                    // here.
                    if (vmVisible != null) {
                        vmVisibleGet = vmVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        vmFlag = viewModel.getLoadingVisible();
                    }
                    updateRegistration(6, vmFlag);


                    if (vmFlag != null) {
                        vmFlagGet = vmFlag.get();
                    }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(vmFlagGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // INVISIBLE rather than GONE keeps the frame's space in the layout while it is
                    // hidden. Without a model, vmFlagGet stays false, so the frame becomes
                    // invisible.
                    vmVisibleVisible2 = (vmFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
        }
        // Writes reuse the read masks, so each view is touched only when its source was read in
        // this pass and the local holds a real value.
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.garvorix.ui.binding.ViewBindingKt.viewShow(this.mboundView1, vmVisibleGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mboundView2.setVisibility(vmVisibleVisible2);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.garvorix.ui.history.DayOrderBindingAdapter.bindDayVippsOrder(this.detailList, vmItems);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdText, vmPriceGet);
        }
        // The drawable and the text of feeText are set under separate masks. A new card icon
        // alone, bit 0x8, leaves the text from getCardName unchanged, and a text change alone
        // leaves the drawable unchanged.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.feeText, vmIconGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeText, vmTitleGet);
        }
        // The field from getAmountText feeds both tipText and totalText, so after a pass that
        // reads it the two views show the same string.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, vmSubtitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, vmSubtitleGet);
        }
    }
}
