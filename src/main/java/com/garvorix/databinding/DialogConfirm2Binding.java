/*
 * Binds an icon image and four text views of the dialog_confirm2 layout to typed final fields. The
 * binding is created by inflating the layout or by binding an already-inflated view. Each overload
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.dialog_confirm2. The overloads
 * without a component use DataBindingUtil's default component. Being abstract, the class relies on
 * a subclass to pass the concrete views to its constructor.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class DialogConfirm2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  /**
   * Views are received as icon, title, message, cancel, confirm, matching the field order. Each
   * reference is stored unchanged.
   */
  protected DialogConfirm2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText, TextView messageText, TextView cancelText,
      TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.messageText = messageText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  @NonNull
  public static DialogConfirm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload with the default component, keeping a single
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static DialogConfirm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root. false leaves it detached, with root used only for
    // layout parameters.
    return inflateInternal(inflater, R.layout.dialog_confirm2, root, attachToRoot, component);
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static DialogConfirm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches; the caller must place the returned root view.
    return inflateInternal(inflater, R.layout.dialog_confirm2, null, false, component);
  }

  public static DialogConfirm2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static DialogConfirm2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_confirm2.
    return (DialogConfirm2Binding) bind(component, view, R.layout.dialog_confirm2);
  }

  @NonNull
  public static DialogConfirm2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload above, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
