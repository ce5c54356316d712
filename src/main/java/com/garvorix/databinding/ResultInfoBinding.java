/*
 * Holds typed references to four views of the view_result_info layout and gives static ways to get
 * a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.view_result_info. Every bind overload ends in the library's bind lookup for that same
 * layout id. Either way the library builds the concrete subclass, which finds the views in the
 * tree and hands them to the protected constructor. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for view_result_info, the content of ResultInfoView.
 */
public abstract class ResultInfoBinding extends ViewDataBinding {

  /**
   * These four fields are set once, in the constructor, and never reassigned. Which view ends up
   * in each one depends only on the argument order the subclass uses.
   */
  @NonNull
  public final android.widget.FrameLayout flResultIcon;

  @NonNull
  public final android.widget.ImageView ivResult;

  @NonNull
  public final android.widget.TextView tvResultTitle;

  @NonNull
  public final android.widget.TextView tvResultDesc;

  protected ResultInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flResultIcon,
      android.widget.ImageView ivResult,
      android.widget.TextView tvResultTitle,
      android.widget.TextView tvResultDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flResultIcon = flResultIcon;
    this.ivResult = ivResult;
    this.tvResultTitle = tvResultTitle;
    this.tvResultDesc = tvResultDesc;
  }


  @NonNull
  public static ResultInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater. When attachToRoot is false, root only
    // supplies layout parameters and the tree is returned detached.
    return ViewDataBinding.<ResultInfoBinding>inflateInternal(inflater, R.layout.view_result_info, root, attachToRoot, component);
  }

  @NonNull
  public static ResultInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the tree comes back detached, so the caller must add getRoot()
    // to a parent itself.
    return ViewDataBinding.<ResultInfoBinding>inflateInternal(inflater, R.layout.view_result_info, null, false, component);
  }

  public static ResultInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of view_result_info.
   */
  @Deprecated
  public static ResultInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping R.layout.view_result_info to a subclass of this type.
    return (ResultInfoBinding)bind(component, view, R.layout.view_result_info);
  }
}
