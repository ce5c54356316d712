/*
 * Base binding for the dialog_bottom_parking_problem_zone layout, holding three text views: title,
 * description and footer. The static inflate overloads hand the layout id to
 * ViewDataBinding.inflateInternal, and bind hands it to ViewDataBinding.bind; overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBottomParkingProblemZoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView footerText;

  /**
   * The parameter order is footer, description, title, the reverse of the field order; a subclass
   * must pass the views in this parameter order, or the fields end up pointing at the wrong text
   * views.
   */
  protected DialogBottomParkingProblemZoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView footerText, TextView descText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descText = descText;
    this.footerText = footerText;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or root only lends it layout
   * params.
   */
  @NonNull
  public static DialogBottomParkingProblemZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomParkingProblemZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomParkingProblemZoneBinding>inflateInternal(inflater, com.garvorix.R.layout.dialog_bottom_parking_problem_zone, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @Deprecated
  @NonNull
  public static DialogBottomParkingProblemZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomParkingProblemZoneBinding>inflateInternal(inflater, com.garvorix.R.layout.dialog_bottom_parking_problem_zone, null, false, component);
  }

  /**
   * Binds an existing view of this layout rather than creating a new one.
   */
  public static DialogBottomParkingProblemZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomParkingProblemZoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogBottomParkingProblemZoneBinding)bind(component, view, com.garvorix.R.layout.dialog_bottom_parking_problem_zone);
  }

  /**
   * Shortest form; it inflates with a null root through the component overload.
   */
  @NonNull
  public static DialogBottomParkingProblemZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
