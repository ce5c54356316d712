/*
 * Binds a search screen layout that has no variables and no observed fields. The public
 * constructor gathers the views into a nine-slot array, passes eight of them to the superclass and
 * keeps the root itself. A single dirty flag records whether a binding pass is owed: invalidateAll
 * sets it and requests a rebind, and executeBindings only clears it, since there is nothing to
 * evaluate.
 */
package com.garvorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySearchBinding extends CountryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is left for the
        // root, so the ids use slots 1 to 8 and the array size passed below is 9.
        sViewsWithIds.put(com.garvorix.R.id.statusBarSpacer, 1);
        sViewsWithIds.put(com.garvorix.R.id.ivBack, 2);
        sViewsWithIds.put(com.garvorix.R.id.ivSearch, 3);
        sViewsWithIds.put(com.garvorix.R.id.etInput, 4);
        sViewsWithIds.put(com.garvorix.R.id.tvCancel, 5);
        sViewsWithIds.put(com.garvorix.R.id.flag_recycler, 6);
        sViewsWithIds.put(com.garvorix.R.id.letterBar, 7);
        sViewsWithIds.put(com.garvorix.R.id.tvLetter, 8);
    }

    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings reports true even before invalidateAll runs.
     */
    private long dirtyFlags = -1;

    public ActivitySearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }

    private ActivitySearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.garvorix.weight.view.LetterBar) bindings[7]
            , (com.garvorix.weight.view.StatusBarSpacer) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag so it carries no binding marker, then setRootTag records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings resets the flag to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
