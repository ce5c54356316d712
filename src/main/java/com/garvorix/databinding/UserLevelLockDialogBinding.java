/*
 * Holds public final references to the eighteen views of the dialog_bottom_user_level_lock layout.
 * These are two ConstraintLayouts, a PasswordView, a FrameLayout, two InfoInputEditText inputs, an
 * ImageView, two LinearLayouts and nine TextViews. A concrete subclass locates them and passes
 * them to the protected constructor. The static factories inflate the layout or bind a view
 * already inflated from it. All of them end in the library's inflateInternal or bind with the one
 * layout id, and the overloads without a component use DataBindingUtil's default.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.weight.view.InfoInputEditText;
import com.garvorix.weight.view.PasswordView;

public abstract class UserLevelLockDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final PasswordView passwordView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final InfoInputEditText firstInput;

  @NonNull
  public final InfoInputEditText secondInput;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView footerText;

  /**
   * The parameter order follows the field order exactly, so each of the eighteen views is stored
   * in the field of the same name.
   */
  protected UserLevelLockDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout footerLayout, PasswordView passwordView,
      FrameLayout frameLayout, InfoInputEditText firstInput, InfoInputEditText secondInput,
      ImageView iconImage, LinearLayout firstLayout, LinearLayout secondLayout, TextView titleText,
      TextView subtitleText, TextView messageText, TextView hintText, TextView errorText,
      TextView actionText, TextView linkText, TextView captionText, TextView footerText) {
    // ViewDataBinding stores the root view and local field count; this class adds no observed
    // state of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.passwordView = passwordView;
    this.frameLayout = frameLayout;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.iconImage = iconImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.actionText = actionText;
    this.linkText = linkText;
    this.captionText = captionText;
    this.footerText = footerText;
  }

  @NonNull
  public static UserLevelLockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read from DataBindingUtil at call time and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserLevelLockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the tree joins root; otherwise root, if given,
    // only supplies layout params.
    return ViewDataBinding.<UserLevelLockDialogBinding>inflateInternal(inflater, R.layout.dialog_bottom_user_level_lock, root, attachToRoot, component);
  }

  @NonNull
  public static UserLevelLockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which always inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserLevelLockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root that a bottom dialog can set as its content.
    return ViewDataBinding.<UserLevelLockDialogBinding>inflateInternal(inflater, R.layout.dialog_bottom_user_level_lock, null, false, component);
  }

  public static UserLevelLockDialogBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's current default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLevelLockDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding fails in the library unless the view comes from dialog_bottom_user_level_lock; the
    // result is cast to this type.
    return (UserLevelLockDialogBinding)bind(component, view, R.layout.dialog_bottom_user_level_lock);
  }
}
