/*
 * Concrete binding for the onboarding screen, built by mapping the views of an inflated tree into
 * an 11-slot array. Slot 0 is the root ConstraintLayout, and slots 1 to 10 follow viewIdMap. The
 * public constructor collects the views and hands them to the superclass ActivityGuideBinding. It
 * then marks everything dirty and requests a rebind. Because it declares no variables or observed
 * fields, executeBindings only clears the dirty flags.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garvorix.R;
import com.garvorix.weight.view.StatusBarSpacer;

public class OnboardingBinding extends ActivityGuideBinding  {

    /**
     * No included layouts are present, so mapBindings gets null for them.
     */
    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.tvSkip lands in slot
     * 10, which is why mapBindings is asked for 11 slots.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.viewPager, 1);
        viewIdMap.put(R.id.statusBarSpacer, 2);
        viewIdMap.put(R.id.ivBack, 3);
        viewIdMap.put(R.id.ral_bottom, 4);
        viewIdMap.put(R.id.rbOne, 5);
        viewIdMap.put(R.id.rbTwo, 6);
        viewIdMap.put(R.id.rbThree, 7);
        viewIdMap.put(R.id.rbFour, 8);
        viewIdMap.put(R.id.rbFive, 9);
        viewIdMap.put(R.id.tvSkip, 10);
    }

    /**
     * Starts at -1L, with every bit set, so hasPendingBindings reports true from construction
     * until the first executeBindings clears it.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public OnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 11 views first, so the private constructor can pass them to super, which
        // must be the first statement.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIdMap));
    }

    private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed out of index order, so each cast must stay paired with the
        // superclass parameter it fills. For example, slot 9 (rbFive) comes first among the radio
        // buttons and slot 5 (rbOne) third. The local field count is 0 because nothing is
        // observed.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[4]
                , (RadioButton) bindings[9]
                , (RadioButton) bindings[8]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[7]
                , (RadioButton) bindings[6]
                , (StatusBarSpacer) bindings[2]
                , (TextView) bindings[10]
                , (ViewPager) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the root carried from the inflated layout. setRootTag then records this
        // binding on the root view so it can later be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized because dirtyFlags is written here, in invalidateAll and in
        // executeBindings, which may run on different threads.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices, since no variables exist to track separately. Any nonzero
            // value keeps hasPendingBindings true until the rebind runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no change can ever require
        // a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole binding pass, because there are no expressions to
        // evaluate.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
