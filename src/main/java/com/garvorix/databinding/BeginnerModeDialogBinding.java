/*
 * Holds typed references to the five views of the dialog_beginner_mode layout: an icon, a
 * SwitchButton and three text views. It also offers static factories that either inflate that
 * layout or wrap a view already inflated from it. Every overload ends in
 * ViewDataBinding.inflateInternal or the base bind with the same layout id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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

import com.kyleduo.switchbutton.SwitchButton;
import com.garvorix.R;

public abstract class BeginnerModeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SwitchButton switchBeginnerMode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvDesc;

  /**
   * A concrete subclass calls this after it has found the views, and each one is stored once in a
   * final field. The base constructor gets the root and the number of observable slots the
   * subclass will track.
   */
  protected BeginnerModeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, SwitchButton switchBeginnerMode, TextView tvTitle, TextView tvSubtitle,
      TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.switchBeginnerMode = switchBeginnerMode;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static BeginnerModeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BeginnerModeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only matters when root is non-null; with a null root the inflated view comes
    // back unattached, whatever the flag says.
    return ViewDataBinding.<BeginnerModeDialogBinding>inflateInternal(inflater, R.layout.dialog_beginner_mode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BeginnerModeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null root and attachToRoot false, so the caller must put
    // the returned root into a container or dialog itself.
    return ViewDataBinding.<BeginnerModeDialogBinding>inflateInternal(inflater, R.layout.dialog_beginner_mode, null, false, component);
  }

  public static BeginnerModeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeginnerModeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from dialog_beginner_mode, the layout
    // id passed here.
    return (BeginnerModeDialogBinding)bind(component, view, R.layout.dialog_beginner_mode);
  }

  @NonNull
  public static BeginnerModeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
