/*
 * Gives typed access to the views of the activity_login_bind_pay layout plus a slot for a
 * ThirdLoginPhoneViewModel. Every static factory leads to one ViewDataBinding call. The inflate
 * overloads fill in the default DataBindingComponent and pass the layout id to inflateInternal,
 * while the bind overloads wrap a view that is already inflated. The constructor only stores the
 * eight views it receives, and the model is read through getViewModel and written through the
 * abstract setViewModel.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvorix.ui.login.ThirdLoginPhoneViewModel;
import com.garvorix.weight.view.StatusBarSpacer;

public abstract class ActivityLoginBindPayBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Bindable registers this as a data binding property; it starts as null by Java default, so
     * any reader must handle the unset case.
     */
    @androidx.databinding.Bindable
    protected ThirdLoginPhoneViewModel viewModel;

    protected ActivityLoginBindPayBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            android.widget.ImageView ivBack,
            LinearLayout llBindGoogle,
            StatusBarSpacer statusBarSpacer,
            TextView tvAddPaymentCard,
            TextView descText,
            TextView phoneText,
            TextView codeText,
            TextView tvWithoutPayment) {
        // The base constructor must run first; _localFieldCount tells ViewDataBinding how many
        // observable fields it keeps listeners for.
        super(_bindingComponent, _root, _localFieldCount);
        // The view fields are final, so this constructor is the only place they are assigned and
        // they cannot be swapped later.
        this.ivBack = ivBack;
        this.llBindGoogle = llBindGoogle;
        this.statusBarSpacer = statusBarSpacer;
        this.tvAddPaymentCard = tvAddPaymentCard;
        this.descText = descText;
        this.phoneText = phoneText;
        this.codeText = codeText;
        this.tvWithoutPayment = tvWithoutPayment;
    }

    @androidx.annotation.NonNull public final android.widget.ImageView ivBack;

    @androidx.annotation.NonNull public final LinearLayout llBindGoogle;

    @androidx.annotation.NonNull public final StatusBarSpacer statusBarSpacer;

    @androidx.annotation.NonNull public final TextView tvAddPaymentCard;

    @androidx.annotation.NonNull public final TextView descText;

    @androidx.annotation.NonNull public final TextView phoneText;

    @androidx.annotation.NonNull public final TextView codeText;

    @androidx.annotation.NonNull public final TextView tvWithoutPayment;

    @androidx.annotation.NonNull
    public static ActivityLoginBindPayBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with a null parent and
        // attachToRoot false, so the top view's layout_ attributes are not resolved against any
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityLoginBindPayBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters and the caller adds the view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityLoginBindPayBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // The cast holds only because inflateInternal builds the binding registered for this
        // layout id.
        return (ActivityLoginBindPayBinding)
                androidx.databinding.ViewDataBinding.inflateInternal(
                        inflater,
                        com.garvorix.R.layout.activity_login_bind_pay,
                        root,
                        attachToRoot,
                        component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityLoginBindPayBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        return (ActivityLoginBindPayBinding)
                androidx.databinding.ViewDataBinding.inflateInternal(
                        inflater,
                        com.garvorix.R.layout.activity_login_bind_pay,
                        null,
                        false,
                        component);
    }

    public static ActivityLoginBindPayBinding bind(@androidx.annotation.NonNull View view) {
        // Meant for a view already built from activity_login_bind_pay; the default component is
        // filled in here.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBindPayBinding bind(
            @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (ActivityLoginBindPayBinding)
                androidx.databinding.ViewDataBinding.bind(
                        component, view, com.garvorix.R.layout.activity_login_bind_pay);
    }

    /**
     * Accepts null, as the annotation shows; the field below keeps whatever the implementation
     * stores.
     */
    public abstract void setViewModel(
            @androidx.annotation.Nullable ThirdLoginPhoneViewModel viewModel);

    @androidx.annotation.Nullable
    public ThirdLoginPhoneViewModel getViewModel() {
        return viewModel;
    }
}
