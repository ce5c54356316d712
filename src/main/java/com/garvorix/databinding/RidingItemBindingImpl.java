/*
 * Maps a layout with a FrameLayout root into a seven-slot array and passes its views, including a
 * Chronometer, to the superclass, without binding any data. There are no variables or observables,
 * so the dirty flag only records whether the first pass is still pending.
 */
package com.garvorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RidingItemBindingImpl extends ActivityScanQrcodeItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 6 come from view ids. Slot 0 is the tagged root, so mapBindings needs seven
        // slots.
        sViewsWithIds.put(com.garvorix.R.id.llUseShow, 1);
        sViewsWithIds.put(com.garvorix.R.id.ivIcon, 2);
        sViewsWithIds.put(com.garvorix.R.id.ridingTime, 3);
        sViewsWithIds.put(com.garvorix.R.id.ivEmpty, 4);
        sViewsWithIds.put(com.garvorix.R.id.llAdd, 5);
        sViewsWithIds.put(com.garvorix.R.id.ivAdd, 6);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public RidingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills the seven-element array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RidingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the absence of any updateRegistration call.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Chronometer) bindings[3]
            );
        // Clears the root's binding tag once mapBindings has read it.
        this.flRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. It makes hasPendingBindings return true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No listeners are registered, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write into the views, so a pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
