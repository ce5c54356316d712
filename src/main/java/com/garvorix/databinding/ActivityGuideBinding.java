/*
 * Gives typed access to the views of the activity_guide layout, either by inflating that layout or
 * by attaching to a root that is already inflated. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_guide. The forms
 * without a component argument only add DataBindingUtil.getDefaultComponent() before they
 * delegate. The view fields are final and set once in the constructor, so they point at the same
 * view objects for the whole life of the binding.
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
 * Abstract binding for activity_guide; OnboardingBinding is its concrete subclass.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.RelativeLayout ralBottom;

  @NonNull
  public final android.widget.RadioButton rbFive;

  @NonNull
  public final android.widget.RadioButton rbFour;

  @NonNull
  public final android.widget.RadioButton rbOne;

  @NonNull
  public final android.widget.RadioButton rbThree;

  @NonNull
  public final android.widget.RadioButton rbTwo;

  @NonNull
  public final com.garvorix.weight.view.StatusBarSpacer statusBarSpacer;

  @NonNull
  public final android.widget.TextView tvSkip;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Java requires the super call to come first, so the base class gets the root view and the count
   * of observable local variables before the ten view references are stored.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.RelativeLayout ralBottom,
      android.widget.RadioButton rbFive,
      android.widget.RadioButton rbFour,
      android.widget.RadioButton rbOne,
      android.widget.RadioButton rbThree,
      android.widget.RadioButton rbTwo,
      com.garvorix.weight.view.StatusBarSpacer statusBarSpacer,
      android.widget.TextView tvSkip,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ralBottom = ralBottom;
    this.rbFive = rbFive;
    this.rbFour = rbFour;
    this.rbOne = rbOne;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
    this.statusBarSpacer = statusBarSpacer;
    this.tvSkip = tvSkip;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component replaces the default one for this call only. With attachToRoot true the
   * inflated tree is added to root; otherwise a non-null root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Trace: inflate(inflater) passes the default component here, and this call inflates with a null
   * parent and attachToRoot false, so the returned root is not attached to anything.
   */
  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of activity_guide.
   */
  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
