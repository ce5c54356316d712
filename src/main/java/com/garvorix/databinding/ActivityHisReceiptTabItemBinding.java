/*
 * Gives typed access to the views of the activity_his_receipt_tab_item layout, a FrameLayout and a
 * TextView held in public final fields. Callers get an instance in one of two ways: inflating the
 * layout through a static inflate overload, or wrapping an already inflated root with bind. The
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the deprecated overloads, which do the work through ViewDataBinding.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class ActivityHisReceiptTabItemBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView textView;

  /**
   * Protected because the class is abstract and can only be built through a subclass. The root and
   * the count of locally observed fields go to ViewDataBinding before the two view references are
   * stored.
   */
  protected ActivityHisReceiptTabItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.textView = textView;
  }

  @NonNull
  public static ActivityHisReceiptTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout_ attributes are not applied until it is added to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHisReceiptTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHisReceiptTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_his_receipt_tab_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHisReceiptTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_his_receipt_tab_item, null, false, component);
  }

  public static ActivityHisReceiptTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHisReceiptTabItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHisReceiptTabItemBinding)ViewDataBinding.bind(component, view, R.layout.activity_his_receipt_tab_item);
  }
}
