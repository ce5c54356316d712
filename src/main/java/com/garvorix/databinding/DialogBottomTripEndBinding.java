/*
 * Gathers the views of the dialog_bottom_trip_end layout into final fields: a Banner with its
 * CircleIndicator, two ShimmerFrameLayout views, a RecyclerView, several ConstraintLayout and
 * LinearLayout containers, image views and a set of TextViews. The inflate overloads build this
 * layout and the bind overloads work on a hierarchy that is already inflated. Both go through
 * ViewDataBinding with R.layout.dialog_bottom_trip_end, and the overloads without a component fill
 * in DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.garvorix.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public abstract class DialogBottomTripEndBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerAd;

  /**
   * bottomDivider, bottomSpace and viewDivider are typed as plain View, so without a cast only
   * View methods can be called on them, and any widget type can be passed for them.
   */
  @NonNull
  public final View bottomDivider;

  /**
   * bottomShimmerView and paymentShimmerView are declared here, ahead of bottomSpace, but the
   * constructor takes them near the end of its parameters, after rvPaymentList.
   */
  @NonNull
  public final ShimmerFrameLayout bottomShimmerView;

  @NonNull
  public final ShimmerFrameLayout paymentShimmerView;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ConstraintLayout clBase;

  @NonNull
  public final ConstraintLayout clPayment;

  @NonNull
  public final ConstraintLayout clRating;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout flBannerAd;

  @NonNull
  public final CircleIndicator indicatorBannerAd;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSize;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final LinearLayout llTimeLayout;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout llVoucher;

  @NonNull
  public final RecyclerView rvPaymentList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVoucher;

  @NonNull
  public final View viewDivider;

  /**
   * A concrete subclass passes thirty views in exactly this order. The body assigns them by name,
   * so the order of fields is free, but the parameter order must be kept. Runs of arguments of the
   * same type, such as the ten TextViews and the LinearLayouts, still compile when swapped, and
   * the three View parameters accept any widget.
   */
  protected DialogBottomTripEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerAd, View bottomDivider, View bottomSpace,
      ConstraintLayout clBase, ConstraintLayout clPayment, ConstraintLayout clRating,
      LinearLayout contentLayout, FrameLayout flBannerAd, CircleIndicator indicatorBannerAd,
      ImageView ivAvatar, ImageView ivSize, LinearLayout llBase, LinearLayout llPoints,
      LinearLayout llTimeLayout, LinearLayout llTip, LinearLayout llVoucher,
      RecyclerView rvPaymentList, ShimmerFrameLayout bottomShimmerView,
      ShimmerFrameLayout paymentShimmerView, TextView tvContent,
      TextView tvDistance, TextView tvFee, TextView tvPoint, TextView tvTime, TextView tvTip,
      TextView tvTipPrice, TextView tvTitle, TextView tvTotal, TextView tvVoucher,
      View viewDivider) {
    super((Object) _bindingComponent, (View) _root, (int) _localFieldCount);
    this.bannerAd = bannerAd;
    this.bottomDivider = bottomDivider;
    // Assigned right after bottomDivider even though the two shimmer views are passed later; each
    // statement only stores a reference, so the order of these statements has no effect.
    this.bottomShimmerView = bottomShimmerView;
    this.paymentShimmerView = paymentShimmerView;
    this.bottomSpace = bottomSpace;
    this.clBase = clBase;
    this.clPayment = clPayment;
    this.clRating = clRating;
    this.contentLayout = contentLayout;
    this.flBannerAd = flBannerAd;
    this.indicatorBannerAd = indicatorBannerAd;
    this.ivAvatar = ivAvatar;
    this.ivSize = ivSize;
    this.llBase = llBase;
    this.llPoints = llPoints;
    this.llTimeLayout = llTimeLayout;
    this.llTip = llTip;
    this.llVoucher = llVoucher;
    this.rvPaymentList = rvPaymentList;
    this.tvContent = tvContent;
    this.tvDistance = tvDistance;
    this.tvFee = tvFee;
    this.tvPoint = tvPoint;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTipPrice = tvTipPrice;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvVoucher = tvVoucher;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static DialogBottomTripEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. root supplies layout parameters and, when attachToRoot
    // is true, also becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomTripEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomTripEndBinding>inflateInternal(inflater, R.layout.dialog_bottom_trip_end, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomTripEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomTripEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the Banner, shimmer views and RecyclerView exist but have no parent and
    // are not shown until the caller adds the root to a container.
    return ViewDataBinding.<DialogBottomTripEndBinding>inflateInternal(inflater, R.layout.dialog_bottom_trip_end, null, false, component);
  }

  public static DialogBottomTripEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomTripEndBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from dialog_bottom_trip_end and returns its binding typed as
    // this class.
    return (DialogBottomTripEndBinding)bind(component, view, R.layout.dialog_bottom_trip_end);
  }
}
