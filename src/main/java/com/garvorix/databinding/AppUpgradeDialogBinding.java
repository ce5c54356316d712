/*
 * Wraps the views of the dialog_app_upgrade layout in one binding object that exposes eight of
 * them as public final fields, and supplies static factories to create it. The inflate variants
 * inflate the layout through ViewDataBinding.inflateInternal, and the bind variants attach to a
 * view that is already inflated. Variants without a component argument pass DataBindingUtil's
 * default component, and every factory casts the library's result to this type.
 */
package com.garvorix.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AppUpgradeDialogBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.view.View blank;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final com.garvorix.weight.view.ReleaseNoteView releaseNoteView;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvVersion;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvUpdate;
    @NonNull
    public final android.widget.TextView tvCancel;
    /**
     * Called by the concrete binding once it has found each view; the first three arguments go
     * straight to ViewDataBinding, and each view is stored once, so these fields never change
     * afterwards.
     */
    protected AppUpgradeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View blank, android.widget.ImageView ivIcon, com.garvorix.weight.view.ReleaseNoteView releaseNoteView
        , android.widget.TextView tvTitle, android.widget.TextView tvVersion, android.widget.TextView tvContent
        , android.widget.TextView tvUpdate, android.widget.TextView tvCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blank = blank;
        this.ivIcon = ivIcon;
        this.releaseNoteView = releaseNoteView;
        this.tvTitle = tvTitle;
        this.tvVersion = tvVersion;
        this.tvContent = tvContent;
        this.tvUpdate = tvUpdate;
        this.tvCancel = tvCancel;
    }
    @NonNull
    public static AppUpgradeDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root comes back detached and the caller
        // must add binding.getRoot() to a container.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppUpgradeDialogBinding inflateWithParent(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent supplies the layout parameters; attachToParent true also adds the root
        // to that parent at once.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AppUpgradeDialogBinding inflateWithParentAndComponent(@NonNull android.view.LayoutInflater inflater
        , @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (AppUpgradeDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.garvorix.R.layout.dialog_app_upgrade, parent
            , attachToParent, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static AppUpgradeDialogBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AppUpgradeDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.garvorix.R.layout.dialog_app_upgrade, null, false, bindingComponent);
    }
    /**
     * Binds to a view already inflated from dialog_app_upgrade instead of inflating a new one.
     */
    public static AppUpgradeDialogBinding bind(@NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppUpgradeDialogBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (AppUpgradeDialogBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.garvorix.R.layout.dialog_app_upgrade);
    }
}
