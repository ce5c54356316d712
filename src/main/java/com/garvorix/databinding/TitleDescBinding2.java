package com.garvorix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for a layout with no variables. The two text views are looked up once in the
 * constructor, and nothing is bound to them later.
 */
public class TitleDescBinding2 extends ItemReportMapAddressBinding {

    @Nullable
    private static final androidx.databinding.e0_2.i_2 sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root, which is why the array
        // size passed below is 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvorix.R.id.tvTitle, 1);
        sViewsWithIds.put(com.garvorix.R.id.tvDesc, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    /**
     * Starts with every bit set, so bindings count as pending until u() first runs.
     */
    private long mDirtyFlags = -1L;

    // Whether bindings are still pending.
    @Override
    public boolean d0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks every binding dirty.
    @Override
    public void f0() {
        synchronized(this) {
            // A single dirty bit is enough because this layout has nothing else to track.
            mDirtyFlags = 1;
        }
        z0();
    }

    // This layout declares no variables.
    @Override
    public boolean o1(int variableId, @Nullable Object variable)  {
        // Returns true for any id, although no variable is ever stored.
        boolean variableSet = true;
        return variableSet;
    }

    // No observed fields in this layout.
    @Override
    protected boolean l0(int localFieldId, Object object, int fieldId) {
        return false;
    }


    // Executes the pending bindings.
    @Override
    protected void u() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public TitleDescBinding2(@Nullable androidx.databinding.l_2 bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.e0_2.i0(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleDescBinding2(androidx.databinding.l_2 bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        L0(root);
        // Marking everything dirty here makes d0() report pending work before the first pass.
        f0();
    }

}
