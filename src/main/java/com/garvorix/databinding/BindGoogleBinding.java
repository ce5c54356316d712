/*
 * Binds a layout whose only data-driven view is phoneText, filling it with the string held in the
 * observable field returned by the view model's getPhoneInfoText(). The constructor maps nine view
 * slots from the inflated tree, hands eight to the parent binding and keeps the root LinearLayout,
 * then calls invalidateAll so a first pass is scheduled. setViewModel and changes to the observed
 * field each set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and writes the text. Every read and write of mDirtyFlags after its initializer sits
 * in a synchronized(this) block, so bits set from other threads are not lost between passes.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BindGoogleBinding extends ActivityLoginBindPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot that mapBindings fills in the bindings array; slots 0 and 1
        // (the root and phoneText) are not listed here and are located through the tags the
        // constructor later clears.
        sViewsWithIds.put(com.garvorix.R.id.statusBarSpacer, 2);
        sViewsWithIds.put(com.garvorix.R.id.ivBack, 3);
        sViewsWithIds.put(com.garvorix.R.id.tvTitle, 4);
        sViewsWithIds.put(com.garvorix.R.id.llBindGoogle, 5);
        sViewsWithIds.put(com.garvorix.R.id.tvContinueWith, 6);
        sViewsWithIds.put(com.garvorix.R.id.tvAddPaymentCard, 7);
        sViewsWithIds.put(com.garvorix.R.id.tvWithoutPayment, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llContainer;

    public BindGoogleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers slots 0 through 8, one per view this layout exposes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BindGoogleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable registration slots, matching the single slot 0 used in
        // executeBindings; the casts follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.garvorix.weight.view.StatusBarSpacer) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.llContainer = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers used to locate these views, so later code can use
        // the tags freely.
        this.llContainer.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings so phoneText is set even if setViewModel is never
        // called.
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
            // 4 is bit 0x4, the flag with no expression, which means refresh everything; it falls
            // inside the 0x7 mask tested in executeBindings.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the registration that executeBindings makes for the phoneInfoText field; other
        // slot ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeObservableText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservableText(androidx.databinding.ObservableField<java.lang.String> observableText, int fieldId) {
        // fieldId 0 means the whole field value changed; only then is bit 0x1 set and true
        // returned so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted and routed to setViewModel; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.garvorix.ui.login.ThirdLoginPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvorix.ui.login.ThirdLoginPhoneViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 2 changed, then schedules the pass that
        // consumes bit 0x2.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits and leads to another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneInfoTextGet = null;
        com.garvorix.ui.login.ThirdLoginPhoneViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneInfoText = null;

        // Mask 0x7 is 0x1 | 0x2 | 0x4, so a text change, a new view model or invalidateAll each
        // lands here; after setViewModel the flags are 0x2 and 0x2 & 0x7 = 0x2.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getPhoneInfoText()
                    viewModelPhoneInfoText = viewModel.getPhoneInfoText();
                }
                // Registration runs even with a null field, which releases any field registered
                // from a previous view model; with a null view model the text is set to null.
                updateRegistration(0, viewModelPhoneInfoText);


                if (viewModelPhoneInfoText != null) {
                    // read viewModel.getPhoneInfoText().get()
                    viewModelPhoneInfoTextGet = viewModelPhoneInfoText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, viewModelPhoneInfoTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneInfoText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
