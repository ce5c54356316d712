/*
 * Base binding for the dialog_bottom_change_pay_method layout; it holds final references to nine
 * of the layout's views and offers static ways to create or attach a binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind overloads
 * end in ViewDataBinding.bind with it. The object returned is the concrete subclass that the data
 * binding library maps to the layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogBottomChangePayMethodBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHandleTop;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView footerText;

  /**
   * Each view is assigned once, in declaration order, so a subclass must pass the views in that
   * exact parameter order; the local field count goes to the superclass.
   */
  protected DialogBottomChangePayMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHandleTop, LinearLayout container,
      ImageView imageView, RecyclerView recyclerView, TextView titleText, TextView subtitleText,
      TextView descText, TextView actionText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHandleTop = clHandleTop;
    this.container = container;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descText = descText;
    this.actionText = actionText;
    this.footerText = footerText;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated view; with true the
   * view is also added to root.
   */
  @NonNull
  public static DialogBottomChangePayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomChangePayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomChangePayMethodBinding>inflateInternal(inflater, com.garvorix.R.layout.dialog_bottom_change_pay_method, root, attachToRoot, component);
  }

  /**
   * A null root with attachToRoot false returns a detached view that gets no layout params from a
   * parent.
   */
  @Deprecated
  @NonNull
  public static DialogBottomChangePayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomChangePayMethodBinding>inflateInternal(inflater, com.garvorix.R.layout.dialog_bottom_change_pay_method, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogBottomChangePayMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomChangePayMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (DialogBottomChangePayMethodBinding)bind(component, view, com.garvorix.R.layout.dialog_bottom_change_pay_method);
  }

  /**
   * The shortest form chains through the component overload, so it also inflates with no parent.
   */
  @NonNull
  public static DialogBottomChangePayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
