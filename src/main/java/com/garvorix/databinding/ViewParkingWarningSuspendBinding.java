/*
 * Gives typed access to six views of the view_parking_warning_suspend layout: a LinearLayout
 * container and five TextViews. Static inflate overloads build the tree from that layout id, and
 * bind wraps a view already built from it. Each short overload adds DataBindingUtil's default
 * component before forwarding to a longer one. The protected constructor stores the views a
 * concrete subclass passes.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class ViewParkingWarningSuspendBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView actionText;

  /**
   * All five texts are TextViews, so argument order alone decides which field gets which view;
   * passing timeText and dateText the wrong way round still compiles.
   */
  protected ViewParkingWarningSuspendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView titleText, TextView messageText,
      TextView timeText, TextView dateText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.messageText = messageText;
    this.timeText = timeText;
    this.dateText = dateText;
    this.actionText = actionText;
  }

  @NonNull
  public static ViewParkingWarningSuspendBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewParkingWarningSuspendBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Returns the binding ViewDataBinding makes for this layout id, cast to this type;
    // attachToRoot takes effect only with a non-null root.
    return (ViewParkingWarningSuspendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_parking_warning_suspend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewParkingWarningSuspendBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent and false give a detached tree that the caller must add itself.
    return (ViewParkingWarningSuspendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_parking_warning_suspend, null, false, component);
  }

  public static ViewParkingWarningSuspendBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewParkingWarningSuspendBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must come from view_parking_warning_suspend for the cast to hold.
    return (ViewParkingWarningSuspendBinding)ViewDataBinding.bind(component, view, R.layout.view_parking_warning_suspend);
  }

  @NonNull
  public static ViewParkingWarningSuspendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
