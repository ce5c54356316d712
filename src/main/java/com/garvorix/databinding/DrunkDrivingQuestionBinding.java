/*
 * Gives typed access to the two LengthJudgeView children of the fragment_drunk_driving_question
 * layout. A concrete subclass finds those views and passes them to the protected constructor.
 * Every inflate or bind factory ends in the library's inflateInternal or bind with that one layout
 * id, so each entry point yields the same binding shape.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.weight.view.LengthJudgeView;

public abstract class DrunkDrivingQuestionBinding extends ViewDataBinding {
  @NonNull
  public final LengthJudgeView firstJudgeView;

  @NonNull
  public final LengthJudgeView secondJudgeView;

  protected DrunkDrivingQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LengthJudgeView firstJudgeView, LengthJudgeView secondJudgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstJudgeView = firstJudgeView;
    this.secondJudgeView = secondJudgeView;
  }

  @NonNull
  public static DrunkDrivingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component that DataBindingUtil holds at the moment of the call, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrunkDrivingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; with a null root there is no
    // parent, so nothing is attached and no parent layout params are applied.
    return ViewDataBinding.<DrunkDrivingQuestionBinding>inflateInternal(inflater, R.layout.fragment_drunk_driving_question, root, attachToRoot, component);
  }

  @NonNull
  public static DrunkDrivingQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrunkDrivingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached, and the caller must add it to a
    // container itself.
    return ViewDataBinding.<DrunkDrivingQuestionBinding>inflateInternal(inflater, R.layout.fragment_drunk_driving_question, null, false, component);
  }

  public static DrunkDrivingQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrunkDrivingQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_drunk_driving_question; the library's bind returns a
    // ViewDataBinding, which is cast to this type.
    return (DrunkDrivingQuestionBinding)bind(component, view, R.layout.fragment_drunk_driving_question);
  }
}
