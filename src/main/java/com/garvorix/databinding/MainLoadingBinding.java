/*
 * Abstract binding for the view_main_loading layout that exposes a Lottie animation view and title
 * and subtitle text views, with no bindable variables. Callers get it from the static inflate
 * overloads, which pass the layout id to inflateInternal, or from bind on an already inflated
 * view. The concrete subclass hands the three views to the protected constructor.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garvorix.R;

public abstract class MainLoadingBinding extends ViewDataBinding {

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView titleView;

  /**
   * Takes the animation first, then the title, then the subtitle. Fields are assigned by name, but
   * a subclass's arguments land by this parameter order.
   */
  protected MainLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @NonNull
  public static MainLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both public inflate overloads supply DataBindingUtil's default component, so callers choose
    // one only through the deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MainLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_main_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MainLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_main_loading, null, false, component);
  }

  public static MainLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_main_loading.
    return (MainLoadingBinding)ViewDataBinding.bind(component, view, R.layout.view_main_loading);
  }
}
