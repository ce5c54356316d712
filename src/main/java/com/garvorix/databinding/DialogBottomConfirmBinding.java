/*
 * Holds typed references to the four TextView fields of the dialog_bottom_confirm layout: a title,
 * a message, confirmButton and cancelButton, which are TextView rather than Button. Instances come
 * from the static inflate and bind methods, which all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_bottom_confirm.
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

public abstract class DialogBottomConfirmBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView cancelButton;

    /**
     * Stores each view after the base constructor has run. The fields are final, so no view is
     * replaced later.
     */
    protected DialogBottomConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleView, TextView messageView, TextView confirmButton, TextView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.messageView = messageView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @NonNull
    public static DialogBottomConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If root is null and attachToRoot is false, the result matches the two-argument overload
     * below, except that the caller chooses the binding component.
     */
    @Deprecated
    @NonNull
    public static DialogBottomConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBottomConfirmBinding>inflateInternal(inflater, R.layout.dialog_bottom_confirm, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogBottomConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogBottomConfirmBinding>inflateInternal(inflater, R.layout.dialog_bottom_confirm, null, false, component);
    }

    public static DialogBottomConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast depends on the data binding library returning this type for
     * R.layout.dialog_bottom_confirm, so the view must come from that layout.
     */
    @Deprecated
    public static DialogBottomConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogBottomConfirmBinding)bind(component, view, R.layout.dialog_bottom_confirm);
    }

    @NonNull
    public static DialogBottomConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
