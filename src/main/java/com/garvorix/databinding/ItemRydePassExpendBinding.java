/*
 * Gives typed access to the views of the item_ryde_pass_expend layout, including an
 * ExpandableLayout from the net.cachapa expandablelayout library and eleven text views. The static
 * inflate overloads narrow down to inflateInternal with this layout id, and bind narrows down to
 * ViewDataBinding.bind, each returning a concrete subclass that fills the final fields. No view
 * model or bindable property is declared here.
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

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ItemRydePassExpendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * ExpandableLayout comes from the net.cachapa library and can expand and collapse its content;
   * the reference is final, so toggling always works on this one instance.
   */
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView validText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView plateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView noteText;

  protected ItemRydePassExpendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ConstraintLayout headerLayout, ConstraintLayout contentLayout,
      ExpandableLayout expandableLayout, TextView titleText, TextView subtitleText,
      TextView priceText, TextView validText, TextView dateText, TextView plateText,
      TextView statusText, TextView amountText, TextView extraText, TextView totalText,
      TextView noteText) {
    // The super call registers the root and the local field count with the base class before the
    // fifteen view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.expandableLayout = expandableLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.validText = validText;
    this.dateText = dateText;
    this.plateText = plateText;
    this.statusText = statusText;
    this.amountText = amountText;
    this.extraText = extraText;
    this.totalText = totalText;
    this.noteText = noteText;
  }

  @NonNull
  public static ItemRydePassExpendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRydePassExpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards parent and attachToParent unchanged with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRydePassExpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflation goes through the library so that the created object is the concrete binding for
    // this layout rather than a plain view tree.
    return (ItemRydePassExpendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ryde_pass_expend, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemRydePassExpendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRydePassExpendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ryde_pass_expend, null, false, component);
  }

  public static ItemRydePassExpendBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component may be null if none was
    // set, which the library accepts.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRydePassExpendBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRydePassExpendBinding) ViewDataBinding.bind(component, view, R.layout.item_ryde_pass_expend);
  }
}
