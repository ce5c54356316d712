/*
 * Gives typed access to the single TextView of the item_test_city layout. It is reached through
 * static inflate and bind methods that delegate to ViewDataBinding with that layout id, using
 * DataBindingUtil's default component when the caller passes none.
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

public abstract class ItemTestCityBinding extends ViewDataBinding {

  @NonNull
  public final TextView cityName;

  /**
   * cityName is the only view kept; _localFieldCount passes straight through to ViewDataBinding.
   */
  protected ItemTestCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityName = cityName;
  }

  @NonNull
  public static ItemTestCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent, which leaves attaching the view to
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTestCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both the three-argument overload and callers with their own component arrive here; root and
    // attachToRoot go to inflateInternal unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_test_city, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemTestCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_test_city, null, false, bindingComponent);
  }

  public static ItemTestCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestCityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Inflates nothing: the view passed in stands for an item_test_city hierarchy, and the result
    // is cast to this class.
    return (ItemTestCityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_test_city);
  }
}
