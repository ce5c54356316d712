/*
 * Exposes the views of the dialog_bottom_verify_age_submit layout as final fields, together with
 * static factories. Those views are a plain View, an image and five text views. inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal with the layout id; bind does the same through
 * ViewDataBinding.bind. The returned object is the concrete subclass the runtime maps to that
 * layout.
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

public abstract class VerifyAgeSubmitDialogBinding extends ViewDataBinding {
  @NonNull
  public final View blank;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tipText;

  protected VerifyAgeSubmitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blank, ImageView imageView, TextView titleText, TextView messageText,
      TextView submitText, TextView tvFlag, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blank = blank;
    this.imageView = imageView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.submitText = submitText;
    this.tvFlag = tvFlag;
    this.tipText = tipText;
  }

  @NonNull
  public static VerifyAgeSubmitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerifyAgeSubmitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null; it is handed to inflateInternal unchanged.
    return ViewDataBinding.<VerifyAgeSubmitDialogBinding>inflateInternal(inflater, R.layout.dialog_bottom_verify_age_submit, root, attachToRoot, component);
  }

  @NonNull
  public static VerifyAgeSubmitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerifyAgeSubmitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the caller must
    // place the root view.
    return ViewDataBinding.<VerifyAgeSubmitDialogBinding>inflateInternal(inflater, R.layout.dialog_bottom_verify_age_submit, null, false, component);
  }

  public static VerifyAgeSubmitDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifyAgeSubmitDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this type.
    return (VerifyAgeSubmitDialogBinding)bind(component, view, R.layout.dialog_bottom_verify_age_submit);
  }
}
