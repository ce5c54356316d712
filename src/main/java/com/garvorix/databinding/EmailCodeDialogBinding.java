/*
 * Connects the redeem-code style bottom dialog, whose root is a LinearLayout, to the views
 * declared by DialogBottomRedeemCodeBinding. These include an EditText for the code, inside an
 * InfoInputFrameLayout, and a delete icon. The public constructor collects nine views with
 * mapBindings. The private constructor passes them to the superclass, sets the dirty bit and
 * schedules a rebind. Nothing is bound to data, so each rebind only resets the flag.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public class EmailCodeDialogBinding extends DialogBottomRedeemCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.clHandleTop, 1);
        viewIdMap.put(R.id.ivDialogClose, 2);
        viewIdMap.put(R.id.tvTitle, 3);
        viewIdMap.put(R.id.inputFrame, 4);
        viewIdMap.put(R.id.etCodeInput, 5);
        viewIdMap.put(R.id.ivCodeDelete, 6);
        viewIdMap.put(R.id.tvErrorCoe, 7);
        viewIdMap.put(R.id.tvContinue, 8);
        viewIdMap.put(R.id.tvCancel, 9);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout19;

    private long dirtyFlags = -1;
    public EmailCodeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 is the highest slot, 9, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includeLayouts, viewIdMap));
    }

    private EmailCodeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] viewIds) {
        // The casts line up with the superclass parameters, not the slot order. For example, slot
        // 5 (etCodeInput) is passed before slot 4 (inputFrame), and slot 9 (tvCancel) comes before
        // slot 7.
        super(bindingComponent, root, 0
            , (ConstraintLayout) viewIds[1]
            , (EditText) viewIds[5]
            , (com.garvorix.weight.view.InfoInputFrameLayout) viewIds[4]
            , (ImageView) viewIds[6]
            , (ImageView) viewIds[2]
            , (TextView) viewIds[9]
            , (TextView) viewIds[7]
            , (TextView) viewIds[8]
            , (TextView) viewIds[3]
        );
        this.rootLayout19 = (LinearLayout) viewIds[0];
        // Removes the tag that mapBindings used to find the root.
        this.rootLayout19.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There is one dirty bit. It is set on every invalidation and cleared only in
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
