/*
 * Declares the view fields of the activity_drunk_driving layout and one binding variable, safety,
 * which holds a DrunkDrivingViewModel. The subclass maps the inflated tree onto the sixteen views
 * passed to the constructor and implements setSafety; getSafety only reads back what was stored.
 * Creation goes through inflate, which inflates R.layout.activity_drunk_driving, or through bind,
 * which wraps a root built from that layout. Each path uses the default DataBindingUtil component
 * unless one is supplied.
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
 * Abstract binding for activity_drunk_driving; ActivityDrunkDrivingBindingImpl is its concrete subclass.
 */
public abstract class ActivityDrunkDrivingBinding extends ViewDataBinding {

  /**
   * clTitleTop and guideContainer are both ConstraintLayouts, and seven TextViews follow below, so
   * field names rather than types identify each view.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTitleTop;

  @NonNull
  public final android.widget.FrameLayout flDownTime;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout guideContainer;

  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * ivFlag is a LottieAnimationView rather than a plain ImageView, so animation calls go to it
   * directly.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView ivFlag;

  @NonNull
  public final android.widget.LinearLayout llCourse;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlLevelStatus;

  @NonNull
  public final com.garvorix.weight.view.StatusBarSpacer statusBarSpacer;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvDone;

  @NonNull
  public final android.widget.TextView tvDownTime;

  @NonNull
  public final android.widget.TextView tvSkip;

  @NonNull
  public final android.widget.TextView tvSkipProgress;

  @NonNull
  public final android.widget.TextView tvTapDesc;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final com.garvorix.weight.view.NoScrollViewPager viewPager;

  /**
   * The variable is named safety rather than viewModel. The subclass maps its binding variable id
   * to setSafety, so a caller using setVariable must pass that id.
   */
  @Nullable
  protected com.garvorix.ui.safety.DrunkDrivingViewModel safety;

  /**
   * The sixteen views are assigned in parameter order. The subclass reads each view from its own
   * slot of the bindings array, so reordering these parameters needs the same change there.
   */
  protected ActivityDrunkDrivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clTitleTop,
      android.widget.FrameLayout flDownTime,
      androidx.constraintlayout.widget.ConstraintLayout guideContainer,
      android.widget.ImageView ivBack,
      com.airbnb.lottie.LottieAnimationView ivFlag,
      android.widget.LinearLayout llCourse,
      androidx.recyclerview.widget.RecyclerView rlLevelStatus,
      com.garvorix.weight.view.StatusBarSpacer statusBarSpacer,
      android.widget.TextView tvDesc,
      android.widget.TextView tvDone,
      android.widget.TextView tvDownTime,
      android.widget.TextView tvSkip,
      android.widget.TextView tvSkipProgress,
      android.widget.TextView tvTapDesc,
      android.widget.TextView tvTitle,
      com.garvorix.weight.view.NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleTop = clTitleTop;
    this.flDownTime = flDownTime;
    this.guideContainer = guideContainer;
    this.ivBack = ivBack;
    this.ivFlag = ivFlag;
    this.llCourse = llCourse;
    this.rlLevelStatus = rlLevelStatus;
    this.statusBarSpacer = statusBarSpacer;
    this.tvDesc = tvDesc;
    this.tvDone = tvDone;
    this.tvDownTime = tvDownTime;
    this.tvSkip = tvSkip;
    this.tvSkipProgress = tvSkipProgress;
    this.tvTapDesc = tvTapDesc;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * The subclass decides whether storing the model requests a rebind; this declaration only fixes
   * the signature.
   */
  public abstract void setSafety(@Nullable com.garvorix.ui.safety.DrunkDrivingViewModel safety);

  @Nullable
  public com.garvorix.ui.safety.DrunkDrivingViewModel getSafety() {
    // Returns null until setSafety has stored a model.
    return safety;
  }

  @NonNull
  public static ActivityDrunkDrivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrunkDrivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDrunkDrivingBinding>inflateInternal(inflater, R.layout.activity_drunk_driving, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrunkDrivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrunkDrivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller must
    // attach it.
    return ViewDataBinding.<ActivityDrunkDrivingBinding>inflateInternal(inflater, R.layout.activity_drunk_driving, null, false, component);
  }

  public static ActivityDrunkDrivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of activity_drunk_driving.
   */
  @Deprecated
  public static ActivityDrunkDrivingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDrunkDrivingBinding)bind(component, view, R.layout.activity_drunk_driving);
  }
}
