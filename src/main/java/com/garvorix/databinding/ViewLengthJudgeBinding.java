/*
 * Declares the four views of R.layout.view_length_judge as public fields and offers static ways to
 * get a binding. The inflate overloads create the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap an existing view through ViewDataBinding.bind. Each casts the result
 * to this type. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the ones that take one.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

/**
 * Holds the views of R.layout.view_length_judge; the fields are final and set once in the
 * constructor.
 */
public abstract class ViewLengthJudgeBinding extends ViewDataBinding {

  /**
   * Typed as plain View, so any view under R.id.overlay fits.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView endIcon;

  /**
   * Also a plain View, like overlay.
   */
  @NonNull
  public final View bottomBar;

  /**
   * Receives views already resolved from the layout and hands the component, root and local field
   * count to the base class.
   */
  protected ViewLengthJudgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlay, ImageView startIcon, ImageView endIcon, View bottomBar) {
    // The local field count tells the base class how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.overlay = overlay;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.bottomBar = bottomBar;
  }

  /**
   * Uses the default binding component, so callers need not pass one.
   */
  @NonNull
  public static ViewLengthJudgeBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload with a component, passing the app-wide default.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLengthJudgeBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // A non-null root with attachToRoot true adds the view to root; a null root leaves it
    // detached.
    return (ViewLengthJudgeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_length_judge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewLengthJudgeBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates detached, so no parent layout params are applied.
    return (ViewLengthJudgeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_length_judge, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static ViewLengthJudgeBinding bind(@NonNull View view) {
    // Passes the default component on to the two-argument bind.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload without a component.
   */
  @Deprecated
  public static ViewLengthJudgeBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must come from R.layout.view_length_judge; the result is cast to this type.
    return (ViewLengthJudgeBinding)ViewDataBinding.bind(component, view, R.layout.view_length_judge);
  }

  @NonNull
  public static ViewLengthJudgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument inflate, so the view is created without a parent and the
    // caller must add it to a container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
