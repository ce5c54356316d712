/*
 * Binding for the item_school_fragment_grid layout, exposing a ConstraintLayout, a FrameLayout
 * container, an ImageView and a TextView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads reach
 * ViewDataBinding.bind for views that already exist. The overloads lacking a component argument
 * pass DataBindingUtil's default component. No variables are declared, so the binding holds only
 * the four final view references set in the constructor.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class SchoolFragmentGridBinding extends androidx.databinding.ViewDataBinding {

    protected SchoolFragmentGridBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout root,
            android.widget.FrameLayout container,
            android.widget.ImageView ivImage,
            android.widget.TextView tvSelect) {
        // _root is the top view given to ViewDataBinding; the ConstraintLayout parameter named
        // root is stored separately.
        super(_bindingComponent, _root, _localFieldCount);
        // Positional parameters mean callers must keep the order root, container, ivImage,
        // tvSelect to match these fields.
        this.root = root;
        this.container = container;
        this.ivImage = ivImage;
        this.tvSelect = tvSelect;
    }

    /**
     * Not necessarily the same object as getRoot, which returns the _root passed to the base
     * constructor.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * A FrameLayout, so any children placed here stack on top of one another.
     */
    @androidx.annotation.NonNull public final android.widget.FrameLayout container;

    @androidx.annotation.NonNull public final android.widget.ImageView ivImage;

    @androidx.annotation.NonNull public final android.widget.TextView tvSelect;

    @androidx.annotation.NonNull
    public static SchoolFragmentGridBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent and with attachToRoot false through the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SchoolFragmentGridBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the grid item to root; for adapter-driven lists it is normally
        // false so the adapter can add it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SchoolFragmentGridBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // The cast is valid because inflateInternal builds the binding registered for
        // item_school_fragment_grid.
        return (SchoolFragmentGridBinding)
                androidx.databinding.ViewDataBinding.inflateInternal(
                        inflater,
                        com.garvorix.R.layout.item_school_fragment_grid,
                        root,
                        attachToRoot,
                        component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SchoolFragmentGridBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Same as the overload above with no parent and no attachment.
        return (SchoolFragmentGridBinding)
                androidx.databinding.ViewDataBinding.inflateInternal(
                        inflater,
                        com.garvorix.R.layout.item_school_fragment_grid,
                        null,
                        false,
                        component);
    }

    public static SchoolFragmentGridBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps an already inflated item_school_fragment_grid view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SchoolFragmentGridBinding bind(
            @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for the given layout id; the view must come
        // from that layout.
        return (SchoolFragmentGridBinding)
                androidx.databinding.ViewDataBinding.bind(
                        component, view, com.garvorix.R.layout.item_school_fragment_grid);
    }
}
