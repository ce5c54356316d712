/*
 * Gives typed access to the views of the activity_buy_helmet layout; the layout has no binding
 * variables. The binding is built either by inflating that layout or by wrapping an already
 * inflated root. Every factory ends in ViewDataBinding.inflateInternal or the inherited bind,
 * passing R.layout.activity_buy_helmet. The framework uses that id to create the subclass, which
 * then calls the protected constructor with every view it found.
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
 * Abstract binding for activity_buy_helmet; ImportWelcomeBinding is its concrete subclass.
 */
public abstract class ActivityBuyHelmetBinding extends ViewDataBinding {

  /**
   * clTitleTopBg is typed as a plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final android.view.View clTitleTopBg;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollBody;

  /**
   * statusBarSpacer and statusBarSpacerTop are two separate fields of the same StatusBarSpacer
   * type, so only the name tells them apart.
   */
  @NonNull
  public final com.garvorix.weight.view.StatusBarSpacer statusBarSpacer;

  @NonNull
  public final com.garvorix.weight.view.StatusBarSpacer statusBarSpacerTop;

  @NonNull
  public final android.widget.TextView tvBonusDesc;

  @NonNull
  public final android.widget.TextView tvBonusTitle;

  @NonNull
  public final android.widget.TextView tvContactService;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvHello;

  @NonNull
  public final android.widget.TextView tvHelloDesc;

  @NonNull
  public final android.widget.TextView tvImportDesc;

  @NonNull
  public final android.widget.TextView tvImportTitle;

  @NonNull
  public final android.widget.TextView tvRyde;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvVisit;

  /**
   * Seventeen views arrive by position, eleven of them TextViews and two ImageViews. A caller that
   * passes them in the wrong order still compiles, so this parameter order is the contract with
   * the subclass.
   */
  protected ActivityBuyHelmetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View clTitleTopBg,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivImage,
      androidx.core.widget.NestedScrollView scrollBody,
      com.garvorix.weight.view.StatusBarSpacer statusBarSpacer,
      com.garvorix.weight.view.StatusBarSpacer statusBarSpacerTop,
      android.widget.TextView tvBonusDesc,
      android.widget.TextView tvBonusTitle,
      android.widget.TextView tvContactService,
      android.widget.TextView tvDesc,
      android.widget.TextView tvHello,
      android.widget.TextView tvHelloDesc,
      android.widget.TextView tvImportDesc,
      android.widget.TextView tvImportTitle,
      android.widget.TextView tvRyde,
      android.widget.TextView tvTitle,
      android.widget.TextView tvVisit) {
    // _localFieldCount tells the base class how many observable slots to track; the subclass
    // supplies the value.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleTopBg = clTitleTopBg;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.scrollBody = scrollBody;
    this.statusBarSpacer = statusBarSpacer;
    this.statusBarSpacerTop = statusBarSpacerTop;
    this.tvBonusDesc = tvBonusDesc;
    this.tvBonusTitle = tvBonusTitle;
    this.tvContactService = tvContactService;
    this.tvDesc = tvDesc;
    this.tvHello = tvHello;
    this.tvHelloDesc = tvHelloDesc;
    this.tvImportDesc = tvImportDesc;
    this.tvImportTitle = tvImportTitle;
    this.tvRyde = tvRyde;
    this.tvTitle = tvTitle;
    this.tvVisit = tvVisit;
  }

  @NonNull
  public static ActivityBuyHelmetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers without a custom DataBindingComponent
    // follow the same path as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyHelmetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyHelmetBinding>inflateInternal(inflater, R.layout.activity_buy_helmet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyHelmetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyHelmetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root comes back detached and the caller must
    // attach it, for example through setContentView.
    return ViewDataBinding.<ActivityBuyHelmetBinding>inflateInternal(inflater, R.layout.activity_buy_helmet, null, false, component);
  }

  public static ActivityBuyHelmetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of activity_buy_helmet.
   */
  @Deprecated
  public static ActivityBuyHelmetBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id for a view already inflated from activity_buy_helmet; the
    // cast narrows the inherited result to this type.
    return (ActivityBuyHelmetBinding)bind(component, view, R.layout.activity_buy_helmet);
  }
}
