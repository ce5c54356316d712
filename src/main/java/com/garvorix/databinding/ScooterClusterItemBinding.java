/*
 * Gives typed access to three ImageViews, two LinearLayouts and two TextViews of the
 * map_scooter_cluster_item layout. The binding is created either by inflating that layout or by
 * attaching to a root view that already exists. Both inflate overloads that take a component call
 * inflateInternal with R.layout.map_scooter_cluster_item, and the shorter overloads supply a null
 * parent, false attachment or DataBindingUtil.getDefaultComponent() and delegate to them.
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

public abstract class ScooterClusterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Seven views are assigned by position, and several share a type, so a subclass that passed them
   * out of order would compile yet expose the wrong widgets.
   */
  protected ScooterClusterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImageView, ImageView secondImageView, ImageView thirdImageView,
      LinearLayout firstLayout, LinearLayout secondLayout, TextView firstTextView,
      TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @NonNull
  public static ScooterClusterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters registered through DataBindingUtil apply to
    // this item as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScooterClusterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view still
    // has to be added by the caller.
    return ViewDataBinding.<ScooterClusterItemBinding>inflateInternal(inflater, R.layout.map_scooter_cluster_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScooterClusterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachment give a free-standing view, for example one that is
    // measured or drawn on its own rather than placed in a hierarchy.
    return ViewDataBinding.<ScooterClusterItemBinding>inflateInternal(inflater, R.layout.map_scooter_cluster_item, null, false, component);
  }

  public static ScooterClusterItemBinding bind(@NonNull View view) {
    // For an item view that was already inflated from map_scooter_cluster_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScooterClusterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind with the layout id, and the cast assumes view
    // is the root of that hierarchy.
    return (ScooterClusterItemBinding)bind(component, view, R.layout.map_scooter_cluster_item);
  }

  @NonNull
  public static ScooterClusterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent, detached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
