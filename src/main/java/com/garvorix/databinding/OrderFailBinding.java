/*
 * Binds a LinearLayout-rooted layout with a title, a description, failure reason, list and status
 * views, an error-code row with a copy icon, an order list, a payment-method row and three action
 * views. mapBindings fills a seventeen-slot array. All seventeen views, the root included, go to
 * the parent constructor, and no root field is kept here. The dirty flag is set by invalidateAll
 * and cleared by executeBindings, which touches no view.
 */
package com.garvorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.garvorix.R;

public class OrderFailBinding extends DialogBottomNoPayOrderBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDesc, 2);
        sViewsWithIds.put(R.id.llFail, 3);
        sViewsWithIds.put(R.id.tvFailReason, 4);
        sViewsWithIds.put(R.id.rvFail, 5);
        sViewsWithIds.put(R.id.tvFailStatus, 6);
        sViewsWithIds.put(R.id.llErrorCode, 7);
        sViewsWithIds.put(R.id.tvErrorCoe, 8);
        sViewsWithIds.put(R.id.ivErrorCoeCopy, 9);
        sViewsWithIds.put(R.id.tvListTitle, 10);
        sViewsWithIds.put(R.id.rvOrderList, 11);
        sViewsWithIds.put(R.id.llPaymentMethod, 12);
        sViewsWithIds.put(R.id.tvPaymentMethod, 13);
        sViewsWithIds.put(R.id.btnConfirm, 14);
        sViewsWithIds.put(R.id.btnUpdateVipps, 15);
        sViewsWithIds.put(R.id.btnClose, 16);
    }

    public OrderFailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus the sixteen mapped ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private OrderFailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor: bindings[16], btnClose, comes first, and the root
        // bindings[0] is passed fourth, among the children.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag on the inherited firstContainer field; the next call stores this binding
        // on the root so it can be found from that view.
        this.firstContainer.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and calls requestRebind, so a first pass is scheduled.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this is always false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // There are no variables; every id is accepted and discarded.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
