/*
 * Exposes the views of the activity_about_app layout as final fields, plus one slot for an
 * AboutAppViewModel, and offers static factories that either inflate that layout or wrap an
 * existing root view. A concrete subclass passes the views found in the inflated tree to the
 * protected constructor and implements setViewModel. Callers create the binding through inflate or
 * bind first, then read the fields or set the model.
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
 * Abstract binding for activity_about_app; ReleaseNotePageBinding is its concrete subclass.
 */
public abstract class ActivityAboutAppBinding extends ViewDataBinding {

  /**
   * Each view field is assigned once in the constructor and never reassigned, so a reference a
   * caller holds stays valid for the binding's lifetime.
   */
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final com.garvorix.weight.view.ReleaseNoteView rvDescList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final com.garvorix.weight.view.StatusBarSpacer statusBarSpacer;

  @NonNull
  public final android.widget.TextView tvChangeLog;

  @NonNull
  public final android.widget.TextView tvCurrentVersion;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTitle4;

  @NonNull
  public final android.widget.TextView tvWhatNew;

  /**
   * Holds whatever setViewModel stored; it stays null until the subclass stores a model, and
   * getViewModel returns exactly this field.
   */
  @Nullable
  protected com.garvorix.ui.setting.AboutAppViewModel viewModel;

  /**
   * The subclass must pass the views in this parameter order. Six of the ten are TextViews, so
   * swapping two of them would still compile but wire tvTitle or tvTitle4 to the wrong view.
   */
  protected ActivityAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      com.garvorix.weight.view.ReleaseNoteView rvDescList,
      androidx.recyclerview.widget.RecyclerView rvList,
      com.garvorix.weight.view.StatusBarSpacer statusBarSpacer,
      android.widget.TextView tvChangeLog,
      android.widget.TextView tvCurrentVersion,
      android.widget.TextView tvTitle,
      android.widget.TextView tvTitle4,
      android.widget.TextView tvWhatNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.clRoot = clRoot;
    this.rvDescList = rvDescList;
    this.rvList = rvList;
    this.statusBarSpacer = statusBarSpacer;
    this.tvChangeLog = tvChangeLog;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvTitle = tvTitle;
    this.tvTitle4 = tvTitle4;
    this.tvWhatNew = tvWhatNew;
  }

  /**
   * The subclass implements this and decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable com.garvorix.ui.setting.AboutAppViewModel viewModel);

  @Nullable
  public com.garvorix.ui.setting.AboutAppViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true the inflated tree is
    // added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached until
    // the caller adds it somewhere.
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, null, false, component);
  }

  public static ActivityAboutAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of activity_about_app.
   */
  @Deprecated
  public static ActivityAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutAppBinding)bind(component, view, R.layout.activity_about_app);
  }
}
