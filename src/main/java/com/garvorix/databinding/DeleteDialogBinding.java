/*
 * Binds a bottom dialog layout with a LinearLayout root over six views with ids: a
 * ConstraintLayout, an ImageView and four TextViews. mapBindings returns a seven-slot array
 * indexed by the static id table. The private constructor passes the casts to the superclass,
 * stores the root, tags it and calls invalidateAll. Dirty state is one long read and written under
 * the instance lock. executeBindings clears it without setting any view contents.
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

import com.garvorix.R;

public class DeleteDialogBinding extends DialogBottomPaymentRemoveConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Kept only as the cast root view. Its tag is cleared in the constructor.
     */
    @NonNull
    private final LinearLayout rootLayout16;

    private long mDirtyFlags = -1L;

    public DeleteDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; slots 1 to 6 follow the id table below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock makes a concurrent hasPendingBindings see either the old
            // flags or zero.
            mDirtyFlags = 0;
        }
        // batch finished

    }
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHandleTop, 1);
        sViewsWithIds.put(R.id.ivDialogClose, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.tvDelete, 5);
        sViewsWithIds.put(R.id.tvClose, 6);
    }

    private DeleteDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[6] is tvClose and goes third, ahead of tvContent, because the order follows the
        // superclass parameters.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        this.rootLayout16 =  (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read, once the views have been collected.
        this.rootLayout16.setTag(null);
        // Stores this binding on the root view, so a lookup from the root returns it.
        setRootTag(root);
        invalidateAll();
    }

}
