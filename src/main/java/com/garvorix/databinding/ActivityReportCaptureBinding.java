package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.ui.camera.CaptureViewModel;
import com.garvorix.weight.view.StatusBarSpacer;

/**
 * Binding for R.layout.activity_report_capture, including the camera PreviewView, the radio
 * choices and a CaptureViewModel variable named presenter.
 */
public abstract class ActivityReportCaptureBinding extends ViewDataBinding {

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RadioButton rbZoomLess;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioGroup rgZoom;

  @NonNull
  public final StatusBarSpacer statusBarSpacer1;

  @NonNull
  public final StatusBarSpacer statusBarSpacer2;

  @NonNull
  public final TextView tvLess;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView textView3;

  /**
   * Set through setPresenter only, so layout expressions that read it are re-evaluated.
   */
  @Bindable
  protected CaptureViewModel presenter;

  /**
   * Positions of the repeated types (four ConstraintLayouts, three ImageViews, two
   * StatusBarSpacers, three TextViews) must match the fields one for one.
   */
  protected ActivityReportCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
      ImageView imageView1, ImageView ivFlash, ImageView imageView3, View view,
      LinearLayout linearLayout, PreviewView previewView, RadioButton rbZoomLess,
      RadioButton radioButton2, RadioGroup rgZoom, StatusBarSpacer statusBarSpacer1,
      StatusBarSpacer statusBarSpacer2, TextView tvLess, TextView tvNormal,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.imageView1 = imageView1;
    this.ivFlash = ivFlash;
    this.imageView3 = imageView3;
    this.view = view;
    this.linearLayout = linearLayout;
    this.previewView = previewView;
    this.rbZoomLess = rbZoomLess;
    this.radioButton2 = radioButton2;
    this.rgZoom = rgZoom;
    this.statusBarSpacer1 = statusBarSpacer1;
    this.statusBarSpacer2 = statusBarSpacer2;
    this.tvLess = tvLess;
    this.tvNormal = tvNormal;
    this.textView3 = textView3;
  }

  /**
   * Null until setPresenter is called.
   */
  @Nullable
  public CaptureViewModel getPresenter() {
    return presenter;
  }

  /**
   * Null is allowed; implementations queue a rebind rather than updating views at once.
   */
  public abstract void setPresenter(@Nullable CaptureViewModel listener);

  @NonNull
  public static ActivityReportCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_report_capture; root is needed only when attaching or when its layout
    // params are wanted.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_report_capture, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReportCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_report_capture, null, false, component);
  }

  public static ActivityReportCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root view of activity_report_capture casts to this type.
    return (ActivityReportCaptureBinding)ViewDataBinding.bind(component, view, R.layout.activity_report_capture);
  }
}
