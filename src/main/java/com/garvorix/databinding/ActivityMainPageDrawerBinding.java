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

/**
 * Binding for R.layout.activity_main_page_drawer, with a bindable DrawerMenuViewModel. All view
 * fields are final and non-null once constructed.
 */
public abstract class ActivityMainPageDrawerBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView settingsImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout menuFirstLayout;

  @NonNull
  public final LinearLayout menuSecondLayout;

  @NonNull
  public final LinearLayout menuThirdLayout;

  @NonNull
  public final LinearLayout menuFourthLayout;

  @NonNull
  public final LinearLayout menuFifthLayout;

  @NonNull
  public final LinearLayout menuSixthLayout;

  @NonNull
  public final LinearLayout menuSeventhLayout;

  @NonNull
  public final LinearLayout menuEighthLayout;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final RydeScoreView scoreView;

  /**
   * This ScrollView is the parallax library's class, not android.widget.ScrollView; code expecting
   * the platform type needs this one instead.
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
  public final TextView balanceText;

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
  public final TextView menuLabelFour;

  @NonNull
  public final TextView menuLabelFive;

  @NonNull
  public final TextView menuLabelSix;

  @NonNull
  public final TextView menuLabelSeven;

  @NonNull
  public final TextView menuLabelEight;


  /**
   * Written only by the concrete subclass through setDrawerViewModel; getDrawerViewModel reads it
   * here.
   */
  @androidx.databinding.Bindable
  protected DrawerMenuViewModel mDrawerViewModel;

  /**
   * Eight menu layouts and many TextViews share types; the argument order must match the fields
   * exactly, since a swap compiles and silently mixes up menu rows or labels.
   */
  protected ActivityMainPageDrawerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, View dividerView,
      FrameLayout contentFrame, ImageView avatarImage, ImageView bannerImage, ImageView backImage,
      ImageView shareImage, ImageView settingsImage, ImageView closeImage,
      LinearLayout menuFirstLayout, LinearLayout menuSecondLayout, LinearLayout menuThirdLayout,
      LinearLayout menuFourthLayout, LinearLayout menuFifthLayout, LinearLayout menuSixthLayout,
      LinearLayout menuSeventhLayout, LinearLayout menuEighthLayout,
      ConstraintLayout profileLayout, RydeScoreView scoreView, ScrollView scrollView,
      StatusBarSpacer statusBarSpacer, TextView nameText, TextView phoneText, TextView emailText,
      TextView balanceText, TextView couponText, TextView pointsText, TextView versionText,
      TextView levelText, TextView inviteText, TextView orderText, TextView walletText,
      TextView menuLabelOne, TextView menuLabelTwo, TextView menuLabelThree,
      TextView menuLabelFour, TextView menuLabelFive, TextView menuLabelSix,
      TextView menuLabelSeven, TextView menuLabelEight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.dividerView = dividerView;
    this.contentFrame = contentFrame;
    this.avatarImage = avatarImage;
    this.bannerImage = bannerImage;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.settingsImage = settingsImage;
    this.closeImage = closeImage;
    this.menuFirstLayout = menuFirstLayout;
    this.menuSecondLayout = menuSecondLayout;
    this.menuThirdLayout = menuThirdLayout;
    this.menuFourthLayout = menuFourthLayout;
    this.menuFifthLayout = menuFifthLayout;
    this.menuSixthLayout = menuSixthLayout;
    this.menuSeventhLayout = menuSeventhLayout;
    this.menuEighthLayout = menuEighthLayout;
    this.profileLayout = profileLayout;
    this.scoreView = scoreView;
    this.scrollView = scrollView;
    this.statusBarSpacer = statusBarSpacer;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.balanceText = balanceText;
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
    this.menuLabelFour = menuLabelFour;
    this.menuLabelFive = menuLabelFive;
    this.menuLabelSix = menuLabelSix;
    this.menuLabelSeven = menuLabelSeven;
    this.menuLabelEight = menuLabelEight;
  }

  /**
   * A null model is allowed; expressions in the layout must then tolerate null.
   */
  public abstract void setDrawerViewModel(@Nullable DrawerMenuViewModel drawerViewModel);

  /**
   * Returns null until setDrawerViewModel has been called.
   */
  @Nullable
  public DrawerMenuViewModel getDrawerViewModel() {
    return mDrawerViewModel;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static ActivityMainPageDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the drawer is added to root at once; pass false when it is attached
   * later.
   */
  @NonNull
  public static ActivityMainPageDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainPageDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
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

  /**
   * The view must be inflated from activity_main_page_drawer or the cast does not give this
   * binding.
   */
  @Deprecated
  public static ActivityMainPageDrawerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityMainPageDrawerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_main_page_drawer);
  }
}
