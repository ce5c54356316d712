/*
 * Builds the concrete binding for activity_drunk_driving. The public constructor walks the root
 * view once with mapBindings and collects views by id into a slot array; the private constructor
 * hands those slots to the parent as typed fields. After that, the data-binding cycle runs on a
 * single dirty-flag word: invalidateAll sets it and requests a rebind, hasPendingBindings tests
 * it, and executeBindings clears it. The safety variable arrives through setVariable or setSafety
 * and is only stored. Every access to mDirtyFlags happens inside synchronized(this).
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

import com.airbnb.lottie.LottieAnimationView;
import com.garvorix.R;
import com.garvorix.ui.safety.DrunkDrivingViewModel;
import com.garvorix.weight.view.NoScrollViewPager;
import com.garvorix.weight.view.StatusBarSpacer;

/**
 * Concrete binding that fills the ActivityDrunkDrivingBinding fields from this layout's views; it
 * has no bound expressions, so rebinding only clears flags.
 */
public class ActivityDrunkDrivingBindingImpl extends ActivityDrunkDrivingBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so ids start at
        // 1 and the total is 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarSpacer, 1);
        sViewsWithIds.put(R.id.clTitleTop, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.llCourse, 5);
        sViewsWithIds.put(R.id.rlLevelStatus, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.tvTapDesc, 8);
        sViewsWithIds.put(R.id.tvSkipProgress, 9);
        sViewsWithIds.put(R.id.guideContainer, 10);
        sViewsWithIds.put(R.id.ivFlag, 11);
        sViewsWithIds.put(R.id.tvDesc, 12);
        sViewsWithIds.put(R.id.tvDone, 13);
        sViewsWithIds.put(R.id.tvSkip, 14);
        sViewsWithIds.put(R.id.flDownTime, 15);
        sViewsWithIds.put(R.id.tvDownTime, 16);
    }

    /**
     * Holds the root view cast to ConstraintLayout; the cast throws during construction if the
     * layout's root is another type.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityDrunkDrivingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: root slot 0 plus the 16 id slots filled above; a new id needs a
        // new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityDrunkDrivingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot put in sViewsWithIds for the view the parent expects,
        // e.g. slot 2 is clTitleTop.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (FrameLayout) bindings[15]
                , (ConstraintLayout) bindings[10]
                , (ImageView) bindings[3]
                , (LottieAnimationView) bindings[11]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[6]
                , (StatusBarSpacer) bindings[1]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
                , (TextView) bindings[14]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (NoScrollViewPager) bindings[7]
                );
        // Slot 0 is not passed to the parent, so this field is the only place the root is kept.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag used during binding so it does not stay on the root view.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so executeBindings runs at least
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2L is the only dirty bit this binding uses; any nonzero value makes
            // hasPendingBindings return true.
            mDirtyFlags = 0x2L;
        }
        // requestRebind is called after the lock is released, so the flag write is finished before
        // the rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings write them
        // under.
        synchronized (this) {
            // Once executeBindings has stored 0, this returns false until invalidateAll runs
            // again, because setSafety never sets a flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Starts true and is cleared only for an unknown id, so the return value tells the caller
        // whether this binding declares that variable.
        boolean variableSet = true;
        // 2 is the binding variable id of safety
        if (2 == variableId) {
            // The cast throws ClassCastException if a non-DrunkDrivingViewModel is passed for id
            // 2; other ids return false.
            setSafety((DrunkDrivingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Unlike invalidateAll, this leaves mDirtyFlags unchanged, so hasPendingBindings still reports
     * false after a model is set on a clean binding.
     */
    @Override
    public void setSafety(@Nullable DrunkDrivingViewModel Safety) {
        // Stores the model without requesting a rebind, since no expressions in this layout read
        // it.
        this.safety = Safety;
    }

    /**
     * The constructor passed 0 as the local field count, so there is no localFieldId for this
     * method to act on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Writes under the lock, so a concurrent invalidateAll either lands before this reset or
        // sets the flag again after it.
        synchronized (this) {
            // Nothing is bound from the model; this only clears the pending state.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
