/*
 * Holds the views of the history screen layout and a nullable presenter, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument fetches DataBindingUtil's default component and forwards to
 * the overload that takes one, which hands the work to ViewDataBinding. The presenter is stored
 * only through the abstract setPresenter, so getPresenter returns null until that has been called.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvorix.R;
import com.garvorix.ui.history.RydeHistoryViewModel;
import com.garvorix.weight.view.ListNoMoreView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_history_fragment with a RydeHistoryViewModel variable named presenter
 * that the layout's expressions read.
 */
public abstract class ActivityHistoryFragmentBinding extends ViewDataBinding {

  /**
   * The view fields are final and non-null: they are fixed once in the constructor, so callers may
   * keep them for as long as the binding lives.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ListNoMoreView listNoMoreView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @Bindable
  protected RydeHistoryViewModel presenter;

  protected ActivityHistoryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ListNoMoreView listNoMoreView,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView, TextView textView) {
    // _localFieldCount tells the base class how many observable fields the layout's expressions
    // may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.listNoMoreView = listNoMoreView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Nullable
  public RydeHistoryViewModel getPresenter() {
    return presenter;
  }

  /**
   * Abstract, so storing the value and any rebinding it triggers are left to the concrete
   * subclass.
   */
  public abstract void setPresenter(@Nullable RydeHistoryViewModel listener);

  @NonNull
  public static ActivityHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params and may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_history_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_history_fragment, null, false, component);
  }

  public static ActivityHistoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from this layout; the cast narrows the
    // base-class result to this type.
    return (ActivityHistoryFragmentBinding)ViewDataBinding.bind(component, view, R.layout.activity_history_fragment);
  }
}
