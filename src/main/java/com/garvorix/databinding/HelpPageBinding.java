/*
 * Concrete binding for the help page layout: it locates the layout's views and passes them to the
 * ActivitySustainBinding superclass, with no variables or observables to bind. mapBindings fills
 * twelve slots, the tagged root at slot 0 and eleven views found by id at slots 1 to 11. The
 * dirty-flag methods follow the usual binding cycle: invalidateAll sets a flag and requests a
 * rebind, and executeBindings only clears it, because no view value depends on data.
 */
package com.garvorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public class HelpPageBinding extends ActivitySustainBinding  {

    /**
     * No included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * View ids mapped to slots 1 to 11; slot 0 is the root, found by its binding tag rather than
     * by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each slot must match the index the private constructor reads, for example tvMore at 11
        // as bindings[11].
        sViewsWithIds.put(R.id.statusBarSpacer, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle1, 3);
        sViewsWithIds.put(R.id.tvTitle2, 4);
        sViewsWithIds.put(R.id.tvDesc, 5);
        sViewsWithIds.put(R.id.linearlayout1, 6);
        sViewsWithIds.put(R.id.linearlayout2, 7);
        sViewsWithIds.put(R.id.ivBottom, 8);
        sViewsWithIds.put(R.id.tvBottomTitle, 9);
        sViewsWithIds.put(R.id.tvBottomDesc, 10);
        sViewsWithIds.put(R.id.tvMore, 11);
    }

    /**
     * Slot 0, the layout's root.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts non-zero, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public HelpPageBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private HelpPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Local field count 0: no observables are ever registered, which is why onFieldChange has
        // nothing to dispatch.
        super(bindingComponent, root, 0
               , (android.widget.ImageView) bindings[2]/* com.garvorix.R.id.ivBack*/
               , (android.widget.ImageView) bindings[8]/* com.garvorix.R.id.ivBottom*/
               , (android.widget.LinearLayout) bindings[6]/* com.garvorix.R.id.linearlayout1*/
               , (android.widget.LinearLayout) bindings[7]/* com.garvorix.R.id.linearlayout2*/
               , (com.garvorix.weight.view.StatusBarSpacer) bindings[1]/* com.garvorix.R.id.statusBarSpacer*/
               , (android.widget.TextView) bindings[10]/* com.garvorix.R.id.tvBottomDesc*/
               , (android.widget.TextView) bindings[9]/* com.garvorix.R.id.tvBottomTitle*/
               , (android.widget.TextView) bindings[5]/* com.garvorix.R.id.tvDesc*/
               , (android.widget.TextView) bindings[11]/* com.garvorix.R.id.tvMore*/
               , (android.widget.TextView) bindings[3]/* com.garvorix.R.id.tvTitle1*/
               , (android.widget.TextView) bindings[4]/* com.garvorix.R.id.tvTitle2*/
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag, so getTag on it returns null for app code.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root so the library can find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since this binding has only one reason to rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between construction or invalidateAll and the next executeBindings.
            if (this.mDirtyFlags != 0) {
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
        // With no registered observables, no field change can require a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so a pass only clears the pending flag under the lock.
            mDirtyFlags = 0;
        }
    }
}
