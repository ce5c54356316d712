/*
 * Binds a dialog layout with a LinearLayout root and twenty views found by id, and passes them to
 * RydePassBuyDialogBinding. The views include close controls, payment-failure reason and
 * error-code rows, a payment-method row, an auto-buy switch and confirm and buy text. The array
 * from mapBindings is indexed by the numbers in sViewsWithIds, and the constructor reorders those
 * slots to match the parent's parameter list. No variables or observable fields exist, so the
 * dirty flag is the only state: it is set on construction or invalidateAll and cleared by
 * executeBindings.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.garvorix.R;
import com.garvorix.weight.view.DrawLineTextView;

public class PayFailBinding2 extends RydePassBuyDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 20 follow the listed ids. With slot 0 for the root, mapBindings is sized 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHandleTop, 1);
        sViewsWithIds.put(R.id.ivDialogClose, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.tvPassName, 4);
        sViewsWithIds.put(R.id.llPayFail, 5);
        sViewsWithIds.put(R.id.tvFailReason, 6);
        sViewsWithIds.put(R.id.llErrorCode, 7);
        sViewsWithIds.put(R.id.tvErrorCoe, 8);
        sViewsWithIds.put(R.id.ivErrorCoeCopy, 9);
        sViewsWithIds.put(R.id.llPaymentMethod, 10);
        sViewsWithIds.put(R.id.tvPaymentMethod, 11);
        sViewsWithIds.put(R.id.ivMore, 12);
        sViewsWithIds.put(R.id.tvConditionContent, 13);
        sViewsWithIds.put(R.id.clAutoBuy, 14);
        sViewsWithIds.put(R.id.tvAutoBuy, 15);
        sViewsWithIds.put(R.id.sbAutoBuy, 16);
        sViewsWithIds.put(R.id.btnConfirm, 17);
        sViewsWithIds.put(R.id.tvBuy, 18);
        sViewsWithIds.put(R.id.tvBuyOrigin, 19);
        sViewsWithIds.put(R.id.btnClose, 20);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;
    public PayFailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PayFailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameters come in a different order than the slots. For example, the first
        // argument is slot 20 (btnClose) and the second is slot 17 (btnConfirm, a LinearLayout).
        // Each cast must match the view's class in the layout, such as SwitchButton for slot 16
        // and DrawLineTextView for slot 19, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[20]
            , (LinearLayout) bindings[17]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[10]
            , (SwitchButton) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (DrawLineTextView) bindings[19]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
        );
        // The root is kept in this class rather than passed to the parent.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
