/*
 * Finds the root LinearLayout and a ReleaseNoteView with id tvContent in an inflated release-note
 * item, and passes the ReleaseNoteView to the ItemContactUsDescBinding superclass. It has no
 * variables and observes nothing, so dirtyFlags only tracks whether the rebind requested at
 * construction has run yet.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.weight.view.ReleaseNoteView;

public class ReleaseNoteItemBinding extends ItemContactUsDescBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.tvContent, 1);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // 1 = invalidate all
    private long dirtyFlags = -1L;


    public ReleaseNoteItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: slot 0 for the root LinearLayout, slot 1 for tvContent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }


    private ReleaseNoteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, matching onFieldChange, which never has a change to handle.
        super(bindingComponent, root, 0
                , (ReleaseNoteView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag is cleared once mapBindings has located the root, and setRootTag then links this
        // binding to root.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);

        // Sets the flag to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings clears it.
        this.invalidateAll();
    }

    @Override public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into views; clearing the flag is the only effect, so
            // hasPendingBindings returns false afterwards.
            this.dirtyFlags = 0L;
        }
    }

    @Override public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

}
