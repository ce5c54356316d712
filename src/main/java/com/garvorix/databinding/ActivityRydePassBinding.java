/*
 * Holds typed references to the activity_ryde_pass views: the pass card with balance, price and
 * transfer texts, the action texts, and the list and empty-state containers. It also declares a
 * PassViewModel slot that subclasses fill through setViewModel. The inflate overloads without a
 * component pass the default DataBindingComponent to those with one, which call inflateInternal
 * with the layout id; bind maps an existing root the same way.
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
 * Abstract binding for activity_ryde_pass; WalletCardBinding2 is its concrete subclass.
 */
public abstract class ActivityRydePassBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout llEmpty;

  @NonNull
  public final android.widget.FrameLayout flPass;

  @NonNull
  public final android.widget.FrameLayout flTransferredOnce;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout llCard;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  /**
   * Public like the other view fields, so callers reach this RydePassNoneView directly through
   * mboundView11.
   */
  @NonNull
  public final com.garvorix.weight.view.RydePassNoneView mboundView11;

  @NonNull
  public final com.garvorix.weight.view.StatusBarSpacer statusBarSpacer;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * A DrawLineTextView that the constructor receives in the eleventh view position, right after
   * tvPrice.
   */
  @NonNull
  public final com.garvorix.weight.view.DrawLineTextView passNonwView;

  @NonNull
  public final android.widget.TextView tvRule;

  @NonNull
  public final android.widget.TextView tvDeleteCard;

  @NonNull
  public final android.widget.TextView tvFreeze;

  @NonNull
  public final android.widget.TextView tvBalance;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTransfer;

  @NonNull
  public final android.widget.TextView tvTransferredOnce;

  /**
   * Null until a subclass's setViewModel stores a model, and getViewModel only reads it.
   */
  @Nullable
  protected com.garvorix.ui.wallet.PassViewModel viewModel;

  /**
   * Eighteen views arrive in a fixed order. Many share TextView, LinearLayout or FrameLayout
   * types, so a misordered caller still compiles and passes every cast. For example, swapping
   * tvBalance and tvTitle would leave each field holding the other's view.
   */
  protected ActivityRydePassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.LinearLayout llEmpty,
      android.widget.FrameLayout flPass,
      android.widget.FrameLayout flTransferredOnce,
      android.widget.ImageView ivBack,
      android.widget.LinearLayout llCard,
      android.widget.LinearLayout llBottom,
      com.garvorix.weight.view.RydePassNoneView mboundView11,
      com.garvorix.weight.view.StatusBarSpacer statusBarSpacer,
      android.widget.TextView tvPrice,
      com.garvorix.weight.view.DrawLineTextView passNonwView,
      android.widget.TextView tvRule,
      android.widget.TextView tvDeleteCard,
      android.widget.TextView tvFreeze,
      android.widget.TextView tvBalance,
      android.widget.TextView tvTitle,
      android.widget.TextView tvTransfer,
      android.widget.TextView tvTransferredOnce) {
    // The superclass records the root and the observable slot count before the fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.llEmpty = llEmpty;
    this.flPass = flPass;
    this.flTransferredOnce = flTransferredOnce;
    this.ivBack = ivBack;
    this.llCard = llCard;
    this.llBottom = llBottom;
    this.mboundView11 = mboundView11;
    this.statusBarSpacer = statusBarSpacer;
    this.tvPrice = tvPrice;
    this.passNonwView = passNonwView;
    this.tvRule = tvRule;
    this.tvDeleteCard = tvDeleteCard;
    this.tvFreeze = tvFreeze;
    this.tvBalance = tvBalance;
    this.tvTitle = tvTitle;
    this.tvTransfer = tvTransfer;
    this.tvTransferredOnce = tvTransferredOnce;
  }

  /**
   * Implementations must assign viewModel for getViewModel to return the new model.
   */
  public abstract void setViewModel(@Nullable com.garvorix.ui.wallet.PassViewModel viewModel);

  @Nullable
  public com.garvorix.ui.wallet.PassViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityRydePassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRydePassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types the result. A layout mapped to another binding class fails
    // with ClassCastException where the value is returned.
    return ViewDataBinding.<ActivityRydePassBinding>inflateInternal(inflater, R.layout.activity_ryde_pass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRydePassBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRydePassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRydePassBinding>inflateInternal(inflater, R.layout.activity_ryde_pass, null, false, component);
  }

  public static ActivityRydePassBinding bind(@NonNull View view) {
    // Uses the default component; the view must be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of activity_ryde_pass.
   */
  @Deprecated
  public static ActivityRydePassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRydePassBinding)bind(component, view, R.layout.activity_ryde_pass);
  }
}
