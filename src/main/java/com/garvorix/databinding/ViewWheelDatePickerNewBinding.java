/*
 * Binds the view_wheel_date_picker_new layout and exposes three wheel pickers, for day, month and
 * year, as final fields of their own custom types. Static inflate overloads build the hierarchy
 * from that layout, and bind overloads wrap an existing one; each path ends in ViewDataBinding.
 * There is no bindable variable, so any coordination between the three pickers happens through the
 * picker objects themselves and not in this class.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.weight.view.wheel.WheelDayPicker;
import com.garvorix.weight.view.wheel.WheelMonthPicker;
import com.garvorix.weight.view.wheel.WheelYearPicker;

public abstract class ViewWheelDatePickerNewBinding extends ViewDataBinding {

  @NonNull
  public final WheelDayPicker wheelDatePickerDay;

  @NonNull
  public final WheelMonthPicker wheelDatePickerMonth;

  @NonNull
  public final WheelYearPicker wheelDatePickerYear;

  /**
   * The three pickers have distinct types, so a misordered argument fails to compile instead of
   * silently swapping wheels. The count parameter is forwarded to ViewDataBinding as is.
   */
  protected ViewWheelDatePickerNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WheelDayPicker wheelDatePickerDay, WheelMonthPicker wheelDatePickerMonth,
      WheelYearPicker wheelDatePickerYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wheelDatePickerDay = wheelDatePickerDay;
    this.wheelDatePickerMonth = wheelDatePickerMonth;
    this.wheelDatePickerYear = wheelDatePickerYear;
  }

  @NonNull
  public static ViewWheelDatePickerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to inflateInternal with DataBindingUtil's default component, a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWheelDatePickerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWheelDatePickerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot true, the picker row is added to root; with false,
    // root only provides layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_wheel_date_picker_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewWheelDatePickerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_wheel_date_picker_new, null, false, bindingComponent);
  }

  public static ViewWheelDatePickerNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWheelDatePickerNewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing view_wheel_date_picker_new hierarchy without inflating it, and casts the
    // binding ViewDataBinding.bind returns for that layout id to this class.
    return (ViewWheelDatePickerNewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_wheel_date_picker_new);
  }
}
