/*
 * Holds the twenty-one views of the report capture layout, among them a CameraX PreviewView, a
 * radio group with two radio buttons and two status bar spacers, plus a nullable CaptureViewModel
 * presenter. Static factories either inflate the layout or attach to an existing tree; the
 * overloads without a component fetch DataBindingUtil's default one and forward to those that pass
 * the layout id to ViewDataBinding. The presenter changes only through the abstract setPresenter,
 * so it reads null until that is called.
 */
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
 * Abstract: the inflate and bind methods return a concrete subclass that fills every final field
 * through the constructor.
 */
public abstract class ActivityReportCaptureBinding extends ViewDataBinding {

  /**
   * The view fields are final and non-null, set once in the constructor and never reassigned.
   */
  @NonNull
  public final Button btnTakePicture;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clOperate;

  @NonNull
  public final ConstraintLayout clPreview;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivResultPic;

  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout llFlash;

  /**
   * A CameraX PreviewView; a camera preview is shown by attaching the Preview use case to its
   * surface provider.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RadioButton rbZoomLess;

  /**
   * Field names such as rbZoomNomal are kept as they stand, matching the names the rest of the app
   * uses.
   */
  @NonNull
  public final RadioButton rbZoomNomal;

  @NonNull
  public final RadioGroup rgZoom;

  @NonNull
  public final StatusBarSpacer statusBarSpacer;

  /**
   * One of two StatusBarSpacer fields; each refers to a separate view of the layout.
   */
  @NonNull
  public final StatusBarSpacer statusBarSpacerPic;

  @NonNull
  public final TextView tvLess;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAddPhoto;

  @NonNull
  public final TextView tvFlashHint;

  @Bindable
  protected CaptureViewModel presenter;

  /**
   * Argument order must match what the subclass passes; several parameters share a type, so a swap
   * would compile yet bind the wrong view.
   */
  protected ActivityReportCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTakePicture, ConstraintLayout clBottom, ConstraintLayout clOperate,
      ConstraintLayout clPreview, ConstraintLayout clTop,
      ImageView ivBack, ImageView ivFlash, ImageView ivResultPic, View view,
      LinearLayout llFlash, PreviewView previewView, RadioButton rbZoomLess,
      RadioButton rbZoomNomal, RadioGroup rgZoom, StatusBarSpacer statusBarSpacer,
      StatusBarSpacer statusBarSpacerPic, TextView tvLess, TextView tvNormal,
      TextView tvTitle, TextView tvAddPhoto, TextView tvFlashHint) {
    // _localFieldCount sets how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTakePicture = btnTakePicture;
    this.clBottom = clBottom;
    this.clOperate = clOperate;
    this.clPreview = clPreview;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivFlash = ivFlash;
    this.ivResultPic = ivResultPic;
    this.view = view;
    this.llFlash = llFlash;
    this.previewView = previewView;
    this.rbZoomLess = rbZoomLess;
    this.rbZoomNomal = rbZoomNomal;
    this.rgZoom = rgZoom;
    this.statusBarSpacer = statusBarSpacer;
    this.statusBarSpacerPic = statusBarSpacerPic;
    this.tvLess = tvLess;
    this.tvNormal = tvNormal;
    this.tvTitle = tvTitle;
    this.tvAddPhoto = tvAddPhoto;
    this.tvFlashHint = tvFlashHint;
  }

  @Nullable
  public CaptureViewModel getPresenter() {
    // Returns the last value stored by setPresenter, or null before the first call.
    return presenter;
  }

  /**
   * Abstract, so storing the value and any rebind it triggers are left to the concrete subclass.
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
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_report_capture, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReportCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root detached and without container layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_report_capture, null, false, component);
  }

  public static ActivityReportCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from activity_report_capture; the cast
    // narrows the base-class result.
    return (ActivityReportCaptureBinding)ViewDataBinding.bind(component, view, R.layout.activity_report_capture);
  }
}
