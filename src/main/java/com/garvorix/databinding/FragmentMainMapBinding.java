/*
 * Binds the fragment_main_map layout and holds a bindable MainMapViewModel for the layout's
 * expressions. The map, the polygon and route info overlays, the list, the tip bar and the text
 * views are exposed as public final fields. There are two ways to get an instance: inflate the
 * layout through a static inflate overload, or attach to an existing root with bind. The plain
 * overloads look up DataBindingUtil's default component and pass it to the deprecated overloads,
 * which call ViewDataBinding. The view model is set through the abstract setter; the getter only
 * reads the stored field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.garvorix.R;
import com.garvorix.ui.main.MainMapViewModel;
import com.garvorix.weight.view.MapPolygonInfoView;
import com.garvorix.weight.view.MapRouteInfoView;
import com.garvorix.weight.view.StatusBarSpacer;

public abstract class FragmentMainMapBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ConstraintLayout bottomConstraintLayout;

  @NonNull
  public final ImageView ivCityNoticeClose;

  @NonNull
  public final ImageView myLocationImageView;

  @NonNull
  public final LinearLayout llMapTip;

  /**
   * The binding only holds this widget. The Maps SDK expects the host to forward its lifecycle
   * callbacks, such as onCreate, onResume, onPause and onDestroy, to a MapView, and nothing here
   * does that.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final MapPolygonInfoView polygonInfoView;

  @NonNull
  public final MapRouteInfoView routeInfoView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusBarSpacer statusBarSpacer;

  @NonNull
  public final TextView tvPrimaryText;

  @NonNull
  public final TextView tvSecondaryText;

  @NonNull
  public final TextView tvTertiaryText;

  @Bindable
  protected MainMapViewModel viewModel;

  protected FragmentMainMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainConstraintLayout, ConstraintLayout bottomConstraintLayout,
      ImageView ivCityNoticeClose, ImageView myLocationImageView,
      LinearLayout llMapTip, MapView mapView, MapPolygonInfoView polygonInfoView,
      MapRouteInfoView routeInfoView, RecyclerView recyclerView, StatusBarSpacer statusBarSpacer,
      TextView tvPrimaryText, TextView tvSecondaryText, TextView tvTertiaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainConstraintLayout = mainConstraintLayout;
    this.bottomConstraintLayout = bottomConstraintLayout;
    this.ivCityNoticeClose = ivCityNoticeClose;
    this.myLocationImageView = myLocationImageView;
    this.llMapTip = llMapTip;
    this.mapView = mapView;
    this.polygonInfoView = polygonInfoView;
    this.routeInfoView = routeInfoView;
    this.recyclerView = recyclerView;
    this.statusBarSpacer = statusBarSpacer;
    this.tvPrimaryText = tvPrimaryText;
    this.tvSecondaryText = tvSecondaryText;
    this.tvTertiaryText = tvTertiaryText;
  }

  public abstract void setViewModel(@Nullable MainMapViewModel viewModel);

  @Nullable
  public MainMapViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentMainMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters for
    // the inflated view. The caller must then add the view itself, as a fragment's onCreateView
    // does by returning it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both public inflate overloads end up here. The component may be null, which is what
    // DataBindingUtil's default is unless one has been set.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_map, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_map, null, false, component);
  }

  public static FragmentMainMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_main_map layout so the library can match
    // it to this binding. The result is cast to the declared type.
    return (FragmentMainMapBinding)ViewDataBinding.bind(component, view, R.layout.fragment_main_map);
  }
}
