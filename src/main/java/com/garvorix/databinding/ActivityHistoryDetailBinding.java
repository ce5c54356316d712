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
 * Abstract binding for activity_history_detail; ReceiptBinding is its concrete subclass.
 */
public abstract class ActivityHistoryDetailBinding extends ViewDataBinding {

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMap;

  @NonNull
  public final android.widget.FrameLayout flSendReceipt;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivMapZoomIn;

  @NonNull
  public final android.widget.ImageView ivMapZoomOut;

  @NonNull
  public final android.widget.ImageView moreImage;

  @NonNull
  public final android.widget.ImageView ivReport;

  @NonNull
  public final com.google.android.gms.maps.MapView mapView;

  @NonNull
  public final com.garvorix.weight.view.StatusBarSpacer statusBarSpacer;

  @NonNull
  public final android.widget.TextView priceText;

  @NonNull
  public final android.widget.TextView durationText;

  @NonNull
  public final android.widget.TextView startText;

  @NonNull
  public final android.widget.TextView driverText;

  @NonNull
  public final android.widget.TextView tvPaymentTitle;

  @NonNull
  public final android.widget.TextView payAgainView;

  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final com.garvorix.weight.view.MessageInfoView noteInfo;

  @NonNull
  public final com.garvorix.weight.view.MessageInfoView totalInfo;

  @NonNull
  public final com.garvorix.weight.view.MessageInfoView feeInfo;

  @NonNull
  public final com.garvorix.weight.view.MessageInfoView driverInfo;

  @NonNull
  public final com.garvorix.weight.view.MessageInfoView payInfo;

  @NonNull
  public final com.garvorix.weight.view.MessageInfoView taxInfo;

  @NonNull
  public final com.garvorix.weight.view.MessageInfoView tipInfo;

  @NonNull
  public final com.garvorix.weight.view.MessageInfoView carInfo;

  @NonNull
  public final com.garvorix.weight.view.MessageInfoView startInfo;

  @NonNull
  public final com.garvorix.weight.view.MessageInfoView discountInfo;

  @NonNull
  public final com.garvorix.weight.view.MessageInfoView endInfo;

  @Nullable
  protected com.garvorix.ui.history.OrderDetailViewModel viewModel;

  protected ActivityHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clMap,
      android.widget.FrameLayout flSendReceipt,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivMapZoomIn,
      android.widget.ImageView ivMapZoomOut,
      android.widget.ImageView moreImage,
      android.widget.ImageView ivReport,
      com.google.android.gms.maps.MapView mapView,
      com.garvorix.weight.view.StatusBarSpacer statusBarSpacer,
      android.widget.TextView priceText,
      android.widget.TextView durationText,
      android.widget.TextView startText,
      android.widget.TextView driverText,
      android.widget.TextView tvPaymentTitle,
      android.widget.TextView payAgainView,
      android.widget.TextView dateText,
      android.widget.TextView tvTitle,
      com.garvorix.weight.view.MessageInfoView noteInfo,
      com.garvorix.weight.view.MessageInfoView totalInfo,
      com.garvorix.weight.view.MessageInfoView feeInfo,
      com.garvorix.weight.view.MessageInfoView driverInfo,
      com.garvorix.weight.view.MessageInfoView payInfo,
      com.garvorix.weight.view.MessageInfoView taxInfo,
      com.garvorix.weight.view.MessageInfoView tipInfo,
      com.garvorix.weight.view.MessageInfoView carInfo,
      com.garvorix.weight.view.MessageInfoView startInfo,
      com.garvorix.weight.view.MessageInfoView discountInfo,
      com.garvorix.weight.view.MessageInfoView endInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMap = clMap;
    this.flSendReceipt = flSendReceipt;
    this.ivBack = ivBack;
    this.ivMapZoomIn = ivMapZoomIn;
    this.ivMapZoomOut = ivMapZoomOut;
    this.moreImage = moreImage;
    this.ivReport = ivReport;
    this.mapView = mapView;
    this.statusBarSpacer = statusBarSpacer;
    this.priceText = priceText;
    this.durationText = durationText;
    this.startText = startText;
    this.driverText = driverText;
    this.tvPaymentTitle = tvPaymentTitle;
    this.payAgainView = payAgainView;
    this.dateText = dateText;
    this.tvTitle = tvTitle;
    this.noteInfo = noteInfo;
    this.totalInfo = totalInfo;
    this.feeInfo = feeInfo;
    this.driverInfo = driverInfo;
    this.payInfo = payInfo;
    this.taxInfo = taxInfo;
    this.tipInfo = tipInfo;
    this.carInfo = carInfo;
    this.startInfo = startInfo;
    this.discountInfo = discountInfo;
    this.endInfo = endInfo;
  }

  public abstract void setViewModel(@Nullable com.garvorix.ui.history.OrderDetailViewModel viewModel);

  @Nullable
  public com.garvorix.ui.history.OrderDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryDetailBinding>inflateInternal(inflater, R.layout.activity_history_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryDetailBinding>inflateInternal(inflater, R.layout.activity_history_detail, null, false, component);
  }

  public static ActivityHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of activity_history_detail.
   */
  @Deprecated
  public static ActivityHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHistoryDetailBinding)bind(component, view, R.layout.activity_history_detail);
  }
}
