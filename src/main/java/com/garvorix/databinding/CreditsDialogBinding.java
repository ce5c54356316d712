/*
 * Wraps a dialog layout with a LinearLayout root and thirteen mapped views in its parent binding
 * class. Construction maps the view tree once, passes the views up in the order of the parent's
 * parameters and requests one rebind. There are no variables or observed fields, so each rebind
 * just clears the dirty flag.
 */
package com.garvorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CreditsDialogBinding extends DialogBottomWalletDetailBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its slot in the bindings array. The slot numbers decide where
     * mapBindings stores a view, not the put order: tvClose goes to slot 13 though it is listed
     * eleventh.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(com.garvorix.R.id.clHandleTop, 1);
        viewIdMap.put(com.garvorix.R.id.ivDialogClose, 2);
        viewIdMap.put(com.garvorix.R.id.llCredits, 5);
        viewIdMap.put(com.garvorix.R.id.llFeeCredits, 9);
        viewIdMap.put(com.garvorix.R.id.tvTitle, 3);
        viewIdMap.put(com.garvorix.R.id.tvMyCredits, 6);
        viewIdMap.put(com.garvorix.R.id.tvCampaignCredits, 10);
        viewIdMap.put(com.garvorix.R.id.tvMyCreditsNum, 7);
        viewIdMap.put(com.garvorix.R.id.tvCampaignCreditsNum, 12);
        viewIdMap.put(com.garvorix.R.id.tvContent, 4);
        viewIdMap.put(com.garvorix.R.id.tvClose, 13);
        viewIdMap.put(com.garvorix.R.id.line, 8);
        viewIdMap.put(com.garvorix.R.id.tvCampaignCreditsTime, 11);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public CreditsDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Needs 14 slots: the 13 mapped ids use slots 1 to 13 and slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    private CreditsDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor's parameters, not slot order. The 0 is
        // the local field count, which fits onFieldChange never reporting a change.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[8]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    dirtyFlags = 0x1L;
        }
        // Defers the work: the framework later calls executeBindings, which resets the flag.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
