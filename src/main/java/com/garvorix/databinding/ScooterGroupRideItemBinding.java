/*
 * Declares the typed binding for the view_scooter_group_ride_item layout, which exposes an
 * ImageView, a LinearLayout container and a divider View. inflate and bind called without a
 * component use DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads call inflateInternal or the base bind with this layout id and cast the result. A
 * concrete subclass supplies the three views through the protected constructor.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class ScooterGroupRideItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  protected ScooterGroupRideItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout container, View divider) {
    // The base class keeps the root and the number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.divider = divider;
  }

  @NonNull
  public static ScooterGroupRideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScooterGroupRideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Keeps the caller's parent and attach flag. When attachToRoot is true, the inflated item is
    // added to root.
    return inflateInternal(inflater, R.layout.view_scooter_group_ride_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScooterGroupRideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScooterGroupRideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no attachment and no parent layout parameters.
    return inflateInternal(inflater, R.layout.view_scooter_group_ride_item, null, false, component);
  }

  public static ScooterGroupRideItemBinding bind(@NonNull View view) {
    // Wraps an already-inflated view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScooterGroupRideItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from view_scooter_group_ride_item.
    return (ScooterGroupRideItemBinding)bind(component, view, R.layout.view_scooter_group_ride_item);
  }
}
