/*
 * Wraps the fragment_safe_reminder_speed layout, whose only exposed view is tvTitle, and supplies
 * inflate and bind factories. Both kinds of factory call ViewDataBinding with
 * R.layout.fragment_safe_reminder_speed, and they fill in DataBindingUtil.getDefaultComponent()
 * when no component is given.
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

public abstract class FragmentSafeReminderSpeedBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Passes the component, root and observable slot count to ViewDataBinding before storing
   * tvTitle.
   */
  protected FragmentSafeReminderSpeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSafeReminderSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSafeReminderSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSafeReminderSpeedBinding>inflateInternal(inflater, R.layout.fragment_safe_reminder_speed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSafeReminderSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSafeReminderSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSafeReminderSpeedBinding>inflateInternal(inflater, R.layout.fragment_safe_reminder_speed, null, false, component);
  }

  public static FragmentSafeReminderSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSafeReminderSpeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout; the cast relies on the
    // library returning this class for that id.
    return (FragmentSafeReminderSpeedBinding)bind(component, view, R.layout.fragment_safe_reminder_speed);
  }
}
