/*
 * Gives typed access to the image, the LinearLayout, and the title and value text views of the
 * view_trip_start_result layout. Instances come either from the static inflate overloads, which
 * build the view tree, or from bind, which wraps a root that is already inflated. Overloads
 * without a component argument take DataBindingUtil's default component and delegate to the
 * deprecated overloads that call ViewDataBinding.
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

public abstract class ViewTripStartResultBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView valueTextView;

  protected ViewTripStartResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout, TextView titleTextView,
      TextView valueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

  @NonNull
  public static ViewTripStartResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTripStartResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Leaves the choice of parent and attachment to the caller while still using the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTripStartResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_trip_start_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewTripStartResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_trip_start_result, null, false, component);
  }

  public static ViewTripStartResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTripStartResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of an inflated view_trip_start_result layout, and nothing is
    // inflated.
    return (ViewTripStartResultBinding)ViewDataBinding.bind(component, view, R.layout.view_trip_start_result);
  }
}
