/*
 * Exposes the single ImageView of the dialog_input_describe layout through a typed field. The
 * inflate and bind overloads that take no component pass DataBindingUtil's default one to the
 * deprecated versions. Those call ViewDataBinding.inflateInternal or bind with this layout's id.
 * Only iconImage is stored, so any other view in the layout has to be looked up elsewhere.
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

/**
 * Abstract; a concrete subclass locates iconImage and passes it to the constructor.
 */
public abstract class DialogInputDescribeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  protected DialogInputDescribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage) {
    // The base constructor runs before iconImage is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
  }

  @NonNull
  public static DialogInputDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: true adds the view to root, false takes layout
    // parameters only.
    return ViewDataBinding.<DialogInputDescribeBinding>inflateInternal(inflater, R.layout.dialog_input_describe, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInputDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the view without attaching it to anything.
    return ViewDataBinding.<DialogInputDescribeBinding>inflateInternal(inflater, R.layout.dialog_input_describe, null, false, component);
  }

  public static DialogInputDescribeBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputDescribeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from dialog_input_describe.
    return (DialogInputDescribeBinding)bind(component, view, R.layout.dialog_input_describe);
  }
}
