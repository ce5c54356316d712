/*
 * Holds the date picker wheel and the cancel and confirm text views of dialog_bottom_date_picker,
 * and creates instances either by inflating that layout or by binding a view that already exists.
 * The overloads without a component argument fill in DataBindingUtil's default component and
 * delegate to the deprecated ones, which do the actual inflate or bind and cast the result to this
 * type.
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

public abstract class DatePickerDialogBinding extends ViewDataBinding {

    @NonNull
    public final com.garvorix.weight.view.wheel.WheelDatePicker datePicker;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the concrete
     * subclass watches; the three views are final and stay the same for the binding's life.
     */
    protected DatePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garvorix.weight.view.wheel.WheelDatePicker datePicker
        , TextView tvCancel
        , TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.datePicker = datePicker;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DatePickerDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_date_picker, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root view comes back unattached and without layout parameters
        // taken from a parent.
        return (DatePickerDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_date_picker, null, false, bindingComponent);
    }

    public static DatePickerDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DatePickerDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DatePickerDialogBinding)bind(bindingComponent, view, R.layout.dialog_bottom_date_picker);
    }
}
