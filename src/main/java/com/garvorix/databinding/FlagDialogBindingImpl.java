/*
 * Binds a FrameLayout root and four text views (title, description, confirm and flag) located by
 * id, and passes them to the superclass. It keeps one dirty bit: construction and invalidateAll
 * set it and request a rebind, and executeBindings clears it. With no variables, no pass ever
 * writes to a view.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FlagDialogBindingImpl extends DialogUserLevelUnlockCompleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 4 and the root takes slot 0, which gives the array size of 5 used in
        // the constructor.
        sViewsWithIds.put(com.garvorix.R.id.tvTitle, 1);
        sViewsWithIds.put(com.garvorix.R.id.tvDesc, 2);
        sViewsWithIds.put(com.garvorix.R.id.tvConfirm, 3);
        sViewsWithIds.put(com.garvorix.R.id.tvFlag, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FlagDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FlagDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is confirm (slot 3), description (2), flag (4), title (1), matching the
        // superclass parameters rather than the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Overwrites the all-ones initial dirtyFlags with 0x1 and schedules a pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; after executeBindings the value is 0 and this returns
            // false.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so resetting the flag is all this pass does.
            dirtyFlags = 0L;
        }
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
