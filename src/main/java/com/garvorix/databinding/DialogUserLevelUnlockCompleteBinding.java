/*
 * Exposes the four text views of the dialog_user_level_unlock_complete layout as final fields:
 * title, content, a tvFlag text and a cancel text. Static inflate methods create the tree, bind
 * methods wrap an existing one, and all of them reach ViewDataBinding helpers. Those helpers
 * produce a concrete subclass that supplies the views to the protected constructor. The overloads
 * without a component fill in DataBindingUtil's default component.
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

public abstract class DialogUserLevelUnlockCompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView cancelText;

  /**
   * Only a concrete subclass calls this. Each text view is kept in a final field, and
   * _localFieldCount passes straight to ViewDataBinding.
   */
  protected DialogUserLevelUnlockCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView contentText, TextView tvFlag,
      TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentText = contentText;
    this.tvFlag = tvFlag;
    this.cancelText = cancelText;
  }

  @NonNull
  public static DialogUserLevelUnlockCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserLevelUnlockCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new root is added to root; otherwise root, which may be null,
    // only informs layout params.
    return ViewDataBinding.<DialogUserLevelUnlockCompleteBinding>inflateInternal(inflater, R.layout.dialog_user_level_unlock_complete, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogUserLevelUnlockCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUserLevelUnlockCompleteBinding>inflateInternal(inflater, R.layout.dialog_user_level_unlock_complete, null, false, component);
  }

  public static DialogUserLevelUnlockCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserLevelUnlockCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view tree having been built from dialog_user_level_unlock_complete,
    // the layout id passed here.
    return (DialogUserLevelUnlockCompleteBinding)bind(component, view, R.layout.dialog_user_level_unlock_complete);
  }

  @NonNull
  public static DialogUserLevelUnlockCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
