/*
 * Binds a row that pairs a flag image with a name text view under a LinearLayout root; the row
 * declares no variables and no observed fields. The constructor maps three views, passes the image
 * and the text to the parent binding, and triggers a single pass that only resets the dirty flags.
 */
package com.garvorix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FlagNameBinding extends ItemTestCityCountryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the image and slot 2 is the name; the root takes slot 0.
        sViewsWithIds.put(com.garvorix.R.id.ivFlag, 1);
        sViewsWithIds.put(com.garvorix.R.id.tvName, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    /**
     * Every bit starts set, so the binding reports pending until invalidateAll narrows the value
     * to 1.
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
            // 1 is the single flag bit. Because executeBindings writes no view, the bit only
            // signals that a pass is due.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // This layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id by returning true, and keeps nothing.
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
            // Resetting the flags under the same lock that hasPendingBindings uses keeps the two
            // consistent.
            mDirtyFlags = 0;
        }
    }

    public FlagNameBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots: the root, the flag image and the name.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FlagNameBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // No observable slots are needed because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which clears the flags and so ends the pending state.
        invalidateAll();
    }

}
