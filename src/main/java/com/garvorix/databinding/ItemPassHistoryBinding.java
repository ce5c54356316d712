/*
 * Gives the item_pass_history layout typed views: a root ConstraintLayout and four TextViews.
 * Instances come either from the static inflate overloads, which create the view tree, or from
 * bind, which wraps a root that is already inflated. Overloads without a component argument fetch
 * DataBindingUtil's default and delegate to the deprecated overloads, which call ViewDataBinding.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class ItemPassHistoryBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvPaidNum;

  @NonNull
  public final TextView tvSendEmail;

  @NonNull
  public final TextView tvStartTIme;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called with the views already located in the inflated tree. It hands the root and the
   * observed-field count to ViewDataBinding, then only stores the references.
   */
  protected ItemPassHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, TextView tvPaidNum, TextView tvSendEmail,
      TextView tvStartTIme, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvPaidNum = tvPaidNum;
    this.tvSendEmail = tvSendEmail;
    this.tvStartTIme = tvStartTIme;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemPassHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPassHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // An adapter creating view holders typically passes the RecyclerView as root with attachToRoot
    // false. That gives the item the parent's layout params while leaving the adding of the view
    // to the RecyclerView itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPassHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pass_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPassHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pass_history, null, false, component);
  }

  public static ItemPassHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPassHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's result to this type. The view is expected to be the root of
    // an inflated item_pass_history layout.
    return (ItemPassHistoryBinding)ViewDataBinding.bind(component, view, R.layout.item_pass_history);
  }
}
