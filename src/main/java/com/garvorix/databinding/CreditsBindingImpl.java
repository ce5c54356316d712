/*
 * Connects a layout to a PassChargeViewModel using a bit set of dirty flags. The constructor maps
 * the view tree into a sixteen-slot array, passes the views to the superclass and calls
 * invalidateAll, which schedules the first full bind. Setting the view model, or any change to one
 * of its seven observables, sets a bit under this object's lock and requests a rebind.
 * executeBindings then takes a snapshot of the bits and clears them. It re-reads only the
 * observables whose masks match, re-registers listeners on them and writes the values into the
 * views. onFieldChange maps each listener slot back to that slot's bit.
 */
package com.garvorix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CreditsBindingImpl extends ActivityPassChargeBinding  {

    /**
     * There are no included layouts, so mapBindings fills slots only from binding tags and the id
     * table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get fixed slots 7 to 15. Slots 0 to 6 come
     * from the bound views' tags, so the array size passed to mapBindings must stay at 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.garvorix.R.id.statusBarSpacer, 7);
        sViewsWithIds.put(com.garvorix.R.id.clTitleTop, 8);
        sViewsWithIds.put(com.garvorix.R.id.ivBack, 9);
        sViewsWithIds.put(com.garvorix.R.id.tvTitle, 10);
        sViewsWithIds.put(com.garvorix.R.id.clCredits, 11);
        sViewsWithIds.put(com.garvorix.R.id.ivAbout, 12);
        sViewsWithIds.put(com.garvorix.R.id.tvCredits, 13);
        sViewsWithIds.put(com.garvorix.R.id.tvDesc, 14);
        sViewsWithIds.put(com.garvorix.R.id.tvDescDtail, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView0 and mboundView1 are kept here because they are bound views with no id, so the
     * superclass has no field for them. The visibility of slot 1 follows chargeInfoLoaded.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public CreditsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 16-element array, one view per slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CreditsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed as the local field count must equal the number of updateRegistration slots
        // (0 to 6) used in executeBindings. Each cast reads the slot chosen by the id table or by
        // the view's binding tag.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.garvorix.weight.view.StatusBarSpacer) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the binding markers once mapBindings has read them.
        this.flChargeList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvChargeList.setTag(null);
        this.tvGiftCreditsInfo.setTag(null);
        this.tvCreditsText.setTag(null);
        this.tvBuyButton.setTag(null);
        // setRootTag links the root view to this binding, so the binding can be found again from
        // the view.
        setRootTag(root);
        // This schedules the first full bind; without it, no view would get a value until
        // something changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x100 is set, but every mask tested in executeBindings includes 0x100. So
                // each group is re-read and every view is written on the next pass.
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules the pass instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set: a pending invalidation, a new viewModel, or an
            // observable change not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable. Any other id returns false, which tells the
        // caller the variable is not part of this layout.
        if (2 == variableId) {
            setViewModel((com.garvorix.ui.wallet.PassChargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvorix.ui.wallet.PassChargeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every group mask, so all seven observables are read again from the
            // new view model and their listener slots move to its objects.
            mDirtyFlags |= 0x80L;
        }
        // Tells property callbacks registered on this binding that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 chargeInfoLoaded, 1
        // giftCreditsInfo, 2 giftVisible, 3 creditsText, 4 chargeOptions, 5 giftWarningVisible, 6
        // buyButtonText. A true result makes the superclass request a rebind; an unknown slot
        // returns false and nothing happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHidden((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSubheading((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.garvorix.bean.ChargeBean2>) object, fieldId);
            case 5 :
                return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHidden(androidx.databinding.ObservableBoolean ViewModelHidden, int fieldId) {
        // fieldId 0 means the whole value changed, which is what ObservableBoolean and
        // ObservableField report on set. Other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, which the 0x184 mask turns into a new visibility for tvGiftCreditsInfo.
     */
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubheading(androidx.databinding.ObservableField<java.lang.String> ViewModelSubheading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.garvorix.bean.ChargeBean2> ViewModelItems, int fieldId) {
        // List mutations of every kind arrive with fieldId 0, so any add, remove or item change
        // sets bit 0x10 and the list is bound again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock. A change that arrives while
        // views are being written sets a new bit and is bound on the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the whole pass on a single view model, even if setViewModel
        // runs during the pass.
        com.garvorix.ui.wallet.PassChargeViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelChargeInfoLoaded = null;
        boolean viewModelChargeInfoLoaded1 = false;
        int viewModelChargeInfoLoadedVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelGiftCreditsInfo1 = null;
        java.lang.String viewModelGiftCreditsInfoGet = null;
        androidx.databinding.ObservableBoolean viewModelGiftVisible = null;
        boolean viewModelGiftVisible1 = false;
        int viewModelGiftVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreditsText1 = null;
        java.lang.String viewModelCreditsTextGet = null;
        androidx.databinding.ObservableList<com.garvorix.bean.ChargeBean2> viewModelChargeOptions = null;
        boolean viewModelChargeOptionsEmpty = false;
        int viewModelChargeOptionsVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelGiftWarningVisible = null;
        boolean viewModelGiftWarningVisible1 = false;
        int viewModelGiftWarningTextColor = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText1 = null;
        java.lang.String viewModelButtonText = null;

        // 0x1ff covers bits 0x1 to 0x100; if none is set, no observable is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: if only chargeInfoLoaded changed, dirtyFlags is 0x1. 0x1 & 0x181 is
            // nonzero, so this group runs. 0x1 & 0x182 is zero, so the gift text group and every
            // other group are skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chargeInfoLoaded
                        viewModelChargeInfoLoaded = viewModel.getChargeInfoLoaded();
                    }
                    // Registration runs even when the view model or the observable is null, which
                    // removes slot 0's listener from a previous object. A non-null observable gets
                    // a listener that reports back as localFieldId 0.
                    updateRegistration(0, viewModelChargeInfoLoaded);


                    // A null observable leaves the value false, so mboundView1 becomes INVISIBLE.
                    if (viewModelChargeInfoLoaded != null) {
                        // read viewModel.chargeInfoLoaded.get()
                        viewModelChargeInfoLoaded1 = viewModelChargeInfoLoaded.get();
                    }
                // 0x10000 (true) or 0x8000 (false) records the branch taken, but only in the local
                // copy; mDirtyFlags is not changed.
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelChargeInfoLoaded1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.chargeInfoLoaded.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelChargeInfoLoadedVisibility = ((viewModelChargeInfoLoaded1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // A null view model or a null field leaves the text null.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.giftCreditsInfo
                        viewModelGiftCreditsInfo1 = viewModel.getGiftCreditsInfo();
                    }
                    updateRegistration(1, viewModelGiftCreditsInfo1);


                    if (viewModelGiftCreditsInfo1 != null) {
                        // read viewModel.giftCreditsInfo.get()
                        viewModelGiftCreditsInfoGet = viewModelGiftCreditsInfo1.get();
                    }
            }
            // If giftVisible is false or missing, the view uses GONE. Unlike the INVISIBLE used
            // for chargeInfoLoaded, GONE also gives up the view's layout space.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.giftVisible
                        viewModelGiftVisible = viewModel.getGiftVisible();
                    }
                    updateRegistration(2, viewModelGiftVisible);


                    if (viewModelGiftVisible != null) {
                        // read viewModel.giftVisible.get()
                        viewModelGiftVisible1 = viewModelGiftVisible.get();
                    }
                // 0x400 marks the visible branch and 0x200 the hidden one, again only in the local
                // copy.
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelGiftVisible1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.giftVisible.get() ? View.VISIBLE : View.GONE
                    viewModelGiftVisibility = ((viewModelGiftVisible1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x188 ties creditsText (bit 0x8) to tvCreditsText.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.creditsText
                        viewModelCreditsText1 = viewModel.getCreditsText();
                    }
                    updateRegistration(3, viewModelCreditsText1);


                    if (viewModelCreditsText1 != null) {
                        // read viewModel.creditsText.get()
                        viewModelCreditsTextGet = viewModelCreditsText1.get();
                    }
            }
            // The list counts as empty when it is null or has size 0. An empty list makes its
            // container INVISIBLE, while the adapter still receives the list as read, which may be
            // null.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chargeOptions
                        viewModelChargeOptions = viewModel.getChargeOptions();
                    }
                    // Slot 4 registers a list listener, so item changes trigger a rebind as well
                    // as replacing the list.
                    updateRegistration(4, viewModelChargeOptions);


                    // read viewModel.chargeOptions == null || viewModel.chargeOptions.size() == 0
                    viewModelChargeOptionsEmpty = viewModelChargeOptions == null || viewModelChargeOptions.size() == 0;

                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelChargeOptionsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read chargeOptions empty ? View.INVISIBLE : View.VISIBLE
                    viewModelChargeOptionsVisibility = ((viewModelChargeOptionsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Mask 0x1a0 ties the text colour to giftWarningVisible (bit 0x20). A true value picks
            // orange500 and false or missing picks black500, both resolved against
            // tvGiftCreditsInfo.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.giftWarningVisible
                        viewModelGiftWarningVisible = viewModel.getGiftWarningVisible();
                    }
                    updateRegistration(5, viewModelGiftWarningVisible);


                    if (viewModelGiftWarningVisible != null) {
                        // read viewModel.giftWarningVisible.get()
                        viewModelGiftWarningVisible1 = viewModelGiftWarningVisible.get();
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelGiftWarningVisible1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.giftWarningVisible.get() ? @color/orange500 : @color/black500
                    viewModelGiftWarningTextColor = ((viewModelGiftWarningVisible1) ? (ViewDataBinding.getColorFromResource(tvGiftCreditsInfo, com.garvorix.R.color.orange500)) : (ViewDataBinding.getColorFromResource(tvGiftCreditsInfo, com.garvorix.R.color.black500)));
            }
            // Mask 0x1c0 ties buyButtonText (bit 0x40) to tvBuyButton.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buyButtonText
                        viewModelButtonText1 = viewModel.getBuyButtonText();
                    }
                    updateRegistration(6, viewModelButtonText1);


                    if (viewModelButtonText1 != null) {
                        // read viewModel.buyButtonText.get()
                        viewModelButtonText = viewModelButtonText1.get();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x190L) != 0) {

            // The container's visibility and the list contents share mask 0x190, so an emptied
            // list is hidden and rebound in the same pass.
            this.flChargeList.setVisibility(viewModelChargeOptionsVisibility);
            com.garvorix.ui.wallet.ChargeListBindingAdapter.bindChargeList(this.rvChargeList, viewModelChargeOptions);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // mboundView1 is in slot 1 and follows chargeInfoLoaded.
            this.mboundView1.setVisibility(viewModelChargeInfoLoadedVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // tvGiftCreditsInfo is written by three groups with separate masks. A colour change
            // alone (0x20) does not reset its text or visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftCreditsInfo, viewModelGiftCreditsInfoGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.tvGiftCreditsInfo.setTextColor(viewModelGiftWarningTextColor);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.tvGiftCreditsInfo.setVisibility(viewModelGiftVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // A null creditsText value reaches the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreditsText, viewModelCreditsTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Written only when bit 0x40, 0x80 or 0x100 was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuyButton, viewModelButtonText);
        }
    }

}
