/*
 * Provides the dialog_out_of_service layout's four text views as public final fields, filled once
 * in the constructor. Whichever overload is called, every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_out_of_service.
 * Overloads lacking a component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class DialogOutOfServiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Subclasses call this with the views already found in the inflated layout, and the constructor
   * assigns them exactly as given.
   */
  protected DialogOutOfServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @NonNull
  public static DialogOutOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is the DataBindingComponent that binding adapters receive; here the library
    // default is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static DialogOutOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOutOfServiceBinding>inflateInternal(inflater, R.layout.dialog_out_of_service, root, attachToRoot, component);
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static DialogOutOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with no parent and no attachment, using the supplied component.
    return ViewDataBinding.<DialogOutOfServiceBinding>inflateInternal(inflater, R.layout.dialog_out_of_service, null, false, component);
  }

  public static DialogOutOfServiceBinding bind(@NonNull View view) {
    // Attaches a binding to an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static DialogOutOfServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from ViewDataBinding to this type.
    return (DialogOutOfServiceBinding)bind(component, view, R.layout.dialog_out_of_service);
  }

  @NonNull
  public static DialogOutOfServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
