/*
 * Connects the trip-end rating dialog, whose root is a FrameLayout, to the thirty views declared
 * by DialogBottomTripEndBinding. The views include a Banner with a CircleIndicator, five rating
 * text views, a reason RecyclerView and two ShimmerFrameLayout loading placeholders. A second
 * handle and close button sit inside the loading section. The public constructor maps all thirty
 * views in one mapBindings pass. The private constructor casts them into the superclass, sets the
 * one dirty bit and schedules a rebind. There are no variables or observed fields, so
 * executeBindings only clears the flag.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garvorix.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public class RateRideDialogBinding extends DialogBottomTripEndBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.clBody, 1);
        viewIdMap.put(R.id.container, 2);
        viewIdMap.put(R.id.clHandleTop, 3);
        viewIdMap.put(R.id.ivDialogClose, 4);
        viewIdMap.put(R.id.tvTitle, 5);
        viewIdMap.put(R.id.llInfoBody, 6);
        viewIdMap.put(R.id.banner, 7);
        viewIdMap.put(R.id.flIndicator, 8);
        viewIdMap.put(R.id.indicator, 9);
        viewIdMap.put(R.id.viewBottomOperate, 10);
        viewIdMap.put(R.id.llBottomOperate, 11);
        viewIdMap.put(R.id.tvRateTitle, 12);
        viewIdMap.put(R.id.llRate, 13);
        viewIdMap.put(R.id.tvRate1, 14);
        viewIdMap.put(R.id.tvRate2, 15);
        viewIdMap.put(R.id.tvRate3, 16);
        viewIdMap.put(R.id.tvRate4, 17);
        viewIdMap.put(R.id.tvRate5, 18);
        viewIdMap.put(R.id.llRateReason, 19);
        viewIdMap.put(R.id.tvRateReasonTitle, 20);
        viewIdMap.put(R.id.rvRateReasonList, 21);
        viewIdMap.put(R.id.tvContinue, 22);
        viewIdMap.put(R.id.tvReportIssue, 23);
        viewIdMap.put(R.id.llLoading, 24);
        // This second handle/close pair and its shimmer containers take slots 25 to 30, after the
        // rating views.
        viewIdMap.put(R.id.clHandleTop2, 25);
        viewIdMap.put(R.id.ivDialogClose2, 26);
        viewIdMap.put(R.id.shimmerViewContainer, 27);
        viewIdMap.put(R.id.btnStart, 28);
        viewIdMap.put(R.id.btnSend, 29);
        viewIdMap.put(R.id.shimmerViewContainer2, 30);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;

    private long dirtyFlags = -1;
    public RateRideDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots cover the root at 0 plus the highest mapped slot, 30.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, includeLayouts, viewIdMap));
    }

    private RateRideDialogBinding(DataBindingComponent bindingComponent, View root, Object[] viewIds) {
        // The superclass parameter order decides the argument order. For example, slot 29
        // (btnSend) and slot 28 (btnStart) are passed second and third, and both are plain Views.
        // Slot 10 (viewBottomOperate) is passed last. Each cast must match the widget at its slot,
        // or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (Banner) viewIds[7]
            , (View) viewIds[29]
            , (View) viewIds[28]
            , (ConstraintLayout) viewIds[1]
            , (ConstraintLayout) viewIds[3]
            , (ConstraintLayout) viewIds[25]
            , (LinearLayout) viewIds[2]
            , (FrameLayout) viewIds[8]
            , (CircleIndicator) viewIds[9]
            , (ImageView) viewIds[4]
            , (ImageView) viewIds[26]
            , (LinearLayout) viewIds[11]
            , (LinearLayout) viewIds[6]
            , (LinearLayout) viewIds[24]
            , (LinearLayout) viewIds[13]
            , (LinearLayout) viewIds[19]
            , (RecyclerView) viewIds[21]
            , (ShimmerFrameLayout) viewIds[27]
            , (ShimmerFrameLayout) viewIds[30]
            , (TextView) viewIds[22]
            , (TextView) viewIds[14]
            , (TextView) viewIds[15]
            , (TextView) viewIds[16]
            , (TextView) viewIds[17]
            , (TextView) viewIds[18]
            , (TextView) viewIds[20]
            , (TextView) viewIds[12]
            , (TextView) viewIds[23]
            , (TextView) viewIds[5]
            , (View) viewIds[10]
        );
        this.rootLayout = (FrameLayout) viewIds[0];
        // Clears the tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so the view can later be resolved back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. A rebind request while it is set leaves a single pending
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings runs.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never reports a change.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and reports every variable id as handled.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Only the flag needs resetting, because no expressions are bound to views.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
