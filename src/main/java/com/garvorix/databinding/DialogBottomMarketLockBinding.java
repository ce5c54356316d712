/*
 * Exposes the views of the dialog_bottom_market_lock layout as final fields: a PasswordView in a
 * FrameLayout, two InfoInputEditText fields, a close icon, two LinearLayouts and a group of
 * TextViews. The static inflate and bind methods are the entry points. When no binding component
 * is given they use the default one, and they hand the layout id to ViewDataBinding, which returns
 * an instance of a concrete subclass that calls the protected constructor.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.weight.view.InfoInputEditText;
import com.garvorix.weight.view.PasswordView;

public abstract class DialogBottomMarketLockBinding extends ViewDataBinding {
  @NonNull
  public final PasswordView actionDigitInput;

  @NonNull
  public final FrameLayout actionInputContainer;

  @NonNull
  public final InfoInputEditText emailInputField;

  @NonNull
  public final InfoInputEditText firstNameInputField;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContentButton;

  @NonNull
  public final TextView tvMarketOverlayTitle;

  @NonNull
  public final TextView tvMarketPreparing;

  @NonNull
  public final TextView tvMarketRemindMe;

  @NonNull
  public final TextView tvMarketWaitTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvMarketReceiveManner;

  /**
   * Arguments are stored by name, so field declaration order has no effect, but callers must
   * follow this parameter order. With seven TextView, two InfoInputEditText and two LinearLayout
   * parameters, a swap between arguments of the same type compiles and points a field at the wrong
   * view.
   */
  protected DialogBottomMarketLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PasswordView actionDigitInput, FrameLayout actionInputContainer,
      InfoInputEditText emailInputField, InfoInputEditText firstNameInputField, ImageView ivClose,
      LinearLayout llContent, LinearLayout llContentButton, TextView tvMarketOverlayTitle,
      TextView tvMarketPreparing, TextView tvMarketRemindMe, TextView tvMarketWaitTime,
      TextView tvTime, TextView tvTip, TextView tvMarketReceiveManner) {
    // _localFieldCount tells the base class how many observable slots to reserve for listener
    // registration; a concrete subclass chooses the value.
    super((Object) _bindingComponent, (View) _root, (int) _localFieldCount);
    this.actionDigitInput = actionDigitInput;
    this.actionInputContainer = actionInputContainer;
    this.emailInputField = emailInputField;
    this.firstNameInputField = firstNameInputField;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.llContentButton = llContentButton;
    this.tvMarketOverlayTitle = tvMarketOverlayTitle;
    this.tvMarketPreparing = tvMarketPreparing;
    this.tvMarketRemindMe = tvMarketRemindMe;
    this.tvMarketWaitTime = tvMarketWaitTime;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvMarketReceiveManner = tvMarketReceiveManner;
  }

  @NonNull
  public static DialogBottomMarketLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one. When attachToRoot is true the
    // inflated tree is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomMarketLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomMarketLockBinding>inflateInternal(inflater, R.layout.dialog_bottom_market_lock, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomMarketLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomMarketLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // the caller adds it to one.
    return ViewDataBinding.<DialogBottomMarketLockBinding>inflateInternal(inflater, R.layout.dialog_bottom_market_lock, null, false, component);
  }

  public static DialogBottomMarketLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomMarketLockBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that already holds this layout's hierarchy, cast to this type
    // so its view fields can be reached.
    return (DialogBottomMarketLockBinding)bind(component, view, R.layout.dialog_bottom_market_lock);
  }
}
