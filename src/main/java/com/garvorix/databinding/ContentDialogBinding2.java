/*
 * Binds a dialog layout with a LinearLayout root and four TextViews with ids, and keeps no
 * variables or observed fields. mapBindings fills a five-slot array with the root at 0 and the
 * table's ids at 1 to 4. The private constructor hands the casts to the superclass and then calls
 * invalidateAll. executeBindings only clears mDirtyFlags under the instance lock, so a rebind
 * changes no view contents.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public class ContentDialogBinding2 extends DialogBottomConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * A value of -1 means all bits are dirty until the first executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public ContentDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root plus tvTitle, tvContent, tvCancel and tvConfirm.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind asks the framework to run executeBindings later, so hasPendingBindings
        // stays true until that pass runs.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // batch finished

    }
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.tvConfirm, 4);
    }

    private ContentDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is tvCancel and goes first. A cast throws ClassCastException if the layout
        // holds a different view type at that id.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout =  (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
