/*
 * Binds a bottom dialog for a failed payment, with a LinearLayout root and 19 views with ids.
 * These include nested LinearLayout and ConstraintLayout containers, four ImageViews and TextViews
 * for the reason, the error code, the amount, the payment method and the actions. mapBindings
 * fills 20 slots indexed by the static table, and the private constructor casts them in the
 * superclass's parameter order. After that it clears the root tag, attaches the binding to the
 * root and requests a rebind. The dirty flag is the only shared state, always read and written
 * under the instance lock.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PayFailDialogBinding extends DialogBottomThirdFinePayFailedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Set to all ones so a new binding counts as pending until executeBindings has run.
     */
    private long mDirtyFlags = -1L;

    public PayFailDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: index 0 for the root plus btnClose and the 18 other ids at 1 to 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Answers true for any id; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags only, because no view value depends on data here.
            mDirtyFlags = 0;
        }
        // batch finished

    }
    static {
        // No included layouts, so mapBindings gets a null includes table.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Uses fully qualified R ids since this file imports no R class.
        sViewsWithIds.put(com.garvorix.R.id.clHandleTop, 1);
        sViewsWithIds.put(com.garvorix.R.id.ivDialogClose, 2);
        sViewsWithIds.put(com.garvorix.R.id.container, 3);
        sViewsWithIds.put(com.garvorix.R.id.tvTitle, 4);
        sViewsWithIds.put(com.garvorix.R.id.tvDesc, 5);
        sViewsWithIds.put(com.garvorix.R.id.llPayFail, 6);
        sViewsWithIds.put(com.garvorix.R.id.tvFailReason, 7);
        sViewsWithIds.put(com.garvorix.R.id.llErrorCode, 8);
        // The id name tvErrorCoe stands as declared in the layout resources.
        sViewsWithIds.put(com.garvorix.R.id.tvErrorCoe, 9);
        sViewsWithIds.put(com.garvorix.R.id.ivErrorCoeCopy, 10);
        sViewsWithIds.put(com.garvorix.R.id.tvListTitle, 11);
        sViewsWithIds.put(com.garvorix.R.id.clContainer, 12);
        sViewsWithIds.put(com.garvorix.R.id.tvPaidNum, 13);
        sViewsWithIds.put(com.garvorix.R.id.ivSelect, 14);
        sViewsWithIds.put(com.garvorix.R.id.llPaymentMethod, 15);
        sViewsWithIds.put(com.garvorix.R.id.tvPaymentMethod, 16);
        sViewsWithIds.put(com.garvorix.R.id.ivMore, 17);
        sViewsWithIds.put(com.garvorix.R.id.tvTryAgain, 18);
        sViewsWithIds.put(com.garvorix.R.id.btnClose, 19);
    }

    private PayFailDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is bindings[19], btnClose, cast to TextView, and bindings[3],
        // container, goes in as a LinearLayout. Each cast must match the view type at that id, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[19]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[10]
                , (ImageView) bindings[17]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
                , (TextView) bindings[4]
                , (TextView) bindings[18]
        );
        this.rootLayout =  (LinearLayout) bindings[0];
        // The root's layout tag is cleared only after mapBindings has consumed it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first rebind is requested once every field and the root tag are in place.
        invalidateAll();
    }

}
