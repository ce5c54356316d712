/*
 * Gives typed access to the six views of the activity_history_item_content layout: a
 * ConstraintLayout, an ImageView, a plain View and three TextViews. Each static factory ends in
 * ViewDataBinding, which either inflates that layout resource or wraps a view hierarchy already
 * built from it. The returned object holds the views as final fields that the constructor sets
 * once. Overloads without a component argument fill in DataBindingUtil's default component before
 * delegating.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class ActivityHistoryItemContentBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView amountText;

  /**
   * Takes views already found in the hierarchy and stores them, handing _localFieldCount unchanged
   * to ViewDataBinding. The parameters are positional, so passing the three TextViews in the wrong
   * order would compile and silently swap titleText, timeText and amountText.
   */
  protected ActivityHistoryItemContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView ivMore, View dividerView,
      TextView titleText, TextView timeText, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivMore = ivMore;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.timeText = timeText;
    this.amountText = amountText;
  }

  @NonNull
  public static ActivityHistoryItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which calls inflateInternal with a null parent and
    // attachToRoot false, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters; when
    // attachToRoot is true the inflated view is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_history_item_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_history_item_content, null, false, bindingComponent);
  }

  public static ActivityHistoryItemContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryItemContentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Inflates nothing: the view passed in stands for a hierarchy already built from
    // activity_history_item_content, and the result is cast to this class.
    return (ActivityHistoryItemContentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_history_item_content);
  }
}
