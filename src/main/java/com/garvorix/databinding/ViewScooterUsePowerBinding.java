/*
 * Gives typed access to three views of the view_scooter_use_power layout: a LinearLayout
 * container, a title TextView and a message TextView. The static inflate overloads build the tree
 * from that layout id, and bind wraps a view already built from it. Every short overload supplies
 * DataBindingUtil's default component before handing off to a longer one. The protected
 * constructor only stores the views a concrete subclass passes.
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

public abstract class ViewScooterUsePowerBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * titleText and messageText share a type, so their order is the only thing keeping them apart.
   */
  protected ViewScooterUsePowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public static ViewScooterUsePowerBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewScooterUsePowerBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast to this type relies on ViewDataBinding returning this layout's binding;
    // attachToRoot matters only when root is not null.
    return (ViewScooterUsePowerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_scooter_use_power, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewScooterUsePowerBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ViewScooterUsePowerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_scooter_use_power, null, false, component);
  }

  public static ViewScooterUsePowerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScooterUsePowerBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ViewScooterUsePowerBinding)ViewDataBinding.bind(component, view, R.layout.view_scooter_use_power);
  }

  @NonNull
  public static ViewScooterUsePowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up with no parent, not attached and the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
