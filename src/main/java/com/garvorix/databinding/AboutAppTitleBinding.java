/*
 * Gives typed access to the arrow image and title text of the item_about_app_title layout, and
 * builds instances either by inflating that layout or by binding a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same
 * layout id. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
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

public abstract class AboutAppTitleBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Concrete subclasses pass in the views they located in the inflated tree. The references are
     * final, so they stay fixed for the binding's lifetime.
     */
    protected AboutAppTitleBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivArrow, android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivArrow = ivArrow;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static AboutAppTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AboutAppTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while the binding registered for item_about_app_title is this class
        // or a subclass of it.
        return (AboutAppTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_about_app_title, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static AboutAppTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AboutAppTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_about_app_title, null, false, bindingComponent);
    }
    public static AboutAppTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AboutAppTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view whose tree came from item_about_app_title. The cast result depends on the
        // binding registered for that layout.
        return (AboutAppTitleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_about_app_title);
    }
    @NonNull
    public static AboutAppTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
