/*
 * Binds a date header row whose root holds a single text view; the row has no variables and no
 * observed fields. The constructor maps the two views, passes the text view to the parent binding
 * and schedules one binding pass, which only clears the dirty flags.
 */
package com.garvorix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DateFlagBinding extends ActivityHistoryItemHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the text view; slot 0 is the root.
        sViewsWithIds.put(com.garvorix.R.id.tvDateFlag, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    /**
     * All bits start set, so the binding counts as pending until invalidateAll stores 1.
     */
    private long mDirtyFlags = -1L;

    // Whether bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks every binding dirty.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is the only flag bit. executeBindings has nothing to write, so a non-zero value
            // only marks a pass as pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // This layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    // No observed fields in this layout.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    // Executes the pending bindings.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings report false afterward.
            mDirtyFlags = 0;
        }
    }

    public DateFlagBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Two slots: the root and the text view.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DateFlagBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 observable slots, since nothing is registered through updateRegistration.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // The root tag is set before invalidateAll requests the first pass.
        invalidateAll();
    }

}
