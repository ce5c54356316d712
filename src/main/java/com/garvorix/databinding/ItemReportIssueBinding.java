/*
 * Binds the item_report_issue layout to an ImageView, a LinearLayout and one bindable DisplayItem.
 * Views arrive through the constructor when ViewDataBinding inflates the layout or binds an
 * existing hierarchy of it. The DisplayItem is read back through getViewModel, while setViewModel
 * is left to the concrete subclass.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class ItemReportIssueBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout container;


  @androidx.databinding.Bindable
  protected com.garvorix.bean.DisplayItem mViewModel;

  protected ItemReportIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.container = container;
  }

  /**
   * Takes a DisplayItem or null; being abstract, it carries no behaviour in this class.
   */
  public abstract void setViewModel(@Nullable com.garvorix.bean.DisplayItem viewModel);

  @Nullable
  public com.garvorix.bean.DisplayItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemReportIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_report_issue, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so LayoutInflater does not turn the layout_
    // attributes of the layout's root element into layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_report_issue, null, false, bindingComponent);
  }

  public static ItemReportIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportIssueBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from item_report_issue and casts the resulting binding to this
    // type.
    return (ItemReportIssueBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_report_issue);
  }
}
