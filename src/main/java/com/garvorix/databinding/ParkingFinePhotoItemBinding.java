/*
 * Binds the item_parking_fine_photo layout, an item made of a LinearLayout holding an ImageView
 * and a TextView, to typed fields. Creation goes through inflate, which builds new views, or
 * through bind, which wraps views that already exist. Every overload passes the same layout id to
 * inflateInternal or bind, so a subclass only has to supply the three views through the
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class ParkingFinePhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Takes views already found by the subclass; the order is icon, layout, title, which differs
   * from the field order only by where the layout sits.
   */
  protected ParkingFinePhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static ParkingFinePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, read at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParkingFinePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a list container as root and attachToRoot false, the item gets the container's layout
    // params without being added to it.
    return ViewDataBinding.<ParkingFinePhotoItemBinding>inflateInternal(inflater, R.layout.item_parking_fine_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ParkingFinePhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ParkingFinePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item root has no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<ParkingFinePhotoItemBinding>inflateInternal(inflater, R.layout.item_parking_fine_photo, null, false, component);
  }

  public static ParkingFinePhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ParkingFinePhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from item_parking_fine_photo; the library's ViewDataBinding
    // result is cast to this type.
    return (ParkingFinePhotoItemBinding)bind(component, view, R.layout.item_parking_fine_photo);
  }
}
