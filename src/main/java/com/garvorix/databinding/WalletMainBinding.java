/*
 * Declares the abstract binding for the activity_wallet_main layout. It exposes 19 views,
 * including a RecyclerView and a StatusBarSpacer, as public final fields, and it holds one
 * bindable WalletMainViewModel variable. A concrete subclass that is not in this file supplies the
 * views to the protected constructor and implements setViewModel. Instances come from the static
 * inflate and bind factories, which load the layout through ViewDataBinding and cast the result.
 * The overloads without a component use DataBindingUtil.getDefaultComponent(). getViewModel
 * returns whatever the protected field currently holds.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvorix.R;
import com.garvorix.ui.wallet.WalletMainViewModel;
import com.garvorix.weight.view.StatusBarSpacer;

public abstract class WalletMainBinding extends ViewDataBinding {

    @Bindable
    protected WalletMainViewModel viewModel;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivAbout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout llCenter;
    /**
     * The RecyclerView is only exposed here; its adapter and layout manager must be set by the
     * caller.
     */
    @NonNull
    public final RecyclerView recordList;
    @NonNull
    public final StatusBarSpacer statusBarSpacer;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvBuyCredits;
    @NonNull
    public final TextView tvBuyRydePass;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView tvCredits;
    @NonNull
    public final TextView tvCreditsHistory;
    @NonNull
    public final TextView withdrawText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView tvRedeemCode;
    @NonNull
    public final TextView noteText;

    /**
     * Every view argument is stored as given, so the subclass's order must match this parameter
     * list exactly.
     */
    protected WalletMainBinding(Object bindingComponent, View root, int localFieldCount,
                                ConstraintLayout rootLayout, ImageView ivAbout, ImageView ivBack,
                                LinearLayout headerLayout, LinearLayout llCenter,
                                RecyclerView recordList, StatusBarSpacer statusBarSpacer,
                                TextView balanceText, TextView titleText, TextView tvBuyCredits,
                                TextView tvBuyRydePass, TextView tipText, TextView tvCredits,
                                TextView tvCreditsHistory, TextView withdrawText, TextView detailText,
                                TextView timeText, TextView tvRedeemCode, TextView noteText) {
        // localFieldCount reserves the observable-field slots that the subclass will listen on.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.ivAbout = ivAbout;
        this.ivBack = ivBack;
        this.headerLayout = headerLayout;
        this.llCenter = llCenter;
        this.recordList = recordList;
        this.statusBarSpacer = statusBarSpacer;
        this.balanceText = balanceText;
        this.titleText = titleText;
        this.tvBuyCredits = tvBuyCredits;
        this.tvBuyRydePass = tvBuyRydePass;
        this.tipText = tipText;
        this.tvCredits = tvCredits;
        this.tvCreditsHistory = tvCreditsHistory;
        this.withdrawText = withdrawText;
        this.detailText = detailText;
        this.timeText = timeText;
        this.tvRedeemCode = tvRedeemCode;
        this.noteText = noteText;
    }

    @NonNull
    public static WalletMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the component overload, which inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletMainBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the overload that inflates the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WalletMainBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot,
                                            @Nullable Object component) {
        // The cast assumes activity_wallet_main maps to a subclass of this type.
        return (WalletMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_main,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static WalletMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root view gets no layout params from a container.
        return (WalletMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wallet_main,
                null, false, component);
    }

    public static WalletMainBinding bind(@NonNull View view) {
        // Binds an inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WalletMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from activity_wallet_main.
        return (WalletMainBinding) ViewDataBinding.bind(component, view, R.layout.activity_wallet_main);
    }

    @Nullable
    public WalletMainViewModel getViewModel() {
        // Returns the protected field directly, so it reflects only what setViewModel stored.
        return viewModel;
    }

    /**
     * The subclass decides how the value is stored and whether the views are refreshed. Passing
     * null is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable WalletMainViewModel viewModel);
}
