/*
 * Holds the view references of the activity_ryde_end_group_item layout: a LinearLayout, three
 * RelativeLayout rows, four ImageViews and ten TextViews. Instances come from the inflate
 * overloads, which inflate that layout through ViewDataBinding.inflateInternal, or from bind,
 * which wraps a view already inflated from it. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and call the fuller overload. No binding variables are
 * declared, so callers work with the fields directly.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

/**
 * Abstract, so a concrete subclass must locate the views and pass them to the protected
 * constructor.
 */
public abstract class RydeEndGroupItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout rowOne;

  @NonNull
  public final RelativeLayout rowThree;

  @NonNull
  public final RelativeLayout rowTwo;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textTwo;

  /**
   * Arguments are grouped by type and sorted alphabetically by name within each group, so
   * textEight comes before textFive. With ten TextView parameters, a misplaced argument still
   * compiles and quietly puts the wrong view in a field.
   */
  protected RydeEndGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconFour, ImageView iconOne, ImageView iconThree, ImageView iconTwo,
      LinearLayout rootLayout, RelativeLayout rowOne, RelativeLayout rowThree,
      RelativeLayout rowTwo, TextView textEight, TextView textFive, TextView textFour,
      TextView textNine, TextView textOne, TextView textSeven, TextView textSix, TextView textTen,
      TextView textThree, TextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFour = iconFour;
    this.iconOne = iconOne;
    this.iconThree = iconThree;
    this.iconTwo = iconTwo;
    this.rootLayout = rootLayout;
    this.rowOne = rowOne;
    this.rowThree = rowThree;
    this.rowTwo = rowTwo;
    this.textEight = textEight;
    this.textFive = textFive;
    this.textFour = textFour;
    this.textNine = textNine;
    this.textOne = textOne;
    this.textSeven = textSeven;
    this.textSix = textSix;
    this.textTen = textTen;
    this.textThree = textThree;
    this.textTwo = textTwo;
  }

  @NonNull
  public static RydeEndGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RydeEndGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ryde_end_group_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RydeEndGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the result is detached and gets no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ryde_end_group_item, null, false, component);
  }

  public static RydeEndGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RydeEndGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form goes through the two-argument overload, which also uses a null
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RydeEndGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the library to map activity_ryde_end_group_item to a
    // RydeEndGroupItemBinding subclass.
    return (RydeEndGroupItemBinding)bind(component, view, R.layout.activity_ryde_end_group_item);
  }
}
