/*
 * Holds typed references to the views of the dialog_bottom_confirm_with layout and creates them by
 * inflating that layout or by binding a view that already holds it. Each public method without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * twin, which does the work through ViewDataBinding.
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

import com.garvorix.R;

public abstract class DialogBottomConfirmBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * A concrete subclass passes the views it has already found, and they are kept in final fields.
   * The four TextView parameters share one type, so passing them in a different order still
   * compiles but ties each field to the wrong view.
   */
  protected DialogBottomConfirmBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivClose, TextView tvCancel, TextView tvConfirm,
      TextView tvContent, TextView tvTitle) {
    super((Object) _bindingComponent, (View) _root, (int) _localFieldCount);
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBottomConfirmBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomConfirmBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomConfirmBinding2>inflateInternal(inflater, R.layout.dialog_bottom_confirm_with, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomConfirmBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomConfirmBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is not attached to any
    // ViewGroup and the caller must add it where the dialog needs it.
    return ViewDataBinding.<DialogBottomConfirmBinding2>inflateInternal(inflater, R.layout.dialog_bottom_confirm_with, null, false, component);
  }

  public static DialogBottomConfirmBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomConfirmBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, and the cast narrows it to this
    // class; the view must have been inflated from dialog_bottom_confirm_with.
    return (DialogBottomConfirmBinding2)bind(component, view, R.layout.dialog_bottom_confirm_with);
  }
}
