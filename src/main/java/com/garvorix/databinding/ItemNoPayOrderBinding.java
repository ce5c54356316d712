/*
 * Gives typed access to two views of the item_no_pay_order layout: a FrameLayout that holds
 * content and a plain View divider. The static inflate overloads build the tree from that layout
 * id, and bind wraps an existing view from it. Shorter overloads pass DataBindingUtil's default
 * component on to longer ones, and the protected constructor only stores the views a subclass
 * hands it.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class ItemNoPayOrderBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final View divider;

  protected ItemNoPayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.divider = divider;
  }

  @NonNull
  public static ItemNoPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the inflater use the parent's layout params
    // while leaving the view detached.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ItemNoPayOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_no_pay_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNoPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ItemNoPayOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_no_pay_order, null, false, component);
  }

  public static ItemNoPayOrderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoPayOrderBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Expects a view built from item_no_pay_order so that the result can be cast to this type.
    return (ItemNoPayOrderBinding)ViewDataBinding.bind(component, view, R.layout.item_no_pay_order);
  }

  @NonNull
  public static ItemNoPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
