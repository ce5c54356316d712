/*
 * Holds typed references to the views of the dialog_background_data layout and provides static
 * ways to inflate or bind that layout. Every inflate overload ends in inflateInternal with this
 * layout id and a binding component. bind casts the binding found for an existing view to this
 * type. A concrete subclass supplies the views through the protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class DialogBackgroundDataBinding extends ViewDataBinding {
  @NonNull
  public final View blank;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvStatusFlag;

  @NonNull
  public final TextView tvConfirm;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The views arrive
   * already cast from the mapped bindings array and are stored once, so these final fields never
   * change.
   */
  protected DialogBackgroundDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blank, ConstraintLayout clBody, ImageView ivLeft, ImageView ivRight,
      LinearLayout llContent, TextView tvTitle, TextView tvSubtitle, TextView tvMessage,
      TextView tvAction, TextView tvStatusFlag, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blank = blank;
    this.clBody = clBody;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvMessage = tvMessage;
    this.tvAction = tvAction;
    this.tvStatusFlag = tvStatusFlag;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogBackgroundDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the two-argument overload, inflates with no parent
    // and attachToRoot false. The caller must then attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBackgroundDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged to the four-argument overload, along with the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBackgroundDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path ends here or in the overload below; component may be null.
    return ViewDataBinding.<DialogBackgroundDataBinding>inflateInternal(inflater, R.layout.dialog_background_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBackgroundDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, but with no parent and no attaching.
    return ViewDataBinding.<DialogBackgroundDataBinding>inflateInternal(inflater, R.layout.dialog_background_data, null, false, component);
  }

  public static DialogBackgroundDataBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBackgroundDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of a dialog_background_data
    // layout.
    return (DialogBackgroundDataBinding)bind(component, view, R.layout.dialog_background_data);
  }
}
