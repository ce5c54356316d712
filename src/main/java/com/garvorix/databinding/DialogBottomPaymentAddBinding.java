/*
 * Exposes the root ConstraintLayout, one image and two text views of the dialog_bottom_payment_add
 * layout as final public fields. Static inflate and bind overloads create the binding. Those
 * without a component argument add DataBindingUtil's default component and delegate, and the
 * deprecated ones pass R.layout.dialog_bottom_payment_add to ViewDataBinding, which builds the
 * concrete instance.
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

public abstract class DialogBottomPaymentAddBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * The _localFieldCount passed up tells ViewDataBinding how many observable local fields it
   * tracks for this binding. The four views are then kept in fields that never change.
   */
  protected DialogBottomPaymentAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView firstImage, TextView firstText,
      TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static DialogBottomPaymentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static DialogBottomPaymentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated layout is added to root as its
    // child.
    return ViewDataBinding.<DialogBottomPaymentAddBinding>inflateInternal(inflater, R.layout.dialog_bottom_payment_add, root, attachToRoot, component);
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static DialogBottomPaymentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root is free-standing.
    return ViewDataBinding.<DialogBottomPaymentAddBinding>inflateInternal(inflater, R.layout.dialog_bottom_payment_add, null, false, component);
  }

  public static DialogBottomPaymentAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static DialogBottomPaymentAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and this layout's id to ViewDataBinding.bind and casts the base-typed result
    // to this class.
    return (DialogBottomPaymentAddBinding)bind(component, view, R.layout.dialog_bottom_payment_add);
  }

  @NonNull
  public static DialogBottomPaymentAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
