/*
 * Declares the FrameLayout and TextView of view_list_no_more as public final fields and offers
 * static inflate and bind helpers. Every helper ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.view_list_no_more, and the layout id decides which concrete
 * binding comes back. That result is then cast to this type. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(), so callers usually use the shorter forms.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Abstract binding for view_list_no_more, which holds a FrameLayout root and one tvNoMore view.
 */
public abstract class ViewListNoMoreBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Protected, so instances come only from a subclass that has already resolved both views.
     */
    protected ViewListNoMoreBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            android.widget.FrameLayout root,
            android.widget.TextView tvNoMore) {
        // The base class gets the component, the actual root view and the number of observable
        // fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        // This root field comes from the layout and is distinct from the _root view that is passed
        // to super.
        this.root = root;
        // tvNoMore is assigned once here and never reassigned, since the field is final.
        this.tvNoMore = tvNoMore;
    }

    /**
     * Non-null: the subclass passes a resolved FrameLayout from the layout.
     */
    @androidx.annotation.NonNull public final android.widget.FrameLayout root;

    /**
     * Non-null, like root.
     */
    @androidx.annotation.NonNull public final android.widget.TextView tvNoMore;

    /**
     * Goes through the component overload, which passes null and false to inflateInternal.
     */
    @androidx.annotation.NonNull
    public static ViewListNoMoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Fills in the default component and delegates to the four-argument inflate.
     */
    @androidx.annotation.NonNull
    public static ViewListNoMoreBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true needs a non-null root; with false, root is only used to build layout
        // params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; the shorter overload without a component is the one to call.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ViewListNoMoreBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // The cast relies on view_list_no_more mapping to this binding class; a mismatch throws
        // ClassCastException.
        return (ViewListNoMoreBinding)
                androidx.databinding.ViewDataBinding.inflateInternal(
                        inflater,
                        com.garvorix.R.layout.view_list_no_more,
                        root,
                        attachToRoot,
                        component);
    }

    /**
     * Deprecated, like the other component overloads.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static ViewListNoMoreBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // A null parent means the layout params in the layout's root are not resolved against any
        // container.
        return (ViewListNoMoreBinding)
                androidx.databinding.ViewDataBinding.inflateInternal(
                        inflater,
                        com.garvorix.R.layout.view_list_no_more,
                        null,
                        false,
                        component);
    }

    /**
     * The view must have been inflated from view_list_no_more.
     */
    public static ViewListNoMoreBinding bind(@androidx.annotation.NonNull View view) {
        // Fills in the default component before delegating.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated in favour of bind(view).
     */
    @Deprecated
    public static ViewListNoMoreBinding bind(
            @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id selects which concrete binding is built for the view.
        return (ViewListNoMoreBinding)
                androidx.databinding.ViewDataBinding.bind(
                        component, view, com.garvorix.R.layout.view_list_no_more);
    }
}
