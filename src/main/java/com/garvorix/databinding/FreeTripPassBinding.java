/*
 * Holds the views of a dialog layout with a LinearLayout root and thirty-one mapped views,
 * including DrawerLevelView and DrawLineTextView widgets, and passes them to the parent binding.
 * The public constructor runs mapBindings over the root. The private constructor casts each array
 * slot to the type the parent expects, tags the root and marks the binding dirty. No variable or
 * observable field is used, so executeBindings only resets the dirty flag and the views keep
 * whatever the caller sets on them.
 */
package com.garvorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FreeTripPassBinding extends DialogBottomRydePiceBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Keys are view ids and values are slots in the bindings array. Every slot from 1 to 31 is
     * used exactly once, and the cast at each slot in the constructor must match the view type the
     * layout places under that id.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(com.garvorix.R.id.clHandleTop, 1);
        viewIdMap.put(com.garvorix.R.id.ivDialogClose, 2);
        viewIdMap.put(com.garvorix.R.id.llFreeTrip, 4);
        viewIdMap.put(com.garvorix.R.id.tvFreeTripTitle, 5);
        viewIdMap.put(com.garvorix.R.id.tvFreeTripDesc, 6);
        viewIdMap.put(com.garvorix.R.id.llCardInfo, 7);
        viewIdMap.put(com.garvorix.R.id.tvTitle, 3);
        viewIdMap.put(com.garvorix.R.id.clHeader, 8);
        viewIdMap.put(com.garvorix.R.id.tvPassName, 9);
        viewIdMap.put(com.garvorix.R.id.tvSubDesc, 10);
        viewIdMap.put(com.garvorix.R.id.tvPassPrice, 11);
        viewIdMap.put(com.garvorix.R.id.clIncludes, 12);
        viewIdMap.put(com.garvorix.R.id.tvScooter, 13);
        viewIdMap.put(com.garvorix.R.id.tvUnlock, 14);
        viewIdMap.put(com.garvorix.R.id.tvValid, 15);
        viewIdMap.put(com.garvorix.R.id.tvCancel, 16);
        viewIdMap.put(com.garvorix.R.id.tvFee, 17);
        viewIdMap.put(com.garvorix.R.id.levelView, 18);
        viewIdMap.put(com.garvorix.R.id.tvRudeTaken, 19);
        viewIdMap.put(com.garvorix.R.id.tvUnlockPriceOld, 20);
        viewIdMap.put(com.garvorix.R.id.tvUnlockPrice, 21);
        viewIdMap.put(com.garvorix.R.id.lineRudeTaken, 22);
        viewIdMap.put(com.garvorix.R.id.tvTimeLeft, 23);
        viewIdMap.put(com.garvorix.R.id.tvPrePriceOld, 24);
        viewIdMap.put(com.garvorix.R.id.tvPrePrice, 25);
        viewIdMap.put(com.garvorix.R.id.lineTimeLeft, 26);
        viewIdMap.put(com.garvorix.R.id.clFee, 27);
        viewIdMap.put(com.garvorix.R.id.tvFeeLeft, 28);
        viewIdMap.put(com.garvorix.R.id.tvInsurancePrice, 29);
        viewIdMap.put(com.garvorix.R.id.lineFee, 30);
        viewIdMap.put(com.garvorix.R.id.tvConfirm, 31);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * -1L sets all 64 bits. Only invalidateAll (to 0x1L) and executeBindings (to 0) replace this
     * value later.
     */
    private long dirtyFlags = -1L;

    public FreeTripPassBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the 31 mapped ids plus slot 0 for the root. An id added to viewIdMap with slot 32
        // needs this count raised to 33, or mapBindings has no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, includedLayouts, viewIdMap));
    }

    private FreeTripPassBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in numeric order: slot 27 (clFee) goes first and slot 1
        // (clHandleTop) second, because the list follows the parent's parameter order. A wrong
        // cast here throws ClassCastException during construction.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.ImageView) bindings[2]
                , (com.garvorix.weight.view.DrawerLevelView) bindings[18]
                , (android.view.View) bindings[30]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[26]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[25]
                , (com.garvorix.weight.view.DrawLineTextView) bindings[24]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[21]
                , (com.garvorix.weight.view.DrawLineTextView) bindings[20]
                , (android.widget.TextView) bindings[15]
        );
        // Slot 0 is the root because no id in viewIdMap maps to it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Sets a single bit; any non-zero value counts as pending in
                    // hasPendingBindings.
                    dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and value but keeps nothing, so setting a variable never
            // changes what executeBindings does.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields passed to super, no observables are tracked here, and returning
        // false asks for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
