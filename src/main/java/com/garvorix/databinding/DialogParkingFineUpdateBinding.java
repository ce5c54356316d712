/*
 * Gives typed access to thirteen views of the dialog_parking_fine_update layout: two plain Views,
 * the ConstraintLayout root, three ImageViews and seven TextViews. The static inflate overloads
 * build the tree from that layout id, and bind wraps a view already built from it. Each short
 * overload supplies DataBindingUtil's default component and forwards to a longer one. A concrete
 * subclass looks the views up and passes them to the protected constructor, which just stores
 * them.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class DialogParkingFineUpdateBinding extends ViewDataBinding {

  @NonNull
  public final View dimBackground;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView fineAmountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final View viewTitleTop;

  /**
   * Parameters must arrive in this exact order. Seven are TextViews and three are ImageViews, so a
   * swap such as dateText for locationText compiles and quietly fills the wrong field.
   */
  protected DialogParkingFineUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dimBackground, ConstraintLayout rootLayout, ImageView closeIcon, ImageView ivPhoto,
      ImageView arrowIcon, TextView titleText, TextView messageText, TextView fineAmountText,
      TextView dateText, TextView locationText, TextView statusText, TextView actionText,
      View viewTitleTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dimBackground = dimBackground;
    this.rootLayout = rootLayout;
    this.closeIcon = closeIcon;
    this.ivPhoto = ivPhoto;
    this.arrowIcon = arrowIcon;
    this.titleText = titleText;
    this.messageText = messageText;
    this.fineAmountText = fineAmountText;
    this.dateText = dateText;
    this.locationText = locationText;
    this.statusText = statusText;
    this.actionText = actionText;
    this.viewTitleTop = viewTitleTop;
  }

  @NonNull
  public static DialogParkingFineUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogParkingFineUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding builds for this layout id is of this type.
    return (DialogParkingFineUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_parking_fine_update, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogParkingFineUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent and false, the inflated tree is detached and the caller adds it to a
    // container.
    return (DialogParkingFineUpdateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_parking_fine_update, null, false, component);
  }

  public static DialogParkingFineUpdateBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogParkingFineUpdateBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Expects a view inflated from dialog_parking_fine_update; the result is cast to this type the
    // same way as in inflate.
    return (DialogParkingFineUpdateBinding)ViewDataBinding.bind(component, view, R.layout.dialog_parking_fine_update);
  }

  @NonNull
  public static DialogParkingFineUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // The most compact form: no parent, not attached, default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
