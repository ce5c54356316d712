/*
 * Binds a score panel that holds a total, a divider and three labelled score groups, all under a
 * LinearLayout root. It has no variables and no observed fields, so the binding only maps views
 * and tracks one dirty bit. The constructor fills a 13-slot array from the id table and passes the
 * twelve non-root views to the parent binding in the parent's parameter order rather than in slot
 * order.
 */
package com.garvorix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScoreBinding extends ViewRydeScoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 12 follow the order of this table; slot 0 is the root. A new view needs both
        // an entry here and a matching position in the super call.
        sViewsWithIds.put(com.garvorix.R.id.tvScoreTitle, 1);
        sViewsWithIds.put(com.garvorix.R.id.tvScoreSum, 2);
        sViewsWithIds.put(com.garvorix.R.id.line, 3);
        sViewsWithIds.put(com.garvorix.R.id.llScoreParking, 4);
        sViewsWithIds.put(com.garvorix.R.id.tvScoreParking, 5);
        sViewsWithIds.put(com.garvorix.R.id.tvScoreParkingTitle, 6);
        sViewsWithIds.put(com.garvorix.R.id.llScoreEnvironment, 7);
        sViewsWithIds.put(com.garvorix.R.id.tvScoreEnvironment, 8);
        sViewsWithIds.put(com.garvorix.R.id.tvScoreEnvironmentTitle, 9);
        sViewsWithIds.put(com.garvorix.R.id.llScoreSecurity, 10);
        sViewsWithIds.put(com.garvorix.R.id.tvScoreSecurity, 11);
        sViewsWithIds.put(com.garvorix.R.id.tvScoreSecurityTitle, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    /**
     * Starts with all bits set, so bindings are pending until invalidateAll stores 1.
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
            // The only flag bit. executeBindings updates no view, so the bit only marks that a
            // pass is due.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // This layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and leaves the binding unchanged.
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
            // Zeroing under the lock is what makes hasPendingBindings return false after a pass.
            mDirtyFlags = 0;
        }
    }

    public ScoreBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 13 slots: the root plus the 12 views in sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ScoreBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 observable slots. The arguments follow the parent's parameter order, so for example
        // slot 3, the divider, comes first and slot 1, the title, comes last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Requests the first pass once the root tag is set.
        invalidateAll();
    }

}
