/*
 * Wraps the dialog_parking_photo_tip layout, which holds five ImageViews numbered one to five and
 * seven TextViews, in a binding with a public final field for each view. A subclass locates the
 * views and passes them to the protected constructor in that same order. The inflate overloads
 * create the view tree and the bind overloads wrap one that already exists, all keyed by one
 * layout id. The overloads that take no component fill in DataBindingUtil's default component
 * before delegating.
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

public abstract class ParkingPhotoTipDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoView1;

  @NonNull
  public final ImageView photoView2;

  @NonNull
  public final ImageView photoView3;

  @NonNull
  public final ImageView photoView4;

  @NonNull
  public final ImageView photoView5;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView footerText;

  /**
   * The argument order, photo views 1 to 5 and then the texts from titleText to footerText,
   * matches the field order, so each view lands in the field of the same name.
   */
  protected ParkingPhotoTipDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView photoView1, ImageView photoView2, ImageView photoView3,
      ImageView photoView4, ImageView photoView5, TextView titleText, TextView subtitleText,
      TextView messageText, TextView hintText, TextView errorText, TextView actionText,
      TextView footerText) {
    // Root view and local field count go to ViewDataBinding; only the child views are stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView1 = photoView1;
    this.photoView2 = photoView2;
    this.photoView3 = photoView3;
    this.photoView4 = photoView4;
    this.photoView5 = photoView5;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.actionText = actionText;
    this.footerText = footerText;
  }

  @NonNull
  public static ParkingPhotoTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil when this call runs and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParkingPhotoTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is not null, the dialog tree becomes a child of root;
    // otherwise root only shapes the layout params.
    return ViewDataBinding.<ParkingPhotoTipDialogBinding>inflateInternal(inflater, R.layout.dialog_parking_photo_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ParkingPhotoTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below, which passes a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParkingPhotoTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller gets a detached root to hand to a dialog or
    // window.
    return ViewDataBinding.<ParkingPhotoTipDialogBinding>inflateInternal(inflater, R.layout.dialog_parking_photo_tip, null, false, component);
  }

  public static ParkingPhotoTipDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParkingPhotoTipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for the view's layout; a view from another layout does not
    // give this type.
    return (ParkingPhotoTipDialogBinding)bind(component, view, R.layout.dialog_parking_photo_tip);
  }
}
