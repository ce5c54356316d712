/*
 * Holds direct references to the flag image and the two text views of map_polygon_info_window, and
 * offers static calls that either inflate that layout or wrap a root that is already inflated.
 * Each non-deprecated inflate or bind overload forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Every path therefore ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. The constructor is protected,
 * so instances come only from those library calls, which pick the concrete subclass.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

/**
 * Abstract binding for map_polygon_info_window; ItemFlagTextBinding is its concrete subclass.
 */
public abstract class MapPolygonInfoWindowBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivFlag;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected MapPolygonInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivFlag,
      android.widget.TextView tvDesc,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlag = ivFlag;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MapPolygonInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root still lets the parent's layout parameters apply
    // to the inflated root view; when it is true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapPolygonInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapPolygonInfoWindowBinding>inflateInternal(inflater, R.layout.map_polygon_info_window, root, attachToRoot, component);
  }

  @NonNull
  public static MapPolygonInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapPolygonInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MapPolygonInfoWindowBinding>inflateInternal(inflater, R.layout.map_polygon_info_window, null, false, component);
  }

  public static MapPolygonInfoWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of map_polygon_info_window.
   */
  @Deprecated
  public static MapPolygonInfoWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (MapPolygonInfoWindowBinding)bind(component, view, R.layout.map_polygon_info_window);
  }
}
