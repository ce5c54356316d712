/*
 * Holds references to the views of the dialog_bottom_unlock_helmet layout: an image and five text
 * views. The no-component inflate and bind overloads fetch DataBindingUtil's default component and
 * hand it to their deprecated twins. Those twins call ViewDataBinding.inflateInternal or bind with
 * this layout's id. The constructor runs the base setup, then saves each view a concrete subclass
 * passes in.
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

/**
 * Abstract holder; the subclass that finds the views is created through the static factories.
 */
public abstract class DialogBottomUnlockHelmetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivScooter;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView extraText;

  /**
   * The five TextView parameters share one type, so their order here must match the caller's, or
   * fields such as confirmText and cancelText end up swapped.
   */
  protected DialogBottomUnlockHelmetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivScooter, TextView titleText, TextView descText,
      TextView confirmText, TextView cancelText, TextView extraText) {
    // Base initialisation comes before the final view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScooter = ivScooter;
    this.titleText = titleText;
    this.descText = descText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.extraText = extraText;
  }

  @NonNull
  public static DialogBottomUnlockHelmetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomUnlockHelmetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot behave as with LayoutInflater: true attaches the new view, false uses
    // root only for layout parameters.
    return ViewDataBinding.<DialogBottomUnlockHelmetBinding>inflateInternal(inflater, R.layout.dialog_bottom_unlock_helmet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomUnlockHelmetBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomUnlockHelmetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce a view that is left detached.
    return ViewDataBinding.<DialogBottomUnlockHelmetBinding>inflateInternal(inflater, R.layout.dialog_bottom_unlock_helmet, null, false, component);
  }

  public static DialogBottomUnlockHelmetBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomUnlockHelmetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from dialog_bottom_unlock_helmet.
    return (DialogBottomUnlockHelmetBinding)bind(component, view, R.layout.dialog_bottom_unlock_helmet);
  }
}
