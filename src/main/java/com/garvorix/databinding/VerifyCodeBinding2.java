/*
 * Binds a layout whose LinearLayout root holds an image, an InfoInputFrameLayout, an EditText and
 * four text views, handing all but the root to LoginImgVerifyDialogBinding. No variables or
 * observables exist, so the only state is the dirty flag, set to 0x1 by the constructor's
 * invalidateAll and cleared by executeBindings.
 */
package com.garvorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvorix.R;

public class VerifyCodeBinding2 extends LoginImgVerifyDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Seven id lookups fill slots 1 to 7 of an eight-slot array; slot 0 is the root, kept here
        // as mboundView0 because it is not among the views passed to the superclass.
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.frameInput, 3);
        sViewsWithIds.put(R.id.etInput, 4);
        sViewsWithIds.put(R.id.tvNewCode, 5);
        sViewsWithIds.put(R.id.tvValidate, 6);
        sViewsWithIds.put(R.id.tvClose, 7);
    }

    public VerifyCodeBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VerifyCodeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is 4, 3, 1, 7, 5, 2, 6, so the EditText comes first and the image third;
        // any change to the superclass parameters means re-matching these indices and casts.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[4]
                , (com.garvorix.weight.view.InfoInputFrameLayout) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // The switch has no cases, so any id falls through with variableSet still true and nothing
        // is stored.
        switch (variableId) {
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        // Clearing happens under the same lock invalidateAll uses, so hasPendingBindings reports
        // false once this pass has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
