/*
 * Exposes a LinearLayout and two TextViews of the view_schoolo_judge layout, and creates the
 * binding by inflating that layout or binding to a view inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, with
 * DataBindingUtil.getDefaultComponent() filled in wherever no component is given.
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

public abstract class SchoolJudgeBinding2 extends ViewDataBinding {

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  /**
   * The order is leftLayout, labelText, valueText. The two TextViews share a type, so swapping
   * them compiles but exchanges the fields.
   */
  protected SchoolJudgeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftLayout, TextView labelText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @NonNull
  public static SchoolJudgeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SchoolJudgeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters, and a null root leaves the tree detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_schoolo_judge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SchoolJudgeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_schoolo_judge, null, false, component);
  }

  public static SchoolJudgeBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolJudgeBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchoolJudgeBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding that the library creates for view_schoolo_judge being a
    // SchoolJudgeBinding2.
    return (SchoolJudgeBinding2)bind(component, view, R.layout.view_schoolo_judge);
  }
}
