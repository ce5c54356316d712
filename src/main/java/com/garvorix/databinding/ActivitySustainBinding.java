/*
 * Holds the eleven views of the sustain layout and offers static factories that inflate it or
 * attach to a tree already inflated from it. The layout declares no binding variable, so there is
 * no setter here and callers fill the views themselves through the public fields. The factories
 * without a component fetch DataBindingUtil's default one and forward to those that pass the
 * layout id to ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.weight.view.StatusBarSpacer;

/**
 * Abstract: a concrete subclass from the inflate and bind methods fills each final field once
 * through the constructor.
 */
public abstract class ActivitySustainBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottom;

  /**
   * Names such as linearlayout1 and tvTitle2 are kept as they stand; each refers to a distinct
   * view of the layout.
   */
  @NonNull
  public final LinearLayout linearlayout1;

  @NonNull
  public final LinearLayout linearlayout2;

  @NonNull
  public final StatusBarSpacer statusBarSpacer;

  @NonNull
  public final TextView tvBottomDesc;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Parameters must arrive in this order; several share a type, so a swapped argument would
   * compile but bind the wrong view.
   */
  protected ActivitySustainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBottom, LinearLayout linearlayout1,
      LinearLayout linearlayout2, StatusBarSpacer statusBarSpacer, TextView tvBottomDesc,
      TextView tvBottomTitle, TextView tvDesc, TextView tvMore, TextView tvTitle1,
      TextView tvTitle2) {
    // _localFieldCount sets how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBottom = ivBottom;
    this.linearlayout1 = linearlayout1;
    this.linearlayout2 = linearlayout2;
    this.statusBarSpacer = statusBarSpacer;
    this.tvBottomDesc = tvBottomDesc;
    this.tvBottomTitle = tvBottomTitle;
    this.tvDesc = tvDesc;
    this.tvMore = tvMore;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public static ActivitySustainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySustainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySustainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sustain, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySustainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the new root detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sustain, null, false, component);
  }

  public static ActivitySustainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySustainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from activity_sustain; the cast narrows the
    // base-class result.
    return (ActivitySustainBinding)ViewDataBinding.bind(component, view, R.layout.activity_sustain);
  }
}
