/*
 * Binds the dialog_school_tip layout, keeping its LinearLayout root, one image and five text views
 * in public final fields. Inflating creates the views from R.layout.dialog_school_tip, while bind
 * wraps views that already exist. In both paths, the overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin, and ViewDataBinding supplies the
 * concrete instance.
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

public abstract class DialogSchoolTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  /**
   * Here the image comes before the root layout in the parameter list. Each argument is stored in
   * the field of the same name.
   */
  protected DialogSchoolTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, LinearLayout rootLayout, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, TextView fifthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @NonNull
  public static DialogSchoolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static DialogSchoolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose root view is the inflated layout. That view is added to root only
    // when attachToRoot is true and root is non-null.
    return ViewDataBinding.<DialogSchoolTipBinding>inflateInternal(inflater, R.layout.dialog_school_tip, root, attachToRoot, component);
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static DialogSchoolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSchoolTipBinding>inflateInternal(inflater, R.layout.dialog_school_tip, null, false, component);
  }

  public static DialogSchoolTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static DialogSchoolTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind takes the layout id so it can pick the binding for this layout, and the cast
    // gives the caller this type.
    return (DialogSchoolTipBinding)bind(component, view, R.layout.dialog_school_tip);
  }

  @NonNull
  public static DialogSchoolTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
