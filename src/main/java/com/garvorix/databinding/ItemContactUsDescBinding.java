/*
 * Gives typed access to the one bound view of item_contact_us_desc and the static ways to obtain a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_contact_us_desc, and the overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that is already inflated instead of
 * inflating a new one.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

/**
 * Abstract binding for item_contact_us_desc; ReleaseNoteItemBinding is its concrete subclass.
 */
public abstract class ItemContactUsDescBinding extends ViewDataBinding {

  /**
   * The ReleaseNoteView of the layout, handed in once by the subclass constructor and fixed for
   * the life of the binding.
   */
  @NonNull
  public final com.garvorix.weight.view.ReleaseNoteView tvContent;

  protected ItemContactUsDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.garvorix.weight.view.ReleaseNoteView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemContactUsDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactUsDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view only takes layout params from root and is not added to
    // it; root may be null, which inflates the view with no parent.
    return ViewDataBinding.<ItemContactUsDescBinding>inflateInternal(inflater, R.layout.item_contact_us_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactUsDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactUsDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false for attaching, so the caller must add the returned view to a
    // parent itself.
    return ViewDataBinding.<ItemContactUsDescBinding>inflateInternal(inflater, R.layout.item_contact_us_desc, null, false, component);
  }

  public static ItemContactUsDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of item_contact_us_desc.
   */
  @Deprecated
  public static ItemContactUsDescBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContactUsDescBinding)bind(component, view, R.layout.item_contact_us_desc);
  }
}
