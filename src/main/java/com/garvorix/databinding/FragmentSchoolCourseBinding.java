/*
 * Binds the school course fragment layout to a SchoolViewModel. The views (two RecyclerViews and
 * three TextViews) are fixed at construction, while the view model is a bindable variable held in
 * mViewModel. A caller inflates or binds, then passes the model to the abstract setViewModel, and
 * getViewModel reads the field back. Factory overloads without a component use DataBindingUtil's
 * default.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvorix.R;
import com.garvorix.ui.school.SchoolViewModel;

public abstract class FragmentSchoolCourseBinding extends ViewDataBinding {
  @Bindable
  protected SchoolViewModel mViewModel;

  @NonNull
  public final RecyclerView recyclerViewFirst;

  @NonNull
  public final RecyclerView recyclerViewSecond;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final TextView textViewThree;

  protected FragmentSchoolCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewFirst, RecyclerView recyclerViewSecond, TextView textViewOne,
      TextView textViewTwo, TextView textViewThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewFirst = recyclerViewFirst;
    this.recyclerViewSecond = recyclerViewSecond;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
  }

  @NonNull
  public static FragmentSchoolCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Listed first here but behaves as in the other bindings: a null parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSchoolCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSchoolCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentSchoolCourseBinding>inflateInternal(inflater, R.layout.fragment_school_course, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentSchoolCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentSchoolCourseBinding>inflateInternal(inflater, R.layout.fragment_school_course, null, false, bindingComponent);
  }

  public static FragmentSchoolCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchoolCourseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentSchoolCourseBinding)bind(bindingComponent, view, R.layout.fragment_school_course);
  }

  @Nullable
  public SchoolViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so the concrete binding decides how the new model is stored and when the views
   * refresh.
   */
  public abstract void setViewModel(@Nullable SchoolViewModel viewModel);
}
