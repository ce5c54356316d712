/*
 * Gives typed access to the single TextView of the pop_paste_code layout. It is created either by
 * inflating the layout through the static inflate overloads or by binding an already inflated root
 * with bind. The non-deprecated overloads insert DataBindingUtil's default component and forward
 * to the deprecated ones, which call ViewDataBinding.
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

public abstract class PopPasteCodeBinding extends ViewDataBinding {

  @NonNull
  public final TextView textView;

  /**
   * Only the one child view is stored. The root handed to the superclass is reached through
   * getRoot.
   */
  protected PopPasteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static PopPasteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so there is no parent and nothing is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopPasteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPasteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_paste_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopPasteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_paste_code, null, false, component);
  }

  public static PopPasteCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPasteCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an inflated pop_paste_code layout.
    return (PopPasteCodeBinding)ViewDataBinding.bind(component, view, R.layout.pop_paste_code);
  }
}
