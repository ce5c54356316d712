/*
 * Holds typed references to the views of the dialog_bottom_drunk_driving layout and creates or
 * attaches instances of itself. The inflate overloads that take no component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. These call
 * ViewDataBinding.inflateInternal with the layout id. bind does the same for a view tree that
 * already exists. The constructor stores the nine views that a concrete subclass passes after the
 * base setup.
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
 * Abstract: a concrete subclass finds the views and passes them to the constructor below.
 */
public abstract class DialogBottomDrunkDrivingBinding extends ViewDataBinding {
  @NonNull
  public final View blank;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView footerText;

  /**
   * Views must arrive in parameter order; seven are TextView, so swapping two of them still
   * compiles but points the fields at the wrong widgets.
   */
  protected DialogBottomDrunkDrivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blank, ImageView iconImage, TextView titleText, TextView subtitleText,
      TextView contentText, TextView tvFlag, TextView actionText, TextView noteText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blank = blank;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentText = contentText;
    this.tvFlag = tvFlag;
    this.actionText = actionText;
    this.noteText = noteText;
    this.footerText = footerText;
  }

  @NonNull
  public static DialogBottomDrunkDrivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomDrunkDrivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot act as they do for LayoutInflater: with true the new view is added to
    // root, and with false root only supplies layout parameters.
    return ViewDataBinding.<DialogBottomDrunkDrivingBinding>inflateInternal(inflater, R.layout.dialog_bottom_drunk_driving, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomDrunkDrivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomDrunkDrivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, for callers that place the view themselves.
    return ViewDataBinding.<DialogBottomDrunkDrivingBinding>inflateInternal(inflater, R.layout.dialog_bottom_drunk_driving, null, false, component);
  }

  public static DialogBottomDrunkDrivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomDrunkDrivingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class pick the binding for this layout; the cast succeeds only
    // if the view came from dialog_bottom_drunk_driving.
    return (DialogBottomDrunkDrivingBinding)bind(component, view, R.layout.dialog_bottom_drunk_driving);
  }
}
