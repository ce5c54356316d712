/*
 * Gives typed access to the views of the activity_history_vipps_detail layout and carries the
 * VippsHistoryDetailViewModel bound to it. Every static factory ends in one of two library calls:
 * inflateInternal builds a new view tree from the layout, and bind wraps a tree that is already
 * inflated. The class is abstract, so any object returned is a concrete subclass that fills the
 * final view fields through the protected constructor and implements setViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvorix.R;
import com.garvorix.ui.history.VippsHistoryDetailViewModel;
import com.garvorix.weight.view.StatusBarSpacer;

public abstract class ActivityHistoryVippsDetailBinding extends ViewDataBinding {
  @Bindable
  protected VippsHistoryDetailViewModel viewModel;

  @NonNull
  public final ConstraintLayout clTitleTop;

  @NonNull
  public final FrameLayout flSendReceipt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final StatusBarSpacer statusBarSpacer;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView vippsText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView tvTotalTitle;

  protected ActivityHistoryVippsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitleTop, FrameLayout flSendReceipt,
      ImageView ivBack, RecyclerView detailList, StatusBarSpacer statusBarSpacer,
      TextView orderIdText, TextView timeText, TextView amountText, TextView feeText,
      TextView payText, TextView vippsText, TextView statusText, TextView tipText,
      TextView totalText, TextView tvTotalTitle) {
    // The base class receives the count of observable values the layout expressions track; after
    // this call each view field is assigned once and, being final, never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleTop = clTitleTop;
    this.flSendReceipt = flSendReceipt;
    this.ivBack = ivBack;
    this.detailList = detailList;
    this.statusBarSpacer = statusBarSpacer;
    this.orderIdText = orderIdText;
    this.timeText = timeText;
    this.amountText = amountText;
    this.feeText = feeText;
    this.payText = payText;
    this.vippsText = vippsText;
    this.statusText = statusText;
    this.tipText = tipText;
    this.totalText = totalText;
    this.tvTotalTitle = tvTotalTitle;
  }

  @NonNull
  public static ActivityHistoryVippsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated two-argument overload with the default component, which inflates
    // with a null parent and no attach, so the root's layout_ attributes are not turned into
    // layout params until it is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryVippsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryVippsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Single point of inflation for this layout: the library inflates the resource, adds the root
    // to parent only when attachToParent is true, and returns the binding cast to this type.
    return (ActivityHistoryVippsDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_history_vipps_detail, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryVippsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityHistoryVippsDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_history_vipps_detail, null, false, component);
  }

  public static ActivityHistoryVippsDetailBinding bind(@NonNull View view) {
    // Use on a view already inflated from this layout; the default component supplies any binding
    // adapters.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryVippsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHistoryVippsDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_history_vipps_detail);
  }

  @Nullable
  public VippsHistoryDetailViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract, so the concrete binding decides how the model reaches the views; the nullable
   * parameter allows clearing the model.
   */
  public abstract void setViewModel(
      @Nullable VippsHistoryDetailViewModel viewModel);
}
