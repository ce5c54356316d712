/*
 * Keeps typed references to the title, content and confirm text views of dialog_notice_feedback.
 * It creates the binding either by inflating that layout or by binding a view already built from
 * it. Every factory method reaches ViewDataBinding's inflateInternal or bind with this layout id.
 * When no component is supplied, DataBindingUtil's default is used. A concrete subclass provides
 * the three views through the protected constructor.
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

public abstract class DialogNoticeFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView confirmText;

  /**
   * The three views are taken in title, content, confirm order and assigned once to the final
   * fields.
   */
  protected DialogNoticeFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView contentText, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentText = contentText;
    this.confirmText = confirmText;
  }

  @NonNull
  public static DialogNoticeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static DialogNoticeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // true attaches the inflated layout to root. false uses root only for layout parameters, and a
    // null root disables attaching.
    return inflateInternal(inflater, R.layout.dialog_notice_feedback, root, attachToRoot, component);
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static DialogNoticeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving placement of the returned view to the caller.
    return inflateInternal(inflater, R.layout.dialog_notice_feedback, null, false, component);
  }

  public static DialogNoticeFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static DialogNoticeFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from dialog_notice_feedback.
    return (DialogNoticeFeedbackBinding) bind(component, view, R.layout.dialog_notice_feedback);
  }

  @NonNull
  public static DialogNoticeFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
