/*
 * Wraps the view_scooter_group_ride layout, exposing just two views, an ImageView and a
 * RecyclerView, kept as final fields. The static factories inflate the layout or bind an existing
 * tree through the library with this layout's id.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvorix.R;

public abstract class ViewScooterGroupRideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView groupList;

  protected ViewScooterGroupRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, RecyclerView groupList) {
    // Both references are fixed once the base class is set up, so they always belong to this
    // binding's tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.groupList = groupList;
  }

  @NonNull
  public static ViewScooterGroupRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewScooterGroupRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Pass the container that will hold the root so its layout params are built correctly;
    // attachToParent decides whether it is added now.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewScooterGroupRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ViewScooterGroupRideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_scooter_group_ride, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewScooterGroupRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return (ViewScooterGroupRideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_scooter_group_ride, null, false, component);
  }

  public static ViewScooterGroupRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScooterGroupRideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing tree of this layout through the given component instead of the default
    // one.
    return (ViewScooterGroupRideBinding) ViewDataBinding.bind(component, view, R.layout.view_scooter_group_ride);
  }
}
