/*
 * Declares the typed binding for the activity_notice_third_fine_detail_msg layout, which exposes
 * two TextViews. The convenience inflate and bind methods fill in DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads reach inflateInternal or the
 * base bind with the layout id. The result is cast to this type, and a concrete subclass fills the
 * two fields through the protected constructor.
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

public abstract class NoticeDetailMsgBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView contentView;

  protected NoticeDetailMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView contentView) {
    // The base class keeps the root and the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.contentView = contentView;
  }

  @NonNull
  public static NoticeDetailMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used whenever the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticeDetailMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Forwards the parent and attach flag unchanged, so attaching follows the standard
    // LayoutInflater rules.
    return inflateInternal(inflater, R.layout.activity_notice_third_fine_detail_msg, root, attachToRoot, component);
  }

  @NonNull
  public static NoticeDetailMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticeDetailMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent: no attachment and no parent layout parameters.
    return inflateInternal(inflater, R.layout.activity_notice_third_fine_detail_msg, null, false, component);
  }

  public static NoticeDetailMsgBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeDetailMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is activity_notice_third_fine_detail_msg.
    return (NoticeDetailMsgBinding)bind(component, view, R.layout.activity_notice_third_fine_detail_msg);
  }
}
