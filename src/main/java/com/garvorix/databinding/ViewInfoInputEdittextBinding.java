/*
 * Gives form code typed access to the views of the view_info_input_edittext layout: an EditText, a
 * FrameLayout container, left and right images, a ConstraintLayout content area and a hint text.
 * The static inflate methods build the tree from that layout, and the bind methods wrap an
 * existing one. Both paths go through ViewDataBinding helpers, which make a concrete subclass that
 * passes the found views to the protected constructor. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class ViewInfoInputEdittextBinding extends ViewDataBinding {
  /**
   * The field holds only the EditText reference; the typed text is read from and written to the
   * view itself, not kept here.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tvHint;

  /**
   * Takes imgLeft and imgRight as adjacent ImageView parameters, so a concrete subclass that
   * swapped them would compile yet wire each field to the other image.
   */
  protected ViewInfoInputEdittextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInput, FrameLayout flContainer, ImageView imgLeft,
      ImageView imgRight, ConstraintLayout contentLayout, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.flContainer = flContainer;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.contentLayout = contentLayout;
    this.tvHint = tvHint;
  }

  @NonNull
  public static ViewInfoInputEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInfoInputEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree joins root. Otherwise root, which may be null, only
    // shapes layout params.
    return ViewDataBinding.<ViewInfoInputEdittextBinding>inflateInternal(inflater, R.layout.view_info_input_edittext, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewInfoInputEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewInfoInputEdittextBinding>inflateInternal(inflater, R.layout.view_info_input_edittext, null, false, component);
  }

  public static ViewInfoInputEdittextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInfoInputEdittextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a tree built from view_info_input_edittext, since that layout id
    // picks the binding class.
    return (ViewInfoInputEdittextBinding)bind(component, view, R.layout.view_info_input_edittext);
  }

  @NonNull
  public static ViewInfoInputEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root before it shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
