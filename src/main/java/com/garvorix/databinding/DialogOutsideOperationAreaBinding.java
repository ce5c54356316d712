/*
 * Maps the dialog_outside_operation_area layout onto six final view fields: one ImageView and five
 * TextView fields. Callers get instances through the static inflate and bind methods. Each of
 * these ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_outside_operation_area.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class DialogOutsideOperationAreaBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView tvFlag;

    @NonNull
    public final TextView detailText;

    /**
     * The six view arguments follow the field order. Five of them share the TextView type, so
     * swapping two would still compile.
     */
    protected DialogOutsideOperationAreaBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imageView, TextView titleText, TextView messageText,
            TextView confirmButton, TextView tvFlag, TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
        this.tvFlag = tvFlag;
        this.detailText = detailText;
    }

    /**
     * Fills in DataBindingUtil.getDefaultComponent(), which is whatever component was last set as
     * the default and is null if none was set.
     */
    @NonNull
    public static DialogOutsideOperationAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogOutsideOperationAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogOutsideOperationAreaBinding>inflateInternal(inflater, R.layout.dialog_outside_operation_area, root, attachToRoot, component);
    }

    /**
     * Inflates with parent null and attachToRoot false, so the caller decides where getRoot() is
     * added.
     */
    @Deprecated
    @NonNull
    public static DialogOutsideOperationAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogOutsideOperationAreaBinding>inflateInternal(inflater, R.layout.dialog_outside_operation_area, null, false, component);
    }

    public static DialogOutsideOperationAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for an existing view tree with the given component and casts it to this
     * type.
     */
    @Deprecated
    public static DialogOutsideOperationAreaBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DialogOutsideOperationAreaBinding)bind(component, view, R.layout.dialog_outside_operation_area);
    }

    @NonNull
    public static DialogOutsideOperationAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
