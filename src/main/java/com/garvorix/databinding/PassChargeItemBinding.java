/*
 * Binds the item_pass_charge layout by exposing its root ConstraintLayout, an ImageView, two
 * TextViews and a DrawLineTextView. It also holds a ChargeOptionViewModel, which an implementing
 * subclass receives through setViewModel and pushes into those views. Callers first create the
 * binding with inflate or bind and then hand it a model, and getViewModel returns that stored
 * model. The overloads with a component pass R.layout.item_pass_charge to inflateInternal, and the
 * rest supply DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.ui.wallet.ChargeOptionViewModel;
import com.garvorix.weight.view.DrawLineTextView;

public abstract class PassChargeItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final DrawLineTextView strikethroughTextView;

  @NonNull
  public final TextView secondTextView;

  @Bindable
  protected ChargeOptionViewModel viewModel;

  /**
   * The five views are assigned by position, so the subclass must pass them in the declared order.
   */
  protected PassChargeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView imageView, TextView firstTextView,
      DrawLineTextView strikethroughTextView, TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.strikethroughTextView = strikethroughTextView;
    this.secondTextView = secondTextView;
  }

  /**
   * Accepts null, and what the views show without a model depends on the implementing subclass.
   */
  public abstract void setViewModel(@Nullable ChargeOptionViewModel viewModel);

  @Nullable
  public ChargeOptionViewModel getViewModel() {
    // Plain read: it does no binding work and is null until a subclass has stored a model.
    return viewModel;
  }

  @NonNull
  public static PassChargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component, the usual form for creating a list item
    // before it is placed in a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PassChargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, which is what a list adapter needs, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PassChargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every path through inflate produces the same view hierarchy.
    return ViewDataBinding.<PassChargeItemBinding>inflateInternal(inflater, R.layout.item_pass_charge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PassChargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachment, so the returned item carries no parent layout
    // parameters.
    return ViewDataBinding.<PassChargeItemBinding>inflateInternal(inflater, R.layout.item_pass_charge, null, false, component);
  }

  public static PassChargeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PassChargeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_pass_charge hierarchy.
    return (PassChargeItemBinding)bind(component, view, R.layout.item_pass_charge);
  }
}
