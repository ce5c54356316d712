/*
 * Holds typed references to the views of the activity_main_page_drawer layout, from the image and
 * menu containers and their labels to the name, phone and email texts, a RydeScoreView and a
 * parallax ScrollView, plus one bindable DrawerMenuViewModel slot. The static inflate and bind
 * methods all end in ViewDataBinding with that layout id. The constructor then fixes each view as
 * a final field. The view model is handled separately: setDrawerViewModel is left abstract here,
 * while getDrawerViewModel only reads back the protected field.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.florent37.parallax.ScrollView;
import com.garvorix.R;
import com.garvorix.ui.main.DrawerMenuViewModel;
import com.garvorix.weight.view.RydeScoreView;
import com.garvorix.weight.view.StatusBarSpacer;

public abstract class ActivityMainPageDrawerBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clTitleTop;

  @NonNull
  public final View dividerView;

  @NonNull
  public final FrameLayout flJoinUs;

  @NonNull
  public final ImageView imgCus;

  @NonNull
  public final ImageView imgDis;

  @NonNull
  public final ImageView imgPass;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSchool;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final LinearLayout menuFirstLayout;

  @NonNull
  public final LinearLayout menuSecondLayout;

  @NonNull
  public final LinearLayout menuHelp;

  @NonNull
  public final LinearLayout menuHistory;

  @NonNull
  public final LinearLayout menuRydePass;

  @NonNull
  public final LinearLayout menuSixthLayout;

  @NonNull
  public final LinearLayout menuSetting;

  @NonNull
  public final LinearLayout menuSustainable;

  /**
   * Unlike the other menu-prefixed containers, which are typed LinearLayout, this one is a
   * ConstraintLayout. Code that handles all of them through one variable type must use a common
   * supertype such as ViewGroup.
   */
  @NonNull
  public final ConstraintLayout menuWallet;

  @NonNull
  public final RydeScoreView scoreView;

  /**
   * This ScrollView is the parallax library's class, not android.widget.ScrollView; the import
   * decides which type callers get and which methods they can call.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final StatusBarSpacer statusBarSpacer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView tvFotTest;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView walletText;

  @NonNull
  public final TextView menuLabelOne;

  @NonNull
  public final TextView menuLabelTwo;

  @NonNull
  public final TextView menuLabelThree;

  @NonNull
  public final TextView tvSustainability;

  @NonNull
  public final TextView menuLabelFive;

  @NonNull
  public final TextView menuLabelSix;

  @NonNull
  public final TextView menuLabelSeven;

  @NonNull
  public final TextView menuLabelEight;

  @NonNull
  public final LinearLayout llOpenTime;

  @NonNull
  public final TextView tvVersion;


  @androidx.databinding.Bindable
  protected DrawerMenuViewModel mDrawerViewModel;

  /**
   * Receives the views in one fixed positional order and copies each into its final field,
   * forwarding _localFieldCount unchanged to ViewDataBinding. Many neighbouring parameters share a
   * type (TextView, LinearLayout, ImageView), so an argument shifted by one still compiles but
   * wires, for example, phoneText to the view meant for emailText.
   */
  protected ActivityMainPageDrawerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitleTop, View dividerView,
      FrameLayout flJoinUs, ImageView imgCus, ImageView imgDis, ImageView imgPass,
      ImageView ivBack, ImageView ivSchool, ImageView ivWallet,
      LinearLayout menuFirstLayout, LinearLayout menuSecondLayout, LinearLayout menuHelp,
      LinearLayout menuHistory, LinearLayout menuRydePass, LinearLayout menuSixthLayout,
      LinearLayout menuSetting, LinearLayout menuSustainable,
      ConstraintLayout menuWallet, RydeScoreView scoreView, ScrollView scrollView,
      StatusBarSpacer statusBarSpacer, TextView nameText, TextView phoneText, TextView emailText,
      TextView tvFotTest, TextView couponText, TextView pointsText, TextView versionText,
      TextView levelText, TextView inviteText, TextView orderText, TextView walletText,
      TextView menuLabelOne, TextView menuLabelTwo, TextView menuLabelThree,
      TextView tvSustainability, TextView menuLabelFive, TextView menuLabelSix,
      TextView menuLabelSeven, TextView menuLabelEight, LinearLayout llOpenTime,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleTop = clTitleTop;
    this.dividerView = dividerView;
    this.flJoinUs = flJoinUs;
    this.imgCus = imgCus;
    this.imgDis = imgDis;
    this.imgPass = imgPass;
    this.ivBack = ivBack;
    this.ivSchool = ivSchool;
    this.ivWallet = ivWallet;
    this.menuFirstLayout = menuFirstLayout;
    this.menuSecondLayout = menuSecondLayout;
    this.menuHelp = menuHelp;
    this.menuHistory = menuHistory;
    this.menuRydePass = menuRydePass;
    this.menuSixthLayout = menuSixthLayout;
    this.menuSetting = menuSetting;
    this.menuSustainable = menuSustainable;
    this.menuWallet = menuWallet;
    this.scoreView = scoreView;
    this.scrollView = scrollView;
    this.statusBarSpacer = statusBarSpacer;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.tvFotTest = tvFotTest;
    this.couponText = couponText;
    this.pointsText = pointsText;
    this.versionText = versionText;
    this.levelText = levelText;
    this.inviteText = inviteText;
    this.orderText = orderText;
    this.walletText = walletText;
    this.menuLabelOne = menuLabelOne;
    this.menuLabelTwo = menuLabelTwo;
    this.menuLabelThree = menuLabelThree;
    this.tvSustainability = tvSustainability;
    this.menuLabelFive = menuLabelFive;
    this.menuLabelSix = menuLabelSix;
    this.menuLabelSeven = menuLabelSeven;
    this.menuLabelEight = menuLabelEight;
    this.llOpenTime = llOpenTime;
    this.tvVersion = tvVersion;
  }

  public abstract void setDrawerViewModel(@Nullable DrawerMenuViewModel drawerViewModel);

  @Nullable
  public DrawerMenuViewModel getDrawerViewModel() {
    return mDrawerViewModel;
  }

  @NonNull
  public static ActivityMainPageDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, which is null when none has been
    // registered. The chain then ends in inflateInternal with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainPageDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainPageDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The three-argument overload ends here too. A non-null root lends its layout parameters, and
    // with attachToRoot true it also receives the inflated drawer view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_page_drawer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityMainPageDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_page_drawer, null, false, bindingComponent);
  }

  public static ActivityMainPageDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainPageDrawerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from activity_main_page_drawer instead of inflating a new one.
    // The cast ties the object ViewDataBinding.bind returns for that layout id to this class.
    return (ActivityMainPageDrawerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_main_page_drawer);
  }
}
