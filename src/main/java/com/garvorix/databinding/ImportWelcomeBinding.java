/*
 * Concrete binding for a layout with a ConstraintLayout root and 17 id-tagged views. It hands
 * those views to the ActivityBuyHelmetBinding constructor. mapBindings walks the inflated tree
 * once, putting the root in slot 0 and each tagged view in the slot that sViewIds assigns to its
 * id. No variables are bound and no fields are observed. The dirty-flag cycle of invalidateAll,
 * executeBindings and hasPendingBindings therefore only records whether a pending rebind has run.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.weight.view.StatusBarSpacer;

public class ImportWelcomeBinding extends ActivityBuyHelmetBinding  {

    /**
     * No included layouts, so mapBindings receives no include information.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sBindingInfo = null;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        // Maps each view id to its slot in the bindings array. For example, ivBack goes to slot 3,
        // which the private constructor casts to ImageView. Slot 0 is kept for the root, which is
        // why 18 slots are requested for 17 ids.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.clTitleTopBg, 1);
        sViewIds.put(R.id.statusBarSpacerTop, 2);
        sViewIds.put(R.id.ivBack, 3);
        sViewIds.put(R.id.scrollBody, 4);
        sViewIds.put(R.id.statusBarSpacer, 5);
        sViewIds.put(R.id.tvHello, 6);
        sViewIds.put(R.id.tvHelloDesc, 7);
        sViewIds.put(R.id.tvTitle, 8);
        sViewIds.put(R.id.tvDesc, 9);
        sViewIds.put(R.id.ivImage, 10);
        sViewIds.put(R.id.tvImportTitle, 11);
        sViewIds.put(R.id.tvImportDesc, 12);
        sViewIds.put(R.id.tvRyde, 13);
        sViewIds.put(R.id.tvVisit, 14);
        sViewIds.put(R.id.tvBonusTitle, 15);
        sViewIds.put(R.id.tvBonusDesc, 16);
        sViewIds.put(R.id.tvContactService, 17);
    }
    @NonNull
    private final ConstraintLayout mRootLayout;

    /**
     * Starting at -1, with every bit set, makes hasPendingBindings report true until
     * executeBindings first clears it.
     */
    private long mDirtyFlags = -1L;
    public ImportWelcomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sBindingInfo, sViewIds));
    }

    private ImportWelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is set by the superclass constructor, not by slot number; slot 16 is
        // passed before slot 15, for example. Each cast must match the real view class in the
        // layout, or a ClassCastException is thrown here. The 0 is the count of observed local
        // fields, consistent with onFieldChange having no cases.
        super(bindingComponent, root, 0  ,(View) bindings[1],(ImageView) bindings[3],(ImageView) bindings[10],(NestedScrollView) bindings[4],(StatusBarSpacer) bindings[5],(StatusBarSpacer) bindings[2],(TextView) bindings[16],(TextView) bindings[15],(TextView) bindings[17],(TextView) bindings[9],(TextView) bindings[6],(TextView) bindings[7],(TextView) bindings[12],(TextView) bindings[11],(TextView) bindings[13],(TextView) bindings[8],(TextView) bindings[14]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag on the root ConstraintLayout. setRootTag then records this binding on
        // root so it can later be found from that view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, which ends in executeBindings resetting it.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notification is reported as not handled.
        switch(localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No expressions are evaluated. The only work is resetting mDirtyFlags under the lock so that
     * hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
