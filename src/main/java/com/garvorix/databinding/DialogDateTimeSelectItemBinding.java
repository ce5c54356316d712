/*
 * Gives typed access to the views of the date-time select item layout: four plain View fields, a
 * ConstraintLayout and a TextView, all set once by the constructor. The inflate and bind overloads
 * that take no component pass DataBindingUtil's default one. All of them end in ViewDataBinding's
 * inflateInternal or bind, keyed by R.layout.dialog_date_time_select_item.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class DialogDateTimeSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewFour;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView textView;

  /**
   * Arguments arrive in field order. Swapping two of the four View parameters would still compile
   * and would silently mix up the fields.
   */
  protected DialogDateTimeSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewOne, View viewTwo, View viewThree, View viewFour, ConstraintLayout layoutRoot,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.viewFour = viewFour;
    this.layoutRoot = layoutRoot;
    this.textView = textView;
  }

  @NonNull
  public static DialogDateTimeSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDateTimeSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null; it then supplies no layout params, and the result stays detached whatever
    // attachToRoot says.
    return ViewDataBinding.<DialogDateTimeSelectItemBinding>inflateInternal(inflater, R.layout.dialog_date_time_select_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogDateTimeSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogDateTimeSelectItemBinding>inflateInternal(inflater, R.layout.dialog_date_time_select_item, null, false, bindingComponent);
  }

  public static DialogDateTimeSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDateTimeSelectItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogDateTimeSelectItemBinding)bind(bindingComponent, view, R.layout.dialog_date_time_select_item);
  }

  @NonNull
  public static DialogDateTimeSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a view with no parent and not attached, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
