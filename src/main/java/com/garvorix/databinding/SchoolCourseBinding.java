/*
 * Binds the school course screen. It resolves its eleven views and stores the school view model
 * but has no binding expressions, so it never writes a value to any view. mapBindings fills slots
 * 0 to 10 from the root and the id map T. The root is kept here, and the rest go to the superclass
 * constructor. The dirty-flag methods only track whether a pass is pending, and executeBindings
 * just clears them.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SchoolCourseBinding extends SchoolBinding {

    /**
     * Null: this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts S = null;
    /**
     * Maps view ids to slots 1 to 10 of the bindings array; slot 0, the root, needs no id entry.
     */
    @Nullable
    private static final android.util.SparseIntArray T = new SparseIntArray();
    static {
        // Views
        T.put(com.garvorix.R.id.statusBarSpacer, 1);
        T.put(com.garvorix.R.id.ivBack, 2);
        T.put(com.garvorix.R.id.ivRydeLogo, 3);
        T.put(com.garvorix.R.id.line, 4);
        T.put(com.garvorix.R.id.tvPageName, 5);
        T.put(com.garvorix.R.id.tvCourseTitle, 6);
        T.put(com.garvorix.R.id.llCourse, 7);
        T.put(com.garvorix.R.id.rlLevelStatus, 8);
        T.put(com.garvorix.R.id.viewPager, 9);
        T.put(com.garvorix.R.id.flFragmentCitySchool, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SchoolCourseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots hold the root in slot 0 and the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, S, T));
    }
    private SchoolCourseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.garvorix.weight.view.StatusBarSpacer) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (com.garvorix.weight.view.NoScrollViewPager) bindings[9]
                );
        // The root ConstraintLayout from slot 0 is not among the superclass constructor arguments,
        // so this class keeps it itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 2;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so every change notification returns false and schedules
        // nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setSchoolViewModel(@Nullable com.garvorix.ui.school.SchoolViewModel2 ViewModel) {
        // Only stores the view model: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.schoolViewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id returns false.
        if (2 == variableId) {
            setSchoolViewModel((com.garvorix.ui.school.SchoolViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, this only clears the flags so hasPendingBindings
            // reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
