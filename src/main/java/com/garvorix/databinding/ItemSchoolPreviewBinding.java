/*
 * Holds the image, title and subtitle views of the item_school_preview layout so callers can fill
 * them without searching the view tree. An instance is produced either by inflating that layout
 * through a static inflate overload or by wrapping an existing root with bind. Each convenience
 * overload supplies DataBindingUtil's default component before delegating to the deprecated
 * overload that calls ViewDataBinding.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class ItemSchoolPreviewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView subtitleTextView;

  /**
   * Receives the child views that have already been found. The superclass keeps the root, so
   * getRoot returns it rather than any of these fields.
   */
  protected ItemSchoolPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleTextView, TextView subtitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
  }

  @NonNull
  public static ItemSchoolPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSchoolPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the new tree to root during inflation, and it has an effect only when root
    // is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSchoolPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_school_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSchoolPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_school_preview, null, false, component);
  }

  public static ItemSchoolPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSchoolPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing item_school_preview root without inflating anything new.
    return (ItemSchoolPreviewBinding)ViewDataBinding.bind(component, view, R.layout.item_school_preview);
  }
}
