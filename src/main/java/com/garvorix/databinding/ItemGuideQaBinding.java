/*
 * Binds the item_guide_qa layout, exposing its SchoolJudgeSelectView and title TextView as final
 * fields. Static inflate overloads create the hierarchy from the layout resource, and bind
 * overloads wrap one that exists. Both routes go through ViewDataBinding and, unless a component
 * is passed, use DataBindingUtil's default component.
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
import com.garvorix.weight.view.SchoolJudgeSelectView;

public abstract class ItemGuideQaBinding extends ViewDataBinding {

  @NonNull
  public final SchoolJudgeSelectView schoolJudgeSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the two views found in the hierarchy; the count argument only goes on to the
   * ViewDataBinding constructor.
   */
  protected ItemGuideQaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SchoolJudgeSelectView schoolJudgeSelect, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.schoolJudgeSelect = schoolJudgeSelect;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemGuideQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGuideQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the inflated root takes that parent's layout
    // parameters but is not added to it, so the caller adds it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_guide_qa, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemGuideQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_guide_qa, null, false, bindingComponent);
  }

  public static ItemGuideQaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuideQaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Does not inflate: the view passed in stands for the root of an item_guide_qa hierarchy, and
    // the result is cast to this type.
    return (ItemGuideQaBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_guide_qa);
  }
}
