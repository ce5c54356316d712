/*
 * Binds a screen whose root is a ConstraintLayout to the view fields of GuideRuleBinding.
 * mapBindings fills a 13-slot array: slot 0 is the root and slots 1 to 12 are the ids in
 * sViewsWithIds. The private constructor casts the slots and passes them up. A single long,
 * mDirtyFlags, guarded by synchronized(this), records a pending rebind. invalidateAll sets it and
 * requests a rebind, hasPendingBindings checks it, and executeBindings clears it. No variables or
 * observables take part, so a rebind touches no view.
 */
package com.garvorix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public class RideNoticeDialogBinding extends GuideRuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots 1 to 12; slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarSpacer, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvWithHelmet, 4);
        sViewsWithIds.put(R.id.tvOnlyOne, 5);
        sViewsWithIds.put(R.id.tvNoDrink, 6);
        sViewsWithIds.put(R.id.tvLanes, 7);
        sViewsWithIds.put(R.id.tvParking, 8);
        sViewsWithIds.put(R.id.tvFocused, 9);
        sViewsWithIds.put(R.id.tvOwnRisk, 10);
        sViewsWithIds.put(R.id.flBottom, 11);
        sViewsWithIds.put(R.id.tvContinue, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RideNoticeDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover the root plus the twelve ids, the highest being tvContinue at 12; adding
        // an id needs a matching count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RideNoticeDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the superclass constructor, which is alphabetical by id: flBottom
        // (slot 11) first, then ivBack (2), statusBarSpacer (1), tvContinue (12) and so on to
        // tvWithHelmet (4). The 0 is the observed local field count.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[11]
            , (ImageView) bindings[2]
            , (com.garvorix.weight.view.StatusBarSpacer) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Slot 0 is the root that mapBindings recorded; it is kept here rather than in the
        // superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag, then setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts dirty so the first pass calls executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since no variable has its own flag.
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
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
