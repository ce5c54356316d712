/*
 * Exposes typed references to the views of the fragment_school_question layout, including two
 * SchoolJudgeSelectNewView instances and a RecyclerView. Unlike bindings that carry a view model,
 * this class declares no bindable property and no setter, so it only hands out views. Inflation
 * and binding both go through the ViewDataBinding static helpers with this layout's resource id.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvorix.R;
import com.garvorix.weight.view.SchoolJudgeSelectNewView;

public abstract class FragmentSchoolQuestionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final SchoolJudgeSelectNewView firstSelectView;

  @NonNull
  public final SchoolJudgeSelectNewView secondSelectView;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView submitText;

  protected FragmentSchoolQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame, ImageView firstImage,
      ImageView secondImage, SchoolJudgeSelectNewView firstSelectView,
      SchoolJudgeSelectNewView secondSelectView, RecyclerView questionList, TextView titleText,
      TextView subtitleText, TextView hintText, TextView submitText) {
    // Twelve views are passed in and kept in final fields, so each reference stays tied to the one
    // view tree this binding was created for.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstSelectView = firstSelectView;
    this.secondSelectView = secondSelectView;
    this.questionList = questionList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.submitText = submitText;
  }

  @NonNull
  public static FragmentSchoolQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent; the returned root is not attached to anything yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSchoolQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Typical fragment form: pass the container from onCreateView with attachToParent false, since
    // the fragment framework attaches the returned view itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSchoolQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates the layout resource into parent when attachToParent is true and returns the binding
    // the library creates for it.
    return (FragmentSchoolQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_school_question, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSchoolQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSchoolQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_school_question, null, false, component);
  }

  public static FragmentSchoolQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchoolQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a fragment_school_question tree, as the library looks the
    // binding up by this layout id.
    return (FragmentSchoolQuestionBinding) ViewDataBinding.bind(component, view, R.layout.fragment_school_question);
  }
}
