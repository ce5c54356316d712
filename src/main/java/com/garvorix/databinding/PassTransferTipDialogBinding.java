/*
 * Gives typed access to the five text views of the dialog_pass_transfer_tip layout and the ways to
 * create or attach that access. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with that layout id, and bind funnels into ViewDataBinding.bind,
 * so callers receive a runtime-chosen concrete subclass. This class only keeps the views passed to
 * its constructor as final fields.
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

public abstract class PassTransferTipDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView closeText;

  /**
   * Stores views resolved by the subclass. Argument order must match the field assignments below:
   * all five share the TextView type, so a swap would compile without any error and put texts in
   * the wrong fields.
   */
  protected PassTransferTipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView contentText, TextView confirmText, TextView tvFlag,
      TextView closeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentText = contentText;
    this.confirmText = confirmText;
    this.tvFlag = tvFlag;
    this.closeText = closeText;
  }

  @NonNull
  public static PassTransferTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PassTransferTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate. With attachToRoot true the
    // inflated view is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<PassTransferTipDialogBinding>inflateInternal(inflater, R.layout.dialog_pass_transfer_tip, root, attachToRoot, component);
  }

  @NonNull
  public static PassTransferTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PassTransferTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PassTransferTipDialogBinding>inflateInternal(inflater, R.layout.dialog_pass_transfer_tip, null, false, component);
  }

  public static PassTransferTipDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PassTransferTipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from dialog_pass_transfer_tip, which the
    // runtime locates by that layout id.
    return (PassTransferTipDialogBinding)bind(component, view, R.layout.dialog_pass_transfer_tip);
  }
}
