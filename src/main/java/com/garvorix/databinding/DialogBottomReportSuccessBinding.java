/*
 * Declares the view handles of dialog_bottom_report_success and the static entry points that
 * produce a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout's resource id. Both bind overloads end in ViewDataBinding.bind with the same id, and
 * the default component is filled in when the caller gives none. The constructor takes views
 * already resolved by a subclass and stores them in final fields, so one binding always refers to
 * one fixed view tree.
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

/**
 * Binding for the report-success bottom dialog layout; the view fields are fixed at construction
 * and never reassigned.
 */
public abstract class DialogBottomReportSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * _localFieldCount is the number of observable fields the superclass tracks;
   * DialogBottomReportSuccessBindingImpl passes 0 because the layout observes nothing.
   */
  protected DialogBottomReportSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView imageView,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @NonNull
  public static DialogBottomReportSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any custom component set through DataBindingUtil
    // applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomReportSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; with a null root it cannot be
    // attached.
    return ViewDataBinding.<DialogBottomReportSuccessBinding>inflateInternal(inflater, R.layout.dialog_bottom_report_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBottomReportSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so layout params from a parent are not applied.
    return ViewDataBinding.<DialogBottomReportSuccessBinding>inflateInternal(inflater, R.layout.dialog_bottom_report_success, null, false, component);
  }

  /**
   * Delegates with the default component, so the deprecated overload below does the lookup and the
   * cast.
   */
  public static DialogBottomReportSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomReportSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_bottom_report_success.
    return (DialogBottomReportSuccessBinding)bind(component, view, R.layout.dialog_bottom_report_success);
  }

  /**
   * Reaches inflateInternal through the deprecated component overload, with no parent and the
   * default component.
   */
  @NonNull
  public static DialogBottomReportSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
