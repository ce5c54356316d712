/*
 * Declares the typed binding for the activity_level_progres_item layout, which exposes a
 * FrameLayout and a divider View. The inflate overloads without a component pass DataBindingUtil's
 * default component to the component-taking overloads. Those overloads call inflateInternal with
 * the layout id. bind does the same for a view that is already inflated. A concrete subclass
 * supplies the views through the protected constructor.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class LevelProgressItemBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View divider;

  protected LevelProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, View divider) {
    // The local field count passes to the base class, which sizes its observable-field tracking by
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.divider = divider;
  }

  @NonNull
  public static LevelProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true. Otherwise the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LevelProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here or at the no-root variant, and all of them use the same layout
    // id.
    return inflateInternal(inflater, R.layout.activity_level_progres_item, root, attachToRoot, component);
  }

  @NonNull
  public static LevelProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LevelProgressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the item is inflated detached and without parent layout
    // parameters.
    return inflateInternal(inflater, R.layout.activity_level_progres_item, null, false, component);
  }

  public static LevelProgressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LevelProgressItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_level_progres_item.
    return (LevelProgressItemBinding)bind(component, view, R.layout.activity_level_progres_item);
  }
}
