package com.garvorix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for a layout with no variables. The flag image and name text are looked up once and
 * never bound afterwards.
 */
public class FlagNameBinding extends ItemTestCityCountryBinding {

    @Nullable
    private static final androidx.databinding.e0_2.i_2 sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 and 2 are the mapped views, so the array size below is 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvorix.R.id.ivFlag, 1);
        sViewsWithIds.put(com.garvorix.R.id.tvName, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    /**
     * All bits start set, so bindings count as pending until u() clears them.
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
            // One dirty bit covers the whole layout because there are no variables or observed
            // fields.
            mDirtyFlags = 1;
        }
        z0();
    }

    // This layout declares no variables.
    @Override
    public boolean o1(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything.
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

    public FlagNameBinding(@Nullable androidx.databinding.l_2 bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.e0_2.i0(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FlagNameBinding(androidx.databinding.l_2 bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once its slot has been read.
        this.mRootLayout.setTag(null);
        L0(root);
        // Marks everything dirty so the first pending-binding check reports work.
        f0();
    }

}
