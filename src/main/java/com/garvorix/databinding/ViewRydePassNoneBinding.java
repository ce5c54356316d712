/*
 * Exposes the two views of the view_ryde_pass_none layout, a LinearLayout and a title TextView, as
 * final fields. Every inflate and bind overload resolves to ViewDataBinding with that layout id,
 * supplying DataBindingUtil's default component when none is passed. No bindable variable is
 * declared.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class ViewRydePassNoneBinding extends ViewDataBinding {

  /**
   * Declared as a LinearLayout, so anything listed in it appears as child views of that layout
   * rather than through an adapter.
   */
  @NonNull
  public final LinearLayout rvList;

  @NonNull
  public final TextView tvCardTitle;

  /**
   * Stores both views in parameter order; _localFieldCount only goes to the superclass
   * constructor.
   */
  protected ViewRydePassNoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rvList, TextView tvCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvCardTitle = tvCardTitle;
  }

  @NonNull
  public static ViewRydePassNoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Default path: inflates with no parent and attachToRoot false, so the caller decides where
    // the view goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRydePassNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRydePassNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Root and attachToRoot reach inflateInternal unchanged; with a root and false, only that
    // root's layout parameters are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_ryde_pass_none, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewRydePassNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_ryde_pass_none, null, false, bindingComponent);
  }

  public static ViewRydePassNoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRydePassNoneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from view_ryde_pass_none and casts the result to this type.
    return (ViewRydePassNoneBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_ryde_pass_none);
  }
}
