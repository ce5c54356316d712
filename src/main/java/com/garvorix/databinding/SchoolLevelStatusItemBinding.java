/*
 * Exposes the root FrameLayout and a plain divider View of the item_school_level_status layout.
 * Static factories create the binding by inflating that layout or by wrapping a root view that was
 * already inflated. The overloads with a component pass R.layout.item_school_level_status to
 * inflateInternal, and the others supply DataBindingUtil.getDefaultComponent().
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class SchoolLevelStatusItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final View dividerView;

  /**
   * Both views are assigned by position, and _localFieldCount goes to ViewDataBinding as the
   * number of observable slots.
   */
  protected SchoolLevelStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.dividerView = dividerView;
  }

  @NonNull
  public static SchoolLevelStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false is the usual choice for list items: the parent only contributes layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SchoolLevelStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflating path ends here or in the two-argument form below, both with the same layout
    // id.
    return ViewDataBinding.<SchoolLevelStatusItemBinding>inflateInternal(inflater, R.layout.item_school_level_status, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SchoolLevelStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachment, so the item is returned without parent layout parameters.
    return ViewDataBinding.<SchoolLevelStatusItemBinding>inflateInternal(inflater, R.layout.item_school_level_status, null, false, component);
  }

  public static SchoolLevelStatusItemBinding bind(@NonNull View view) {
    // Wraps an existing item view with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchoolLevelStatusItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_school_level_status hierarchy.
    return (SchoolLevelStatusItemBinding)bind(component, view, R.layout.item_school_level_status);
  }

  @NonNull
  public static SchoolLevelStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Simplest form: detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
