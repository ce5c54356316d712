/*
 * Typed holder for the activity_age_verify views: a back icon, a photo with its overlay image, a
 * progress RecyclerView, the photo and next containers, and six texts. It also holds a nullable
 * AgeVerifyViewModel. getViewModel reads the protected field, while setViewModel is abstract, so a
 * subclass decides how a new model is stored and how the views refresh. Instances come only from
 * the static inflate and bind methods, which pass R.layout.activity_age_verify to ViewDataBinding.
 * The short overloads first add DataBindingUtil.getDefaultComponent().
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
 * Abstract binding for activity_age_verify; VerifyAgeTakePhotoBinding is its concrete subclass.
 */
public abstract class AgeVerifyBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivPhoto;

  @NonNull
  public final android.widget.ImageView ivPhotoOverlay;

  @NonNull
  public final android.widget.LinearLayout llNext;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvProgress;

  @NonNull
  public final com.garvorix.weight.view.StatusBarSpacer statusBarSpacer;

  @NonNull
  public final android.widget.LinearLayout takePhoto;

  @NonNull
  public final android.widget.TextView tvSubtitle;

  @NonNull
  public final android.widget.TextView tvError;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @NonNull
  public final android.widget.TextView tvButtonText;

  @NonNull
  public final android.widget.TextView tvHint;

  @NonNull
  public final android.widget.TextView tvTakePhoto;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Starts null. This class never writes the field, so only subclass code can assign it.
   */
  @Nullable
  protected com.garvorix.ui.verify.AgeVerifyViewModel viewModel;

  protected AgeVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivPhoto,
      android.widget.ImageView ivPhotoOverlay,
      android.widget.LinearLayout llNext,
      androidx.recyclerview.widget.RecyclerView rvProgress,
      com.garvorix.weight.view.StatusBarSpacer statusBarSpacer,
      android.widget.LinearLayout takePhoto,
      android.widget.TextView tvSubtitle,
      android.widget.TextView tvError,
      android.widget.TextView tvSubmit,
      android.widget.TextView tvButtonText,
      android.widget.TextView tvHint,
      android.widget.TextView tvTakePhoto,
      android.widget.TextView tvTitle) {
    // The fourteen views are stored in parameter order. Several neighbouring parameters share a
    // type, for example six TextViews in a row, so a swapped argument still compiles and only
    // shows up as the wrong view at runtime.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.ivPhotoOverlay = ivPhotoOverlay;
    this.llNext = llNext;
    this.rvProgress = rvProgress;
    this.statusBarSpacer = statusBarSpacer;
    this.takePhoto = takePhoto;
    this.tvSubtitle = tvSubtitle;
    this.tvError = tvError;
    this.tvSubmit = tvSubmit;
    this.tvButtonText = tvButtonText;
    this.tvHint = tvHint;
    this.tvTakePhoto = tvTakePhoto;
    this.tvTitle = tvTitle;
  }

  /**
   * getViewModel returns the field directly. If an implementation does not store the model in
   * viewModel, getViewModel keeps returning the previous value.
   */
  public abstract void setViewModel(@Nullable com.garvorix.ui.verify.AgeVerifyViewModel viewModel);

  @Nullable
  public com.garvorix.ui.verify.AgeVerifyViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static AgeVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgeVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes what inflateInternal returns. A layout whose binding is not
    // an AgeVerifyBinding fails with ClassCastException at runtime, not at compile time.
    return ViewDataBinding.<AgeVerifyBinding>inflateInternal(inflater, R.layout.activity_age_verify, root, attachToRoot, component);
  }

  @NonNull
  public static AgeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgeVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach set to false, the root comes back detached and without
    // container layout params.
    return ViewDataBinding.<AgeVerifyBinding>inflateInternal(inflater, R.layout.activity_age_verify, null, false, component);
  }

  public static AgeVerifyBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_age_verify, just as for the two-argument
    // form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of activity_age_verify.
   */
  @Deprecated
  public static AgeVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (AgeVerifyBinding)bind(component, view, R.layout.activity_age_verify);
  }
}
