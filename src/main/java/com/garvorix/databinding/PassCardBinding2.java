/*
 * Binds a pass card layout that has no variables and no observed fields. It only gathers the
 * twenty child views by id, plus the view in slot 0, and passes them to the superclass. The dirty
 * flag lets the first pass be scheduled, and hasPendingBindings reports true until executeBindings
 * clears it.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PassCardBinding2 extends RydePassItemBinding {

    /**
     * No included layouts, so hasPendingBindings checks nothing beyond this binding's own flag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every child view is found by id and placed in slots 1 to 20, leaving slot 0 to be filled
     * from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(com.garvorix.R.id.clHeader, 1);
        sViewsWithIds.put(com.garvorix.R.id.llName, 2);
        sViewsWithIds.put(com.garvorix.R.id.tvPassName, 3);
        sViewsWithIds.put(com.garvorix.R.id.llTag, 4);
        sViewsWithIds.put(com.garvorix.R.id.tvPopular, 5);
        sViewsWithIds.put(com.garvorix.R.id.tvOffer, 6);
        sViewsWithIds.put(com.garvorix.R.id.tvPassOriginalPrice, 7);
        sViewsWithIds.put(com.garvorix.R.id.tvPassPrice, 8);
        sViewsWithIds.put(com.garvorix.R.id.tvSubDesc, 9);
        sViewsWithIds.put(com.garvorix.R.id.clIncludes, 10);
        sViewsWithIds.put(com.garvorix.R.id.tvScooter, 11);
        sViewsWithIds.put(com.garvorix.R.id.tvScooterDesc, 12);
        sViewsWithIds.put(com.garvorix.R.id.tvUnlock, 13);
        sViewsWithIds.put(com.garvorix.R.id.tvUnlockDesc, 14);
        sViewsWithIds.put(com.garvorix.R.id.tvValid, 15);
        sViewsWithIds.put(com.garvorix.R.id.tvValidDesc, 16);
        sViewsWithIds.put(com.garvorix.R.id.tvCancel, 17);
        sViewsWithIds.put(com.garvorix.R.id.tvCancelDesc, 18);
        sViewsWithIds.put(com.garvorix.R.id.tvFee, 19);
        sViewsWithIds.put(com.garvorix.R.id.tvFeeDesc, 20);
    }

    /**
     * 21 slots: slot 0 plus the twenty views mapped by id.
     */
    public PassCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PassCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero registration slots, because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.garvorix.weight.view.DrawLineTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // This value is replaced at once by invalidateAll, which sets the only bit used, 0x1.
        this.mDirtyFlags = -1;
        // Clears the binding tag that mapBindings used to find this view.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only marks that a pass is pending, since no view depends on it.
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

    /**
     * No slots are ever registered, so there is nothing to dispatch; returning false never
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * There is nothing to bind. Clearing the flag under the lock is what lets hasPendingBindings
     * return false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
