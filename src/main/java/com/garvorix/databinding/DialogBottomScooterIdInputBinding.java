/*
 * Wraps the dialog_bottom_scooter_id_input layout with seven typed view fields. They include a
 * PasswordView, an input LinearLayout, a close image and three text views, under a
 * ConstraintLayout root. Static factories either inflate the layout or bind a view already
 * inflated from it. Each funnels into ViewDataBinding's inflateInternal or bind with this layout
 * id. Overloads lacking a component obtain it from DataBindingUtil's default before delegating.
 * Concrete subclasses provide the real views through the protected constructor, which sets each
 * final field exactly once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.weight.view.PasswordView;

public abstract class DialogBottomScooterIdInputBinding extends ViewDataBinding {
  @NonNull
  public final PasswordView passwordView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The constructor takes rootLayout, inputContainer, closeImage, passwordView, titleText,
   * tipText, confirmText in that order. This order differs from the field declarations above, so
   * arguments must follow this signature.
   */
  protected DialogBottomScooterIdInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, LinearLayout inputContainer,
      ImageView closeImage, PasswordView passwordView, TextView titleText, TextView tipText,
      TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.inputContainer = inputContainer;
    this.closeImage = closeImage;
    this.passwordView = passwordView;
    this.titleText = titleText;
    this.tipText = tipText;
    this.confirmText = confirmText;
  }

  @NonNull
  public static DialogBottomScooterIdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on every call rather than cached, so it reflects whatever
    // default is set at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static DialogBottomScooterIdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. With false, root only provides layout
    // parameters; a null root disables attaching.
    return inflateInternal(inflater, R.layout.dialog_bottom_scooter_id_input, root, attachToRoot, component);
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static DialogBottomScooterIdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so root-level layout_ attributes have no parent to
    // resolve against.
    return inflateInternal(inflater, R.layout.dialog_bottom_scooter_id_input, null, false, component);
  }

  public static DialogBottomScooterIdInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static DialogBottomScooterIdInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting assumes the view came from dialog_bottom_scooter_id_input.
    return (DialogBottomScooterIdInputBinding) bind(component, view, R.layout.dialog_bottom_scooter_id_input);
  }

  @NonNull
  public static DialogBottomScooterIdInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
