/*
 * Binds the item_school_fragment_linear row layout, a TextView and an ImageView, to typed fields.
 * New rows come from inflate and existing ones from bind. Each overload either adds
 * DataBindingUtil's default component or passes an explicit one to the library, always with the
 * same layout id.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class SchoolLinearItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Parameters are text then image, the same order as the fields.
   */
  protected SchoolLinearItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage) {
    // The root view and the number of observed local fields are kept by the superclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
  }

  @NonNull
  public static SchoolLinearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, looked up per call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SchoolLinearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For list rows, pass the parent with attachToRoot false so the row gets the parent's layout
    // params and the list adds it later.
    return ViewDataBinding.<SchoolLinearItemBinding>inflateInternal(inflater, R.layout.item_school_fragment_linear, root, attachToRoot, component);
  }

  @NonNull
  public static SchoolLinearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SchoolLinearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the row is detached and has no layout params from a container.
    return ViewDataBinding.<SchoolLinearItemBinding>inflateInternal(inflater, R.layout.item_school_fragment_linear, null, false, component);
  }

  public static SchoolLinearItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchoolLinearItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding that matches the view's layout id, and it is cast here; the
    // view must come from item_school_fragment_linear.
    return (SchoolLinearItemBinding)bind(component, view, R.layout.item_school_fragment_linear);
  }
}
