/*
 * Wraps the view_map_polygon_info layout as public final fields: nested ConstraintLayouts, several
 * image views including a RoundedImageView, and the title, subtitle, detail, distance, time and
 * address texts. An instance is obtained either by inflating the layout anew through an inflate
 * overload or by wrapping an existing root with bind. The overloads without a component look up
 * DataBindingUtil's default component and delegate to the deprecated overloads, which do the
 * inflation or binding through ViewDataBinding.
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

public abstract class ViewMapPolygonInfoBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final ImageView closeImageView;

  /**
   * Declared with its concrete type, so members specific to RoundedImageView can be called without
   * a cast.
   */
  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final ImageView badgeImageView;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView addressTextView;

  /**
   * The sixteen view references arrive in the same order as the fields are declared and are stored
   * one to one. If two arguments of the same type were swapped, the code would still compile but
   * each field would hold the other's view.
   */
  protected ViewMapPolygonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, ImageView iconImageView,
      ImageView arrowImageView, ImageView closeImageView, RoundedImageView roundedImageView,
      ImageView badgeImageView, ConstraintLayout infoLayout, FrameLayout frameLayout,
      LinearLayout linearLayout, TextView titleTextView, TextView subtitleTextView,
      TextView detailTextView, TextView distanceTextView, TextView timeTextView,
      TextView addressTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.iconImageView = iconImageView;
    this.arrowImageView = arrowImageView;
    this.closeImageView = closeImageView;
    this.roundedImageView = roundedImageView;
    this.badgeImageView = badgeImageView;
    this.infoLayout = infoLayout;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.detailTextView = detailTextView;
    this.distanceTextView = distanceTextView;
    this.timeTextView = timeTextView;
    this.addressTextView = addressTextView;
  }

  @NonNull
  public static ViewMapPolygonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMapPolygonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the type of layout params for the inflated root. With attachToRoot true, the
    // tree is also added to root, and the method still returns this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMapPolygonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_map_polygon_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMapPolygonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached, so the caller must add getRoot to a parent before it can be
    // shown.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_map_polygon_info, null, false, component);
  }

  public static ViewMapPolygonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMapPolygonInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view_map_polygon_info root, and nothing is inflated.
    return (ViewMapPolygonInfoBinding)ViewDataBinding.bind(component, view, R.layout.view_map_polygon_info);
  }
}
