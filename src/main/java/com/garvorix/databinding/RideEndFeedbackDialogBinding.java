/*
 * Wraps the views of the dialog_bottom_ride_end_feedback layout so callers reach them as final
 * fields instead of by id lookups. Those views are a ConstraintLayout, an input field inside an
 * InfoInputFrameLayout, an image and five text views. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with that one layout id, and the overloads without a component
 * take DataBindingUtil's default one. bind goes through ViewDataBinding.bind, and both paths
 * return the concrete subclass the runtime maps to the layout; that subclass's constructor passes
 * its views up to this one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.weight.view.InfoInputFrameLayout;

public abstract class RideEndFeedbackDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHandleTop;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final InfoInputFrameLayout frameInput;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView cancelText;

  /**
   * The five TextView parameters share one type, so their order here and in the subclass call must
   * agree, or texts land in the wrong fields without any error.
   */
  protected RideEndFeedbackDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHandleTop, EditText etInput, InfoInputFrameLayout frameInput,
      ImageView imageView, TextView titleText, TextView subtitleText, TextView messageText,
      TextView confirmText, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHandleTop = clHandleTop;
    this.etInput = etInput;
    this.frameInput = frameInput;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }

  @NonNull
  public static RideEndFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RideEndFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RideEndFeedbackDialogBinding>inflateInternal(inflater, R.layout.dialog_bottom_ride_end_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static RideEndFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RideEndFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RideEndFeedbackDialogBinding>inflateInternal(inflater, R.layout.dialog_bottom_ride_end_feedback, null, false, component);
  }

  public static RideEndFeedbackDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RideEndFeedbackDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for view.
    return (RideEndFeedbackDialogBinding)bind(component, view, R.layout.dialog_bottom_ride_end_feedback);
  }
}
