/*
 * Gives typed access to the seventeen views of the dialog_bottom_no_pay_order layout. These are
 * text labels, four LinearLayout containers, an icon and two RecyclerView lists. Each inflate
 * overload without a component supplies DataBindingUtil's default one and forwards to a deprecated
 * overload. That overload calls ViewDataBinding.inflateInternal with this layout's id. bind wraps
 * an existing view tree through the base class's bind. The constructor stores the views that a
 * concrete subclass passes after the base constructor runs.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvorix.R;

/**
 * Abstract: the concrete subclass resolves the views; this class only declares and stores them.
 */
public abstract class DialogBottomNoPayOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final LinearLayout thirdContainer;

  @NonNull
  public final LinearLayout fourthContainer;

  /**
   * Both lists are bare RecyclerView references; they get no adapter or layout manager here.
   */
  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView footerText;

  /**
   * Seventeen views are passed by position. Nine are TextView and four are LinearLayout, so a
   * reordered call still compiles but binds fields to the wrong widgets; keep this order in step
   * with the subclass that calls it.
   */
  protected DialogBottomNoPayOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView btnConfirm, TextView hintText,
      LinearLayout firstContainer, ImageView iconImage, LinearLayout secondContainer,
      LinearLayout thirdContainer, LinearLayout fourthContainer, RecyclerView firstList,
      RecyclerView secondList, TextView priceText, TextView countText, TextView tvFailReason,
      TextView statusText, TextView actionText, TextView noteText, TextView footerText) {
    // The base constructor must run first, as Java requires, before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.btnConfirm = btnConfirm;
    this.hintText = hintText;
    this.firstContainer = firstContainer;
    this.iconImage = iconImage;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.fourthContainer = fourthContainer;
    this.firstList = firstList;
    this.secondList = secondList;
    this.priceText = priceText;
    this.countText = countText;
    this.tvFailReason = tvFailReason;
    this.statusText = statusText;
    this.actionText = actionText;
    this.noteText = noteText;
    this.footerText = footerText;
  }

  @NonNull
  public static DialogBottomNoPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomNoPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater's rules: true adds the view to root, false uses
    // root only for layout parameters.
    return ViewDataBinding.<DialogBottomNoPayOrderBinding>inflateInternal(inflater, R.layout.dialog_bottom_no_pay_order, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomNoPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomNoPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a view that is not attached to any container.
    return ViewDataBinding.<DialogBottomNoPayOrderBinding>inflateInternal(inflater, R.layout.dialog_bottom_no_pay_order, null, false, component);
  }

  public static DialogBottomNoPayOrderBinding bind(@NonNull View view) {
    // Uses the default component for a view tree that was inflated earlier.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomNoPayOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_bottom_no_pay_order, the layout
    // id passed here.
    return (DialogBottomNoPayOrderBinding)bind(component, view, R.layout.dialog_bottom_no_pay_order);
  }
}
