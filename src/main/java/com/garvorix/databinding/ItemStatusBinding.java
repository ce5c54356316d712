/*
 * Concrete binding for a layout whose root is a FrameLayout with one child that has the status id.
 * The views are located once through mapBindings and handed to the parent binding. A lock-guarded
 * dirty flag tracks whether a binding pass is pending. No variables or observable fields are
 * bound, so executeBindings only clears the flag.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.garvorix.R;

public class ItemStatusBinding extends AgeVerifyItemBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    // Maps view ids to their index in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0, so the status view gets slot 1 and mapBindings is asked for 2
        // slots.
        sViewsWithIds.put(R.id.status, 1);
    }

    /**
     * -1L sets every bit, so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemStatusBinding(
            @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        this(
                bindingComponent,
                root,
                androidx.databinding.ViewDataBinding.mapBindings(
                        bindingComponent, root, 2, INCLUDES, sViewsWithIds));
    }

    private ItemStatusBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so the base class tracks no field listeners.
        super(
                bindingComponent,
                root,
                0,
                (android.widget.FrameLayout) bindings[0],
                (android.view.View) bindings[1]);
        // bindings[0] is the root, reached through the inherited frameLayout field; its inflation
        // tag is cleared before setRootTag attaches this binding.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The same lock guards every read and write of mDirtyFlags.
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable id is ignored and reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
