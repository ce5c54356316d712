/*
 * Abstract binding for activity_help. It holds a back icon, a status-bar spacer, a title, nine
 * further text views and a bindable HelpViewModel. Every inflate and bind overload resolves to
 * that layout id through ViewDataBinding. When none is given, each falls back to DataBindingUtil's
 * default component. setViewModel is abstract, so storing the model and reacting to it are left to
 * a subclass. getViewModel simply returns the protected field.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garvorix.R;
import com.garvorix.ui.setting.HelpViewModel;
import com.garvorix.weight.view.StatusBarSpacer;

public abstract class HelpBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public static HelpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent and false, so the caller attaches getRoot()
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HelpBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HelpBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast relies on the library returning a subclass of this type for activity_help;
        // attachToRoot is passed straight through.
        return (HelpBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HelpBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (HelpBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_help, null, false, component);
    }

    public static HelpBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_help instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HelpBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // Uses the caller's component as given, which may be null.
        return (HelpBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_help);
    }
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final StatusBarSpacer statusBarSpacer;
    @NonNull
    public final TextView tvContactUs;
    @NonNull
    public final TextView tvFaq;
    @NonNull
    public final TextView tvHowToRyde;
    @NonNull
    public final TextView tvNotifications;
    @NonNull
    public final TextView tvPrivacyPolicy;
    @NonNull
    public final TextView tvRoadMap;
    @NonNull
    public final TextView tvSafety;
    @NonNull
    public final TextView tvTermsConditions;
    @NonNull
    public final TextView tvSection7;
    @NonNull
    public final TextView tvTitle;
    /**
     * Marked Bindable so changes to this property can be reported to listeners. It holds null
     * until something assigns it.
     */
    @androidx.databinding.Bindable
    protected HelpViewModel viewModel;
    /**
     * tvTitle arrives third, right after the spacer, but is stored last below. Argument positions,
     * not names, decide which view lands in which field, so any caller must keep this order.
     */
    protected HelpBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ImageView ivBack, @NonNull StatusBarSpacer statusBarSpacer, @NonNull TextView tvTitle, @NonNull TextView tvContactUs, @NonNull TextView tvFaq, @NonNull TextView tvHowToRyde, @NonNull TextView tvNotifications, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRoadMap, @NonNull TextView tvSafety, @NonNull TextView tvTermsConditions, @NonNull TextView tvSection7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.statusBarSpacer = statusBarSpacer;
        this.tvContactUs = tvContactUs;
        this.tvFaq = tvFaq;
        this.tvHowToRyde = tvHowToRyde;
        this.tvNotifications = tvNotifications;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvRoadMap = tvRoadMap;
        this.tvSafety = tvSafety;
        this.tvTermsConditions = tvTermsConditions;
        this.tvSection7 = tvSection7;
        this.tvTitle = tvTitle;
    }
    /**
     * Abstract, so whether the value is stored in viewModel and whether a rebind follows depends
     * on the subclass.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable HelpViewModel viewModel);
    @androidx.annotation.Nullable
    public HelpViewModel getViewModel() {
        // Returns the current field value, null while no model has been assigned.
        return viewModel;
    }
}
