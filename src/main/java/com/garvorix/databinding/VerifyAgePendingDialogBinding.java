/*
 * Exposes a root View, an ImageView and four TextViews of the dialog_bottom_verify_age_pending
 * layout. Static factories create the binding by inflating that layout or by attaching to an
 * already inflated root. The inflate overloads that take a component pass
 * R.layout.dialog_bottom_verify_age_pending to inflateInternal, and the rest supply
 * DataBindingUtil.getDefaultComponent() and delegate to them.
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

public abstract class VerifyAgePendingDialogBinding extends ViewDataBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  /**
   * The six views land in the final fields by position; the four TextViews share a type, so their
   * order must match the declaration.
   */
  protected VerifyAgePendingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View rootView, ImageView imageView, TextView firstTextView,
      TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  @NonNull
  public static VerifyAgePendingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so adapters registered through DataBindingUtil also
    // apply to this dialog.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerifyAgePendingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout parameters and the dialog content
    // is returned unattached.
    return ViewDataBinding.<VerifyAgePendingDialogBinding>inflateInternal(inflater, R.layout.dialog_bottom_verify_age_pending, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VerifyAgePendingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachment, so the caller decides where the dialog content is placed.
    return ViewDataBinding.<VerifyAgePendingDialogBinding>inflateInternal(inflater, R.layout.dialog_bottom_verify_age_pending, null, false, component);
  }

  public static VerifyAgePendingDialogBinding bind(@NonNull View view) {
    // For a dialog view that was already inflated, for example by a bottom sheet before the
    // binding is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifyAgePendingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_bottom_verify_age_pending hierarchy.
    return (VerifyAgePendingDialogBinding)bind(component, view, R.layout.dialog_bottom_verify_age_pending);
  }

  @NonNull
  public static VerifyAgePendingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Simplest form: no parent, detached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
