/*
 * Fills EndGroupItemBinding's view fields from an inflated layout with a LinearLayout root and
 * seventeen views that have ids, then keeps one dirty flag. Construction maps the views, clears
 * rootLayout's tag, stores the binding on the root and invalidates. With no variables or observed
 * fields, rebinding only resets the flag.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public class RideSummaryBinding extends EndGroupItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvQrCode, 1);
        sViewsWithIds.put(R.id.ivTime, 2);
        sViewsWithIds.put(R.id.tvTimeTitle, 3);
        sViewsWithIds.put(R.id.tvRydeTime, 4);
        sViewsWithIds.put(R.id.rlCredits, 5);
        sViewsWithIds.put(R.id.ivCredits, 6);
        sViewsWithIds.put(R.id.tvCredits, 7);
        sViewsWithIds.put(R.id.tvRydeGift, 8);
        sViewsWithIds.put(R.id.rlPass, 9);
        sViewsWithIds.put(R.id.ivPass, 10);
        sViewsWithIds.put(R.id.tvRydePass, 11);
        sViewsWithIds.put(R.id.tvPassTime, 12);
        sViewsWithIds.put(R.id.ral_card, 13);
        sViewsWithIds.put(R.id.ivCardIcon, 14);
        sViewsWithIds.put(R.id.tvCardNum, 15);
        sViewsWithIds.put(R.id.tvCardFree, 16);
        sViewsWithIds.put(R.id.tvCardTime, 17);
    }

    public RideSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root plus the seventeen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RideSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast by view type and ordered for the superclass constructor, not by slot
        // number. For example, R.id.rlCredits maps to 5, so bindings[5] is cast to RelativeLayout
        // and passed as the seventh view. A view of a different type at an id would make its cast
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // rootLayout comes from the superclass. Its tag is cleared once mapping has found the
        // views.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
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
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole update, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
