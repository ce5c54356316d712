/*
 * Declares the typed view fields for the item_end_group layout and the static entry points that
 * create or attach a binding for it. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with R.layout.item_end_group, and every bind overload funnels
 * into ViewDataBinding.bind with the same layout id. The subclass those calls produce fills the
 * eighteen final fields through the protected constructor. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(), while the deprecated ones take the
 * component explicitly.
 */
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
 * Abstract binding for item_end_group; RideSummaryBinding is its concrete subclass.
 */
public abstract class EndGroupItemBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivCardIcon;

  @NonNull
  public final android.widget.ImageView ivCredits;

  @NonNull
  public final android.widget.ImageView ivPass;

  @NonNull
  public final android.widget.ImageView ivTime;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.RelativeLayout ralCard;

  @NonNull
  public final android.widget.RelativeLayout rlCredits;

  @NonNull
  public final android.widget.RelativeLayout rlPass;

  @NonNull
  public final android.widget.TextView tvCardFree;

  @NonNull
  public final android.widget.TextView tvCardNum;

  @NonNull
  public final android.widget.TextView tvCardTime;

  @NonNull
  public final android.widget.TextView tvCredits;

  @NonNull
  public final android.widget.TextView tvPassTime;

  @NonNull
  public final android.widget.TextView tvQrCode;

  @NonNull
  public final android.widget.TextView tvRydeGift;

  @NonNull
  public final android.widget.TextView tvRydePass;

  @NonNull
  public final android.widget.TextView tvRydeTime;

  @NonNull
  public final android.widget.TextView tvTimeTitle;

  /**
   * Called by a subclass once it has located each view. Views are assigned purely by position, so
   * a subclass must pass them in exactly this parameter order.
   */
  protected EndGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCardIcon,
      android.widget.ImageView ivCredits,
      android.widget.ImageView ivPass,
      android.widget.ImageView ivTime,
      android.widget.LinearLayout rootLayout,
      android.widget.RelativeLayout ralCard,
      android.widget.RelativeLayout rlCredits,
      android.widget.RelativeLayout rlPass,
      android.widget.TextView tvCardFree,
      android.widget.TextView tvCardNum,
      android.widget.TextView tvCardTime,
      android.widget.TextView tvCredits,
      android.widget.TextView tvPassTime,
      android.widget.TextView tvQrCode,
      android.widget.TextView tvRydeGift,
      android.widget.TextView tvRydePass,
      android.widget.TextView tvRydeTime,
      android.widget.TextView tvTimeTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCardIcon = ivCardIcon;
    this.ivCredits = ivCredits;
    this.ivPass = ivPass;
    this.ivTime = ivTime;
    this.rootLayout = rootLayout;
    this.ralCard = ralCard;
    this.rlCredits = rlCredits;
    this.rlPass = rlPass;
    this.tvCardFree = tvCardFree;
    this.tvCardNum = tvCardNum;
    this.tvCardTime = tvCardTime;
    this.tvCredits = tvCredits;
    this.tvPassTime = tvPassTime;
    this.tvQrCode = tvQrCode;
    this.tvRydeGift = tvRydeGift;
    this.tvRydePass = tvRydePass;
    this.tvRydeTime = tvRydeTime;
    this.tvTimeTitle = tvTimeTitle;
  }

  @NonNull
  public static EndGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EndGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies layout
    // parameters, as with LayoutInflater.inflate.
    return ViewDataBinding.<EndGroupItemBinding>inflateInternal(inflater, R.layout.item_end_group, root, attachToRoot, component);
  }

  @NonNull
  public static EndGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EndGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false returns an unattached view that gets no parent layout
    // parameters.
    return ViewDataBinding.<EndGroupItemBinding>inflateInternal(inflater, R.layout.item_end_group, null, false, component);
  }

  public static EndGroupItemBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of item_end_group.
   */
  @Deprecated
  public static EndGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding class to create, and the cast assumes that
    // class extends EndGroupItemBinding.
    return (EndGroupItemBinding)bind(component, view, R.layout.item_end_group);
  }
}
