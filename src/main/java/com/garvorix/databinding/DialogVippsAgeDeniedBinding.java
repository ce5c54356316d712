/*
 * Keeps typed references to the views of the dialog_vipps_age_denied layout: a blank View plus
 * title, message, confirm and cancel text views. The inflate and bind overloads that lack a
 * component supply DataBindingUtil's default component to their deprecated counterparts. Those
 * counterparts call ViewDataBinding.inflateInternal or bind with this layout's id. The constructor
 * stores each view passed by the concrete subclass once the base constructor returns.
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

/**
 * Abstract; only a subclass built through inflate or bind supplies real views.
 */
public abstract class DialogVippsAgeDeniedBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View blank;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView cancelText;

  /**
   * The four TextView parameters are set by position; swapping confirmText and cancelText in a
   * call would still compile.
   */
  protected DialogVippsAgeDeniedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blank, TextView titleText, TextView messageText, TextView confirmText,
      TextView cancelText) {
    // The base constructor runs first, then the final fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.blank = blank;
    this.titleText = titleText;
    this.messageText = messageText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }

  @NonNull
  public static DialogVippsAgeDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component to the three-argument call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVippsAgeDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the view to root; false uses root only for
    // layout parameters.
    return ViewDataBinding.<DialogVippsAgeDeniedBinding>inflateInternal(inflater, R.layout.dialog_vipps_age_denied, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVippsAgeDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVippsAgeDeniedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached view.
    return ViewDataBinding.<DialogVippsAgeDeniedBinding>inflateInternal(inflater, R.layout.dialog_vipps_age_denied, null, false, component);
  }

  public static DialogVippsAgeDeniedBinding bind(@NonNull View view) {
    // Binds a view tree that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVippsAgeDeniedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view belongs to dialog_vipps_age_denied.
    return (DialogVippsAgeDeniedBinding)bind(component, view, R.layout.dialog_vipps_age_denied);
  }
}
