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
import com.garvorix.weight.view.DrawLineTextView;
import com.garvorix.weight.view.DrawerLevelView;

/**
 * Binding for the dialog_bottom_ryde_pice layout. Every view field is final and set once in the
 * constructor, so a view added to or removed from the layout needs this class and its constructor
 * arguments changed together.
 */
public abstract class DialogBottomRydePiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContentOne;

  @NonNull
  public final ConstraintLayout clContentTwo;

  @NonNull
  public final ConstraintLayout clContentThree;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final DrawerLevelView drawerLevel;

  @NonNull
  public final View viewDividerOne;

  @NonNull
  public final View viewDividerTwo;

  @NonNull
  public final View viewDividerThree;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvNine;

  @NonNull
  public final TextView tvTen;

  @NonNull
  public final DrawLineTextView drawLineTextOne;

  @NonNull
  public final TextView tvEleven;

  @NonNull
  public final TextView tvTwelve;

  @NonNull
  public final TextView tvThirteen;

  @NonNull
  public final TextView tvFourteen;

  @NonNull
  public final TextView tvFifteen;

  @NonNull
  public final TextView tvSixteen;

  @NonNull
  public final TextView tvSeventeen;

  @NonNull
  public final DrawLineTextView drawLineTextTwo;

  @NonNull
  public final TextView tvEighteen;

  /**
   * The argument order must match the order the concrete binding passes its views in. Two
   * arguments of the same type swapped here would compile but wire the wrong view to the field.
   */
  protected DialogBottomRydePiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContentOne, ConstraintLayout clContentTwo,
      ConstraintLayout clContentThree, LinearLayout llHeader, ImageView ivIcon,
      DrawerLevelView drawerLevel, View viewDividerOne, View viewDividerTwo, View viewDividerThree,
      LinearLayout llFooter, ConstraintLayout clFooter, TextView tvOne, TextView tvTwo,
      TextView tvThree, TextView tvFour, TextView tvFive, TextView tvSix, TextView tvSeven,
      TextView tvEight, TextView tvNine, TextView tvTen, DrawLineTextView drawLineTextOne,
      TextView tvEleven, TextView tvTwelve, TextView tvThirteen, TextView tvFourteen,
      TextView tvFifteen, TextView tvSixteen, TextView tvSeventeen,
      DrawLineTextView drawLineTextTwo, TextView tvEighteen) {
    // The local field count goes to ViewDataBinding, which sizes its observable registrations from
    // it. It has to match the subclass's highest registration id plus one.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContentOne = clContentOne;
    this.clContentTwo = clContentTwo;
    this.clContentThree = clContentThree;
    this.llHeader = llHeader;
    this.ivIcon = ivIcon;
    this.drawerLevel = drawerLevel;
    this.viewDividerOne = viewDividerOne;
    this.viewDividerTwo = viewDividerTwo;
    this.viewDividerThree = viewDividerThree;
    this.llFooter = llFooter;
    this.clFooter = clFooter;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.tvFour = tvFour;
    this.tvFive = tvFive;
    this.tvSix = tvSix;
    this.tvSeven = tvSeven;
    this.tvEight = tvEight;
    this.tvNine = tvNine;
    this.tvTen = tvTen;
    this.drawLineTextOne = drawLineTextOne;
    this.tvEleven = tvEleven;
    this.tvTwelve = tvTwelve;
    this.tvThirteen = tvThirteen;
    this.tvFourteen = tvFourteen;
    this.tvFifteen = tvFifteen;
    this.tvSixteen = tvSixteen;
    this.tvSeventeen = tvSeventeen;
    this.drawLineTextTwo = drawLineTextTwo;
    this.tvEighteen = tvEighteen;
  }

  /**
   * Uses the default binding component, so custom adapters registered there apply. When
   * attachToRoot is true, root must not be null.
   */
  @NonNull
  public static DialogBottomRydePiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomRydePiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding the data binding mapper
    // creates for it. A layout that is not a data binding layout makes the cast fail.
    return ViewDataBinding.<DialogBottomRydePiceBinding>inflateInternal(inflater, R.layout.dialog_bottom_ryde_pice, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout params from the root element are not applied until the
   * view is added to a container.
   */
  @NonNull
  public static DialogBottomRydePiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomRydePiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomRydePiceBinding>inflateInternal(inflater, R.layout.dialog_bottom_ryde_pice, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout. Passing a view from another layout
   * fails inside bind, not here.
   */
  public static DialogBottomRydePiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomRydePiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomRydePiceBinding)bind(component, view, R.layout.dialog_bottom_ryde_pice);
  }
}
