/*
 * Holds typed references to seven views of the dialog_bottom_parking_rect_success layout. These
 * include a full-size overlay view and a ConstraintLayout root, besides an image and four text
 * views. Bindings are obtained by inflating the layout or by binding an existing view of it. Both
 * routes share the layout id and fall back to DataBindingUtil's default component when none is
 * given. The protected constructor is the only place the final fields are set, so a concrete
 * subclass decides which views they point to.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class DialogBottomParkingRectSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView successImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final View overlay;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The parameter order is overlay, rootLayout, successImage, titleText, messageText, confirmText,
   * closeText. This is not the declaration order of the fields, so a subclass must match this
   * signature exactly.
   */
  protected DialogBottomParkingRectSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View overlay, ConstraintLayout rootLayout, ImageView successImage,
      TextView titleText, TextView messageText, TextView confirmText, TextView closeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlay = overlay;
    this.rootLayout = rootLayout;
    this.successImage = successImage;
    this.titleText = titleText;
    this.messageText = messageText;
    this.confirmText = confirmText;
    this.closeText = closeText;
  }

  @NonNull
  public static DialogBottomParkingRectSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so that inflation goes through a single path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static DialogBottomParkingRectSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root. false leaves it detached and uses root
    // only for layout parameters.
    return inflateInternal(inflater, R.layout.dialog_bottom_parking_rect_success, root, attachToRoot, component);
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static DialogBottomParkingRectSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root view
    // itself.
    return inflateInternal(inflater, R.layout.dialog_bottom_parking_rect_success, null, false, component);
  }

  public static DialogBottomParkingRectSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static DialogBottomParkingRectSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_bottom_parking_rect_success.
    return (DialogBottomParkingRectSuccessBinding) bind(component, view, R.layout.dialog_bottom_parking_rect_success);
  }

  @NonNull
  public static DialogBottomParkingRectSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
