/*
 * Holds the twenty-six views of the main page layout and a nullable DrawerMenuViewModel presenter,
 * and offers static factories that inflate that layout or attach to an already inflated view. The
 * non-deprecated factories fetch DataBindingUtil's default component and forward to the deprecated
 * ones, which pass the layout id to ViewDataBinding. The concrete subclass built there supplies
 * each view to the constructor, and the presenter is stored only through the abstract
 * setPresenter, so getPresenter returns null until then.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.garvorix.R;
import com.garvorix.ui.main.DrawerMenuViewModel;
import com.garvorix.weight.view.MainFunSwitchView;
import com.garvorix.weight.view.MainLoadingView;
import com.garvorix.weight.view.MessageBubbleView;
import com.garvorix.weight.view.ParkingWarningSuspendView;
import com.garvorix.weight.view.PayCardPromptView;
import com.garvorix.weight.view.ScanButton;
import com.garvorix.weight.view.ScooterRidingStatusView;
import com.garvorix.weight.view.StatusBarSpacer;
import com.garvorix.weight.view.ThirdFineSuspendView;

/**
 * Abstract: callers receive a concrete subclass from the inflate and bind methods and use only the
 * fields and the presenter accessors declared here.
 */
public abstract class ActivityMainPageBinding extends ViewDataBinding {

  /**
   * Names such as BottomBtn and view are kept as they stand; each field refers to a view of the
   * layout, typed to the widget class it has there.
   */
  @NonNull
  public final LinearLayout BottomBtn;

  @NonNull
  public final View view;

  @NonNull
  public final ConstraintLayout clOperate;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as DrawerLayout, so callers can open or close its drawers directly through this
   * reference.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView ibLocation;

  @NonNull
  public final ImageButton menuButton;

  /**
   * The custom views from the app's weight.view package are only held here; any behaviour they
   * have belongs to their own classes.
   */
  @NonNull
  public final MainFunSwitchView funSwitchView;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final ImageView ivNav;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final LinearLayout llScanBottom;

  @NonNull
  public final MainLoadingView loadingView;

  @NonNull
  public final MessageBubbleView messageBubbleView;

  @NonNull
  public final FrameLayout navigationView;

  @NonNull
  public final ThirdFineSuspendView thirdFineView;

  @NonNull
  public final ParkingWarningSuspendView parkingWarningView;

  @NonNull
  public final ScooterRidingStatusView ridingStatusView;

  @NonNull
  public final LinearLayout scanPanel;

  @NonNull
  public final ScanButton scanButton;

  @NonNull
  public final StatusBarSpacer statusBarSpacer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PayCardPromptView payCardPrompt;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final ImageView ivMarketing;

  @Bindable
  protected DrawerMenuViewModel presenter;

  /**
   * The subclass passes views in exactly this parameter order; since many parameters share a type
   * such as ImageView, a swapped argument would still compile but wire the wrong view into a
   * field.
   */
  protected ActivityMainPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout BottomBtn, View view, ConstraintLayout clOperate,
      ConstraintLayout container, DrawerLayout drawerLayout, ImageView menuIcon,
      ImageView ibLocation, ImageButton menuButton, MainFunSwitchView funSwitchView,
      ImageView helpIcon, ImageView ivNav, ImageView ivReport,
      LinearLayout llScanBottom, MainLoadingView loadingView,
      MessageBubbleView messageBubbleView, FrameLayout navigationView,
      ThirdFineSuspendView thirdFineView,
      ParkingWarningSuspendView parkingWarningView,
      ScooterRidingStatusView ridingStatusView, LinearLayout scanPanel,
      ScanButton scanButton, StatusBarSpacer statusBarSpacer, TextView titleText,
      PayCardPromptView payCardPrompt, ImageView avatarIcon, ImageView ivMarketing) {
    // _localFieldCount sets how many observable fields the base class tracks for this layout's
    // expressions.
    super(_bindingComponent, _root, _localFieldCount);
    this.BottomBtn = BottomBtn;
    this.view = view;
    this.clOperate = clOperate;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.menuIcon = menuIcon;
    this.ibLocation = ibLocation;
    this.menuButton = menuButton;
    this.funSwitchView = funSwitchView;
    this.helpIcon = helpIcon;
    this.ivNav = ivNav;
    this.ivReport = ivReport;
    this.llScanBottom = llScanBottom;
    this.loadingView = loadingView;
    this.messageBubbleView = messageBubbleView;
    this.navigationView = navigationView;
    this.thirdFineView = thirdFineView;
    this.parkingWarningView = parkingWarningView;
    this.ridingStatusView = ridingStatusView;
    this.scanPanel = scanPanel;
    this.scanButton = scanButton;
    this.statusBarSpacer = statusBarSpacer;
    this.titleText = titleText;
    this.payCardPrompt = payCardPrompt;
    this.avatarIcon = avatarIcon;
    this.ivMarketing = ivMarketing;
  }

  /**
   * Returns whatever setPresenter last stored, which may be null.
   */
  @Nullable
  public DrawerMenuViewModel getPresenter() {
    return presenter;
  }

  /**
   * Abstract, so storing the value and scheduling any rebind are left to the concrete subclass.
   */
  public abstract void setPresenter(@Nullable DrawerMenuViewModel listener);

  @NonNull
  public static ActivityMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using whatever default component DataBindingUtil holds,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root view gets no layout params from a container
    // and is left detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_page, null, false, component);
  }

  public static ActivityMainPageBinding bind(@NonNull View view) {
    // Attaches to a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from activity_main_page; the cast narrows the
    // base-class result to this type.
    return (ActivityMainPageBinding)ViewDataBinding.bind(component, view, R.layout.activity_main_page);
  }
}
