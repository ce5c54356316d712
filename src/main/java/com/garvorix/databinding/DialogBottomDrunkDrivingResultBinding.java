/*
 * Declares the view holder for dialog_bottom_drunk_driving_result: a ConstraintLayout, an
 * ImageView and eight TextViews are fixed at construction, and static factories produce instances.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with this layout, and each bind
 * overload ends in ViewDataBinding.bind. Each result is cast to this type, and DataBindingUtil's
 * default component is used unless a component is given. The class declares no variable setters,
 * only the view fields.
 */
package com.garvorix.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An abstract binding for the bottom drunk driving result dialog. It exposes the layout's views as
 * non-null final fields.
 */
public abstract class DialogBottomDrunkDrivingResultBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHandleTop;
    @NonNull
    public final android.widget.ImageView ivDialogClose;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvDesc2;
    @NonNull
    public final android.widget.TextView tvOrderTaxi;
    @NonNull
    public final android.widget.TextView tvStartAnyway;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvDrunkLevel;
    @NonNull
    public final android.widget.TextView tvUsePublic;
    /**
     * _localFieldCount is passed to ViewDataBinding unchanged. The view arguments are stored in
     * the order given, so a subclass must pass them in this same order.
     */
    protected DialogBottomDrunkDrivingResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clHandleTop, android.widget.ImageView ivDialogClose
        , android.widget.TextView tvTitle, android.widget.TextView tvDesc, android.widget.TextView tvDesc2
        , android.widget.TextView tvOrderTaxi, android.widget.TextView tvStartAnyway, android.widget.TextView tvCancel
        , android.widget.TextView tvDrunkLevel, android.widget.TextView tvUsePublic
    ) {
        // The assignments below only copy references and look up no views, so a subclass must have
        // located every view before calling this constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.clHandleTop = clHandleTop;
        this.ivDialogClose = ivDialogClose;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
        this.tvDesc2 = tvDesc2;
        this.tvOrderTaxi = tvOrderTaxi;
        this.tvStartAnyway = tvStartAnyway;
        this.tvCancel = tvCancel;
        this.tvDrunkLevel = tvDrunkLevel;
        this.tvUsePublic = tvUsePublic;
    }
    @NonNull
    public static DialogBottomDrunkDrivingResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // This overload has no parent and uses the default component, so the returned root is
        // detached from any container.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToParent true the inflated root is added to parent. With false, parent only
     * supplies layout parameters and the root stays detached.
     */
    @NonNull
    public static DialogBottomDrunkDrivingResultBinding inflateWithParent(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithParentAndComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated, but it is still the path inflateWithParent takes, so removing it would
     * break that overload.
     */
    @Deprecated
    @NonNull
    public static DialogBottomDrunkDrivingResultBinding inflateWithParentAndComponent(@NonNull android.view.LayoutInflater inflater
        , @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast depends on dialog_bottom_drunk_driving_result being the layout that produces
        // this binding class.
        return (DialogBottomDrunkDrivingResultBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.garvorix.R.layout.dialog_bottom_drunk_driving_result, parent
            , attachToParent, bindingComponent);
    }
    /**
     * Also deprecated. inflate delegates here, and this always passes a null parent and false for
     * attachment, so the result is never attached.
     */
    @Deprecated
    @NonNull
    public static DialogBottomDrunkDrivingResultBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogBottomDrunkDrivingResultBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.garvorix.R.layout.dialog_bottom_drunk_driving_result, null, false, bindingComponent);
    }
    /**
     * Uses the default component; bindWithComponent's comment describes what the view must be.
     */
    public static DialogBottomDrunkDrivingResultBinding bind(@NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated, yet bind delegates to it.
     */
    @Deprecated
    public static DialogBottomDrunkDrivingResultBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated. It should be the root of
        // dialog_bottom_drunk_driving_result, or the result will not be this type.
        return (DialogBottomDrunkDrivingResultBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.garvorix.R.layout.dialog_bottom_drunk_driving_result);
    }
}
