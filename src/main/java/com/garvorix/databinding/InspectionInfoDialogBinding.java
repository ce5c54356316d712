/*
 * Exposes the twelve views of the dialog_inspection_info layout as public final fields. These are
 * an icon, a divider, two LinearLayouts, seven TextViews and the ConstraintLayout root. Instances
 * come either from inflating that layout or from binding a view already inflated from it. The
 * two-argument bind and the three-argument inflate fill in DataBindingUtil's default component,
 * and all paths end in the library's inflateInternal or bind keyed by the same layout id.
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

import com.garvorix.R;

public abstract class InspectionInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView linkText;

  /**
   * The layout's ConstraintLayout, kept apart from the root View that ViewDataBinding stores
   * through the superclass constructor.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Parameters come in a different order from the field declarations, with rootLayout first, so a
   * subclass must follow this signature rather than the field list when it passes the views in.
   */
  protected InspectionInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconImage, View divider, LinearLayout firstLayout,
      LinearLayout secondLayout, TextView titleText, TextView subtitleText, TextView messageText,
      TextView hintText, TextView errorText, TextView actionText, TextView linkText) {
    // The superclass keeps the root view and the local field count; this class only stores the
    // child views.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.divider = divider;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.actionText = actionText;
    this.linkText = linkText;
  }

  @NonNull
  public static InspectionInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component, which can be null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspectionInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_inspection_info under root; attachToRoot decides whether the new tree is
    // added to root or only gets its layout params from it.
    return ViewDataBinding.<InspectionInfoDialogBinding>inflateInternal(inflater, R.layout.dialog_inspection_info, root, attachToRoot, component);
  }

  @NonNull
  public static InspectionInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InspectionInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so a dialog host can take the detached root and install it as
    // content.
    return ViewDataBinding.<InspectionInfoDialogBinding>inflateInternal(inflater, R.layout.dialog_inspection_info, null, false, component);
  }

  public static InspectionInfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails inside the library unless the view is the root of dialog_inspection_info; the result
    // is then cast down to this class.
    return (InspectionInfoDialogBinding)bind(component, view, R.layout.dialog_inspection_info);
  }
}
