/*
 * Gives typed access to five text views and the LinearLayout root of the
 * dialog_school_complete_result layout. The binding is built either by inflating that layout or by
 * binding a view inflated from it earlier. Both routes pass the same layout id to ViewDataBinding.
 * Overloads without a component argument substitute DataBindingUtil's default component. The final
 * view fields are filled only by the protected constructor, which a concrete subclass calls.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class DialogSchoolCompleteResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The constructor order is rootLayout, titleText, contentText, firstText, secondText,
   * confirmText. The fields are declared in a different order, so callers must go by this
   * signature.
   */
  protected DialogSchoolCompleteResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TextView titleText, TextView contentText,
      TextView firstText, TextView secondText, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.contentText = contentText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.confirmText = confirmText;
  }

  @NonNull
  public static DialogSchoolCompleteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static DialogSchoolCompleteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout becomes a child of root. With false, root only supplies
    // layout parameters; if root is null nothing is attached.
    return inflateInternal(inflater, R.layout.dialog_school_complete_result, root, attachToRoot, component);
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static DialogSchoolCompleteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view itself.
    return inflateInternal(inflater, R.layout.dialog_school_complete_result, null, false, component);
  }

  public static DialogSchoolCompleteResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static DialogSchoolCompleteResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_school_complete_result.
    return (DialogSchoolCompleteResultBinding) bind(component, view, R.layout.dialog_school_complete_result);
  }

  @NonNull
  public static DialogSchoolCompleteResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload above, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
