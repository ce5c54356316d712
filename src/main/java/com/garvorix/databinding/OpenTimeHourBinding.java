/*
 * Binds the two TextViews of the view_open_time_hour layout, endText and startText, and offers
 * inflate and bind factories. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() down to the overloads that call
 * ViewDataBinding.inflateInternal or bind with that layout id.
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

public abstract class OpenTimeHourBinding extends ViewDataBinding {

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView startText;

  /**
   * Takes endText before startText. Both are TextView, so swapping the arguments compiles but
   * silently swaps the fields.
   */
  protected OpenTimeHourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView endText, TextView startText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endText = endText;
    this.startText = startText;
  }

  @NonNull
  public static OpenTimeHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged: true adds the tree to root, and false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenTimeHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_open_time_hour, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OpenTimeHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root view is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_open_time_hour, null, false, component);
  }

  public static OpenTimeHourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpenTimeHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenTimeHourBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for view_open_time_hour; bind(View) reaches here with the
    // default component.
    return (OpenTimeHourBinding)bind(component, view, R.layout.view_open_time_hour);
  }
}
