/*
 * Binds the ryde_pass_buy_dialog layout and keeps its price views, two ConstraintLayouts, three
 * row layouts, icons, a SwitchButton, a DrawLineTextView and several TextViews as final fields.
 * The static inflate and bind methods hand the layout id to ViewDataBinding, and the views of the
 * resulting hierarchy are passed positionally to the protected constructor. No bindable variable
 * is declared, so this class offers nothing beyond the view fields for pushing data into the
 * layout.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.garvorix.R;
import com.garvorix.weight.view.DrawLineTextView;

public abstract class RydePassBuyDialogBinding extends ViewDataBinding {

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final ConstraintLayout passCardLayout;

  @NonNull
  public final ConstraintLayout clHandleTop;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout rowFirstLayout;

  @NonNull
  public final LinearLayout rowSecondLayout;

  @NonNull
  public final LinearLayout rowThirdLayout;

  /**
   * This is com.kyleduo.switchbutton.SwitchButton rather than a platform switch, so its state and
   * listener methods come from that library.
   */
  @NonNull
  public final SwitchButton autoRenewSwitch;

  @NonNull
  public final TextView tvAutoBuy;

  @NonNull
  public final TextView subtitleText;

  /**
   * Typed as the app's DrawLineTextView rather than a plain TextView, so callers reach that
   * subclass's own methods without a cast.
   */
  @NonNull
  public final DrawLineTextView descriptionText;

  @NonNull
  public final TextView tvConditionContent;

  @NonNull
  public final TextView expiryText;

  @NonNull
  public final TextView usageText;

  @NonNull
  public final TextView remainingText;

  @NonNull
  public final TextView buyButtonText;

  /**
   * Parameters arrive in a fixed order and are copied one to one into the fields. Several
   * neighbours share a type, such as the three row LinearLayouts or the run of TextViews, so a
   * shifted argument compiles and silently binds the wrong view.
   */
  protected RydePassBuyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceText, LinearLayout priceContainer, ConstraintLayout passCardLayout,
      ConstraintLayout clHandleTop, LinearLayout container, ImageView iconFirst,
      ImageView iconSecond, ImageView ivMore, LinearLayout rowFirstLayout,
      LinearLayout rowSecondLayout, LinearLayout rowThirdLayout, SwitchButton autoRenewSwitch,
      TextView tvAutoBuy, TextView subtitleText, DrawLineTextView descriptionText,
      TextView tvConditionContent, TextView expiryText, TextView usageText, TextView remainingText,
      TextView buyButtonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
    this.priceContainer = priceContainer;
    this.passCardLayout = passCardLayout;
    this.clHandleTop = clHandleTop;
    this.container = container;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.ivMore = ivMore;
    this.rowFirstLayout = rowFirstLayout;
    this.rowSecondLayout = rowSecondLayout;
    this.rowThirdLayout = rowThirdLayout;
    this.autoRenewSwitch = autoRenewSwitch;
    this.tvAutoBuy = tvAutoBuy;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.tvConditionContent = tvConditionContent;
    this.expiryText = expiryText;
    this.usageText = usageText;
    this.remainingText = remainingText;
    this.buyButtonText = buyButtonText;
  }

  @NonNull
  public static RydePassBuyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component path that ends in inflateInternal with no parent, so the dialog content
    // comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RydePassBuyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RydePassBuyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passing a parent with attachToRoot true adds the inflated content to it; with false the
    // parent only contributes layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ryde_pass_buy_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static RydePassBuyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ryde_pass_buy_dialog, null, false, bindingComponent);
  }

  public static RydePassBuyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RydePassBuyDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing ryde_pass_buy_dialog hierarchy rather than inflating one, and casts the
    // result to this class.
    return (RydePassBuyDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.ryde_pass_buy_dialog);
  }
}
