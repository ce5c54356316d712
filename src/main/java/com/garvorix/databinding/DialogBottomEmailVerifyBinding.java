/*
 * Holds typed references to the views of the dialog_bottom_email_verify layout, including a
 * PasswordView input. The static methods either inflate the layout or attach a binding to a view
 * already inflated from it. Every inflate overload reaches inflateInternal with this layout id,
 * and a concrete subclass fills the fields through the protected constructor.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.weight.view.PasswordView;

public abstract class DialogBottomEmailVerifyBinding extends ViewDataBinding {
  @NonNull
  public final PasswordView passwordInput;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvEmailLabel;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the views in this parameter order. _localFieldCount is the number of
   * observable slots it registers. Each field is assigned once and stays fixed for the life of the
   * binding.
   */
  protected DialogBottomEmailVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PasswordView passwordInput, FrameLayout flContainer,
      LinearLayout llContent, TextView tvEmailLabel, TextView tvResend, TextView tvSend,
      TextView tvCancel, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordInput = passwordInput;
    this.flContainer = flContainer;
    this.llContent = llContent;
    this.tvEmailLabel = tvEmailLabel;
    this.tvResend = tvResend;
    this.tvSend = tvSend;
    this.tvCancel = tvCancel;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBottomEmailVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomEmailVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded unchanged, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomEmailVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The shared end point of inflation; component may be null.
    return ViewDataBinding.<DialogBottomEmailVerifyBinding>inflateInternal(inflater, R.layout.dialog_bottom_email_verify, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBottomEmailVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogBottomEmailVerifyBinding>inflateInternal(inflater, R.layout.dialog_bottom_email_verify, null, false, component);
  }

  public static DialogBottomEmailVerifyBinding bind(@NonNull View view) {
    // Attaches a binding to an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomEmailVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view, so the view must be the root of a
    // dialog_bottom_email_verify layout.
    return (DialogBottomEmailVerifyBinding)bind(component, view, R.layout.dialog_bottom_email_verify);
  }
}
