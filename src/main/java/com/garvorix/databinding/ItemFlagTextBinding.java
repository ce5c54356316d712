/*
 * Concrete binding for a layout with a LinearLayout root and three id-bearing children: an image
 * and two texts. It finds the views once with mapBindings and passes them to its parent binding
 * class. A dirty-flag word, guarded by the instance lock, records whether a rebind is pending.
 * Because no variables or observable fields are handled, executeBindings only clears that flag.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.garvorix.R;

public class ItemFlagTextBinding extends MapPolygonInfoWindowBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    // Maps view ids to their index in the bindings array.
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the bindings array is the root, so the three ids take slots 1 to 3 and the
        // array size is 4.
        sViewsWithIds.put(R.id.ivFlag, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDesc, 3);
    }

    @androidx.annotation.NonNull
    private final LinearLayout root;
    /**
     * All bits set, so the binding counts as dirty from construction until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ItemFlagTextBinding(
            @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4, INCLUDES, sViewsWithIds));
    }

    private ItemFlagTextBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional: bindings[3], the tvDesc view, comes before bindings[2], the
        // tvTitle view, and this order decides which parent parameter gets each.
        super(
                bindingComponent,
                root,
                0,
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2]);
        this.root = (LinearLayout) bindings[0];
        // Clears the layout marker tag left by inflation; setRootTag then links the binding to the
        // root view.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, this returns true right after construction, with a flag of 1, and false
            // once executeBindings has set the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Ignores every id and value and reports it as handled; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
