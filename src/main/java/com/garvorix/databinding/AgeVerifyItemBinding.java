/*
 * Exposes the two views of item_age_verify, a FrameLayout and a plain View named status, as final
 * public fields. There are no bindable variables. The inflate overloads, with or without a parent,
 * and the bind overloads for an existing view all end in ViewDataBinding helpers with
 * R.layout.item_age_verify. The shorter overloads first add DataBindingUtil.getDefaultComponent().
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
 * Abstract binding for item_age_verify; ItemStatusBinding is its concrete subclass.
 */
public abstract class AgeVerifyItemBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final android.view.View status;

  protected AgeVerifyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout frameLayout,
      android.view.View status) {
    // status is typed as a plain View, so callers get only View methods on it, such as background
    // or visibility.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.status = status;
  }

  @NonNull
  public static AgeVerifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When the parent is a RecyclerView, attachToRoot must be false, because the RecyclerView adds
    // item views itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgeVerifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AgeVerifyItemBinding>inflateInternal(inflater, R.layout.item_age_verify, root, attachToRoot, component);
  }

  @NonNull
  public static AgeVerifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgeVerifyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root with no container layout params.
    return ViewDataBinding.<AgeVerifyItemBinding>inflateInternal(inflater, R.layout.item_age_verify, null, false, component);
  }

  public static AgeVerifyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of item_age_verify.
   */
  @Deprecated
  public static AgeVerifyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AgeVerifyItemBinding)bind(component, view, R.layout.item_age_verify);
  }
}
