/*
 * Binds a bottom dialog that lists several rule entries, each an ImageView with a title and a
 * description TextView, along with a header ConstraintLayout, a close icon, a title, a description
 * and a close text. The public constructor asks mapBindings for 24 slots: the LinearLayout root at
 * 0 and the 23 ids from the static table at 1 to 23. The private constructor casts the slots in
 * the superclass's parameter order, which groups the images before the texts. It then clears the
 * root tag, stores the binding on the root and calls invalidateAll. mDirtyFlags is the only
 * mutable state and is touched only under the instance lock.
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

public class ParkingRulesDialogBinding extends DialogBottomMapCityZoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout15;

    /**
     * Begins at -1 so that a binding is pending from the moment it is built.
     */
    private long mDirtyFlags = -1L;

    public ParkingRulesDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 equals one root slot plus the 23 entries put into the table below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,int fieldId) {
        // Returning false means no observed field change will ever request a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags without writing any view, since the layout has no bound
            // expressions.
            mDirtyFlags = 0;
        }
        // batch finished

    }
    static {
        // A null value means the layout pulls in no included layouts.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The R class is fully qualified because this file does not import com.garvorix.R.
        sViewsWithIds.put(com.garvorix.R.id.clHandleTop, 1);
        sViewsWithIds.put(com.garvorix.R.id.ivDialogClose, 2);
        sViewsWithIds.put(com.garvorix.R.id.tvTitle, 3);
        sViewsWithIds.put(com.garvorix.R.id.tvDesc, 4);
        sViewsWithIds.put(com.garvorix.R.id.ivSlow, 5);
        sViewsWithIds.put(com.garvorix.R.id.tvSlowTitle, 6);
        sViewsWithIds.put(com.garvorix.R.id.tvSlowDesc, 7);
        sViewsWithIds.put(com.garvorix.R.id.ivNoParking, 8);
        sViewsWithIds.put(com.garvorix.R.id.tvNoParkingTitle, 9);
        sViewsWithIds.put(com.garvorix.R.id.tvNoParkingDesc, 10);
        sViewsWithIds.put(com.garvorix.R.id.ivNoRiding, 11);
        sViewsWithIds.put(com.garvorix.R.id.tvNoRidingTitle, 12);
        sViewsWithIds.put(com.garvorix.R.id.tvNoRidingDesc, 13);
        sViewsWithIds.put(com.garvorix.R.id.ivPerfectParking, 14);
        sViewsWithIds.put(com.garvorix.R.id.tvPerfectParkingTitle, 15);
        sViewsWithIds.put(com.garvorix.R.id.tvPerfectParkingDesc, 16);
        sViewsWithIds.put(com.garvorix.R.id.ivParking, 17);
        sViewsWithIds.put(com.garvorix.R.id.tvParkingTitle, 18);
        sViewsWithIds.put(com.garvorix.R.id.tvParkingDesc, 19);
        sViewsWithIds.put(com.garvorix.R.id.ivCluster, 20);
        sViewsWithIds.put(com.garvorix.R.id.tvClusterTitle, 21);
        sViewsWithIds.put(com.garvorix.R.id.tvClusterDesc, 22);
        sViewsWithIds.put(com.garvorix.R.id.tvClose, 23);
    }

    private ParkingRulesDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are out of numeric order: bindings[20], ivCluster, is the second argument and
        // bindings[2], ivDialogClose, the third. Reordering them would hand the superclass the
        // wrong views or throw ClassCastException.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[20]
                , (ImageView) bindings[2]
                , (ImageView) bindings[8]
                , (ImageView) bindings[11]
                , (ImageView) bindings[17]
                , (ImageView) bindings[14]
                , (ImageView) bindings[5]
                , (TextView) bindings[23]
                , (TextView) bindings[22]
                , (TextView) bindings[21]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[19]
                , (TextView) bindings[18]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
        );
        this.rootLayout15 =  (LinearLayout) bindings[0];
        // Removes the tag mapBindings used to find the root, once the slots are filled.
        this.rootLayout15.setTag(null);
        setRootTag(root);
        // Runs after the super call and setRootTag, so the scheduled pass finds every field
        // assigned.
        invalidateAll();
    }

}
