/*
 * Gives typed access to the views of the view_drawer_level layout: three LinearLayouts, two
 * ImageViews, a RecyclerView and four TextViews. Static factories either inflate this layout
 * through inflateInternal or wrap an existing tree through bind, and the shorter ones delegate to
 * the deprecated overloads that take an explicit component. The view references are final fields
 * set once by the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garvorix.R;

public abstract class ViewDrawerLevelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout levelLayout;

  @NonNull
  public final LinearLayout childLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView countText;

  protected ViewDrawerLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView backImage, ImageView arrowImage, LinearLayout levelLayout,
      LinearLayout childLayout, RecyclerView itemList, TextView titleText, TextView subtitleText,
      TextView levelText, TextView countText) {
    // Ten views are handed over after the base class is set up; since the fields are final, a new
    // view tree needs a new binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.arrowImage = arrowImage;
    this.levelLayout = levelLayout;
    this.childLayout = childLayout;
    this.itemList = itemList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.levelText = levelText;
    this.countText = countText;
  }

  @NonNull
  public static ViewDrawerLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to inflateInternal with a null parent and attachToParent false, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDrawerLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDrawerLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ViewDrawerLevelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_drawer_level, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewDrawerLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewDrawerLevelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_drawer_level, null, false, component);
  }

  public static ViewDrawerLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDrawerLevelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in should be the root of a tree inflated from view_drawer_level, since the
    // library resolves the binding by this layout id.
    return (ViewDrawerLevelBinding) ViewDataBinding.bind(component, view, R.layout.view_drawer_level);
  }
}
