/*
 * Holds typed references to the activity_vipps_register views: back button, title and step texts,
 * the phone and choose-other options with the or-separator, and the content container. It also
 * declares a LoginSelectViewModel2 slot that subclasses fill through setViewModel. The inflate
 * overloads without a component pass the default DataBindingComponent to those with one, which
 * call inflateInternal with the layout id; bind maps an existing root the same way.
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
 * Abstract binding for activity_vipps_register; LoginBinding is its concrete subclass.
 */
public abstract class ActivityVippsRegisterBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final com.garvorix.weight.view.StatusBarSpacer statusBarSpacer;

  @NonNull
  public final android.widget.TextView tvChooseOther;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvOr;

  @NonNull
  public final android.widget.TextView tvStep;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Public and final like the other views despite the m prefix. It arrives as the last constructor
   * argument.
   */
  @NonNull
  public final android.widget.LinearLayout mLlContent;

  /**
   * Null until a subclass's setViewModel stores a model, and getViewModel only reads it.
   */
  @Nullable
  protected com.garvorix.ui.login.LoginSelectViewModel2 viewModel;

  /**
   * Five TextViews arrive back to back. Swapping any two, such as tvPhone and tvOr, compiles and
   * runs but stores the wrong views.
   */
  protected ActivityVippsRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      com.garvorix.weight.view.StatusBarSpacer statusBarSpacer,
      android.widget.TextView tvChooseOther,
      android.widget.TextView tvPhone,
      android.widget.TextView tvOr,
      android.widget.TextView tvStep,
      android.widget.TextView tvTitle,
      android.widget.LinearLayout mLlContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.statusBarSpacer = statusBarSpacer;
    this.tvChooseOther = tvChooseOther;
    this.tvPhone = tvPhone;
    this.tvOr = tvOr;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
    this.mLlContent = mLlContent;
  }

  /**
   * Implementations must assign viewModel for getViewModel to return the new model.
   */
  public abstract void setViewModel(@Nullable com.garvorix.ui.login.LoginSelectViewModel2 viewModel);

  @Nullable
  public com.garvorix.ui.login.LoginSelectViewModel2 getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityVippsRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVippsRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types the result. A layout mapped to another binding class fails
    // with ClassCastException where the value is returned.
    return ViewDataBinding.<ActivityVippsRegisterBinding>inflateInternal(inflater, R.layout.activity_vipps_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVippsRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVippsRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVippsRegisterBinding>inflateInternal(inflater, R.layout.activity_vipps_register, null, false, component);
  }

  public static ActivityVippsRegisterBinding bind(@NonNull View view) {
    // Uses the default component; the view must be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of activity_vipps_register.
   */
  @Deprecated
  public static ActivityVippsRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVippsRegisterBinding)bind(component, view, R.layout.activity_vipps_register);
  }
}
