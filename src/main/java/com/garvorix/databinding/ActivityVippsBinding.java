/*
 * Gives typed inflate and bind entry points for activity_vipps. The overloads without a component
 * add the default DataBindingComponent and pass to the deprecated ones, which call inflateInternal
 * or bind with the layout id. The class holds no view references and no model.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

/**
 * Base for activity_vipps; it exposes no child views and no variables, only inflate and bind.
 */
public abstract class ActivityVippsBinding extends ViewDataBinding {

  /**
   * Takes no view arguments, so the layout has no ids the binding reads.
   */
  protected ActivityVippsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityVippsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the view is added to root; a non-null root also supplies the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVippsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vipps, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVippsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Never attaches to a parent; the caller must place the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_vipps, null, false, component);
  }

  public static ActivityVippsBinding bind(@NonNull View view) {
    // Uses the default component when looking up the binding for this root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVippsBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, so the result is never attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVippsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_vipps or the cast fails.
    return (ActivityVippsBinding)bind(component, view, R.layout.activity_vipps);
  }
}
