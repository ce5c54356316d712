/*
 * Exposes the four text views of the dialog_bottom_guide_qa layout as final fields, filled once
 * through the protected constructor by a concrete subclass. The static inflate and bind overloads
 * end in inflateInternal or the base bind with that layout id. Those without a component argument
 * substitute DataBindingUtil.getDefaultComponent(), so callers normally use only the short forms.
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

public abstract class BottomGuideQaDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvFooter;

  /**
   * _localFieldCount goes straight to the base class, which sizes its table of observable
   * registrations from it.
   */
  protected BottomGuideQaDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQuestion, TextView tvAnswer, TextView tvHint, TextView tvFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuestion = tvQuestion;
    this.tvAnswer = tvAnswer;
    this.tvHint = tvHint;
    this.tvFooter = tvFooter;
  }

  @NonNull
  public static BottomGuideQaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the four-argument overload, which does the inflation, and fills in the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomGuideQaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomGuideQaDialogBinding>inflateInternal(inflater, R.layout.dialog_bottom_guide_qa, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomGuideQaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form called with a null root and attachToRoot false.
    return ViewDataBinding.<BottomGuideQaDialogBinding>inflateInternal(inflater, R.layout.dialog_bottom_guide_qa, null, false, component);
  }

  public static BottomGuideQaDialogBinding bind(@NonNull View view) {
    // Uses the default component; the view should be the root of a dialog_bottom_guide_qa
    // inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomGuideQaDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomGuideQaDialogBinding)bind(component, view, R.layout.dialog_bottom_guide_qa);
  }

  @NonNull
  public static BottomGuideQaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the root it returns is detached as well.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
