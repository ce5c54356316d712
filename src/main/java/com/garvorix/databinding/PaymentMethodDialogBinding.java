/*
 * Wraps a dialog layout in its parent binding, without any bound variables. The layout has a
 * FrameLayout root, a RecyclerView and several text and image views. The two constructors map the
 * view tree, hand the views up and request a first rebind. That rebind, and any later one, only
 * clears the dirty flag and leaves the views' content to the caller.
 */
package com.garvorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PaymentMethodDialogBinding extends DialogBottomChangePayMethodBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * container takes slot 1 and rvPaymentMethod takes slot 6. Each id needs its own slot below
     * the count passed to mapBindings.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(com.garvorix.R.id.container, 1);
        viewIdMap.put(com.garvorix.R.id.clHandleTop, 2);
        viewIdMap.put(com.garvorix.R.id.ivDialogClose, 3);
        viewIdMap.put(com.garvorix.R.id.tvTitle, 4);
        viewIdMap.put(com.garvorix.R.id.tvVippsNot, 5);
        viewIdMap.put(com.garvorix.R.id.rvPaymentMethod, 6);
        viewIdMap.put(com.garvorix.R.id.tvConfirm, 7);
        viewIdMap.put(com.garvorix.R.id.tvOpenWallet, 8);
        viewIdMap.put(com.garvorix.R.id.tvCancel, 9);
    }

    @NonNull
    private final android.widget.FrameLayout rootLayout4;

    private long dirtyFlags = -1L;

    public PaymentMethodDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 covers the nine mapped ids (slots 1 to 9) plus the FrameLayout root at
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private PaymentMethodDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter types: slot 2 is a ConstraintLayout and slot 1 a
        // LinearLayout, passed in that order.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout4 = (android.widget.FrameLayout) bindings[0];
        // Removes the root's tag before setRootTag links this binding to the root view.
        this.rootLayout4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
