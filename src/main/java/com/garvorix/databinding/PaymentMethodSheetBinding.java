/*
 * Binds the payment-method sheet. It finds eight views and shows the view model's list of payment
 * methods in methodList, redrawing when either the view model or that list changes.
 * setPaymentViewModel, invalidateAll and onFieldChange record changes as bits in mDirtyFlags under
 * the instance lock, and each of them leads to a rebind request. executeBindings then takes and
 * clears those bits. It re-registers the observable list in slot 0 and passes it to
 * PaymentMethodBindings.bindPaymentMethods.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PaymentMethodSheetBinding extends ActivityPaymentMethodBinding {

    /**
     * Null because this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts P = null;
    /**
     * Maps view ids to slots in the array mapBindings returns. Slots 0 and 1 are absent because
     * the root and the tagged list view are found without an id entry.
     */
    @Nullable
    private static final android.util.SparseIntArray Q = new SparseIntArray();
    static {
        // Views
        Q.put(com.garvorix.R.id.flBg, 2);
        Q.put(com.garvorix.R.id.llBottom, 3);
        Q.put(com.garvorix.R.id.clHandleTop, 4);
        Q.put(com.garvorix.R.id.ivDialogClose, 5);
        Q.put(com.garvorix.R.id.tvTitle, 6);
        Q.put(com.garvorix.R.id.tvClose, 7);
    }

    public PaymentMethodSheetBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7: the root, the tagged list view and the six ids in Q.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, P, Q));
    }
    private PaymentMethodSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0, which executeBindings uses for
        // the payment-method list.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[0]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                );
        // Clears the tags that mapBindings used to find these two views, so those tags do not
        // linger on the views.
        this.methodList.setTag(null);
        this.slidingPanel.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings binds the list even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is bit 0x4, which lies inside the 0x7 mask of executeBindings, so an invalidation
            // always re-reads and rebinds the list.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet gone through executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; only slot 0, the list, is ever
        // registered.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedMethod((androidx.databinding.ObservableArrayList<com.garvorix.bean.PaymentMethodItem>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelectedMethod(androidx.databinding.ObservableArrayList<com.garvorix.bean.PaymentMethodItem> SelectedMethod, int fieldId) {
        // Only fieldId 0 marks the list dirty. For any other id this returns false, and no rebind
        // is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPaymentViewModel(@Nullable com.garvorix.ui.payment.PaymentMethodViewModel ViewModel) {
        this.paymentViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 tells executeBindings to re-read the list from the new view model.
            mDirtyFlags |= 2;
        }
        // Notifies property listeners of this binding under variable id 2, the same id setVariable
        // accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is known. Other ids return false so the caller can tell nothing was
        // set.
        if (2 == variableId) {
            setPaymentViewModel((com.garvorix.ui.payment.PaymentMethodViewModel) variable);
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
            // Takes the bits and clears them under the lock, so changes arriving during binding
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.garvorix.bean.PaymentMethodItem> stringValue0 = null;
        com.garvorix.ui.payment.PaymentMethodViewModel viewModel = paymentViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                // With a null view model the list stays null. updateRegistration then drops any
                // earlier listener and the binder receives null.
                if (viewModel != null) {
                    // read viewModel.paymentMethods
                    stringValue0 = viewModel.getPaymentMethods();
                }
                updateRegistration(0, stringValue0);
        }
        // Example: setPaymentViewModel sets 0x2; 0x2 & 0x7 is non-zero, so the list is fetched,
        // registered and bound.
        if ((dirtyFlags & 0x7L) != 0) {
            com.garvorix.ui.payment.PaymentMethodBindings.bindPaymentMethods(methodList, stringValue0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.paymentMethods
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
