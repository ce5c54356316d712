/*
 * Gives dialog code typed references to the eight views of the dialog_group_ride_tip layout: a
 * blank view, an icon, and title, subtitle, message, action, confirm and cancel texts. The static
 * inflate methods build the view tree from that layout, and the bind methods wrap a tree that
 * already exists. Both paths go through ViewDataBinding helpers, which create a concrete subclass
 * that passes the views it finds to the protected constructor. The overloads without a component
 * argument fill in DataBindingUtil's default component and forward to the deprecated overloads
 * that take one.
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

public abstract class DialogGroupRideTipBinding extends ViewDataBinding {
  @NonNull
  public final View blank;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView actionText;

  /**
   * Reached only through a concrete subclass during inflate or bind. _localFieldCount goes to
   * ViewDataBinding unchanged, and each view lands in a final field, so the references stay fixed
   * for the binding's lifetime.
   */
  protected DialogGroupRideTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blank, ImageView icon, TextView titleText, TextView subtitleText,
      TextView confirmText, TextView cancelText, TextView messageText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blank = blank;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.messageText = messageText;
    this.actionText = actionText;
  }

  @NonNull
  public static DialogGroupRideTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGroupRideTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true. With a null root, attachToRoot
    // must be false, because there is nothing to attach to.
    return ViewDataBinding.<DialogGroupRideTipBinding>inflateInternal(inflater, R.layout.dialog_group_ride_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGroupRideTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGroupRideTipBinding>inflateInternal(inflater, R.layout.dialog_group_ride_tip, null, false, component);
  }

  public static DialogGroupRideTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupRideTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from dialog_group_ride_tip, since that layout id decides
    // which binding class is built.
    return (DialogGroupRideTipBinding)bind(component, view, R.layout.dialog_group_ride_tip);
  }

  @NonNull
  public static DialogGroupRideTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the dialog's root view is neither attached nor given layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
