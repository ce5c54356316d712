/*
 * Abstract binding for the view_riding_info layout, exposing 31 views as public final fields.
 * These include frames, icons, linear rows and six text views, along with three
 * ActionCountDownView instances and two ScooterUsePowerView instances. There are also single
 * group-ride, parking-tip, price and Chronometer views. It declares no bindable variables, so it
 * only gives typed access to views. The concrete subclass passes the views to the protected
 * constructor, and callers reach it through the static inflate and bind factories, all of which
 * name view_riding_info.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.weight.view.ActionCountDownView;
import com.garvorix.weight.view.ParkingRectifiedTipView;
import com.garvorix.weight.view.ScooterGroupRideView;
import com.garvorix.weight.view.ScooterUsePowerView;
import com.garvorix.weight.view.ScooterUsePriceView;

public abstract class RidingInfoBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * countDownOne, countDownTwo and countDownThree are separate instances of one view type, told
   * apart only by field name.
   */
  @NonNull
  public final ActionCountDownView countDownOne;

  @NonNull
  public final ActionCountDownView countDownThree;

  @NonNull
  public final ActionCountDownView countDownTwo;

  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final ScooterGroupRideView groupRideView;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final LinearLayout linearFive;

  @NonNull
  public final LinearLayout linearFour;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearThree;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final ParkingRectifiedTipView parkingTipView;

  /**
   * powerViewA and powerViewB share a type, so the field name alone decides which one a caller
   * updates.
   */
  @NonNull
  public final ScooterUsePowerView powerViewA;

  @NonNull
  public final ScooterUsePowerView powerViewB;

  @NonNull
  public final ScooterUsePriceView priceView;

  /**
   * The _root handed to the superclass is a separate constructor argument, so this field and
   * getRoot need not be the same view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView titleText;

  /**
   * A Chronometer counts up from its base time only after start() is called, so a caller sets the
   * base before starting it.
   */
  @NonNull
  public final Chronometer timerChronometer;

  /**
   * The generated subclass relies on this parameter order, which does not follow the field
   * declarations: frameTop and titleText come first and priceView last. All 34 positional
   * arguments (three base ones plus 31 views) must stay aligned.
   */
  protected RidingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameTop, TextView titleText, ActionCountDownView countDownOne,
      ActionCountDownView countDownTwo, ActionCountDownView countDownThree, ImageView iconLeft,
      ImageView iconRight, ConstraintLayout rootLayout, LinearLayout bottomLayout,
      FrameLayout frameFirst, FrameLayout frameSecond, ScooterGroupRideView groupRideView,
      ImageView iconFirst, ImageView iconSecond, ImageView iconThird, LinearLayout linearOne,
      LinearLayout linearTwo, LinearLayout linearThree, LinearLayout linearFour,
      LinearLayout linearFive, ParkingRectifiedTipView parkingTipView, Chronometer timerChronometer,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive,
      TextView textSix, ScooterUsePowerView powerViewA, ScooterUsePowerView powerViewB,
      ScooterUsePriceView priceView) {
    // _localFieldCount sizes the base class's set of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameTop = frameTop;
    this.titleText = titleText;
    this.countDownOne = countDownOne;
    this.countDownTwo = countDownTwo;
    this.countDownThree = countDownThree;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.rootLayout = rootLayout;
    this.bottomLayout = bottomLayout;
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    this.groupRideView = groupRideView;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.linearThree = linearThree;
    this.linearFour = linearFour;
    this.linearFive = linearFive;
    this.parkingTipView = parkingTipView;
    this.timerChronometer = timerChronometer;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.powerViewA = powerViewA;
    this.powerViewB = powerViewB;
    this.priceView = priceView;
  }

  @NonNull
  public static RidingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the four-argument overload with a null parent, attachToRoot false and
    // the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RidingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout params and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RidingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the concrete subclass for view_riding_info, cast here to this
    // abstract type.
    return (RidingInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_riding_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RidingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RidingInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_riding_info, null, false, component);
  }

  public static RidingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RidingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // For a hierarchy that already exists, such as one inflated with a plain LayoutInflater, this
    // reuses the views instead of creating new ones.
    return (RidingInfoBinding)ViewDataBinding.bind(component, view, R.layout.view_riding_info);
  }
}
