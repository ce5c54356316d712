/*
 * Wraps the item_main_warning layout, exposing its single ImageView through the library's inflate
 * and bind helpers.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class ItemMainWarningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView warningIcon;

  protected ItemMainWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView warningIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    // The one view reference is final, so it always points at the icon of the tree this binding
    // was made for.
    this.warningIcon = warningIcon;
  }

  @NonNull
  public static ItemMainWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Pass the future parent with attachToParent false to get correct layout params while leaving
    // the adding to the caller, for example a RecyclerView adapter.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ItemMainWarningBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_main_warning, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemMainWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes produce no layout params until the view
    // is added somewhere.
    return (ItemMainWarningBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_main_warning, null, false, component);
  }

  public static ItemMainWarningBinding bind(@NonNull View view) {
    // Default-component shortcut for wrapping a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMainWarningBinding) ViewDataBinding.bind(component, view, R.layout.item_main_warning);
  }
}
