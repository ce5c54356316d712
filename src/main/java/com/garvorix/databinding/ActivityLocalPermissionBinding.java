/*
 * Gives typed access to four views of the activity_local_permission layout: the ConstraintLayout
 * root and three TextViews. Callers get an instance in one of two ways: by inflating the layout
 * through one of the static inflate overloads, or by calling bind on a view already built from it.
 * Each shorter overload fills in DataBindingUtil's default component and forwards to a longer one
 * that calls into ViewDataBinding. The protected constructor only stores the views it is given, so
 * a concrete subclass does the lookup.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class ActivityLocalPermissionBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView actionText;

  /**
   * Hands the component, root and local field count to ViewDataBinding first, then stores each
   * view. The three TextView parameters share a type, so swapping two of them would still compile.
   */
  protected ActivityLocalPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView titleText, TextView messageText,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.actionText = actionText;
  }

  @NonNull
  public static ActivityLocalPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocalPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ActivityLocalPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_local_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLocalPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree, which the caller must add to a
    // parent itself.
    return (ActivityLocalPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_local_permission, null, false, component);
  }

  public static ActivityLocalPermissionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocalPermissionBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ActivityLocalPermissionBinding)ViewDataBinding.bind(component, view, R.layout.activity_local_permission);
  }

  @NonNull
  public static ActivityLocalPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
