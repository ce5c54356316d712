/*
 * Base binding for the dialog_bottom_history_help layout; it exposes nine final view references,
 * three images, three containers and three text views. The static inflate methods pass the layout
 * id to ViewDataBinding.inflateInternal, and bind passes it to ViewDataBinding.bind, so both paths
 * return the concrete subclass the library maps to this layout. The default-component overloads
 * supply DataBindingUtil.getDefaultComponent(), and the deprecated ones take a component object
 * directly.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBottomHistoryHelpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHandleTop;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivVippsTran;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView footerText;

  /**
   * Fields are filled once from the arguments in the same order they are declared; any subclass
   * must keep that order when it calls this constructor.
   */
  protected DialogBottomHistoryHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHandleTop, ImageView firstImage, ImageView ivReport,
      ImageView ivVippsTran, ConstraintLayout firstLayout, ConstraintLayout secondLayout,
      TextView titleText, TextView descText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHandleTop = clHandleTop;
    this.firstImage = firstImage;
    this.ivReport = ivReport;
    this.ivVippsTran = ivVippsTran;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.titleText = titleText;
    this.descText = descText;
    this.footerText = footerText;
  }

  /**
   * root supplies layout params; the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static DialogBottomHistoryHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomHistoryHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomHistoryHelpBinding>inflateInternal(inflater, com.garvorix.R.layout.dialog_bottom_history_help, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view's layout params from the layout
   * file are not resolved against a parent.
   */
  @Deprecated
  @NonNull
  public static DialogBottomHistoryHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomHistoryHelpBinding>inflateInternal(inflater, com.garvorix.R.layout.dialog_bottom_history_help, null, false, component);
  }

  /**
   * Use this on a view that was already inflated from dialog_bottom_history_help, to get its
   * binding.
   */
  public static DialogBottomHistoryHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomHistoryHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomHistoryHelpBinding)bind(component, view, com.garvorix.R.layout.dialog_bottom_history_help);
  }

  /**
   * Delegates to the component overload with the default component, which inflates with a null
   * root.
   */
  @NonNull
  public static DialogBottomHistoryHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
