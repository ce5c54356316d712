/*
 * Abstract binding for the activity_login_ver_code layout. It holds ten views, among them a
 * PasswordView and a StatusBarSpacer, plus one bindable LoginCodeViewModel. The factories inflate
 * or bind the layout and return the concrete subclass, which implements setLoginViewModel.
 * getLoginViewModel reads back the protected field, which only a subclass can write.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.ui.login.LoginCodeViewModel;
import com.garvorix.weight.view.PasswordView;
import com.garvorix.weight.view.StatusBarSpacer;

public abstract class LoginVerCodeBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout llInputCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PasswordView passwordView;

  @NonNull
  public final StatusBarSpacer statusBarSpacer;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView tvContinue;

  @Bindable
  protected LoginCodeViewModel loginViewModel;

  /**
   * Parameter order differs from the field order above: ivBack comes first and the three text
   * views come last. A subclass must pass views in exactly this sequence.
   */
  protected LoginVerCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout firstLayout, LinearLayout llInputCode,
      PasswordView passwordView, StatusBarSpacer statusBarSpacer, TextView tvChangePhone,
      TextView tvContinue, TextView textThree, TextView textFour, TextView textFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.firstLayout = firstLayout;
    this.llInputCode = llInputCode;
    this.passwordView = passwordView;
    this.statusBarSpacer = statusBarSpacer;
    this.tvChangePhone = tvChangePhone;
    this.tvContinue = tvContinue;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
  }

  @NonNull
  public static LoginVerCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginVerCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil. When attachToRoot is true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginVerCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LoginVerCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_ver_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoginVerCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with a null parent and no attachment.
    return (LoginVerCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_ver_code, null, false, component);
  }

  public static LoginVerCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginVerCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_login_ver_code rather than inflating a new one.
    return (LoginVerCodeBinding)ViewDataBinding.bind(component, view, R.layout.activity_login_ver_code);
  }

  public abstract void setLoginViewModel(@Nullable LoginCodeViewModel loginViewModel);

  @Nullable
  public LoginCodeViewModel getLoginViewModel() {
    // Null until a subclass has stored a model in this field.
    return loginViewModel;
  }
}
