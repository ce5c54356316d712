/*
 * Gives typed access to the views of the activity_safe_reminder layout: a ViewPager with a
 * ProgressIndicatorView, a back icon, a title, and read-more and understand actions. The static
 * inflate and bind helpers delegate to ViewDataBinding with that layout id and, when none is
 * given, DataBindingUtil's default component. The layout-specific subclass that these helpers
 * return fills the final fields through the protected constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.garvorix.R;
import com.garvorix.weight.view.ProgressIndicatorView;
import com.garvorix.weight.view.StatusBarSpacer;

public abstract class SafeReminderBinding extends ViewDataBinding {

  @NonNull
  public final StatusBarSpacer statusBarSpacer;

  @NonNull
  public final ProgressIndicatorView progressIndicator;

  @NonNull
  public final TextView tvUnderstand;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Unlike the other abstract bindings, this one keeps no field for the root; the root is
   * reachable only through the _root that is passed to ViewDataBinding.
   */
  protected SafeReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressIndicatorView progressIndicator, ImageView ivBack,
      StatusBarSpacer statusBarSpacer, TextView titleText, TextView tvReadMore, TextView tvUnderstand,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressIndicator = progressIndicator;
    this.ivBack = ivBack;
    this.statusBarSpacer = statusBarSpacer;
    this.titleText = titleText;
    this.tvReadMore = tvReadMore;
    this.tvUnderstand = tvUnderstand;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SafeReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent; with false, parent only
    // provides layout params.
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SafeReminderBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_safe_reminder, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SafeReminderBinding inflateNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor attaching: the caller must place the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_safe_reminder, null, false, component);
  }

  public static SafeReminderBinding bind(@NonNull View view) {
    // Uses the default component and then defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SafeReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_safe_reminder layout.
    return (SafeReminderBinding)ViewDataBinding.bind(component, view, R.layout.activity_safe_reminder);
  }

  @NonNull
  public static SafeReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // The same path as inflateNoParent with the default component.
    return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
