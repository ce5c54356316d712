/*
 * Holds the views of activity_age_verify_photo and a nullable AgeVerifyPhotoViewModel. The views
 * are a CameraX PreviewView, a take-picture button, five ConstraintLayouts, three icons, a list
 * container, a title and mboundView9. getViewModel reads the protected field, while setViewModel
 * is abstract, so the refresh that follows a new model belongs to a subclass. Instances are made
 * only through the static inflate and bind methods, which pass R.layout.activity_age_verify_photo
 * to ViewDataBinding. The overloads without a component first add
 * DataBindingUtil.getDefaultComponent().
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

/**
 * Abstract binding for activity_age_verify_photo; PreviewCaptureBinding is its concrete subclass.
 */
public abstract class AgeVerifyPhotoBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.Button btnTakePicture;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMain;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPreview;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHeader;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFooter;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTop;

  @NonNull
  public final android.widget.ImageView thirdIcon;

  @NonNull
  public final android.widget.ImageView firstIcon;

  @NonNull
  public final android.widget.ImageView secondIcon;

  @NonNull
  public final android.widget.LinearLayout llList;

  /**
   * This class only stores the PreviewView; nothing here connects a camera stream to it.
   */
  @NonNull
  public final androidx.camera.view.PreviewView previewView;

  @NonNull
  public final com.garvorix.weight.view.StatusBarSpacer statusBarSpacer;

  @NonNull
  public final android.widget.TextView mboundView9;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Null until a subclass assigns it; this class never writes it.
   */
  @Nullable
  protected com.garvorix.ui.verify.AgeVerifyPhotoViewModel viewModel;

  protected AgeVerifyPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnTakePicture,
      androidx.constraintlayout.widget.ConstraintLayout clMain,
      androidx.constraintlayout.widget.ConstraintLayout clPreview,
      androidx.constraintlayout.widget.ConstraintLayout clHeader,
      androidx.constraintlayout.widget.ConstraintLayout clFooter,
      androidx.constraintlayout.widget.ConstraintLayout clTop,
      android.widget.ImageView thirdIcon,
      android.widget.ImageView firstIcon,
      android.widget.ImageView secondIcon,
      android.widget.LinearLayout llList,
      androidx.camera.view.PreviewView previewView,
      com.garvorix.weight.view.StatusBarSpacer statusBarSpacer,
      android.widget.TextView mboundView9,
      android.widget.TextView tvTitle) {
    // Arguments are stored in parameter order. The ConstraintLayouts and ImageViews come in runs
    // of the same type, so a swapped argument compiles and is only noticed at runtime.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTakePicture = btnTakePicture;
    this.clMain = clMain;
    this.clPreview = clPreview;
    this.clHeader = clHeader;
    this.clFooter = clFooter;
    this.clTop = clTop;
    this.thirdIcon = thirdIcon;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.llList = llList;
    this.previewView = previewView;
    this.statusBarSpacer = statusBarSpacer;
    this.mboundView9 = mboundView9;
    this.tvTitle = tvTitle;
  }

  /**
   * getViewModel returns the field as it stands, so an implementation must store the model in
   * viewModel for getViewModel to reflect it.
   */
  public abstract void setViewModel(@Nullable com.garvorix.ui.verify.AgeVerifyPhotoViewModel viewModel);

  @Nullable
  public com.garvorix.ui.verify.AgeVerifyPhotoViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static AgeVerifyPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgeVerifyPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument sets inflateInternal's result type. A mismatched layout fails
    // with ClassCastException at runtime.
    return ViewDataBinding.<AgeVerifyPhotoBinding>inflateInternal(inflater, R.layout.activity_age_verify_photo, root, attachToRoot, component);
  }

  @NonNull
  public static AgeVerifyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgeVerifyPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attach set to false, so the root is returned detached.
    return ViewDataBinding.<AgeVerifyPhotoBinding>inflateInternal(inflater, R.layout.activity_age_verify_photo, null, false, component);
  }

  public static AgeVerifyPhotoBinding bind(@NonNull View view) {
    // The two-argument form below casts the result, so the view must come from
    // activity_age_verify_photo.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of activity_age_verify_photo.
   */
  @Deprecated
  public static AgeVerifyPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (AgeVerifyPhotoBinding)bind(component, view, R.layout.activity_age_verify_photo);
  }
}
