package com.garvorix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for a layout with no variables. The title and info text views are looked up once in the
 * constructor.
 */
public class TitleInfoBinding extends ViewMessageInfoBinding {

    @Nullable
    private static final androidx.databinding.e0_2.i_2 sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so two mapped views give an array size of 3 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvorix.R.id.tvTitle, 1);
        sViewsWithIds.put(com.garvorix.R.id.tvInfo, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    /**
     * Every bit starts set, so bindings count as pending until u() first runs.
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
            // One dirty bit is enough because this layout has nothing else to observe.
            mDirtyFlags = 1;
        }
        z0();
    }

    // This layout declares no variables.
    @Override
    public boolean o1(int variableId, @Nullable Object variable)  {
        // Returns true for any id, although no variable is kept.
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

    public TitleInfoBinding(@Nullable androidx.databinding.l_2 bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.e0_2.i0(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleInfoBinding(androidx.databinding.l_2 bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        L0(root);
        // Marks everything dirty so d0() reports pending work from the start.
        f0();
    }

}
