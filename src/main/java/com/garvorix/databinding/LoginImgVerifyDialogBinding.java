/*
 * Holds typed references to the views of the dialog_login_img_verify layout and offers static
 * inflate and bind entry points for it. Those views are an input field with its
 * InfoInputFrameLayout wrapper, an image and four text views. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. The object returned is the concrete subclass the data binding runtime maps
 * to the layout, while this abstract class only stores the views handed to its constructor.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.weight.view.InfoInputFrameLayout;

public abstract class LoginImgVerifyDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final InfoInputFrameLayout infoInput;

  @NonNull
  public final ImageView captchaImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView cancelText;

  /**
   * Called by a subclass with views it has already looked up. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected LoginImgVerifyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, InfoInputFrameLayout infoInput, ImageView captchaImage,
      TextView titleText, TextView refreshText, TextView confirmText, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.infoInput = infoInput;
    this.captchaImage = captchaImage;
    this.titleText = titleText;
    this.refreshText = refreshText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }

  @NonNull
  public static LoginImgVerifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless one was set
    // app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginImgVerifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginImgVerifyDialogBinding>inflateInternal(inflater, R.layout.dialog_login_img_verify, root, attachToRoot, component);
  }

  @NonNull
  public static LoginImgVerifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginImgVerifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters from the root XML element are not applied and nothing
    // is attached, so the caller must add the root view itself.
    return ViewDataBinding.<LoginImgVerifyDialogBinding>inflateInternal(inflater, R.layout.dialog_login_img_verify, null, false, component);
  }

  public static LoginImgVerifyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginImgVerifyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding from the layout id given here, so view should be the root of
    // an inflated dialog_login_img_verify.
    return (LoginImgVerifyDialogBinding)bind(component, view, R.layout.dialog_login_img_verify);
  }
}
