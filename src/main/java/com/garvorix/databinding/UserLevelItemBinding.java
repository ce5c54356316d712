/*
 * Declares the abstract binding for the activity_user_level_item layout, holding an ImageView, a
 * LinearLayout and two TextViews, with no bindable variable. Instances come from the inflate
 * overloads or from bind on an existing view. The default component is used wherever none is
 * given.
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

public abstract class UserLevelItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView levelNameView;

  @NonNull
  public final TextView levelDescView;

  /**
   * Parameter order matches field order here: a subclass passes the four views after the root and
   * the local field count.
   */
  protected UserLevelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, LinearLayout container, TextView levelNameView,
      TextView levelDescView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.container = container;
    this.levelNameView = levelNameView;
    this.levelDescView = levelDescView;
  }

  @NonNull
  public static UserLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes the layout id with the caller's parent and attach flag. When attachToParent is false,
    // the parent may still be used for layout parameters.
    return ViewDataBinding.<UserLevelItemBinding>inflateInternal(inflater, R.layout.activity_user_level_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static UserLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserLevelItemBinding>inflateInternal(inflater, R.layout.activity_user_level_item, null, false, component);
  }

  public static UserLevelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLevelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_user_level_item.
    return (UserLevelItemBinding)bind(component, view, R.layout.activity_user_level_item);
  }
}
