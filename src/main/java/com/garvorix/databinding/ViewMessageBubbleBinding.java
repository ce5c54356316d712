/*
 * Wraps the view_message_bubble layout, whose only exposed view is bubbleText. The static
 * factories either inflate that layout or bind a view already inflated from it, both through
 * ViewDataBinding. They use DataBindingUtil's default component when the caller gives none.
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

public abstract class ViewMessageBubbleBinding extends ViewDataBinding {

  @NonNull
  public final TextView bubbleText;

  /**
   * Keeps the one TextView reference as a final field; the count parameter is only forwarded to
   * ViewDataBinding.
   */
  protected ViewMessageBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bubbleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleText = bubbleText;
  }

  @NonNull
  public static ViewMessageBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMessageBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters, and with attachToRoot true the bubble view is
    // added to it as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMessageBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_message_bubble, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewMessageBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_message_bubble, null, false, bindingComponent);
  }

  public static ViewMessageBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMessageBubbleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast pairs the layout id passed to ViewDataBinding.bind with this class; the view handed
    // in stands for a view_message_bubble root.
    return (ViewMessageBubbleBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_message_bubble);
  }
}
