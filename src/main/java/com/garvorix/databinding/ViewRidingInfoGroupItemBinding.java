/*
 * Gives typed access to the views of the view_riding_info_group_item layout: a frame, several
 * image views, two linear containers, a Chronometer and a TextView. A caller either inflates the
 * layout through an inflate overload or wraps an existing root with bind. Overloads without a
 * component pass DataBindingUtil's default to the deprecated overloads, which do the work through
 * ViewDataBinding.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class ViewRidingInfoGroupItemBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView startImageView;

  @NonNull
  public final ImageView endImageView;

  @NonNull
  public final ImageView statusImageView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * A platform Chronometer counts up from its base time only while it is started. The binding just
   * holds the widget, so setting the base, starting and stopping are left to the caller.
   */
  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final TextView textView;

  /**
   * The nine views are stored in parameter order. The root and the observed-field count go to
   * ViewDataBinding first, because Java requires the superclass constructor to run before any
   * field is assigned.
   */
  protected ViewRidingInfoGroupItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ImageView iconImageView,
      ImageView startImageView, ImageView endImageView, ImageView statusImageView,
      LinearLayout leftLayout, LinearLayout rightLayout, Chronometer chronometer,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.iconImageView = iconImageView;
    this.startImageView = startImageView;
    this.endImageView = endImageView;
    this.statusImageView = statusImageView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.chronometer = chronometer;
    this.textView = textView;
  }

  @NonNull
  public static ViewRidingInfoGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRidingInfoGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRidingInfoGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // This is the shared inflation path, and component may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_riding_info_group_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewRidingInfoGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_riding_info_group_item, null, false, component);
  }

  public static ViewRidingInfoGroupItemBinding bind(@NonNull View view) {
    // Supplies the default component and uses the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRidingInfoGroupItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewRidingInfoGroupItemBinding)ViewDataBinding.bind(component, view, R.layout.view_riding_info_group_item);
  }
}
