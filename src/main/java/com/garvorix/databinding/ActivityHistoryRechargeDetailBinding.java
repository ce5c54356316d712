/*
 * Holds typed references to the activity_history_recharge_detail views and offers static ways to
 * obtain such a handle. Each inflate overload ends in inflateInternal with the layout id, and the
 * default DataBindingComponent is used when none is given. bind wraps an already inflated root
 * through the same mapping. The constructor only stores the views it is handed, after the
 * superclass has recorded the root and the local field count; the concrete subclass supplies those
 * views and implements setViewModel.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.ui.history.RechargeDetailViewModel;
import com.garvorix.weight.view.MessageInfoView;
import com.garvorix.weight.view.StatusBarSpacer;

/**
 * Base for activity_history_recharge_detail; the only variable is a RechargeDetailViewModel that
 * subclasses bind into these views.
 */
public abstract class ActivityHistoryRechargeDetailBinding extends ViewDataBinding {

  /**
   * Marked Bindable so the generated subclass can report changes to it; assign it only through
   * setViewModel so that notification happens.
   */
  @Bindable
  protected RechargeDetailViewModel viewModel;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final FrameLayout flSendReceipt;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MessageInfoView infoFour;

  @NonNull
  public final MessageInfoView infoOne;

  @NonNull
  public final MessageInfoView infoThree;

  @NonNull
  public final MessageInfoView infoTwo;

  @NonNull
  public final StatusBarSpacer statusBarSpacer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow a different order from the field declarations, so callers must pass views in
   * exactly this order, from flSendReceipt first to infoFour last. Several arguments share a type,
   * such as the five TextViews and four MessageInfoViews, so swapping two of them still compiles
   * and runs but stores the wrong views.
   */
  protected ActivityHistoryRechargeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flSendReceipt, ImageView ivBack, ImageView ivReport,
      StatusBarSpacer statusBarSpacer, TextView titleText, TextView dateText, TextView amountText,
      TextView tvTitle, TextView timeText, MessageInfoView infoOne, MessageInfoView infoTwo,
      MessageInfoView infoThree, MessageInfoView infoFour) {
    // _localFieldCount sizes the slots the subclass may use to observe values.
    super(_bindingComponent, _root, _localFieldCount);
    this.flSendReceipt = flSendReceipt;
    this.ivBack = ivBack;
    this.ivReport = ivReport;
    this.statusBarSpacer = statusBarSpacer;
    this.titleText = titleText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.tvTitle = tvTitle;
    this.timeText = timeText;
    this.infoOne = infoOne;
    this.infoTwo = infoTwo;
    this.infoThree = infoThree;
    this.infoFour = infoFour;
  }

  /**
   * Returns null until setViewModel has been called.
   */
  @Nullable
  public RechargeDetailViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Subclasses store the model and schedule a rebind; passing null is allowed.
   */
  public abstract void setViewModel(@Nullable RechargeDetailViewModel viewModel);

  @NonNull
  public static ActivityHistoryRechargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component. With no parent, the inflated root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; a non-null root also supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object but is handed on as the binding component, so it must be a
    // DataBindingComponent or null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_history_recharge_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_history_recharge_detail, null, false, component);
  }

  public static ActivityHistoryRechargeDetailBinding bind(@NonNull View view) {
    // Looks up the binding for this root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryRechargeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_history_recharge_detail or the cast fails.
    return (ActivityHistoryRechargeDetailBinding)bind(component, view, R.layout.activity_history_recharge_detail);
  }
}
