/*
 * Holds the seventeen views of the map route info layout and offers static factories that inflate
 * it or attach to an existing tree. The layout declares no binding variable, so callers fill the
 * views themselves through the public fields. The overloads without a component fetch
 * DataBindingUtil's default one and forward to those that pass R.layout.view_map_route_info to
 * ViewDataBinding. A subclass built there fills each final field once through the constructor.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garvorix.R;

/**
 * Abstract: callers get a concrete subclass from the inflate and bind methods and reach the views
 * through the fields declared here.
 */
public abstract class ViewMapRouteInfoBinding extends ViewDataBinding {

  /**
   * Numbered names such as linearLayout1 and textView5 are kept as they stand; each refers to a
   * distinct view of the layout.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView1;

  /**
   * A RoundedImageView from the makeramen library; it extends ImageView.
   */
  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Parameters must arrive in this order; with four ImageViews, four LinearLayouts and five
   * TextViews among them, a swapped argument would compile but bind the wrong view.
   */
  protected ViewMapRouteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout1, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2,
      FrameLayout frameLayout, ImageView imageView1, RoundedImageView roundedImageView,
      ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout2,
      LinearLayout linearLayout3, LinearLayout linearLayout4, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5) {
    // _localFieldCount sets how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout1 = linearLayout1;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.frameLayout = frameLayout;
    this.imageView1 = imageView1;
    this.roundedImageView = roundedImageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @NonNull
  public static ViewMapRouteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMapRouteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_map_route_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMapRouteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMapRouteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root detached and without container layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_map_route_info, null, false, component);
  }

  public static ViewMapRouteInfoBinding bind(@NonNull View view) {
    // Attaches to a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMapRouteInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from view_map_route_info; the cast narrows
    // the base-class result.
    return (ViewMapRouteInfoBinding)ViewDataBinding.bind(component, view, R.layout.view_map_route_info);
  }
}
