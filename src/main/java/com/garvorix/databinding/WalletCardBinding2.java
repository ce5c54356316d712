/*
 * Binds a wallet card screen to its view model, mainly by turning one integer state into the
 * visibility of six containers: -1, 0 or 1, 2, 3 and 4 each reveal their own container, and any
 * value from 0 up also shows llEmpty. Three String observables fill text views, an
 * ObservableBoolean shows or hides tvPrice, and an ObservableArrayList goes to
 * CardListBinding.bindCardList. onFieldChange only sets bits in mDirtyFlags; executeBindings takes
 * and clears them under the lock and updates only views whose mask matches. Bit 0x80 forces
 * everything, 0x40 marks a new view model, and bits 0x1 to 0x20 belong to local fields 0 to 5.
 */
package com.garvorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvorix.BR;

/**
 * Holds the root ConstraintLayout and the card-actions layout itself, since they are not among the
 * views passed to the superclass constructor.
 */
public class WalletCardBinding2 extends ActivityRydePassBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids with no bound expression take slots 12 to 19; bound views use slots 0 to 11, giving the
     * 20 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.garvorix.R.id.statusBarSpacer, 12);
        sViewsWithIds.put(com.garvorix.R.id.ivBack, 13);
        sViewsWithIds.put(com.garvorix.R.id.tvTitle, 14);
        sViewsWithIds.put(com.garvorix.R.id.tvTransfer, 15);
        sViewsWithIds.put(com.garvorix.R.id.flTransferredOnce, 16);
        sViewsWithIds.put(com.garvorix.R.id.tvTransferredOnce, 17);
        sViewsWithIds.put(com.garvorix.R.id.tvDeleteCard, 18);
        sViewsWithIds.put(com.garvorix.R.id.tvFreeze, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final android.widget.LinearLayout mLlCardActions;

    public WalletCardBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills the array the private constructor
        // unpacks.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private WalletCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable local fields, ids 0 to 5; the casts follow slot
        // indices, so a view of another type at any slot makes construction throw
        // ClassCastException.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (com.garvorix.weight.view.RydePassNoneView) bindings[11]
            , (com.garvorix.weight.view.StatusBarSpacer) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.garvorix.weight.view.DrawLineTextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        // Mapped views have their tags cleared to null; setRootTag then attaches this binding to
        // the root view.
        this.recyclerView.setTag(null);
        this.llEmpty.setTag(null);
        this.flPass.setTag(null);
        this.llCard.setTag(null);
        this.llBottom.setTag(null);
        this.passNonwView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Slot 9 is the card-actions layout, shown only while the state equals 3.
        this.mLlCardActions = (android.widget.LinearLayout) bindings[9];
        this.mLlCardActions.setTag(null);
        this.tvTitle.setTag(null);
        this.tvRule.setTag(null);
        this.tvBalance.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Force-all for the first pass; with no view model the state reads 0, so llEmpty and
        // llCard appear and the other containers are hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies in every mask executeBindings tests (0xff, 0xc1, 0xc2, 0xc4, 0xc8,
                // 0xd0, 0xe0), so this single bit refreshes all views and replaces the field's
                // initial all-ones value.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 2, cast to the pass view model; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.garvorix.ui.wallet.PassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvorix.ui.wallet.PassViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in all six per-view masks, so a new view model re-reads and re-registers
            // every observable.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 getButtonState, 1 getDiscountPrice, 2
        // getPayButtonText, 3 getCardListLiveData, 4 getAutoBuyEnabled, 5 getTitleText. The
        // handler names differ from these getters, so go by slot number.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCardNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCardHolder((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCardInfo((androidx.databinding.ObservableArrayList<com.garvorix.bean.CardInfoBean>) object, fieldId);
            case 4 :
                return onChangeViewModelFrozen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks a field dirty; bit 0x1 reaches mask 0xc1, the six
     * container visibilities, and other field ids return false.
     */
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableInt ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule; bit 0x2 reaches mask 0xc2, the tvRule text.
     */
    private boolean onChangeViewModelCardNo(androidx.databinding.ObservableField<java.lang.String> ViewModelCardNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule; bit 0x4 reaches mask 0xc4, the tvTitle text.
     */
    private boolean onChangeViewModelCardHolder(androidx.databinding.ObservableField<java.lang.String> ViewModelCardHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule; bit 0x8 reaches mask 0xc8, so the card list is passed to bindCardList again.
     */
    private boolean onChangeViewModelCardInfo(androidx.databinding.ObservableArrayList<com.garvorix.bean.CardInfoBean> ViewModelCardInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule; bit 0x10 reaches mask 0xd0, the tvPrice visibility.
     */
    private boolean onChangeViewModelFrozen(androidx.databinding.ObservableBoolean ViewModelFrozen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule; bit 0x20 reaches mask 0xe0, the tvBalance text.
     */
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so changes during the pass set fresh bits and
        // lead to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelButtonState = null;
        int viewModelButtonStateGet = 0;
        boolean viewModelButtonStateInt3 = false;
        boolean viewModelButtonStateNotNegative = false;
        boolean viewModelButtonStateInt0 = false;
        boolean viewModelButtonStateInt4 = false;
        boolean viewModelButtonStateInt2 = false;
        boolean viewModelButtonStateIntMinus1 = false;
        boolean viewModelButtonStateInt1 = false;
        // Starts true and is overwritten only when the state is dirty; it is read only inside the
        // 0xc1 block that sets llCard's visibility.
        boolean viewModelButtonStateInt0BooleanTrueViewModelButtonStateInt1 = true;
        int viewModelButtonStateInt3ViewVISIBLEViewGONE = 0;
        int viewModelButtonStateNotNegativeViewVISIBLEViewGONE = 0;
        int viewModelButtonStateInt4ViewVISIBLEViewGONE = 0;
        int viewModelButtonStateInt2ViewVISIBLEViewGONE = 0;
        int viewModelButtonStateIntMinus1ViewVISIBLEViewGONE = 0;
        int viewModelButtonStateInt0OrInt1ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDiscountPrice = null;
        java.lang.String viewModelDiscountPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPayButtonText = null;
        java.lang.String viewModelPayButtonTextGet = null;
        androidx.databinding.ObservableArrayList<com.garvorix.bean.CardInfoBean> viewModelCardInfo = null;
        androidx.databinding.ObservableBoolean viewModelFrozen = null;
        boolean viewModelFrozenGet = false;
        int viewModelFrozenViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        java.lang.String viewModelHintGet = null;
        // Reads the view model field once so the whole pass works on one instance.
        com.garvorix.ui.wallet.PassViewModel viewModel = this.viewModel;

        // 0xff is every input bit; with none set, nothing is read and all locals keep their
        // defaults.
        if ((dirtyFlags & 0xffL) != 0) {


            // Runs on force-all, a new view model, or a state change, and computes all six state
            // comparisons from a single read.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonState
                        viewModelButtonState = viewModel.getButtonState();
                    }
                    updateRegistration(0, viewModelButtonState);


                    // A null view model or observable leaves the state at 0, which counts as a
                    // real state: llEmpty and llCard become visible.
                    if (viewModelButtonState != null) {
                        // read viewModel.buttonState.get()
                        viewModelButtonStateGet = viewModelButtonState.get();
                    }


                    // read viewModel.buttonState.get() == 3
                    viewModelButtonStateInt3 = (viewModelButtonStateGet) == (3);
                    // read viewModel.buttonState.get() >= 0
                    viewModelButtonStateNotNegative = (viewModelButtonStateGet) >= (0);
                    // read viewModel.buttonState.get() == 0
                    viewModelButtonStateInt0 = (viewModelButtonStateGet) == (0);
                    // read viewModel.buttonState.get() == 4
                    viewModelButtonStateInt4 = (viewModelButtonStateGet) == (4);
                    // read viewModel.buttonState.get() == 2
                    viewModelButtonStateInt2 = (viewModelButtonStateGet) == (2);
                    // read viewModel.buttonState.get() == -1
                    viewModelButtonStateIntMinus1 = (viewModelButtonStateGet) == (-1);
                // Each comparison records its branch in the local copy, per the flag map: 0x8000
                // or 0x4000 for ==3, 0x200000 or 0x100000 for >=0, 0x200 or 0x100 for ==0, 0x20000
                // or 0x10000 for ==4, 0x800000 or 0x400000 for ==2, 0x80000 or 0x40000 for ==-1.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelButtonStateInt3) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelButtonStateNotNegative) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // These bits are read later: 0x100, set when the state is not 0, is what allows
                // the ==1 test after the batch to run.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelButtonStateInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelButtonStateInt4) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelButtonStateInt2) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelButtonStateIntMinus1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read viewModel.buttonState.get() == 3 ? View.VISIBLE : View.GONE
                    viewModelButtonStateInt3ViewVISIBLEViewGONE = ((viewModelButtonStateInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.buttonState.get() >= 0 ? View.VISIBLE : View.GONE
                    viewModelButtonStateNotNegativeViewVISIBLEViewGONE = ((viewModelButtonStateNotNegative) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.buttonState.get() == 4 ? View.VISIBLE : View.GONE
                    viewModelButtonStateInt4ViewVISIBLEViewGONE = ((viewModelButtonStateInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.buttonState.get() == 2 ? View.VISIBLE : View.GONE
                    viewModelButtonStateInt2ViewVISIBLEViewGONE = ((viewModelButtonStateInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.buttonState.get() == -1 ? View.VISIBLE : View.GONE
                    viewModelButtonStateIntMinus1ViewVISIBLEViewGONE = ((viewModelButtonStateIntMinus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: only the discount price changes, so dirty = 0x2; 0x2 & 0xc2 is nonzero
            // while 0x2 masked with 0xc1, 0xc4, 0xc8, 0xd0 and 0xe0 is 0, so tvRule is the only
            // view updated.
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.discountPrice
                        viewModelDiscountPrice = viewModel.getDiscountPrice();
                    }
                    updateRegistration(1, viewModelDiscountPrice);


                    if (viewModelDiscountPrice != null) {
                        // read viewModel.discountPrice.get()
                        viewModelDiscountPriceGet = viewModelDiscountPrice.get();
                    }
            }
            // Slot 2 tracks the text shown in tvTitle; a null view model registers null and clears
            // the text.
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.payButtonText
                        viewModelPayButtonText = viewModel.getPayButtonText();
                    }
                    updateRegistration(2, viewModelPayButtonText);


                    if (viewModelPayButtonText != null) {
                        // read viewModel.payButtonText.get()
                        viewModelPayButtonTextGet = viewModelPayButtonText.get();
                    }
            }
            // The list is only registered here, not read; the same reference goes to bindCardList,
            // null when there is no view model.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cardListLiveData
                        viewModelCardInfo = viewModel.getCardListLiveData();
                    }
                    updateRegistration(3, viewModelCardInfo);
            }
            // A null view model or observable leaves the Boolean false, so tvPrice is hidden.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.autoBuyEnabled
                        viewModelFrozen = viewModel.getAutoBuyEnabled();
                    }
                    updateRegistration(4, viewModelFrozen);


                    if (viewModelFrozen != null) {
                        // read viewModel.autoBuyEnabled.get()
                        viewModelFrozenGet = viewModelFrozen.get();
                    }
                // Records 0x800 for true or 0x400 for false in the local copy, per the flag map.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelFrozenGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.autoBuyEnabled.get() ? View.VISIBLE : View.GONE
                    viewModelFrozenViewVISIBLEViewGONE = ((viewModelFrozenGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 5 tracks the String that ends up in tvBalance.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelHint = viewModel.getTitleText();
                    }
                    updateRegistration(5, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.titleText.get()
                        viewModelHintGet = viewModelHint.get();
                    }
            }
        }
        // read viewModel.buttonState.get() == 1, only needed when the state is not 0
        viewModelButtonStateInt1 = ((dirtyFlags & 0x100L) != 0) && ((viewModelButtonStateGet) == (1));

        // The ==1 test just above runs only when 0x100 was set, meaning the state was re-read and
        // was not 0; the ternary then yields true for 0 and otherwise that test. Example: state 1
        // gives VISIBLE for llCard, state 3 gives GONE. If the state was not dirty, this block is
        // skipped and llCard keeps its visibility.
        if ((dirtyFlags & 0xc1L) != 0) {

                // read viewModel.buttonState.get() == 0 ? true : viewModel.buttonState.get() == 1
                viewModelButtonStateInt0BooleanTrueViewModelButtonStateInt1 = ((viewModelButtonStateInt0) ? (true) : (viewModelButtonStateInt1));
            // Records 0x2000 when the combined test is true and 0x1000 when false.
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewModelButtonStateInt0BooleanTrueViewModelButtonStateInt1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read (viewModel.buttonState.get() == 0 ? true : viewModel.buttonState.get() == 1) ? View.VISIBLE : View.GONE
                viewModelButtonStateInt0OrInt1ViewVISIBLEViewGONE = ((viewModelButtonStateInt0BooleanTrueViewModelButtonStateInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {

            // Runs on force-all, a new view model or a list notification; a null view model passes
            // null.
            com.garvorix.ui.wallet.CardListBinding.bindCardList(this.recyclerView, viewModelCardInfo);
        }
        // Worked values: state 2 makes llEmpty (2 ≥ 0) and flPass VISIBLE and the other four GONE;
        // state -1 shows only passNonwView; state 5 shows only llEmpty. llEmpty is the only
        // container shown alongside another, for any state from 0 up.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.llEmpty.setVisibility(viewModelButtonStateNotNegativeViewVISIBLEViewGONE);
            this.flPass.setVisibility(viewModelButtonStateInt2ViewVISIBLEViewGONE);
            this.llCard.setVisibility(viewModelButtonStateInt0OrInt1ViewVISIBLEViewGONE);
            this.llBottom.setVisibility(viewModelButtonStateInt4ViewVISIBLEViewGONE);
            this.passNonwView.setVisibility(viewModelButtonStateIntMinus1ViewVISIBLEViewGONE);
            this.mLlCardActions.setVisibility(viewModelButtonStateInt3ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // tvTitle shows the pay-button text, null when the view model or observable is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelPayButtonTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // tvRule shows the discount price text, null when the view model or observable is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRule, viewModelDiscountPriceGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // tvBalance shows the title text, null when the view model or observable is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, viewModelHintGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // tvPrice is visible only while the Boolean in slot 4 reads true.
            this.tvPrice.setVisibility(viewModelFrozenViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonState
        flag 1 (0x2L): viewModel.discountPrice
        flag 2 (0x4L): viewModel.payButtonText
        flag 3 (0x8L): viewModel.cardListLiveData
        flag 4 (0x10L): viewModel.autoBuyEnabled
        flag 5 (0x20L): viewModel.titleText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flags 8-9 (0x100L, 0x200L): viewModel.buttonState.get() == 0
        flags 10-11 (0x400L, 0x800L): viewModel.autoBuyEnabled.get()
        flags 12-13 (0x1000L, 0x2000L): viewModel.buttonState.get() == 0 ? true : viewModel.buttonState.get() == 1
        flags 14-15 (0x4000L, 0x8000L): viewModel.buttonState.get() == 3
        flags 16-17 (0x10000L, 0x20000L): viewModel.buttonState.get() == 4
        flags 18-19 (0x40000L, 0x80000L): viewModel.buttonState.get() == -1
        flags 20-21 (0x100000L, 0x200000L): viewModel.buttonState.get() >= 0
        flags 22-23 (0x400000L, 0x800000L): viewModel.buttonState.get() == 2
    flag mapping end*/
}
