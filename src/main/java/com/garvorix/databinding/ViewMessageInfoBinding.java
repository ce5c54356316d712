/*
 * Binds the view_message_info layout and exposes two TextViews, titleView and contentView. Static
 * factories either inflate the layout or wrap an already inflated view. Shorter overloads add the
 * default binding component and forward until ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind does the work.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class ViewMessageInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView titleView;

    /**
     * Parameters list contentView before titleView; both share the TextView type, so swapping them
     * would compile but bind the wrong text.
     */
    protected ViewMessageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView contentView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.titleView = titleView;
    }

    @NonNull
    public static ViewMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, possibly null, and calls the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_message_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached inflate: a null parent and attachToRoot false mean the caller must add the root
        // to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_message_info, null, false, component);
    }

    public static ViewMessageInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMessageInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when view is the root of view_message_info, whose id goes to
        // ViewDataBinding.bind.
        return (ViewMessageInfoBinding) ViewDataBinding.bind(component, view, R.layout.view_message_info);
    }

    @NonNull
    public static ViewMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the detached two-argument inflate above, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
