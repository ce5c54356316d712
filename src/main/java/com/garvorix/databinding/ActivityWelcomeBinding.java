/*
 * Wraps the activity_welcome layout as eight final public view fields: a status bar spacer, flag
 * and back images, title, description and confirm texts, and a description container. There are no
 * bindable variables. Each public entry point adds DataBindingUtil.getDefaultComponent() and
 * forwards to a named variant: inflate with a parent goes to inflateWithComponent, inflate without
 * one goes to inflateNoParent, and bind(view) goes to bind(view, component). Because the variants
 * that take a component have their own names, the short inflate overloads cannot reach each other
 * by overloading mistakes.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.weight.view.StatusBarSpacer;

/**
 * Holds the views of the welcome screen. It has no bindable variables, so it only gives typed
 * access to the views.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {

  @NonNull
  public final StatusBarSpacer statusBarSpacer;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivBack;

  /**
   * The constructor order differs from the field declaration order. Pass the eight views by
   * parameter position.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivFlag, LinearLayout llDesc,
      StatusBarSpacer statusBarSpacer, TextView tvConfirm, TextView tvDesc, TextView tvDescTitle,
      TextView tvTitle) {
    // The superclass constructor runs before any view field is assigned, so none of these fields
    // is set while ViewDataBinding is initialised.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFlag = ivFlag;
    this.llDesc = llDesc;
    this.statusBarSpacer = statusBarSpacer;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvDescTitle = tvDescTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component. The parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // getDefaultComponent returns null when no default has been set, and inflateWithComponent
    // accepts a null component.
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path uses the same layout resource.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_welcome, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflateNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same resource and helper as inflateWithComponent, with the parent fixed to null and attach
    // fixed to false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  /**
   * The view must be the root of a view inflated from the same layout. Otherwise the cast in the
   * two-argument bind fails.
   */
  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, and this cast narrows it to the welcome binding.
    return (ActivityWelcomeBinding)ViewDataBinding.bind(component, view, R.layout.activity_welcome);
  }

  /**
   * With no parent, the root's layout params are not resolved against any container.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates rather than calling inflateInternal directly, so both paths without a parent share
    // one body.
    return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
