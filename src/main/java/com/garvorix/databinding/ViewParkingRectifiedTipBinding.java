/*
 * Wraps the view_parking_rectified_tip layout, exposing its root, icon, two inner LinearLayouts
 * and two TextViews as final fields. Inflate overloads pass the layout id to inflateInternal and
 * bind overloads pass it to ViewDataBinding.bind, so both routes return a concrete subclass of
 * this abstract class.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class ViewParkingRectifiedTipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  protected ViewParkingRectifiedTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, ImageView tipIcon, LinearLayout contentLayout,
      LinearLayout actionLayout, TextView titleText, TextView messageText) {
    // Base setup runs first, then the six views are stored in the order the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tipIcon = tipIcon;
    this.contentLayout = contentLayout;
    this.actionLayout = actionLayout;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public static ViewParkingRectifiedTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewParkingRectifiedTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Choose attachToParent true to add the root to parent right away, or false to add it later
    // while still getting layout params from parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewParkingRectifiedTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The four-argument form is where inflation happens; the shorter non-deprecated overload only
    // fills in the default component.
    return (ViewParkingRectifiedTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_parking_rectified_tip, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewParkingRectifiedTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, nothing supplies layout params for the root until it is added to a view
    // group.
    return (ViewParkingRectifiedTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_parking_rectified_tip, null, false, component);
  }

  public static ViewParkingRectifiedTipBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewParkingRectifiedTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewParkingRectifiedTipBinding) ViewDataBinding.bind(component, view, R.layout.view_parking_rectified_tip);
  }
}
