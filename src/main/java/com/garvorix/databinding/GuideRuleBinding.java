/*
 * Holds typed references to the twelve views of the activity_guide_rule layout and offers static
 * ways to inflate or bind that layout. ViewDataBinding.inflateInternal and bind pick the concrete
 * subclass for the layout id, and that subclass's constructor fills these final fields once. The
 * three-argument inflate and the one-argument inflate both go through the deprecated
 * component-taking variants with DataBindingUtil's default component, so the layout id is fixed in
 * those variants.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.weight.view.StatusBarSpacer;

public abstract class GuideRuleBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final StatusBarSpacer statusBarSpacer;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView statusText;

  /**
   * Subclasses must pass the views in exactly this parameter order when they cast their mapped
   * array; _localFieldCount goes straight to ViewDataBinding.
   */
  protected GuideRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootLayout, ImageView ivBack, StatusBarSpacer statusBarSpacer,
      TextView tvContinue, TextView contentText, TextView confirmText, TextView cancelText,
      TextView timeText, TextView messageText, TextView statusText, TextView extraText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.statusBarSpacer = statusBarSpacer;
    this.tvContinue = tvContinue;
    this.contentText = contentText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.timeText = timeText;
    this.messageText = messageText;
    this.statusText = statusText;
    this.extraText = extraText;
    this.footerText = footerText;
  }

  @NonNull
  public static GuideRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent; with false, parent only
    // supplies layout params.
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideRuleBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide_rule, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static GuideRuleBinding inflateNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false means the root's layout attributes have no container to resolve
    // against, and nothing is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide_rule, null, false, component);
  }

  public static GuideRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_guide_rule layout.
    return (GuideRuleBinding)ViewDataBinding.bind(component, view, R.layout.activity_guide_rule);
  }

  @NonNull
  public static GuideRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflateNoParent with the default component, so the result is attached to no
    // container.
    return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
