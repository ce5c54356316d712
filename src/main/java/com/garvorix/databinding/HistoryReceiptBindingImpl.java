/*
 * Binds a recharge-detail view model to a receipt screen layout through the Android data binding
 * runtime. The constructor resolves the layout's views into fields, then invalidateAll marks
 * everything dirty and schedules a first rebind. Setting the view model, or a change in any of its
 * fourteen observed fields, ORs a bit into mDirtyFlags under this object's lock. The runtime later
 * calls executeBindings, which takes and clears those bits, re-reads only the affected
 * observables, registers them again by slot number, and writes the values into text, visibility,
 * info and icon setters. The slot numbers passed to updateRegistration must match the cases in
 * onFieldChange and the bit that each handler sets.
 */
package com.garvorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Extends the layout's binding base class, which declares the view fields (titleText, infoOne and
 * the rest) and the viewModel field that this class assigns and reads.
 */
public class HistoryReceiptBindingImpl extends ActivityHistoryRechargeDetailBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null and resolves only views that
     * belong to this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to a fixed slot in the bindings array,
        // here slots 10 to 15; mapBindings fills slots 0 to 9 from the layout's binding tags, so
        // the indices read in the constructor must agree with both sources.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvorix.R.id.statusBarSpacer, 10);
        sViewsWithIds.put(com.garvorix.R.id.ivBack, 11);
        sViewsWithIds.put(com.garvorix.R.id.tvTitle, 12);
        sViewsWithIds.put(com.garvorix.R.id.ivReport, 13);
        sViewsWithIds.put(com.garvorix.R.id.flSendReceipt, 14);
        sViewsWithIds.put(com.garvorix.R.id.tvSendReceipt, 15);
    }
    /**
     * The root, content and send-receipt containers are kept privately because the base class has
     * no field for them; contentLayout and sendReceiptLayout are written in executeBindings, while
     * rootLayout only has its tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.FrameLayout sendReceiptLayout;

    /**
     * This is the public entry point used by the runtime: mapBindings walks root and returns a
     * 16-element array indexed by slot, which the private constructor then unpacks.
     */
    public HistoryReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HistoryReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed to the base constructor is the number of observable slots this binding can
        // register, matching local field ids 0 to 13 in onFieldChange. The casts pick views by
        // slot, so a layout change that moves a view to another slot either fails with a
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root, 14
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (com.garvorix.weight.view.StatusBarSpacer) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (com.garvorix.weight.view.MessageInfoView) bindings[6]
            , (com.garvorix.weight.view.MessageInfoView) bindings[7]
            , (com.garvorix.weight.view.MessageInfoView) bindings[5]
            , (com.garvorix.weight.view.MessageInfoView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each view's tag removes the marker that mapBindings used to find it, which
        // leaves the tag free for other use.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.sendReceiptLayout = (android.widget.FrameLayout) bindings[9];
        this.sendReceiptLayout.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.timeText.setTag(null);
        this.infoOne.setTag(null);
        this.infoTwo.setTag(null);
        this.infoThree.setTag(null);
        this.infoFour.setTag(null);
        // setRootTag links the root view back to this binding, so the runtime can find the binding
        // from the view.
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first executeBindings. The views then show
        // the view model's state, or the defaults while it is null, even though no field has
        // changed yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns the flags rather than ORing them: 0x8000 alone is enough, because every
        // block in executeBindings tests a mask that includes it.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes in a row are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is still set, for example between setViewModel and the next
        // executeBindings; it reads under the same lock the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 2 is accepted, and it goes through setViewModel; any other id is
        // ignored and reported as false, so the caller can tell that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.garvorix.ui.history.RechargeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvorix.ui.history.RechargeDetailViewModel ViewModel) {
        // The field is assigned outside the lock, but executeBindings copies it into a local once,
        // so a single pass always works with one view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 14 is part of every mask in executeBindings. A new view model therefore makes
            // every observable be read and registered again, and each slot's update releases the
            // observable that the old view model supplied.
            mDirtyFlags |= 0x4000L;
        }
        // Tells listeners on this binding that variable 2 changed before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and it does not
        // follow the handler names: slot 0 is extraFeeVisible, 1 extraFee, 2 taxVisible, 3
        // cashAmount, 4 dateText, 5 loaded, 6 taxAmount, 7 amount, 8 titleText, 9 passSelected, 10
        // cardName, 11 cardIcon, 12 amountVisible and 13 taxText. Case n sets bit 1 << n.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlagA((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTextA((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFlagD((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMsgInfoB((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMsgInfoA((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFlagValue((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTextD((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTextB((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTextE((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelFlagB((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelMsgTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelMsgIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 12 :
                return onChangeViewModelFlagC((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelTextC((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so nothing is marked dirty and no rebind follows.
        return false;
    }
    private boolean onChangeViewModelFlagA(androidx.databinding.ObservableBoolean ViewModelFlagA, int fieldId) {
        // Field id 0 is what ObservableBoolean and ObservableField report when their whole value
        // is set, so only that id marks the slot dirty. Returning true tells the runtime to
        // request a rebind. Every handler below repeats this pattern and differs only in its bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextA(androidx.databinding.ObservableField<java.lang.String> ViewModelTextA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlagD(androidx.databinding.ObservableBoolean ViewModelFlagD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsgInfoB(androidx.databinding.ObservableField<java.lang.String> ViewModelMsgInfoB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsgInfoA(androidx.databinding.ObservableField<java.lang.String> ViewModelMsgInfoA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlagValue(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFlagValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextD(androidx.databinding.ObservableField<java.lang.String> ViewModelTextD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextB(androidx.databinding.ObservableField<java.lang.String> ViewModelTextB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextE(androidx.databinding.ObservableField<java.lang.String> ViewModelTextE, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlagB(androidx.databinding.ObservableBoolean ViewModelFlagB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsgTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelMsgTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsgIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelMsgIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlagC(androidx.databinding.ObservableBoolean ViewModelFlagC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextC(androidx.databinding.ObservableField<java.lang.String> ViewModelTextC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives while views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0, so views get these defaults when the view model
        // or one of its observables is null; for example, a null passSelected leaves the boolean
        // false and hides infoOne with GONE.
        java.lang.String viewModelExtraFeeGet = null;
        java.lang.String viewModelCashAmountGet = null;
        android.graphics.drawable.Drawable viewModelCardIconGet = null;
        java.lang.String viewModelTaxAmountGet = null;
        int viewModelExtraFeeVisibleGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTaxText = null;
        androidx.databinding.ObservableBoolean viewModelPassSelected = null;
        androidx.databinding.ObservableBoolean viewModelAmountVisible = null;
        int viewModelAmountVisibleGetViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCashAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExtraFee = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        java.lang.String viewModelCardNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTaxAmount = null;
        java.lang.String viewModelTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateText = null;
        java.lang.String viewModelDateTextGet = null;
        int viewModelPassSelectedGetViewVISIBLEViewGONE = 0;
        // The view model is read once into a local here, and every block below uses this copy.
        com.garvorix.ui.history.RechargeDetailViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoaded = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        boolean viewModelLoadedGetViewModelIsLoadedViewModelIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCardName = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelCardIcon = null;
        androidx.databinding.ObservableBoolean viewModelExtraFeeVisible = null;
        androidx.databinding.ObservableBoolean viewModelTaxVisible = null;
        boolean viewModelExtraFeeVisibleGet = false;
        boolean viewModelTaxVisibleGet = false;
        int viewModelTaxVisibleGetViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelLoadedGet = null;
        boolean viewModelPassSelectedGet = false;
        boolean viewModelAmountVisibleGet = false;
        java.lang.String viewModelTaxTextGet = null;

        // Each block runs when its own bit, bit 14 or bit 15 is set. With mask 0xc001, a change to
        // extraFeeVisible alone (flags 0x1) runs only this block and the infoThree visibility
        // write near the end, and leaves every other view untouched.
        if ((dirtyFlags & 0xc001L) != 0) {



                if (viewModel != null) {
                    // read viewModel.extraFeeVisible
                    viewModelExtraFeeVisible = viewModel.getExtraFeeVisible();
                }
                // Registration runs even when the observable is null, so a slot that held an old
                // observable releases it and stops being marked dirty by it.
                updateRegistration(0, viewModelExtraFeeVisible);


                if (viewModelExtraFeeVisible != null) {
                    // read viewModel.extraFeeVisible.get()
                    viewModelExtraFeeVisibleGet = viewModelExtraFeeVisible.get();
                }
        if((dirtyFlags & 0xc001L) != 0) {
            if(viewModelExtraFeeVisibleGet) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }


                // read viewModelExtraFeeVisible.get() ? View.VISIBLE : View.GONE
                viewModelExtraFeeVisibleGetViewVISIBLEViewGONE = ((viewModelExtraFeeVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The fee text goes to infoThree's info, while slot 0 controls its visibility, so text and
        // visibility can update in different passes.
        if ((dirtyFlags & 0xc002L) != 0) {



                if (viewModel != null) {
                    // read viewModel.extraFee
                    viewModelExtraFee = viewModel.getExtraFee();
                }
                updateRegistration(1, viewModelExtraFee);


                if (viewModelExtraFee != null) {
                    // read viewModel.extraFee.get()
                    viewModelExtraFeeGet = viewModelExtraFee.get();
                }
        }
        // taxVisible controls infoTwo's visibility: true gives VISIBLE, and false or a null
        // observable gives GONE.
        if ((dirtyFlags & 0xc004L) != 0) {



                if (viewModel != null) {
                    // read viewModel.taxVisible
                    viewModelTaxVisible = viewModel.getTaxVisible();
                }
                updateRegistration(2, viewModelTaxVisible);


                if (viewModelTaxVisible != null) {
                    // read viewModel.taxVisible.get()
                    viewModelTaxVisibleGet = viewModelTaxVisible.get();
                }
        if((dirtyFlags & 0xc004L) != 0) {
            if(viewModelTaxVisibleGet) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }


                // read viewModelTaxVisible.get() ? View.VISIBLE : View.GONE
                viewModelTaxVisibleGetViewVISIBLEViewGONE = ((viewModelTaxVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // cashAmount feeds infoOne's info text, while infoOne's visibility comes from passSelected
        // in slot 9.
        if ((dirtyFlags & 0xc008L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cashAmount
                    viewModelCashAmount = viewModel.getCashAmount();
                }
                updateRegistration(3, viewModelCashAmount);


                if (viewModelCashAmount != null) {
                    // read viewModel.cashAmount.get()
                    viewModelCashAmountGet = viewModelCashAmount.get();
                }
        }
        // dateText is written to the view held in titleText at the end of this method.
        if ((dirtyFlags & 0xc010L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dateText
                    viewModelDateText = viewModel.getDateText();
                }
                updateRegistration(4, viewModelDateText);


                if (viewModelDateText != null) {
                    // read viewModel.dateText.get()
                    viewModelDateTextGet = viewModelDateText.get();
                }
        }
        // loaded is an ObservableField of Boolean; safeUnbox turns a null Boolean into false, so
        // contentLayout receives false until loaded holds a value.
        if ((dirtyFlags & 0xc020L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loaded
                    viewModelLoaded = viewModel.getLoaded();
                }
                updateRegistration(5, viewModelLoaded);


                if (viewModelLoaded != null) {
                    // read viewModel.loaded.get()
                    viewModelLoadedGet = viewModelLoaded.get();
                }


                // read safeUnbox(viewModel.loaded.get())
                viewModelLoadedGetViewModelIsLoadedViewModelIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadedGet);
        }
        // taxAmount becomes infoTwo's info text.
        if ((dirtyFlags & 0xc040L) != 0) {



                if (viewModel != null) {
                    // read viewModel.taxAmount
                    viewModelTaxAmount = viewModel.getTaxAmount();
                }
                updateRegistration(6, viewModelTaxAmount);


                if (viewModelTaxAmount != null) {
                    // read viewModel.taxAmount.get()
                    viewModelTaxAmountGet = viewModelTaxAmount.get();
                }
        }
        // amount is written to the timeText view further down.
        if ((dirtyFlags & 0xc080L) != 0) {



                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.getAmount();
                }
                updateRegistration(7, viewModelAmount);


                if (viewModelAmount != null) {
                    // read viewModel.amount.get()
                    viewModelAmountGet = viewModelAmount.get();
                }
        }
        // titleText is read here and written to the amountText view at the end.
        if ((dirtyFlags & 0xc100L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                }
                updateRegistration(8, viewModelTitleText);


                if (viewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
        }
        // passSelected drives infoOne's visibility: true gives VISIBLE, and false or a null
        // observable gives GONE.
        if ((dirtyFlags & 0xc200L) != 0) {



                if (viewModel != null) {
                    // read viewModel.passSelected
                    viewModelPassSelected = viewModel.getPassSelected();
                }
                updateRegistration(9, viewModelPassSelected);


                if (viewModelPassSelected != null) {
                    // read viewModel.passSelected.get()
                    viewModelPassSelectedGet = viewModelPassSelected.get();
                }
        if((dirtyFlags & 0xc200L) != 0) {
            if(viewModelPassSelectedGet) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }


                // read viewModelPassSelected.get() ? View.VISIBLE : View.GONE
                viewModelPassSelectedGetViewVISIBLEViewGONE = ((viewModelPassSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // cardName becomes infoFour's info text.
        if ((dirtyFlags & 0xc400L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cardName
                    viewModelCardName = viewModel.getCardName();
                }
                updateRegistration(10, viewModelCardName);


                if (viewModelCardName != null) {
                    // read viewModel.cardName.get()
                    viewModelCardNameGet = viewModelCardName.get();
                }
        }
        // cardIcon is an ObservableField of Drawable that is passed to infoFour as its info flag;
        // a null field or a null value passes null.
        if ((dirtyFlags & 0xc800L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cardIcon
                    viewModelCardIcon = viewModel.getCardIcon();
                }
                updateRegistration(11, viewModelCardIcon);


                if (viewModelCardIcon != null) {
                    // read viewModel.cardIcon.get()
                    viewModelCardIconGet = viewModelCardIcon.get();
                }
        }
        // Mask 0xd000 uses bit 12 for amountVisible. False maps to INVISIBLE rather than GONE, so
        // sendReceiptLayout keeps its space in the layout while hidden.
        if ((dirtyFlags & 0xd000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.amountVisible
                    viewModelAmountVisible = viewModel.getAmountVisible();
                }
                updateRegistration(12, viewModelAmountVisible);


                if (viewModelAmountVisible != null) {
                    // read viewModel.amountVisible.get()
                    viewModelAmountVisibleGet = viewModelAmountVisible.get();
                }
        if((dirtyFlags & 0xd000L) != 0) {
            if(viewModelAmountVisibleGet) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }


                // read viewModelAmountVisible.get() ? View.VISIBLE : View.INVISIBLE
                viewModelAmountVisibleGetViewVISIBLEViewINVISIBLE = ((viewModelAmountVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Mask 0xe000 uses bit 13 for taxText, which becomes infoTwo's title.
        if ((dirtyFlags & 0xe000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.taxText
                    viewModelTaxText = viewModel.getTaxText();
                }
                updateRegistration(13, viewModelTaxText);


                if (viewModelTaxText != null) {
                    // read viewModel.taxText.get()
                    viewModelTaxTextGet = viewModelTaxText.get();
                }
        }
        // All view writes come after all reads, and each write uses the same mask as its read
        // block, so a view is touched only when its source was read in this pass.
        if ((dirtyFlags & 0xc020L) != 0) {

            // viewShow is a project binding adapter that receives the unboxed loaded flag.
            com.garvorix.ui.binding.ViewBindingKt.viewShow(this.contentLayout, viewModelLoadedGetViewModelIsLoadedViewModelIsEmpty);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            this.sendReceiptLayout.setVisibility(viewModelAmountVisibleGetViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text, which avoids needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDateTextGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelAmountGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // With mask 0xc200, infoOne's visibility changes only when passSelected, the view
            // model or invalidate-all is dirty.
            this.infoOne.setVisibility(viewModelPassSelectedGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            this.infoOne.setMsgInfo(viewModelCashAmountGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // infoTwo combines three slots: visibility from taxVisible, info from taxAmount and
            // title from taxText, and each is refreshed only when its own bit is set.
            this.infoTwo.setVisibility(viewModelTaxVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            this.infoTwo.setMsgInfo(viewModelTaxAmountGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            this.infoTwo.setMsgTitle(viewModelTaxTextGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // infoThree's visibility and info text come from slots 0 and 1, which have separate
            // bits.
            this.infoThree.setVisibility(viewModelExtraFeeVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            this.infoThree.setMsgInfo(viewModelExtraFeeGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            this.infoFour.setMsgInfo(viewModelCardNameGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // This is the last write of the pass. Since the flags were cleared at the start,
            // hasPendingBindings stays false until a handler or setter sets a new bit.
            this.infoFour.setMsgInfoFlag(viewModelCardIconGet);
        }
    }
    // dirty flag: bits 0-13 are the observed view model fields, bit 14 the view model itself, bit 15 invalidate-all
    private  long mDirtyFlags = -1L;
}
