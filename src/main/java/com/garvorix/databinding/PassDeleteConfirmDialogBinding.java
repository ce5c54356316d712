/*
 * Exposes the four TextViews of the dialog_pass_delete_confirm layout. Static factories build the
 * binding by inflating that layout or by attaching to an already inflated root. Every inflate path
 * ends in inflateInternal with R.layout.dialog_pass_delete_confirm, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class PassDeleteConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  /**
   * The four TextViews land in the final fields by position, so their order must match the
   * declaration.
   */
  protected PassDeleteConfirmDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstTextView, TextView secondTextView, TextView thirdTextView,
      TextView fourthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  @NonNull
  public static PassDeleteConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so adapters installed through DataBindingUtil apply here
    // too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PassDeleteConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only shapes layout parameters and the caller attaches
    // the returned root.
    return ViewDataBinding.<PassDeleteConfirmDialogBinding>inflateInternal(inflater, R.layout.dialog_pass_delete_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PassDeleteConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachment, so the dialog content is returned detached, ready to be
    // handed to a dialog as its view.
    return ViewDataBinding.<PassDeleteConfirmDialogBinding>inflateInternal(inflater, R.layout.dialog_pass_delete_confirm, null, false, component);
  }

  public static PassDeleteConfirmDialogBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout, for example by a dialog or a
    // fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PassDeleteConfirmDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_pass_delete_confirm hierarchy.
    return (PassDeleteConfirmDialogBinding)bind(component, view, R.layout.dialog_pass_delete_confirm);
  }

  @NonNull
  public static PassDeleteConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Simplest form: no parent, detached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
