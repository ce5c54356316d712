/*
 * Wraps the item_dialog_trip_end layout, holding a LinearLayout, an ImageView and a TextView as
 * public final fields. The two non-deprecated inflate overloads and bind substitute
 * DataBindingUtil's default component and forward to their deprecated counterparts. Those
 * counterparts inflate the layout, or bind an existing root, through ViewDataBinding.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class ItemDialogTripEndBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout tripEndLayout;

  @NonNull
  public final ImageView tripEndImageView;

  @NonNull
  public final TextView tripEndTextView;

  /**
   * Each reference is final and assigned once here. A holder can therefore keep the binding and
   * read the views repeatedly without looking them up again.
   */
  protected ItemDialogTripEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tripEndLayout, ImageView tripEndImageView, TextView tripEndTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tripEndLayout = tripEndLayout;
    this.tripEndImageView = tripEndImageView;
    this.tripEndTextView = tripEndTextView;
  }

  @NonNull
  public static ItemDialogTripEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogTripEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogTripEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_trip_end, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDialogTripEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The returned root is detached, and its own
    // layout_ attributes are ignored until a parent lays it out.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_trip_end, null, false, component);
  }

  public static ItemDialogTripEndBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogTripEndBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDialogTripEndBinding)ViewDataBinding.bind(component, view, R.layout.item_dialog_trip_end);
  }
}
