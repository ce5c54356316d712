/*
 * Binds the dialog_bottom_payment_remove_confirm layout to six final view fields: a
 * ConstraintLayout, an ImageView, and four TextView fields for the title, message, confirm and
 * cancel. Each static factory resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. The shorter forms only add DataBindingUtil.getDefaultComponent().
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class DialogBottomPaymentRemoveConfirmBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clHandleTop;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    /**
     * This is a TextView rather than a Button, and the binding attaches no listener, so any click
     * handling must be added by the code that uses the binding.
     */
    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView cancelButton;

    /**
     * The base constructor runs first, and then the six views are stored in declaration order. The
     * four TextView parameters share a type, so only their position decides which field each one
     * fills.
     */
    protected DialogBottomPaymentRemoveConfirmBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clHandleTop, ImageView imageView, TextView titleText,
            TextView messageText, TextView confirmButton, TextView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHandleTop = clHandleTop;
        this.imageView = imageView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @NonNull
    public static DialogBottomPaymentRemoveConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If root is passed with attachToRoot true, the inflated content is added to root at once.
     * getRoot() still returns the layout's own root view, not root.
     */
    @Deprecated
    @NonNull
    public static DialogBottomPaymentRemoveConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBottomPaymentRemoveConfirmBinding>inflateInternal(inflater, R.layout.dialog_bottom_payment_remove_confirm, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogBottomPaymentRemoveConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogBottomPaymentRemoveConfirmBinding>inflateInternal(inflater, R.layout.dialog_bottom_payment_remove_confirm, null, false, component);
    }

    public static DialogBottomPaymentRemoveConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The given component may differ from the default one. The cast holds only for views inflated
     * from R.layout.dialog_bottom_payment_remove_confirm.
     */
    @Deprecated
    public static DialogBottomPaymentRemoveConfirmBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DialogBottomPaymentRemoveConfirmBinding)bind(component, view, R.layout.dialog_bottom_payment_remove_confirm);
    }

    @NonNull
    public static DialogBottomPaymentRemoveConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
