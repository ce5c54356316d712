/*
 * Holds typed references to the four text views of the dialog_bottom_confirm2 layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * short overload fills in DataBindingUtil's default component and forwards to a longer one. Only
 * the longest ones pass the layout id to ViewDataBinding, which returns an instance of a concrete
 * subclass because this class is abstract.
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

public abstract class DialogBottomConfirm2Binding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Only a subclass can call this. The component, root and tracked-field count go to
   * ViewDataBinding first, and then each view is stored in its final field.
   */
  protected DialogBottomConfirm2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @NonNull
  public static DialogBottomConfirm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static DialogBottomConfirm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root. With attachToRoot false, root only supplies layout parameters
    // and the new view is not added to it.
    return ViewDataBinding.<DialogBottomConfirm2Binding>inflateInternal(inflater, R.layout.dialog_bottom_confirm2, root, attachToRoot, component);
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static DialogBottomConfirm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the inflated view has no parent, so the caller must add
    // it to a container.
    return ViewDataBinding.<DialogBottomConfirm2Binding>inflateInternal(inflater, R.layout.dialog_bottom_confirm2, null, false, component);
  }

  public static DialogBottomConfirm2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static DialogBottomConfirm2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns to this class.
    return (DialogBottomConfirm2Binding)bind(component, view, R.layout.dialog_bottom_confirm2);
  }

  @NonNull
  public static DialogBottomConfirm2Binding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument overload, so the layout is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
