/*
 * Typed handle for the bottom score detail dialog layout: each public field holds one view from
 * that layout, and the static methods produce a handle keyed by
 * R.layout.dialog_bottom_score_detail. The shorter overloads fill in the default binding component
 * and funnel into the four-argument inflate or the two-argument bind, which call into
 * ViewDataBinding. The class is abstract, so the object those calls return is the layout's
 * concrete binding, which the data binding library looks up by layout id.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class DialogBottomScoreDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  /**
   * Views arrive in the same order as the fields, and _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  protected DialogBottomScoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, ImageView imageView6, NestedScrollView scrollView,
      ConstraintLayout contentLayout, ProgressBar progressBar, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7,
      TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12,
      TextView textView13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
  }

  @NonNull
  public static DialogBottomScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component kept by DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, LayoutInflater uses the parent only for layout parameters and
    // leaves the new view unattached.
    return ViewDataBinding.<DialogBottomScoreDetailBinding>inflateInternal(inflater, R.layout.dialog_bottom_score_detail, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogBottomScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the inflated view has no parent and its root layout
    // params are not taken from one.
    return ViewDataBinding.<DialogBottomScoreDetailBinding>inflateInternal(inflater, com.garvorix.R.layout.dialog_bottom_score_detail, null, false, bindingComponent);
  }

  public static DialogBottomScoreDetailBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating again. The view must come from
    // this layout for the cast in the next overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomScoreDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The library returns a ViewDataBinding, which is cast to this type by layout id.
    return (DialogBottomScoreDetailBinding)bind(bindingComponent, view, com.garvorix.R.layout.dialog_bottom_score_detail);
  }

  @NonNull
  public static DialogBottomScoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
