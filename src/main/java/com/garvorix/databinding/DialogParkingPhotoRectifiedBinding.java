/*
 * Wraps the dialog_parking_photo_rectified layout. The layout holds a Banner carousel with a
 * CircleIndicator inside a FrameLayout, a close image and four text views. The inflate and bind
 * overloads without a component fetch DataBindingUtil's default one and forward to the deprecated
 * overloads. These call ViewDataBinding.inflateInternal or bind with this layout's id. The
 * constructor stores the eight views passed by a concrete subclass after base setup.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/**
 * Abstract, so the Banner and its indicator are reached through a subclass made by the factories
 * below.
 */
public abstract class DialogParkingPhotoRectifiedBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * flIndicator and pageIndicator are stored as separate references; nothing here links
   * pageIndicator to banner.
   */
  @NonNull
  public final FrameLayout flIndicator;

  @NonNull
  public final CircleIndicator pageIndicator;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView actionText;

  /**
   * Views are assigned by position; the four trailing TextView parameters share one type, so their
   * order must match the caller's exactly.
   */
  protected DialogParkingPhotoRectifiedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, FrameLayout flIndicator,
      CircleIndicator pageIndicator, ImageView closeImage, TextView titleText, TextView contentText,
      TextView noteText, TextView actionText) {
    // Base setup runs before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.flIndicator = flIndicator;
    this.pageIndicator = pageIndicator;
    this.closeImage = closeImage;
    this.titleText = titleText;
    this.contentText = contentText;
    this.noteText = noteText;
    this.actionText = actionText;
  }

  @NonNull
  public static DialogParkingPhotoRectifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogParkingPhotoRectifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: true attaches the view, false uses root only
    // for layout parameters.
    return ViewDataBinding.<DialogParkingPhotoRectifiedBinding>inflateInternal(inflater, R.layout.dialog_parking_photo_rectified, root, attachToRoot, component);
  }

  @NonNull
  public static DialogParkingPhotoRectifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and produces a view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogParkingPhotoRectifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false leave the new view detached.
    return ViewDataBinding.<DialogParkingPhotoRectifiedBinding>inflateInternal(inflater, R.layout.dialog_parking_photo_rectified, null, false, component);
  }

  public static DialogParkingPhotoRectifiedBinding bind(@NonNull View view) {
    // Wraps existing views with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogParkingPhotoRectifiedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires a view inflated from dialog_parking_photo_rectified.
    return (DialogParkingPhotoRectifiedBinding)bind(component, view, R.layout.dialog_parking_photo_rectified);
  }
}
