/*
 * Gives typed handles to the views of the map polygon tip item layout: three ConstraintLayouts, a
 * FrameLayout, five ImageViews, a RoundedImageView, two LinearLayouts and five TextViews. It has
 * no bindable variables, so callers set content on these views directly. Instances come from
 * inflate or bind, which key on R.layout.item_main_map_polygon_tip and fall back to
 * DataBindingUtil's default component when none is given.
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

public abstract class ItemMainMapPolygonTipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageViewOne;

  @NonNull
  public final ImageView imageViewTwo;

  /**
   * Typed as RoundedImageView rather than ImageView, so that class's own API can be reached
   * without a cast.
   */
  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final ImageView imageViewThree;

  @NonNull
  public final ImageView imageViewFour;

  @NonNull
  public final ImageView imageViewFive;

  @NonNull
  public final LinearLayout linearLayoutOne;

  @NonNull
  public final LinearLayout linearLayoutTwo;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final TextView textViewFour;

  @NonNull
  public final TextView textViewFive;

  /**
   * Seventeen views arrive in field order. Neighbours of the same type, such as the five
   * TextViews, could be swapped without a compile error.
   */
  protected ItemMainMapPolygonTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutOne, ConstraintLayout layoutTwo, ConstraintLayout layoutThree,
      FrameLayout frameLayout, ImageView imageViewOne, ImageView imageViewTwo,
      RoundedImageView roundedImageView, ImageView imageViewThree, ImageView imageViewFour,
      ImageView imageViewFive, LinearLayout linearLayoutOne, LinearLayout linearLayoutTwo,
      TextView textViewOne, TextView textViewTwo, TextView textViewThree, TextView textViewFour,
      TextView textViewFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.frameLayout = frameLayout;
    this.imageViewOne = imageViewOne;
    this.imageViewTwo = imageViewTwo;
    this.roundedImageView = roundedImageView;
    this.imageViewThree = imageViewThree;
    this.imageViewFour = imageViewFour;
    this.imageViewFive = imageViewFive;
    this.linearLayoutOne = linearLayoutOne;
    this.linearLayoutTwo = linearLayoutTwo;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
    this.textViewFour = textViewFour;
    this.textViewFive = textViewFive;
  }

  @NonNull
  public static ItemMainMapPolygonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainMapPolygonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Combines the layout id with the given parent and attach flag; the generic call returns the
    // result already typed as this class.
    return ViewDataBinding.<ItemMainMapPolygonTipBinding>inflateInternal(inflater, R.layout.item_main_map_polygon_tip, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemMainMapPolygonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMainMapPolygonTipBinding>inflateInternal(inflater, R.layout.item_main_map_polygon_tip, null, false, bindingComponent);
  }

  public static ItemMainMapPolygonTipBinding bind(@NonNull View view) {
    // The default-component variant for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainMapPolygonTipBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemMainMapPolygonTipBinding)bind(bindingComponent, view, R.layout.item_main_map_polygon_tip);
  }

  @NonNull
  public static ItemMainMapPolygonTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a view with no parent, not attached. Callers that need the parent's layout params
    // should use the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
