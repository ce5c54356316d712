/*
 * Gives typed access to the views of the dialog_bottom_wallet_detail layout, together with static
 * factories that inflate that layout or bind to a tree already inflated from it. Each factory ends
 * in a ViewDataBinding call keyed by R.layout.dialog_bottom_wallet_detail. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. The
 * class is abstract, so instances come only from those calls, and its view fields are fixed once
 * the constructor has run.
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

public abstract class DialogBottomWalletDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHandleTop;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the thirteen views in argument order; the arguments are matched by position, so tvOne
   * through tvSeven must arrive in sequence or the text views are swapped silently.
   */
  protected DialogBottomWalletDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHandleTop, ImageView ivIcon, View viewDivider,
      LinearLayout llContent, ConstraintLayout clDetail, TextView tvOne, TextView tvTwo,
      TextView tvThree, TextView tvFour, TextView tvFive, TextView tvSix, TextView tvSeven,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHandleTop = clHandleTop;
    this.ivIcon = ivIcon;
    this.viewDivider = viewDivider;
    this.llContent = llContent;
    this.clDetail = clDetail;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.tvFour = tvFour;
    this.tvFive = tvFive;
    this.tvSix = tvSix;
    this.tvSeven = tvSeven;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only lends layout parameters; with true, the inflated tree is
   * also added to root.
   */
  @NonNull
  public static DialogBottomWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomWalletDetailBinding>inflateInternal(inflater, R.layout.dialog_bottom_wallet_detail, root, attachToRoot, component);
  }

  /**
   * No parent is used here (root null, attachToRoot false), so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static DialogBottomWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomWalletDetailBinding>inflateInternal(inflater, R.layout.dialog_bottom_wallet_detail, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from dialog_bottom_wallet_detail, since the
   * lookup is keyed by that layout id.
   */
  public static DialogBottomWalletDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomWalletDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this class for this layout id.
    return (DialogBottomWalletDetailBinding)bind(component, view, R.layout.dialog_bottom_wallet_detail);
  }
}
