/*
 * Holds typed references to the views of the activity_notice_parking_rectified layout together
 * with its NoticeParkingRectifiedViewModel. New trees are built through inflateInternal and
 * existing ones are wrapped through bind; both paths return the concrete subclass that passes
 * twelve views into the final fields here. The view model lives in a separate mutable field, read
 * by getViewModel, with setViewModel left abstract.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.ui.notice.NoticeParkingRectifiedViewModel;
import com.garvorix.weight.view.StatusBarSpacer;

public abstract class ActivityNoticeParkingRectifiedBinding extends ViewDataBinding {
  @Bindable
  protected NoticeParkingRectifiedViewModel viewModel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final StatusBarSpacer statusBarSpacer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView footerText;

  protected ActivityNoticeParkingRectifiedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView closeImage, ImageView iconImage,
      LinearLayout llPhoto, StatusBarSpacer statusBarSpacer, TextView titleText,
      TextView contentText, TextView timeText, TextView buttonText, TextView noticeText,
      TextView tipText, TextView footerText) {
    // Must run first, as Java requires; the view arguments are then stored in the order they were
    // passed, and none of these fields is reassigned later.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.closeImage = closeImage;
    this.iconImage = iconImage;
    this.llPhoto = llPhoto;
    this.statusBarSpacer = statusBarSpacer;
    this.titleText = titleText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.buttonText = buttonText;
    this.noticeText = noticeText;
    this.tipText = tipText;
    this.footerText = footerText;
  }

  @NonNull
  public static ActivityNoticeParkingRectifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoticeParkingRectifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the default component and forwards parent and attachToParent unchanged to the
    // deprecated four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeParkingRectifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ActivityNoticeParkingRectifiedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice_parking_rectified, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNoticeParkingRectifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the four-argument overload but with no parent and no attach, so the caller
    // must add the returned root itself, for example with
    // Activity.setContentView(binding.getRoot()).
    return (ActivityNoticeParkingRectifiedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice_parking_rectified, null, false, component);
  }

  public static ActivityNoticeParkingRectifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeParkingRectifiedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree for this layout instead of inflating a new one; an explicit
    // component replaces the default one for binding adapters.
    return (ActivityNoticeParkingRectifiedBinding) ViewDataBinding.bind(component, view, R.layout.activity_notice_parking_rectified);
  }

  @Nullable
  public NoticeParkingRectifiedViewModel getViewModel() {
    // Returns the field as stored, which is null before any model is set.
    return viewModel;
  }

  public abstract void setViewModel(
      @Nullable NoticeParkingRectifiedViewModel viewModel);
}
