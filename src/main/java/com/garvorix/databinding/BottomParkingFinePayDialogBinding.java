/*
 * Gives typed access to the 27 views of the dialog_bottom_parking_fine_pay layout, so dialog code
 * reaches them without id lookups. The views are three ConstraintLayouts, two ImageViews, a plain
 * divider View, four LinearLayouts, a DrawLineTextView and sixteen TextViews. A concrete subclass
 * locates them and hands them to the protected constructor in one fixed order. The static inflate
 * and bind overloads end in inflateInternal or the base bind with the dialog's layout id. They
 * default the binding component to DataBindingUtil.getDefaultComponent() when none is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.weight.view.DrawLineTextView;

public abstract class BottomParkingFinePayDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFineInfo;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ConstraintLayout clHandleTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Typed as a plain View, so without a cast only View-level calls such as visibility or
   * background are available.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llFine;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvFine;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvDate;

  /**
   * Declared as DrawLineTextView instead of TextView, so that class's own methods can be reached
   * without a cast; every other text field here is a plain TextView.
   */
  @NonNull
  public final DrawLineTextView tvOriginalPrice;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPayButton;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvFooterNote;

  /**
   * The parameter order must match the order in which the subclass passes its found views.
   * Swapping two arguments of the same type, such as two TextViews, would still compile but would
   * wire the fields to the wrong views.
   */
  protected BottomParkingFinePayDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFineInfo, ConstraintLayout clBody,
      ConstraintLayout clHandleTop, ImageView ivClose, ImageView ivLogo, View divider,
      LinearLayout llFine, LinearLayout llDetail, LinearLayout llPay, LinearLayout llTip,
      TextView tvTitle, TextView tvFine, TextView tvDesc, TextView tvPlate, TextView tvTime,
      TextView tvLocation, TextView tvStatus, TextView tvHint, TextView tvTotal, TextView tvDate,
      DrawLineTextView tvOriginalPrice, TextView tvDiscount, TextView tvPayButton,
      TextView tvCoupon, TextView tvNote, TextView tvTip, TextView tvFooterNote) {
    // The base class keeps the root and the observable-slot count; only the view references are
    // stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFineInfo = clFineInfo;
    this.clBody = clBody;
    this.clHandleTop = clHandleTop;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.divider = divider;
    this.llFine = llFine;
    this.llDetail = llDetail;
    this.llPay = llPay;
    this.llTip = llTip;
    this.tvTitle = tvTitle;
    this.tvFine = tvFine;
    this.tvDesc = tvDesc;
    this.tvPlate = tvPlate;
    this.tvTime = tvTime;
    this.tvLocation = tvLocation;
    this.tvStatus = tvStatus;
    this.tvHint = tvHint;
    this.tvTotal = tvTotal;
    this.tvDate = tvDate;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvDiscount = tvDiscount;
    this.tvPayButton = tvPayButton;
    this.tvCoupon = tvCoupon;
    this.tvNote = tvNote;
    this.tvTip = tvTip;
    this.tvFooterNote = tvFooterNote;
  }

  @NonNull
  public static BottomParkingFinePayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomParkingFinePayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated hierarchy is added to root;
    // with a null root it stays detached.
    return ViewDataBinding.<BottomParkingFinePayDialogBinding>inflateInternal(inflater, R.layout.dialog_bottom_parking_fine_pay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomParkingFinePayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the caller attaches the returned root,
    // for example as a dialog's content.
    return ViewDataBinding.<BottomParkingFinePayDialogBinding>inflateInternal(inflater, R.layout.dialog_bottom_parking_fine_pay, null, false, component);
  }

  public static BottomParkingFinePayDialogBinding bind(@NonNull View view) {
    // The view must be the root of this layout, since the base bind is keyed by
    // dialog_bottom_parking_fine_pay.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomParkingFinePayDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id matching the view, so passing a view from another layout is
    // not supported here.
    return (BottomParkingFinePayDialogBinding)bind(component, view, R.layout.dialog_bottom_parking_fine_pay);
  }

  @NonNull
  public static BottomParkingFinePayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: detached inflation with the default component, through the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
