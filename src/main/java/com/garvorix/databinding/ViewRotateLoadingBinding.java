/*
 * Holds the four views of the rotating loading layout, a FrameLayout, an ImageView and two
 * TextViews, and offers static factories that inflate it or attach to an existing tree. With no
 * binding variable in the layout, callers set the views through the public fields. The overloads
 * without a component fetch DataBindingUtil's default one and forward to those that pass the
 * layout id to ViewDataBinding.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

/**
 * Abstract: a concrete subclass from the inflate and bind methods fills each final field once.
 */
public abstract class ViewRotateLoadingBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * textView1 and textView2 share a type, so swapping them in this argument list would compile but
   * bind the wrong view.
   */
  protected ViewRotateLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView imageView, TextView textView1, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @NonNull
  public static ViewRotateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRotateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_rotate_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRotateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRotateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_rotate_loading, null, false, component);
  }

  public static ViewRotateLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRotateLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from view_rotate_loading; the cast narrows
    // the base-class result.
    return (ViewRotateLoadingBinding)ViewDataBinding.bind(component, view, R.layout.view_rotate_loading);
  }
}
