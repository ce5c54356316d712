/*
 * Holds the views of the activity_user_level_new layout, together with a bindable
 * LoyaltyLevelViewModel. The views include a NestedScrollView, a header ConstraintLayout, several
 * image views, and two RecyclerViews, levelList and benefitsList. They also include seven level
 * labels, eight benefit labels, and the points, next-level and progress texts. Static inflate and
 * bind factories build the binding: each shorter overload adds the default component and forwards
 * until ViewDataBinding.inflateInternal or ViewDataBinding.bind does the work. The model is
 * supplied through the abstract setViewModel, implemented by a subclass, and read back through
 * getViewModel.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvorix.R;
import com.garvorix.ui.level.LoyaltyLevelViewModel;
import com.garvorix.weight.view.StatusBarSpacer;

/**
 * Abstract, so callers never construct it directly; the static factories below return a usable
 * instance.
 */
public abstract class ActivityUserLevelNewBinding extends ViewDataBinding {

  @Bindable
  protected LoyaltyLevelViewModel viewModel;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLoyaltyLogo;

  @NonNull
  public final RecyclerView benefitsList;

  @NonNull
  public final LinearLayout llLevelInfo;

  @NonNull
  public final ImageView ivWorkTime;

  @NonNull
  public final ConstraintLayout clHowWorks;

  @NonNull
  public final LinearLayout firstSection;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final TextView firstLevelLabel;

  @NonNull
  public final TextView fifthLevelLabel;

  @NonNull
  public final TextView fourthLevelLabel;

  @NonNull
  public final TextView firstBenefitLabel;

  @NonNull
  public final TextView fifthBenefitLabel;

  @NonNull
  public final TextView fourthBenefitLabel;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RecyclerView levelList;

  @NonNull
  public final TextView pointsLabel;

  @NonNull
  public final TextView progressLabel;

  @NonNull
  public final ImageView ivWorkDiscount;

  @NonNull
  public final View lineWork;

  @NonNull
  public final TextView secondLevelLabel;

  @NonNull
  public final TextView seventhLevelLabel;

  @NonNull
  public final TextView sixthLevelLabel;

  @NonNull
  public final TextView seventhBenefitLabel;

  @NonNull
  public final TextView sixthBenefitLabel;

  @NonNull
  public final StatusBarSpacer statusBarSpacer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView nextLevelLabel;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView pointsValue;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView thirdLevelLabel;

  @NonNull
  public final TextView thirdBenefitLabel;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView nextLevelValue;

  @NonNull
  public final TextView eighthBenefitLabel;

  @NonNull
  public final TextView secondBenefitLabel;

  /**
   * The constructor takes views in its own order, which differs from the field declarations, so a
   * subclass must match this parameter sequence exactly. Many neighbouring parameters share a
   * type, such as the seven level labels and eight benefit labels, so a swap would still compile
   * but wire the wrong view.
   */
  protected ActivityUserLevelNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView scrollView, ConstraintLayout headerLayout,
      LinearLayout firstSection, ConstraintLayout clHowWorks, View firstDivider,
      FrameLayout avatarContainer, ImageView ivBack, ImageView ivLoyaltyLogo,
      ImageView ivTopBg, ImageView ivWorkDiscount, ImageView ivWorkTime, View lineWork,
      LinearLayout llLevelInfo, RecyclerView benefitsList, StatusBarSpacer statusBarSpacer,
      TextView titleView, TextView subtitleView, RecyclerView levelList,
      TextView firstLevelLabel, TextView secondLevelLabel, TextView thirdLevelLabel,
      TextView fourthLevelLabel, TextView fifthLevelLabel, TextView sixthLevelLabel,
      TextView seventhLevelLabel, TextView pointsLabel, TextView pointsValue,
      TextView nextLevelLabel, TextView nextLevelValue, TextView progressLabel,
      TextView firstBenefitLabel, TextView secondBenefitLabel, TextView thirdBenefitLabel,
      TextView fourthBenefitLabel, TextView fifthBenefitLabel, TextView sixthBenefitLabel,
      TextView seventhBenefitLabel, TextView eighthBenefitLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one constructor argument into the public final field of the same
    // name; every field must be set here because final fields cannot be assigned later.
    this.scrollView = scrollView;
    this.headerLayout = headerLayout;
    this.firstSection = firstSection;
    this.clHowWorks = clHowWorks;
    this.firstDivider = firstDivider;
    this.avatarContainer = avatarContainer;
    this.ivBack = ivBack;
    this.ivLoyaltyLogo = ivLoyaltyLogo;
    this.ivTopBg = ivTopBg;
    this.ivWorkDiscount = ivWorkDiscount;
    this.ivWorkTime = ivWorkTime;
    this.lineWork = lineWork;
    this.llLevelInfo = llLevelInfo;
    this.benefitsList = benefitsList;
    this.statusBarSpacer = statusBarSpacer;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.levelList = levelList;
    this.firstLevelLabel = firstLevelLabel;
    this.secondLevelLabel = secondLevelLabel;
    this.thirdLevelLabel = thirdLevelLabel;
    this.fourthLevelLabel = fourthLevelLabel;
    this.fifthLevelLabel = fifthLevelLabel;
    this.sixthLevelLabel = sixthLevelLabel;
    this.seventhLevelLabel = seventhLevelLabel;
    this.pointsLabel = pointsLabel;
    this.pointsValue = pointsValue;
    this.nextLevelLabel = nextLevelLabel;
    this.nextLevelValue = nextLevelValue;
    this.progressLabel = progressLabel;
    this.firstBenefitLabel = firstBenefitLabel;
    this.secondBenefitLabel = secondBenefitLabel;
    this.thirdBenefitLabel = thirdBenefitLabel;
    this.fourthBenefitLabel = fourthBenefitLabel;
    this.fifthBenefitLabel = fifthBenefitLabel;
    this.sixthBenefitLabel = sixthBenefitLabel;
    this.seventhBenefitLabel = seventhBenefitLabel;
    this.eighthBenefitLabel = eighthBenefitLabel;
  }

  @NonNull
  public static ActivityUserLevelNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: takes the default component and ends in the detached inflate below, with no
    // parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserLevelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag but substitutes the default component, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserLevelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_level_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserLevelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout parameters from a parent until it is added
    // somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_level_new, null, false, component);
  }

  public static ActivityUserLevelNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserLevelNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view that is the root of activity_user_level_new, whose layout
    // id is passed to ViewDataBinding.bind.
    return (ActivityUserLevelNewBinding)ViewDataBinding.bind(component, view, R.layout.activity_user_level_new);
  }

  @Nullable
  public LoyaltyLevelViewModel getViewModel() {
    // Returns the stored field, which is null before any assignment.
    return viewModel;
  }

  /**
   * Abstract, leaving storage of the model and any layout update to the subclass; the annotation
   * allows null.
   */
  public abstract void setViewModel(@Nullable LoyaltyLevelViewModel viewModel);
}
