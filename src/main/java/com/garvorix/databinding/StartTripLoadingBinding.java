/*
 * Declares the typed view references for view_start_trip_loading and the static ways to obtain a
 * binding for that layout. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.view_start_trip_loading. The bind overloads ask the library's lookup to bind an
 * existing tree of that layout. In both cases the library builds the concrete subclass, which
 * casts seven views out of the tree and passes them to the protected constructor in a fixed order.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent().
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
 * Binding for view_start_trip_loading, the content of StartTripLoadingView.
 */
public abstract class StartTripLoadingBinding extends ViewDataBinding {

  /**
   * Seven public final view fields, each set exactly once in the constructor.
   */
  @NonNull
  public final android.widget.FrameLayout flLoadingContainer;

  @NonNull
  public final android.widget.ImageView ivLoading;

  @NonNull
  public final android.widget.LinearLayout llTripStart;

  @NonNull
  public final android.widget.LinearLayout llTripEnd;

  @NonNull
  public final android.widget.TextView tvLoadingTitle;

  @NonNull
  public final android.widget.TextView tvLoadingSubtitle;

  @NonNull
  public final android.widget.TextView tvLoadingHint;

  /**
   * Arguments are assigned by position. A subclass that passes views in a different order would
   * put, for example, the subtitle TextView into tvLoadingTitle, because all three TextView
   * parameters share one type.
   */
  protected StartTripLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flLoadingContainer,
      android.widget.ImageView ivLoading,
      android.widget.LinearLayout llTripStart,
      android.widget.LinearLayout llTripEnd,
      android.widget.TextView tvLoadingTitle,
      android.widget.TextView tvLoadingSubtitle,
      android.widget.TextView tvLoadingHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLoadingContainer = flLoadingContainer;
    this.ivLoading = ivLoading;
    this.llTripStart = llTripStart;
    this.llTripEnd = llTripEnd;
    this.tvLoadingTitle = tvLoadingTitle;
    this.tvLoadingSubtitle = tvLoadingSubtitle;
    this.tvLoadingHint = tvLoadingHint;
  }


  @NonNull
  public static StartTripLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartTripLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to the inflater. With attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<StartTripLoadingBinding>inflateInternal(inflater, R.layout.view_start_trip_loading, root, attachToRoot, component);
  }

  @NonNull
  public static StartTripLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartTripLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and false, so the result is detached until the caller adds getRoot()
    // to a parent.
    return ViewDataBinding.<StartTripLoadingBinding>inflateInternal(inflater, R.layout.view_start_trip_loading, null, false, component);
  }

  public static StartTripLoadingBinding bind(@NonNull View view) {
    // view must be the root of an inflated view_start_trip_loading tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of view_start_trip_loading.
   */
  @Deprecated
  public static StartTripLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping R.layout.view_start_trip_loading to a subclass of
    // this type.
    return (StartTripLoadingBinding)bind(component, view, R.layout.view_start_trip_loading);
  }
}
