/*
 * Wraps the dialog_device_type_select layout, holding two image views and two text views in final
 * fields. The three-argument inflate, the one-argument inflate and the one-argument bind each add
 * DataBindingUtil's default component and call a deprecated overload. That overload then asks
 * ViewDataBinding to inflate or bind using R.layout.dialog_device_type_select.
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

import com.garvorix.R;

public abstract class DialogDeviceTypeSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Reachable only from a subclass. After ViewDataBinding stores the component and root, the two
   * images and two texts are saved in the order given.
   */
  protected DialogDeviceTypeSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView firstImage, ImageView secondImage, TextView firstText,
      TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static DialogDeviceTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static DialogDeviceTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal, so no cast is needed
    // here, unlike in bind.
    return ViewDataBinding.<DialogDeviceTypeSelectBinding>inflateInternal(inflater, R.layout.dialog_device_type_select, root, attachToRoot, component);
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static DialogDeviceTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeviceTypeSelectBinding>inflateInternal(inflater, R.layout.dialog_device_type_select, null, false, component);
  }

  public static DialogDeviceTypeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static DialogDeviceTypeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is typed to return the base class, hence the cast to this binding.
    return (DialogDeviceTypeSelectBinding)bind(component, view, R.layout.dialog_device_type_select);
  }

  @NonNull
  public static DialogDeviceTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false, through the component
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
