/*
 * Binds a wallet screen's views to a WalletMainViewModel. The constructor finds every view once
 * into an index array, hands the views to WalletMainBinding and schedules a first full bind.
 * Setting the view model, or a change in any of its eight observables, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits, re-reads only the model
 * values whose bits are set, moves listeners onto those observables and writes the results to the
 * matching views. Bit 8 stands for the view model and bit 9 for a full refresh, and each of them
 * selects every section.
 */
package com.garvorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding class. The view fields and viewModel are inherited, and this class fills them
 * and supplies the update logic.
 */
public class WalletCreditsBinding extends WalletMainBinding {

    /**
     * No included layouts need their own bindings, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view that is found only by its id to its slot in the bindings array, slots 7 to
     * 19. Slots 0 to 6 hold the views carrying binding expressions, which mapBindings finds by
     * their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvorix.R.id.statusBarSpacer, 7);
        sViewsWithIds.put(com.garvorix.R.id.ivBack, 8);
        sViewsWithIds.put(com.garvorix.R.id.tvTitle, 9);
        sViewsWithIds.put(com.garvorix.R.id.clCredits, 10);
        sViewsWithIds.put(com.garvorix.R.id.ivAbout, 11);
        sViewsWithIds.put(com.garvorix.R.id.tvCredits, 12);
        sViewsWithIds.put(com.garvorix.R.id.llCenter, 13);
        sViewsWithIds.put(com.garvorix.R.id.tvBuyRydePass, 14);
        sViewsWithIds.put(com.garvorix.R.id.tvRedeemCode, 15);
        sViewsWithIds.put(com.garvorix.R.id.tvBuyCredits, 16);
        sViewsWithIds.put(com.garvorix.R.id.tvCreditsHistory, 17);
        sViewsWithIds.put(com.garvorix.R.id.tvPaymentTitle, 18);
        sViewsWithIds.put(com.garvorix.R.id.tvAddPaymentCard, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the root once and fills a 20-slot array for slots 0 to 19. The private
     * constructor then takes each view from that array by index.
     */
    public WalletCreditsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private WalletCreditsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots and matches the local field ids 0 to 7 used by
        // updateRegistration and onFieldChange. The casts must follow WalletMainBinding's
        // constructor parameter order; among the twelve TextView arguments, an index in the wrong
        // place still compiles but binds the wrong view.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.garvorix.weight.view.StatusBarSpacer) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            );
        // Removes the layout tags that mapBindings used to find the views bound by expressions, so
        // these views carry a null tag afterwards.
        this.headerLayout.setTag(null);
        // Slot 0 holds the layout's root ConstraintLayout, which is kept in this class's own
        // field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recordList.setTag(null);
        this.balanceText.setTag(null);
        this.tipText.setTag(null);
        this.withdrawText.setTag(null);
        this.detailText.setTag(null);
        // Links this binding to the root view, so a later DataBindingUtil.bind on the same root
        // returns this instance instead of building a new one.
        setRootTag(root);
        // Schedules the first full bind, so the views receive values even if setViewModel is never
        // called; while viewModel is null these are the default values.
        invalidateAll();
    }

    /**
     * Setting only bit 9 (0x200) is enough for a full refresh, because 0x200 lies inside every
     * section mask in executeBindings. For example, 0x200 & 0x301 = 0x200, so all eight properties
     * are re-read and all views are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is waiting for executeBindings, which is the only place the
     * bits are cleared.
     */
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
     * Only variable id 2 belongs to this layout; it is the id setViewModel announces through
     * notifyPropertyChanged(2). setVariable(2, model) returns true, while any other id leaves the
     * state unchanged and returns false. A value of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.garvorix.ui.wallet.WalletMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 8 (0x100) matches every section mask, so the next pass re-reads all eight observables
     * from the new model and moves the listener registrations over to them. Passing null sets the
     * three bound texts to null, hides tipText, headerLayout and detailText, shows balanceText and
     * uses black500 for tipText's color.
     */
    @Override
    public void setViewModel(@Nullable com.garvorix.ui.wallet.WalletMainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding object that variable 2 changed, before the rebind is
        // queued.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot an observable was registered under in executeBindings, and each
     * slot has a handler that marks one dirty bit. When the handler returns true the base class
     * requests a rebind; unknown slots return false and change nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListProp0((androidx.databinding.ObservableList<com.garvorix.bean.PaymentMethodItem>) object, fieldId);
            case 1 :
                return onChangeStringProp1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBoolProp2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeStringProp3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBoolProp4((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeBoolProp5((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeBoolProp6((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeStringProp7((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, bit 0x1: the payment method list. Observables report a change to the whole object
     * with fieldId 0, and setting this bit makes the next pass hand the list to recordList's
     * adapter again.
     */
    private boolean onChangeListProp0(androidx.databinding.ObservableList<com.garvorix.bean.PaymentMethodItem> ViewModelPaymentMethodListObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: campaignInfo, whose value becomes tipText's text.
     */
    private boolean onChangeStringProp1(androidx.databinding.ObservableField<java.lang.String> ViewModelCampaignInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: hasGiftCredits, which sets tipText to VISIBLE or GONE.
     */
    private boolean onChangeBoolProp2(androidx.databinding.ObservableBoolean ViewModelHasGiftCredits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: totalCreditsText, which is written to withdrawText.
     */
    private boolean onChangeStringProp3(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalCreditsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: hasAnyPaymentMethod, which drives two views in opposite ways: headerLayout
     * shows when it is true and balanceText shows when it is false.
     */
    private boolean onChangeBoolProp4(androidx.databinding.ObservableBoolean ViewModelHasAnyPaymentMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: hasPaymentMethodList, which controls detailText's visibility.
     */
    private boolean onChangeBoolProp5(androidx.databinding.ObservableBoolean ViewModelHasPaymentMethodList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: giftCreditsDateWarning, which picks tipText's text color.
     */
    private boolean onChangeBoolProp6(androidx.databinding.ObservableBoolean ViewModelGiftCreditsDateWarning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: editButtonText, which is written to detailText. As in every handler,
     * fieldIds other than 0 are ignored.
     */
    private boolean onChangeStringProp7(androidx.databinding.ObservableField<java.lang.String> ViewModelEditButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads the model values whose bits are set and registers
     * listeners, then writes to the views under the same masks. Each mask is 0x300 plus one
     * property bit, so a section also runs after setViewModel (0x100) or invalidateAll (0x200).
     * Example: hasGiftCredits.set(true) sets bit 0x4; 0x4 & 0x304 is nonzero, so only that section
     * runs and tipText becomes VISIBLE, while the other views are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the bits are read and zeroed under the lock, a change that arrives during this
        // pass sets a fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The null and false defaults are what reach the views when viewModel or one of its
        // observables is null. Each int is always reassigned in its section before it is used.
        androidx.databinding.ObservableField<java.lang.String> viewModelEditButtonText = null;
        androidx.databinding.ObservableBoolean viewModelHasPaymentMethodList = null;
        int viewModelHasPaymentMethodListGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTotalCreditsTextGet = null;
        int viewModelHasAnyPaymentMethodGetViewGONEViewVISIBLE = 0;
        com.garvorix.ui.wallet.WalletMainViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableList<com.garvorix.bean.PaymentMethodItem> viewModelPaymentMethodListObservable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCampaignInfo = null;
        int viewModelHasGiftCreditsGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelGiftCreditsDateWarning = null;
        java.lang.String viewModelCampaignInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalCreditsText = null;
        int colorOrange500ColorBlack500 = 0;
        androidx.databinding.ObservableBoolean viewModelHasGiftCredits = null;
        androidx.databinding.ObservableBoolean viewModelHasAnyPaymentMethod = null;
        int viewModelHasAnyPaymentMethodGetViewVISIBLEViewGONE = 0;
        boolean viewModelHasGiftCreditsGet = false;
        java.lang.String viewModelEditButtonTextGet = null;
        boolean viewModelHasAnyPaymentMethodGet = false;
        boolean viewModelHasPaymentMethodListGet = false;
        boolean viewModelGiftCreditsDateWarningGet = false;

        // 0x3ff covers bits 0 to 9, which are all the bits that the callbacks, setViewModel and
        // invalidateAll can set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.paymentMethodList
                        viewModelPaymentMethodListObservable = viewModel.getPaymentMethodObservable();
                    }
                // updateRegistration moves the listener in slot 0 onto this observable, or drops
                // it when the value is null, so changes from a view model that has been replaced
                // no longer reach this binding.
                updateRegistration(0, viewModelPaymentMethodListObservable);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.campaignInfo
                        viewModelCampaignInfo = viewModel.getCampaignInfo();
                    }
                updateRegistration(1, viewModelCampaignInfo);


                // The ObservableField may itself hold null, and that null is later applied to
                // tipText as its text.
                if (viewModelCampaignInfo != null) {
                    // read viewModel.campaignInfo.get()
                    viewModelCampaignInfoGet = viewModelCampaignInfo.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasGiftCredits
                        viewModelHasGiftCredits = viewModel.getHasGiftCredits();
                    }
                updateRegistration(2, viewModelHasGiftCredits);


                // When the observable is null the flag stays false, so tipText ends up GONE.
                if (viewModelHasGiftCredits != null) {
                    // read viewModel.hasGiftCredits.get()
                    viewModelHasGiftCreditsGet = viewModelHasGiftCredits.get();
                }
                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelHasGiftCreditsGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.hasGiftCredits.get() ? View.VISIBLE : View.GONE
                    viewModelHasGiftCreditsGetViewVISIBLEViewGONE = ((viewModelHasGiftCreditsGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalCreditsText
                        viewModelTotalCreditsText = viewModel.getTotalCreditsText();
                    }
                updateRegistration(3, viewModelTotalCreditsText);


                if (viewModelTotalCreditsText != null) {
                    // read viewModel.totalCreditsText.get()
                    viewModelTotalCreditsTextGet = viewModelTotalCreditsText.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasAnyPaymentMethod
                        viewModelHasAnyPaymentMethod = viewModel.getHasAnyPaymentMethod();
                    }
                updateRegistration(4, viewModelHasAnyPaymentMethod);


                // When there is no observable the flag stays false, so headerLayout becomes GONE
                // and balanceText VISIBLE.
                if (viewModelHasAnyPaymentMethod != null) {
                    // read viewModel.hasAnyPaymentMethod.get()
                    viewModelHasAnyPaymentMethodGet = viewModelHasAnyPaymentMethod.get();
                }
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelHasAnyPaymentMethodGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.hasAnyPaymentMethod.get() ? View.GONE : View.VISIBLE
                    viewModelHasAnyPaymentMethodGetViewGONEViewVISIBLE = ((viewModelHasAnyPaymentMethodGet) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.hasAnyPaymentMethod.get() ? View.VISIBLE : View.GONE
                    viewModelHasAnyPaymentMethodGetViewVISIBLEViewGONE = ((viewModelHasAnyPaymentMethodGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasPaymentMethodList
                        viewModelHasPaymentMethodList = viewModel.getHasPaymentMethodList();
                    }
                updateRegistration(5, viewModelHasPaymentMethodList);


                if (viewModelHasPaymentMethodList != null) {
                    // read viewModel.hasPaymentMethodList.get()
                    viewModelHasPaymentMethodListGet = viewModelHasPaymentMethodList.get();
                }
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelHasPaymentMethodListGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.hasPaymentMethodList.get() ? View.VISIBLE : View.GONE
                    viewModelHasPaymentMethodListGetViewVISIBLEViewGONE = ((viewModelHasPaymentMethodListGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.giftCreditsDateWarning
                        viewModelGiftCreditsDateWarning = viewModel.getGiftCreditsDateWarning();
                    }
                updateRegistration(6, viewModelGiftCreditsDateWarning);


                // A null warning observable leaves the flag false, and tipText then uses black500;
                // true picks orange500. Both colors are resolved through tipText's resources.
                if (viewModelGiftCreditsDateWarning != null) {
                    // read viewModel.giftCreditsDateWarning.get()
                    viewModelGiftCreditsDateWarningGet = viewModelGiftCreditsDateWarning.get();
                }
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelGiftCreditsDateWarningGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.giftCreditsDateWarning.get() ? @color/orange500 : @color/black500
                    colorOrange500ColorBlack500 = ((viewModelGiftCreditsDateWarningGet) ? (getColorFromResource(tipText, com.garvorix.R.color.orange500)) : (getColorFromResource(tipText, com.garvorix.R.color.black500)));
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editButtonText
                        viewModelEditButtonText = viewModel.getEditButtonText();
                    }
                updateRegistration(7, viewModelEditButtonText);


                if (viewModelEditButtonText != null) {
                    // read viewModel.editButtonText.get()
                    viewModelEditButtonTextGet = viewModelEditButtonText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x310L) != 0) {

            // Write phase, using the same masks as the reads, so only values computed in this pass
            // are used. headerLayout and balanceText always get opposite visibilities from the one
            // flag.
            this.headerLayout.setVisibility(viewModelHasAnyPaymentMethodGetViewVISIBLEViewGONE);
            this.balanceText.setVisibility(viewModelHasAnyPaymentMethodGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Passes the observable list to PaymentMethodBindingAdapter.bindPaymentMethodList for
            // recordList; the list is null when there is no view model.
            com.garvorix.ui.wallet.PaymentMethodBindingAdapter.bindPaymentMethodList(this.recordList, viewModelPaymentMethodListObservable);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text has the same
            // content as the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewModelCampaignInfoGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // tipText gets its text, color and visibility from three separate bits, so any one of
            // them can change without the others being rewritten.
            this.tipText.setTextColor(colorOrange500ColorBlack500);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.tipText.setVisibility(viewModelHasGiftCreditsGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawText, viewModelTotalCreditsTextGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, viewModelEditButtonTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // detailText likewise has separate text (bit 0x80) and visibility (bit 0x20) updates.
            this.detailText.setVisibility(viewModelHasPaymentMethodListGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.paymentMethodList
        flag 1 (0x2L): viewModel.campaignInfo
        flag 2 (0x4L): viewModel.hasGiftCredits
        flag 3 (0x8L): viewModel.totalCreditsText
        flag 4 (0x10L): viewModel.hasAnyPaymentMethod
        flag 5 (0x20L): viewModel.hasPaymentMethodList
        flag 6 (0x40L): viewModel.giftCreditsDateWarning
        flag 7 (0x80L): viewModel.editButtonText
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
