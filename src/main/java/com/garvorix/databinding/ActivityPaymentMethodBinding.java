/*
 * Holds typed references to the activity_payment_method views: a sliding-up panel, its handle and
 * close controls, and the RecyclerView of methods. It also keeps a bindable PaymentMethodViewModel
 * that subclasses set through setPaymentViewModel. Every inflate and bind overload without a
 * component supplies the default DataBindingComponent and ends in inflateInternal or
 * ViewDataBinding.bind with the layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvorix.R;
import com.garvorix.ui.payment.PaymentMethodViewModel;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Binding for activity_payment_method with a bindable PaymentMethodViewModel.
 */
public abstract class ActivityPaymentMethodBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView methodList;

  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout clHandleTop;

  /**
   * Written by the subclass setter; reading it before assignment yields null.
   */
  @Bindable
  protected PaymentMethodViewModel paymentViewModel;

  /**
   * clHandleTop is the first view argument even though it is declared last among the fields.
   */
  protected ActivityPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHandleTop, FrameLayout flBg, ImageView ivDialogClose,
      LinearLayout llBottom, RecyclerView methodList, SlidingUpPanelLayout slidingPanel,
      TextView tvClose, TextView tvTitle) {
    // The superclass records the root and the observable slot count first; after that the views
    // are only assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHandleTop = clHandleTop;
    this.flBg = flBg;
    this.ivDialogClose = ivDialogClose;
    this.llBottom = llBottom;
    this.methodList = methodList;
    // The panel type comes from the sliding-up-panel library, so the layout must declare that
    // exact class.
    this.slidingPanel = slidingPanel;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated component overload, so the root is inflated with no parent and
    // returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root; a non-null root also supplies the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if activity_payment_method is a data-binding layout producing this
    // class.
    return (ActivityPaymentMethodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_method, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (ActivityPaymentMethodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_method, null, false, component);
  }

  public static ActivityPaymentMethodBinding bind(@NonNull View view) {
    // Uses the default component; the view must be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaymentMethodBinding)ViewDataBinding.bind(component, view, R.layout.activity_payment_method);
  }

  /**
   * Setting null is allowed by the annotation and leaves bound expressions on their default
   * values.
   */
  public abstract void setPaymentViewModel(@Nullable PaymentMethodViewModel paymentViewModel);

  /**
   * Returns null until setPaymentViewModel has been called.
   */
  @Nullable
  public PaymentMethodViewModel getPaymentViewModel() {
    return paymentViewModel;
  }
}
