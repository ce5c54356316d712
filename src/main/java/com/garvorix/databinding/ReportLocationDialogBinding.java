/*
 * Provides typed fields for the views of the dialog_bottom_report_location layout. These are a
 * LinearLayout root, an ivSelect ImageView and five TextViews. The static factories either inflate
 * that layout or bind a view already inflated from it. The overloads that take no component add
 * DataBindingUtil's default before calling the library's inflateInternal or bind.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class ReportLocationDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * The layout's LinearLayout container, passed first to the constructor although it is declared
   * last.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Arguments arrive in layout order, rootLayout then ivSelect then the texts, which differs from
   * the field order here; each argument is stored in the field of the same name.
   */
  protected ReportLocationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView ivSelect, TextView titleText, TextView subtitleText,
      TextView firstText, TextView secondText, TextView thirdText) {
    // ViewDataBinding keeps the root and the count of observed local fields; a subclass decides
    // both.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivSelect = ivSelect;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @NonNull
  public static ReportLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which DataBindingUtil returns when the call runs and which can
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; then attachToRoot has no effect and the tree is returned without parent
    // layout params.
    return ViewDataBinding.<ReportLocationDialogBinding>inflateInternal(inflater, R.layout.dialog_bottom_report_location, root, attachToRoot, component);
  }

  @NonNull
  public static ReportLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent, leaving the bottom-sheet host to place the returned root.
    return ViewDataBinding.<ReportLocationDialogBinding>inflateInternal(inflater, R.layout.dialog_bottom_report_location, null, false, component);
  }

  public static ReportLocationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportLocationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from dialog_bottom_report_location binds to this type; the cast relies
    // on that.
    return (ReportLocationDialogBinding)bind(component, view, R.layout.dialog_bottom_report_location);
  }
}
