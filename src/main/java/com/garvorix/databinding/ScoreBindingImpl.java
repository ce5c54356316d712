/*
 * Locates the twenty id'd views under a ConstraintLayout root and passes them to the superclass
 * constructor. These are a status bar spacer, top background container and image, switch and
 * type-title rows with previous and next arrows, score and good-score panels, a bad-score
 * container, a RecyclerView and several texts. The class binds no variables. After construction
 * its only state is one dirty bit, which invalidateAll sets before requesting a rebind and
 * executeBindings clears without changing any view.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScoreBindingImpl extends ItemRydeScoreInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot from 1 to 20. Slot 0 is the root, so the constructor asks
        // mapBindings for 21 entries; adding an id here needs a matching increase in that size.
        sViewsWithIds.put(com.garvorix.R.id.statusBarSpacer, 1);
        sViewsWithIds.put(com.garvorix.R.id.clTopBg, 2);
        sViewsWithIds.put(com.garvorix.R.id.ivTopBg, 3);
        sViewsWithIds.put(com.garvorix.R.id.llSwitchHolder, 4);
        sViewsWithIds.put(com.garvorix.R.id.llTypeTitle, 5);
        sViewsWithIds.put(com.garvorix.R.id.ivPrevious, 6);
        sViewsWithIds.put(com.garvorix.R.id.tvTypeName, 7);
        sViewsWithIds.put(com.garvorix.R.id.ivNext, 8);
        sViewsWithIds.put(com.garvorix.R.id.tvDesc, 9);
        sViewsWithIds.put(com.garvorix.R.id.llScore, 10);
        sViewsWithIds.put(com.garvorix.R.id.tvScoreTitle, 11);
        sViewsWithIds.put(com.garvorix.R.id.tvScore, 12);
        sViewsWithIds.put(com.garvorix.R.id.tvScoreDesc, 13);
        sViewsWithIds.put(com.garvorix.R.id.flGoodScore, 14);
        sViewsWithIds.put(com.garvorix.R.id.ivGoodScore, 15);
        sViewsWithIds.put(com.garvorix.R.id.tvGoodScoreTitle, 16);
        sViewsWithIds.put(com.garvorix.R.id.tvGoodScore, 17);
        sViewsWithIds.put(com.garvorix.R.id.llBadScore, 18);
        sViewsWithIds.put(com.garvorix.R.id.rvList, 19);
        sViewsWithIds.put(com.garvorix.R.id.tvWarningDesc, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout20;

    public ScoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views arrive in the superclass parameter order, which differs from the slot order.
        // For example, clTopBg from slot 2 is first, the spacer from slot 1 is twelfth, and the
        // warning text from slot 20 is last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.garvorix.weight.view.StatusBarSpacer) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            );
        this.rootLayout20 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to mark the root so it is found only once.
        this.rootLayout20.setTag(null);

        setRootTag(root);
        // dirtyFlags starts as all ones; this sets it to 0x1 and queues a pass, so
        // hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock keeps this consistent with invalidateAll and executeBindings,
            // which write under the same monitor.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever schedules a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass, since no view depends on bound data.
            dirtyFlags = 0L;
        }
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
