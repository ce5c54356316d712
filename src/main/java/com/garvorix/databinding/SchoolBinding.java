/*
 * Holds the ten views of the school screen, among them a RecyclerView list, a NoScrollViewPager
 * and a StatusBarSpacer. It also holds the protected schoolViewModel field read by
 * getSchoolViewModel. A concrete subclass supplies the views through the constructor and
 * implements setSchoolViewModel. Callers create the binding with the static inflate overloads or
 * attach it to existing views with bind, each naming the activity_school layout.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvorix.R;
import com.garvorix.ui.school.SchoolViewModel2;
import com.garvorix.weight.view.NoScrollViewPager;
import com.garvorix.weight.view.StatusBarSpacer;

/**
 * Binding for activity_school with a bindable SchoolViewModel2.
 */
public abstract class SchoolBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ImageView ivRydeLogo;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final NoScrollViewPager pagerView;

  @NonNull
  public final RecyclerView schoolList;

  @NonNull
  public final StatusBarSpacer statusBarSpacer;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  /**
   * Only subclasses write this, since it is protected and no setter body is shown here. It stays
   * null until then.
   */
  @Bindable
  protected SchoolViewModel2 schoolViewModel;

  /**
   * Arguments arrive in a different order from the field declarations, with pagerView last. A
   * subclass must pass them in this sequence because each parameter is matched by position.
   */
  protected SchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameRoot, ImageView ivBack, ImageView ivRydeLogo, ImageView line,
      LinearLayout llCourse, RecyclerView schoolList, StatusBarSpacer statusBarSpacer,
      TextView textOne, TextView textTwo, NoScrollViewPager pagerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameRoot = frameRoot;
    this.ivBack = ivBack;
    this.ivRydeLogo = ivRydeLogo;
    this.line = line;
    this.llCourse = llCourse;
    this.schoolList = schoolList;
    this.statusBarSpacer = statusBarSpacer;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.pagerView = pagerView;
  }

  @NonNull
  public static SchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Both public inflate overloads fill in DataBindingUtil's default component before reaching
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (SchoolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_school, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root has no parent yet.
    return (SchoolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_school, null, false, component);
  }

  public static SchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchoolBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_school; the result is cast to this abstract type.
    return (SchoolBinding)ViewDataBinding.bind(component, view, R.layout.activity_school);
  }

  public abstract void setSchoolViewModel(@Nullable SchoolViewModel2 schoolViewModel);

  @Nullable
  public SchoolViewModel2 getSchoolViewModel() {
    // Returns the stored model as is, which may be null.
    return schoolViewModel;
  }
}
