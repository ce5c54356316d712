/*
 * Connects a bottom confirm dialog, whose root is a LinearLayout, to the view fields declared by
 * DialogBottomConfirmBinding2. The public constructor walks the inflated tree once with
 * mapBindings. The private constructor casts each found view into the superclass, then marks the
 * binding dirty and asks for a rebind. No variables or observable fields are bound, so a rebind
 * only clears the dirty flag.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public class ConfirmDialogBinding8 extends DialogBottomConfirmBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.clHandleTop, 1);
        viewIdMap.put(R.id.ivDialogClose, 2);
        viewIdMap.put(R.id.tvTitle, 3);
        viewIdMap.put(R.id.tvContent, 4);
        viewIdMap.put(R.id.tvConfirm, 5);
        viewIdMap.put(R.id.tvCancel, 6);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout18;

    private long dirtyFlags = -1;
    public ConfirmDialogBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is one more than the highest slot, 6, so every mapped view has room.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includeLayouts, viewIdMap));
    }

    private ConfirmDialogBinding8(DataBindingComponent bindingComponent, View root, Object[] viewIds) {
        // The superclass takes these views by position, not by slot number: slot 6 (tvCancel)
        // comes before slot 5 (tvConfirm). Each cast must match the widget at that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) viewIds[1]
            , (ImageView) viewIds[2]
            , (TextView) viewIds[6]
            , (TextView) viewIds[5]
            , (TextView) viewIds[4]
            , (TextView) viewIds[3]
        );
        this.rootLayout18 = (LinearLayout) viewIds[0];
        // Clears the tag that mapBindings used to find the root layout.
        this.rootLayout18.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit. executeBindings resets the flag to 0, and
            // hasPendingBindings checks for that.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every variable id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
