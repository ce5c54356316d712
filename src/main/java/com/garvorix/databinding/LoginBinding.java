/*
 * Binds a login layout to its view model: a Boolean observable picks both the logo image and the
 * content background, and two String observables fill the tvStep and tvPhone text views.
 * Observable changes reach onFieldChange, which only sets bits in mDirtyFlags; requestRebind later
 * leads to executeBindings, which takes and clears those bits under the object lock and updates
 * only the views whose mask matches. Bit 0x10 forces every view, 0x8 marks a replaced view model,
 * and 0x1, 0x2 and 0x4 belong to the observables registered as local fields 0, 1 and 2.
 */
package com.garvorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvorix.BR;

/**
 * Holds the root layout and the logo image itself, since they are not among the views passed to
 * the superclass constructor.
 */
public class LoginBinding extends ActivityVippsRegisterBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no bound expression to their slots in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 to 9 go to these id-only views and bound views use slots 0 to 4, so the array
        // needs the 10 entries passed to mapBindings.
        sViewsWithIds.put(com.garvorix.R.id.statusBarSpacer, 5);
        sViewsWithIds.put(com.garvorix.R.id.ivBack, 6);
        sViewsWithIds.put(com.garvorix.R.id.tvTitle, 7);
        sViewsWithIds.put(com.garvorix.R.id.tvOr, 8);
        sViewsWithIds.put(com.garvorix.R.id.tvChooseOther, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.ImageView mIvLogo;

    /**
     * mapBindings walks the root view tree once and fills the 10-slot array that the private
     * constructor unpacks.
     */
    public LoginBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields this binding can register, ids 0 to 2 in
        // onFieldChange; each cast must match the real view type in its slot or construction
        // throws ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (com.garvorix.weight.view.StatusBarSpacer) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Slots 0 and 4 are kept here because only this class updates them, the logo in
        // executeBindings.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Mapped views have their tags cleared to null, and setRootTag then attaches this binding
        // to the root view.
        this.mRootLayout.setTag(null);
        this.mIvLogo = (android.widget.ImageView) bindings[4];
        this.mIvLogo.setTag(null);
        this.tvStep.setTag(null);
        this.tvPhone.setTag(null);
        this.mLlContent.setTag(null);
        setRootTag(root);
        // Sets the force-all bit so the first executeBindings fills every bound view, even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x10 alone suffices because every mask tested in
                // executeBindings (0x1f, 0x19, 0x1a, 0x1c) contains it, and it replaces the
                // field's initial all-ones value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view may be stale; only executeBindings resets the field to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted and handed to setViewModel; a value of another type fails
        // the cast. Every other id returns false so the caller knows this layout has no such
        // variable.
        if (2 == variableId) {
            setViewModel((com.garvorix.ui.login.LoginSelectViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvorix.ui.login.LoginSelectViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is inside all three per-view masks, so a new view model makes the next pass
            // re-read every observable and move the listeners onto the new instance's fields.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding that property id 2 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the
        // Boolean that selects the drawables, 1 the text for tvPhone, 2 the text for tvStep.
        // Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVippsSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks dirty only for a whole-object notification (BR._all), which is the id ObservableField
     * sends on set; any other field id returns false and schedules nothing. Bit 0x2 is routed by
     * mask 0x1a to tvPhone.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x1, which mask 0x19 routes to the logo and background drawables.
     */
    private boolean onChangeViewModelVippsSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVippsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x4, which mask 0x1c routes to the tvStep text.
     */
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits inside the lock, so a change that arrives while views are
        // being set lands in a fresh mDirtyFlags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelVippsSelectedGet = null;
        android.graphics.drawable.Drawable viewModelVippsSelectedIconLogoTrueR = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVippsSelected = null;
        // Reads the view model field once so the whole pass works on one instance even if
        // setViewModel runs meanwhile.
        com.garvorix.ui.login.LoginSelectViewModel2 viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        java.lang.String viewModelButtonTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        boolean viewModelVippsSelectedGetBoolean = false;
        android.graphics.drawable.Drawable viewModelVippsSelectedBgLoginRipple = null;

        // 0x1f is every input bit; with none set all reads are skipped and the locals keep their
        // null or false defaults.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Runs on force-all, a new view model, or a change in local field 0. Example:
            // setViewModel sets 0x8, and 0x8 & 0x19 = 0x8, so the Boolean is re-read.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mobilePayEnabled
                        viewModelVippsSelected = viewModel.getMobilePayEnabled();
                    }
                    // Moves slot 0's listener onto the current Boolean observable; with a null
                    // view model the slot receives null.
                    updateRegistration(0, viewModelVippsSelected);


                    // A null view model or observable leaves the Boolean null, which safeUnbox
                    // turns into false, so the false-branch logo and background are applied.
                    if (viewModelVippsSelected != null) {
                        // read viewModel.mobilePayEnabled.get()
                        viewModelVippsSelectedGet = viewModelVippsSelected.get();
                    }


                    // read viewModel.mobilePayEnabled.get()
                    viewModelVippsSelectedGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVippsSelectedGet);
                // Records in the local copy which branch each drawable took: 0x100 or 0x80 for the
                // background, 0x40 or 0x20 for the logo, matching the flag map.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelVippsSelectedGetBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelVippsSelectedGetBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // 0x1c means force-all, a new view model, or local field 2; a change only to field 1
            // (0x2) skips this block and leaves tvStep untouched.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.continueText
                        viewModelButtonText = viewModel.getContinueText();
                    }
                    updateRegistration(2, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.continueText.get()
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
            }
            // Example: only the phone text changes, so dirty = 0x2; 0x2 & 0x1a is nonzero while
            // 0x2 & 0x19 and 0x2 & 0x1c are 0, so tvPhone is the only view updated.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneInfoText
                        viewModelTitle = viewModel.getPhoneInfoText();
                    }
                    // Slot 1 follows the current String observable; a null view model registers
                    // null.
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.phoneInfoText.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // read viewModel.mobilePayEnabled.get() ? R.drawable.ic_vipps_mobilepay_logo : R.drawable.ic_vipps_logo
            viewModelVippsSelectedIconLogoTrueR = androidx.appcompat.content.res.AppCompatResources.getDrawable(mIvLogo.getContext(), ((viewModelVippsSelectedGetBoolean) ? (com.garvorix.R.drawable.ic_vipps_mobilepay_logo) : (com.garvorix.R.drawable.ic_vipps_logo)));
            // read viewModel.mobilePayEnabled.get() ? R.drawable.bg_ripple_solid_vippsmoblie_r8 : R.drawable.bg_ripple_solid_orange_dark_r8
            viewModelVippsSelectedBgLoginRipple = androidx.appcompat.content.res.AppCompatResources.getDrawable(mLlContent.getContext(), ((viewModelVippsSelectedGetBoolean) ? (com.garvorix.R.drawable.bg_ripple_solid_vippsmoblie_r8) : (com.garvorix.R.drawable.bg_ripple_solid_orange_dark_r8)));
        }
        // Both drawables were resolved just above from the same Boolean, each against its own
        // view's context, and are applied together, so logo and background never disagree.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mIvLogo, viewModelVippsSelectedIconLogoTrueR);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mLlContent, viewModelVippsSelectedBgLoginRipple);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives null text when the view model or its observable is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStep, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs only for mask 0x1a, so drawable or tvStep changes never rewrite tvPhone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mobilePayEnabled
        flag 1 (0x2L): viewModel.phoneInfoText
        flag 2 (0x4L): viewModel.continueText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flags 5-6 (0x20L, 0x40L): viewModel.mobilePayEnabled.get() ? R.drawable.ic_vipps_mobilepay_logo : R.drawable.ic_vipps_logo
        flags 7-8 (0x80L, 0x100L): viewModel.mobilePayEnabled.get() ? R.drawable.bg_ripple_solid_vippsmoblie_r8 : R.drawable.bg_ripple_solid_orange_dark_r8
    flag mapping end*/
}
