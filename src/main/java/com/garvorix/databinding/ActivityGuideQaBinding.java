/*
 * Holds final references to the back button, list, status bar spacer and title of the
 * activity_guide_qa layout, and offers static factories to create them. The factories either
 * inflate the layout or bind a view already inflated from it. Each overload that takes no
 * component delegates with DataBindingUtil.getDefaultComponent(), so both paths end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class ActivityGuideQaBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final com.garvorix.weight.view.StatusBarSpacer statusBarSpacer;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Subclasses supply the four views after locating them. localFieldCount is passed straight to
     * ViewDataBinding, which sizes its observed-field tracking from it.
     */
    protected ActivityGuideQaBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivBack, androidx.recyclerview.widget.RecyclerView rvList, com.garvorix.weight.view.StatusBarSpacer statusBarSpacer, android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.rvList = rvList;
        this.statusBarSpacer = statusBarSpacer;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ActivityGuideQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGuideQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid only if the binding registered for activity_guide_qa is this type or a
        // subclass of it.
        return (ActivityGuideQaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide_qa, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityGuideQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller has to add the returned
        // root view to a hierarchy itself.
        return (ActivityGuideQaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide_qa, null, false, bindingComponent);
    }
    public static ActivityGuideQaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGuideQaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_guide_qa, or the registered binding will not match this
        // cast.
        return (ActivityGuideQaBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_guide_qa);
    }
    @NonNull
    public static ActivityGuideQaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
