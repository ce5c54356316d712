/*
 * Binds a road map item layout to a RoadmapItemViewModel held in the bindable mViewModel, with an
 * ImageView and three TextViews fixed at construction. Callers inflate or bind through the
 * overloads, which use R.layout.item_road_map and DataBindingUtil's default component when none is
 * passed. They then supply the model through the abstract setViewModel, and getViewModel reads the
 * field back.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.ui.setting.RoadmapItemViewModel;

public abstract class ItemRoadMapBinding extends ViewDataBinding {
  /**
   * Protected so the concrete binding can write it; null until assigned.
   */
  @Bindable
  protected RoadmapItemViewModel mViewModel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final TextView textViewThree;

  /**
   * Only the views are passed in and stored. The view model is not a constructor argument and is
   * set afterwards.
   */
  protected ItemRoadMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textViewOne, TextView textViewTwo, TextView textViewThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
  }

  @NonNull
  public static ItemRoadMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRoadMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoadMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends either here or in the two-argument variant below.
    return ViewDataBinding.<ItemRoadMapBinding>inflateInternal(inflater, R.layout.item_road_map, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemRoadMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemRoadMapBinding>inflateInternal(inflater, R.layout.item_road_map, null, false, bindingComponent);
  }

  public static ItemRoadMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoadMapBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemRoadMapBinding)bind(bindingComponent, view, R.layout.item_road_map);
  }

  @Nullable
  public RoadmapItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the concrete binding, which decides how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable RoadmapItemViewModel viewModel);
}
