/*
 * Wraps the school course judge dialog layout, exposing two TextViews and a TimeCountView as
 * fields fixed at construction. The inflate and bind overloads either take a binding component or
 * use DataBindingUtil's default one. All of them reach ViewDataBinding with
 * R.layout.dialog_school_course_judge and return the concrete binding for that layout.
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
import com.garvorix.weight.view.TimeCountView;

public abstract class DialogSchoolCourseJudgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TimeCountView timeCountView;

  @NonNull
  public final TextView textViewSecond;

  /**
   * Each field is set once here. Being final, each one points at the same view for the binding's
   * whole lifetime.
   */
  protected DialogSchoolCourseJudgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textViewFirst, TimeCountView timeCountView,
      TextView textViewSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewFirst = textViewFirst;
    this.timeCountView = timeCountView;
    this.textViewSecond = textViewSecond;
  }

  @NonNull
  public static DialogSchoolCourseJudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSchoolCourseJudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, LayoutInflater adds the new view to root, and the binding is
    // returned for it.
    return ViewDataBinding.<DialogSchoolCourseJudgeBinding>inflateInternal(inflater, R.layout.dialog_school_course_judge, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogSchoolCourseJudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogSchoolCourseJudgeBinding>inflateInternal(inflater, R.layout.dialog_school_course_judge, null, false, bindingComponent);
  }

  public static DialogSchoolCourseJudgeBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSchoolCourseJudgeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogSchoolCourseJudgeBinding)bind(bindingComponent, view, R.layout.dialog_school_course_judge);
  }

  @NonNull
  public static DialogSchoolCourseJudgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
