/*
 * Holds the two prompt views and funnels every inflate and bind overload into ViewDataBinding with
 * the view_prompt layout. Overloads without a component fill in DataBindingUtil's default one, and
 * ViewPromptBindingImpl supplies the concrete instance.
 */
package com.draveto.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draveto.base.R;

/**
 * Binding for view_prompt, the prompt body of PromptView: an icon and a message.
 */
public abstract class ViewPromptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView messageView;

  /**
   * Subclasses pass in the views they found in the inflated tree; _localFieldCount is how many
   * observables the binding watches.
   */
  protected ViewPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.messageView = messageView;
  }

  @NonNull
  public static ViewPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root inflated here reaches the mapper, which checks its tag before building the binding.
    return ViewDataBinding.<ViewPromptBinding>inflateInternal(inflater, R.layout.view_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the root comes back detached.
    return ViewDataBinding.<ViewPromptBinding>inflateInternal(inflater, R.layout.view_prompt, null, false, component);
  }

  public static ViewPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a view_prompt root, because the mapper throws on any other tag.
    return (ViewPromptBinding)bind(component, view, R.layout.view_prompt);
  }
}
