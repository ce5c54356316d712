/*
 * Connects a dialog layout to its parent binding: a LinearLayout root and nine mapped views, among
 * them three ConstraintLayouts, three ImageViews and three TextViews. It defines no variables.
 * Construction maps the views once and requests a rebind, and executeBindings only marks the
 * binding clean again.
 */
package com.garvorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReportOptionsBinding extends DialogBottomHistoryHelpBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Put order has no effect on placement: ivReport is listed third but stored at slot 5.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(com.garvorix.R.id.clHandleTop, 1);
        viewIdMap.put(com.garvorix.R.id.ivDialogClose, 2);
        viewIdMap.put(com.garvorix.R.id.ivReport, 5);
        viewIdMap.put(com.garvorix.R.id.llVippsTran, 7);
        viewIdMap.put(com.garvorix.R.id.tvVippsTran, 9);
        viewIdMap.put(com.garvorix.R.id.llReport, 4);
        viewIdMap.put(com.garvorix.R.id.tvTitle, 3);
        viewIdMap.put(com.garvorix.R.id.tvReport, 6);
        viewIdMap.put(com.garvorix.R.id.ivVippsTran, 8);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout5;

    private long dirtyFlags = -1L;

    public ReportOptionsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine ids in slots 1 to 9 and the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private ReportOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the view at that slot and the parent parameter in the same
        // position. Slots 5 and 8 are both ImageViews, so swapping them would still compile but
        // would bind the wrong view.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
        );
        this.rootLayout5 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag, including the initial -1L, counts as pending.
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
        // Never asks for a rebind on an observable change, because a field count of 0 registers
        // none.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
