/*
 * Holds typed references to the views of the activity_age_verify_pending layout plus a bindable
 * AgeVerifyViewModel2, and offers static factories that either inflate that layout or attach to an
 * existing view of it. Each factory without a component argument fetches DataBindingUtil's current
 * default component, which may be null, and forwards to a deprecated overload that takes one.
 * Those overloads end in ViewDataBinding.inflateInternal or bind with the same layout id, so the
 * object returned is whichever binding class the library maps to that layout. Callers hand over
 * the view model through setViewModel, which a concrete subclass supplies.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garvorix.R;
import com.garvorix.ui.verify.AgeVerifyViewModel2;
import com.garvorix.weight.view.StatusBarSpacer;

/**
 * Abstract: the view fields are final and set once by the constructor, while the view model slot
 * is written only by a subclass's setViewModel.
 */
public abstract class AgeVerifyPendingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final LinearLayout llVerified;

  @NonNull
  public final ConstraintLayout clPending;

  @NonNull
  public final StatusBarSpacer statusBarSpacer;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Read back by getViewModel; it is null until a view model is set, and setViewModel accepts null
   * to clear it again.
   */
  @Bindable
  protected AgeVerifyViewModel2 viewModel;

  /**
   * Takes each view already located by the caller; _localFieldCount goes to ViewDataBinding
   * unchanged and sizes its table of watched observable fields.
   */
  protected AgeVerifyPendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RoundedImageView ivCover, TextView tvTitle, TextView tvDesc,
      RoundedImageView ivLogo, LinearLayout llVerified, ConstraintLayout clPending,
      StatusBarSpacer statusBarSpacer, TextView tvConfirm, TextView tvInfo, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.ivLogo = ivLogo;
    this.llVerified = llVerified;
    this.clPending = clPending;
    this.statusBarSpacer = statusBarSpacer;
    this.tvConfirm = tvConfirm;
    this.tvInfo = tvInfo;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setViewModel(@Nullable AgeVerifyViewModel2 viewModel);

  @Nullable
  public AgeVerifyViewModel2 getViewModel() {
    return viewModel;
  }

  @NonNull
  public static AgeVerifyPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AgeVerifyPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AgeVerifyPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal both inflates the layout id and builds the binding for its root; with
    // attachToParent true the root is also added to parent.
    return ViewDataBinding.<AgeVerifyPendingBinding>inflateInternal(inflater, R.layout.activity_age_verify_pending, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AgeVerifyPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AgeVerifyPendingBinding>inflateInternal(inflater, R.layout.activity_age_verify_pending, null, false, component);
  }

  public static AgeVerifyPendingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgeVerifyPendingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view rather than inflating; the cast assumes the view's layout is
    // activity_age_verify_pending.
    return (AgeVerifyPendingBinding)bind(component, view, R.layout.activity_age_verify_pending);
  }
}
