/*
 * Binds a dialog layout with a FrameLayout root and seven views found by id: a close icon, a
 * ReleaseNoteView list and five TextViews. They are handed to DialogReleaseNoteBinding in the
 * parent's parameter order. dirtyFlags has no initializer and is set to -1 in the constructor
 * after super returns, then invalidateAll sets it to 0x1. With no variables or expressions,
 * executeBindings just clears it.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.weight.view.ReleaseNoteView;

public class ReleaseNoteDialogBinding extends DialogReleaseNoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 through 7. The root occupies slot 0, so 8 slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvVersion, 2);
        sViewsWithIds.put(R.id.rvDescList, 3);
        sViewsWithIds.put(R.id.tvConfirm, 4);
        sViewsWithIds.put(R.id.tvViewHistory, 5);
        sViewsWithIds.put(R.id.ivDialogClose, 6);
        sViewsWithIds.put(R.id.tvFlag, 7);
    }
    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags;

    public ReleaseNoteDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ReleaseNoteDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (ivDialogClose) comes first and slot 3 (rvDescList) is cast to ReleaseNoteView.
        // The remaining TextViews follow in slot order 4, 7, 1, 2, 5.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ReleaseNoteView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
        );
        // The invalidateAll call below overwrites this with 0x1. Both values are nonzero, so the
        // binding counts as pending either way.
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock its writers use.
        synchronized(this) {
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
