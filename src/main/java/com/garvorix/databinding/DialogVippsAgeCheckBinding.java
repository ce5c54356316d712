/*
 * Gives typed access to eleven views of the age-check dialog layout: a plain overlay View, one
 * ImageView, three LinearLayout rows and six TextViews. Instances come from the static inflate
 * overloads, which build the tree from the layout id, or from bind, which wraps a view already
 * built from it. The short overloads add DataBindingUtil's default component and forward to the
 * long ones. The protected constructor stores what a concrete subclass passes in.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class DialogVippsAgeCheckBinding extends ViewDataBinding {

  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView actionText;

  /**
   * Order matters here. The three rows share LinearLayout and the six texts share TextView, so a
   * swapped argument, say nameText for ageText, compiles and fills the wrong field.
   */
  protected DialogVippsAgeCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlay, ImageView iconImage, LinearLayout firstRow, LinearLayout secondRow,
      LinearLayout thirdRow, TextView titleText, TextView subtitleText, TextView nameText,
      TextView ageText, TextView noticeText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlay = overlay;
    this.iconImage = iconImage;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
    this.ageText = ageText;
    this.noticeText = noticeText;
    this.actionText = actionText;
  }

  @NonNull
  public static DialogVippsAgeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVippsAgeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Returns the binding ViewDataBinding builds for this layout, cast to this type; attachToRoot
    // only takes effect when root is not null.
    return (DialogVippsAgeCheckBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vipps_age_check, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogVippsAgeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Builds a detached tree with no parent, so the caller must add it to a container.
    return (DialogVippsAgeCheckBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_vipps_age_check, null, false, component);
  }

  public static DialogVippsAgeCheckBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVippsAgeCheckBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view passed in must come from this same layout for the cast to hold.
    return (DialogVippsAgeCheckBinding)ViewDataBinding.bind(component, view, R.layout.dialog_vipps_age_check);
  }

  @NonNull
  public static DialogVippsAgeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
