/*
 * Wraps the dialog_bottom_report_item layout, exposing its icon, divider view and label as typed
 * fields. The inflate and bind overloads that lack a component pass DataBindingUtil's default one
 * to the deprecated overloads. These reach ViewDataBinding through inflateInternal or bind with
 * this layout's id. A concrete subclass finds the three views and supplies them to the
 * constructor.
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

/**
 * Abstract, so instances come only from the static factories or a concrete subclass.
 */
public abstract class DialogBottomReportItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView labelText;

  /**
   * The views are stored in parameter order: icon, then divider, then label.
   */
  protected DialogBottomReportItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, View dividerView, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.dividerView = dividerView;
    this.labelText = labelText;
  }

  @NonNull
  public static DialogBottomReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Follows LayoutInflater semantics for root and attachToRoot; the layout id picks which
    // binding the base class builds.
    return ViewDataBinding.<DialogBottomReportItemBinding>inflateInternal(inflater, R.layout.dialog_bottom_report_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving placement to the caller.
    return ViewDataBinding.<DialogBottomReportItemBinding>inflateInternal(inflater, R.layout.dialog_bottom_report_item, null, false, component);
  }

  public static DialogBottomReportItemBinding bind(@NonNull View view) {
    // Attaches to a tree that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomReportItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view belonging to dialog_bottom_report_item.
    return (DialogBottomReportItemBinding)bind(component, view, R.layout.dialog_bottom_report_item);
  }
}
