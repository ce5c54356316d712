/*
 * Holds direct references to the views of the dialog_bottom_ryde_pice layout and offers static
 * factories that either inflate that layout or attach to a view tree already inflated from it.
 * Every factory ends in a ViewDataBinding call keyed by R.layout.dialog_bottom_ryde_pice, and the
 * library builds the binding for that layout id, so callers get instances only from inflate or
 * bind. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads that take one. The view fields are set once in the
 * constructor and stay fixed for the binding's lifetime.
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
import com.garvorix.weight.view.DrawerLevelView;

/**
 * Abstract, so the only instances are the ones the library builds for this layout; the two price
 * views ending in Old are typed as the project's DrawLineTextView rather than a plain TextView.
 */
public abstract class DialogBottomRydePiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFee;

  @NonNull
  public final ConstraintLayout clHandleTop;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final LinearLayout clIncludes;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final DrawerLevelView drawerLevel;

  @NonNull
  public final View lineFee;

  @NonNull
  public final View lineRudeTaken;

  @NonNull
  public final View lineTimeLeft;

  @NonNull
  public final LinearLayout llCardInfo;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvFreeTripDesc;

  @NonNull
  public final TextView tvFreeTripTitle;

  @NonNull
  public final TextView tvInsurancePrice;

  @NonNull
  public final TextView tvPassName;

  @NonNull
  public final TextView tvPassPrice;

  @NonNull
  public final TextView tvPrePrice;

  @NonNull
  public final DrawLineTextView tvPrePriceOld;

  @NonNull
  public final TextView tvEleven;

  @NonNull
  public final TextView tvScooter;

  @NonNull
  public final TextView tvSubDesc;

  @NonNull
  public final TextView tvFourteen;

  @NonNull
  public final TextView tvFifteen;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvUnlockPrice;

  @NonNull
  public final DrawLineTextView tvUnlockPriceOld;

  @NonNull
  public final TextView tvValid;

  /**
   * The thirty-one view arguments are matched by position, not by name, so the caller must pass
   * them in exactly this order; swapping two of the same type, such as tvFee and tvFour, compiles
   * but wires the wrong views.
   */
  protected DialogBottomRydePiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFee, ConstraintLayout clHandleTop,
      ConstraintLayout clHeader, LinearLayout clIncludes, ImageView ivIcon,
      DrawerLevelView drawerLevel, View lineFee, View lineRudeTaken, View lineTimeLeft,
      LinearLayout llCardInfo, ConstraintLayout clFooter, TextView tvCancel, TextView tvConfirm,
      TextView tvFee, TextView tvFour, TextView tvFreeTripDesc, TextView tvFreeTripTitle, TextView tvInsurancePrice,
      TextView tvPassName, TextView tvPassPrice, TextView tvPrePrice, DrawLineTextView tvPrePriceOld,
      TextView tvEleven, TextView tvScooter, TextView tvSubDesc, TextView tvFourteen,
      TextView tvFifteen, TextView tvUnlock, TextView tvUnlockPrice,
      DrawLineTextView tvUnlockPriceOld, TextView tvValid) {
    // Hands ViewDataBinding the root view, the component used by binding adapters, and the number
    // of observable slots this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFee = clFee;
    this.clHandleTop = clHandleTop;
    this.clHeader = clHeader;
    this.clIncludes = clIncludes;
    this.ivIcon = ivIcon;
    this.drawerLevel = drawerLevel;
    this.lineFee = lineFee;
    this.lineRudeTaken = lineRudeTaken;
    this.lineTimeLeft = lineTimeLeft;
    this.llCardInfo = llCardInfo;
    this.clFooter = clFooter;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvFee = tvFee;
    this.tvFour = tvFour;
    this.tvFreeTripDesc = tvFreeTripDesc;
    this.tvFreeTripTitle = tvFreeTripTitle;
    this.tvInsurancePrice = tvInsurancePrice;
    this.tvPassName = tvPassName;
    this.tvPassPrice = tvPassPrice;
    this.tvPrePrice = tvPrePrice;
    this.tvPrePriceOld = tvPrePriceOld;
    this.tvEleven = tvEleven;
    this.tvScooter = tvScooter;
    this.tvSubDesc = tvSubDesc;
    this.tvFourteen = tvFourteen;
    this.tvFifteen = tvFifteen;
    this.tvUnlock = tvUnlock;
    this.tvUnlockPrice = tvUnlockPrice;
    this.tvUnlockPriceOld = tvUnlockPriceOld;
    this.tvValid = tvValid;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters; with root null, no parent layout parameters are applied. The returned
   * binding's getRoot() is the layout's top view.
   */
  @NonNull
  public static DialogBottomRydePiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed, so whatever the arguments, this always inflates
   * dialog_bottom_ryde_pice; only the component varies.
   */
  @Deprecated
  @NonNull
  public static DialogBottomRydePiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomRydePiceBinding>inflateInternal(inflater, R.layout.dialog_bottom_ryde_pice, root, attachToRoot, component);
  }

  /**
   * Delegates with root null and attachToRoot false, so the top view has no parent and no parent
   * layout parameters until the caller adds getRoot() to a container.
   */
  @NonNull
  public static DialogBottomRydePiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomRydePiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomRydePiceBinding>inflateInternal(inflater, R.layout.dialog_bottom_ryde_pice, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from dialog_bottom_ryde_pice, because the lookup
   * is keyed by this layout id.
   */
  public static DialogBottomRydePiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomRydePiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns this class for this layout id.
    return (DialogBottomRydePiceBinding)bind(component, view, R.layout.dialog_bottom_ryde_pice);
  }
}
