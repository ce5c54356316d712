/*
 * Exposes the image view and the three text views of the dialog_map_polygon_parking_photo layout,
 * plus the usual factories. inflate builds the view tree and its binding, while bind wraps a tree
 * already inflated from that layout. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking variants,
 * which call ViewDataBinding with the fixed layout id.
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

public abstract class DialogMapPolygonParkingPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivParkingPhoto;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvThree;

  /**
   * Views are stored in argument order, ivParkingPhoto first and then tvOne to tvThree;
   * _localFieldCount goes to ViewDataBinding as the number of observable slots.
   */
  protected DialogMapPolygonParkingPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivParkingPhoto, TextView tvOne, TextView tvTwo, TextView tvThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivParkingPhoto = ivParkingPhoto;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
  }

  @NonNull
  public static DialogMapPolygonParkingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMapPolygonParkingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every path through these overloads inflates the same layout;
    // attachToRoot true adds the tree to root.
    return ViewDataBinding.<DialogMapPolygonParkingPhotoBinding>inflateInternal(inflater, R.layout.dialog_map_polygon_parking_photo, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMapPolygonParkingPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMapPolygonParkingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied to the top view.
    return ViewDataBinding.<DialogMapPolygonParkingPhotoBinding>inflateInternal(inflater, R.layout.dialog_map_polygon_parking_photo, null, false, component);
  }

  public static DialogMapPolygonParkingPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMapPolygonParkingPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning this class for this layout id.
    return (DialogMapPolygonParkingPhotoBinding)bind(component, view, R.layout.dialog_map_polygon_parking_photo);
  }
}
