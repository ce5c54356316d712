/*
 * Holds nine views of a price layout plus its root FrameLayout and binds no data. The constructor
 * maps ten slots, passes nine to the parent, keeps the root and clears its tag, then runs
 * invalidateAll. The flag word has one bit, and executeBindings only clears it, so
 * hasPendingBindings turns false after the first pass. setVariable returns true for every id and
 * onFieldChange always returns false.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PriceDetailBinding extends ScooterUsePriceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 are found by id; slot 0, the root, is located by its tag.
        sViewsWithIds.put(com.garvorix.R.id.llPriceContainer, 1);
        sViewsWithIds.put(com.garvorix.R.id.ivCardFlag, 2);
        sViewsWithIds.put(com.garvorix.R.id.ivDiscountLevel, 3);
        sViewsWithIds.put(com.garvorix.R.id.ivDiscountUse, 4);
        sViewsWithIds.put(com.garvorix.R.id.tvUsePrice, 5);
        sViewsWithIds.put(com.garvorix.R.id.viewRight, 6);
        sViewsWithIds.put(com.garvorix.R.id.tvInsurance, 7);
        sViewsWithIds.put(com.garvorix.R.id.llDiscountContainer, 8);
        sViewsWithIds.put(com.garvorix.R.id.llDiscountDesc, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout flRoot;

    public PriceDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PriceDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 2 comes first and
        // slot 1 sixth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        setRootTag(root);
        // Schedules the one initial pass, which only clears the flag.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 1 sets the single full-refresh bit, making hasPendingBindings true until the next
            // pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, even though no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
