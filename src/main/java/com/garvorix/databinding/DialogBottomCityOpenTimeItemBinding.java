/*
 * Gives typed, non-null handles to four views of the dialog_bottom_city_open_time_item layout. A
 * binding is created either by inflating that layout or by attaching to a view already inflated
 * from it. Each public entry point ends in ViewDataBinding's inflateInternal or bind with that one
 * layout id. When the caller passes no component, DataBindingUtil's default component is used. The
 * class is abstract, so a concrete subclass supplies the views through the protected constructor.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class DialogBottomCityOpenTimeItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The views arrive in the order rootLayout, divider, contentLayout, titleText, which differs
   * from the field declaration order. A subclass must follow this signature, not the field order.
   */
  protected DialogBottomCityOpenTimeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, View divider, LinearLayout contentLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogBottomCityOpenTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static DialogBottomCityOpenTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters. A null root means there is nothing to attach to.
    return inflateInternal(inflater, R.layout.dialog_bottom_city_open_time_item, root, attachToRoot, component);
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static DialogBottomCityOpenTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so root-level layout_ attributes of the inflated layout have no parent
    // to resolve against.
    return inflateInternal(inflater, R.layout.dialog_bottom_city_open_time_item, null, false, component);
  }

  public static DialogBottomCityOpenTimeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static DialogBottomCityOpenTimeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout id.
    return (DialogBottomCityOpenTimeItemBinding) bind(component, view, R.layout.dialog_bottom_city_open_time_item);
  }

  @NonNull
  public static DialogBottomCityOpenTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the parentless, unattached form above, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
