/*
 * Abstract binding for the item_add_payment_method layout that exposes the layout's single title
 * TextView. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that one layout id. When the caller gives no component,
 * DataBindingUtil's default component is used. The cast on each result holds only if the library
 * returns a subclass of this type for that layout.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garvorix.R;

public abstract class AddPaymentMethodItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public static AddPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the overload that passes a null parent and false, so the view comes back
        // detached and the caller must add getRoot() to a parent itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // attachToRoot is forwarded unchanged, so whether the new view joins root is decided by
        // the library's inflate call, not here.
        return (AddPaymentMethodItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_add_payment_method, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AddPaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (AddPaymentMethodItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_add_payment_method, null, false, component);
    }

    public static AddPaymentMethodItemBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated from this layout instead of creating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddPaymentMethodItemBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        return (AddPaymentMethodItemBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_add_payment_method);
    }
    @NonNull
    public final TextView tvTitle;
    /**
     * tvTitle is assigned once here and is final, so it stays tied to the view handed in for the
     * life of the binding.
     */
    protected AddPaymentMethodItemBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
}
