/*
 * Binds R.layout.view_notify_message and exposes its title and content TextViews, with no view
 * model. Each factory without a component argument fetches DataBindingUtil's default component and
 * passes it on. Creation therefore ends in ViewDataBinding.inflateInternal for inflation or
 * ViewDataBinding.bind for an existing root.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

/**
 * Callers set text directly on tvTitle and tvContent, as no bindable property exists here.
 */
public abstract class ViewNotifyMessageBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * The parameters come content first, then title. Both are TextViews, so swapped arguments
     * would compile yet bind the wrong views.
     */
    protected ViewNotifyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewNotifyMessageBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged, along with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNotifyMessageBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_notify_message, root, attachToRoot, component);
    }

    @NonNull
    public static ViewNotifyMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewNotifyMessageBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // A null parent and no attach give a detached view without parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_notify_message, null, false, component);
    }

    public static ViewNotifyMessageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNotifyMessageBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view must be the root of a view_notify_message tree.
        return (ViewNotifyMessageBinding)ViewDataBinding.bind(component, view, R.layout.view_notify_message);
    }
}
