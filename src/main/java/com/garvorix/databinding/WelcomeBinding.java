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
import com.garvorix.weight.view.StatusBarSpacer;

/**
 * Holds the views of the welcome screen. It has no bindable variables, so it only gives typed
 * access to the views.
 */
public abstract class WelcomeBinding extends ViewDataBinding {

  @NonNull
  public final StatusBarSpacer statusBarSpacer;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView logoImage;

  /**
   * The constructor order differs from the field declaration order. Pass the eight views by
   * parameter position.
   */
  protected WelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, ImageView backgroundImage, LinearLayout containerLayout,
      StatusBarSpacer statusBarSpacer, TextView titleText, TextView subtitleText, TextView buttonText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.backgroundImage = backgroundImage;
    this.containerLayout = containerLayout;
    this.statusBarSpacer = statusBarSpacer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.buttonText = buttonText;
    this.footerText = footerText;
  }

  /**
   * Uses the default component. The parent may be null only when attachToParent is false.
   */
  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelcomeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path uses the same layout resource.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_welcome, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static WelcomeBinding inflateNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from the same layout. Otherwise the cast in the
   * two-argument bind fails.
   */
  public static WelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (WelcomeBinding)ViewDataBinding.bind(component, view, R.layout.activity_welcome);
  }

  /**
   * With no parent, the root's layout params are not resolved against any container.
   */
  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
