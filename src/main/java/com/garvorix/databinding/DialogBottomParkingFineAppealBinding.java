/*
 * Holds typed references to the views of the dialog_bottom_parking_fine_appeal layout: six
 * EditText inputs, each with an InfoInputFrameLayout and a label; two rounded image views, each
 * with a delete icon; a scroll container; and nine note text views. The static inflate and bind
 * methods work as in the other binding classes. All inflation goes through inflateInternal with
 * this layout id, and a concrete subclass fills every final field through the protected
 * constructor.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garvorix.weight.view.InfoInputFrameLayout;

public abstract class DialogBottomParkingFineAppealBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * etFineNo, infoFineNo and tvFineNoLabel form one input row. The plate, third, fourth, fifth and
   * sixth fields below follow the same EditText, InfoInputFrameLayout and label pattern.
   */
  @NonNull
  public final EditText etFineNo;

  @NonNull
  public final InfoInputFrameLayout infoFineNo;

  @NonNull
  public final TextView tvFineNoLabel;

  @NonNull
  public final FrameLayout flPlate;

  @NonNull
  public final TextView tvPlateLabel;

  @NonNull
  public final EditText etPlate;

  @NonNull
  public final InfoInputFrameLayout infoPlate;

  @NonNull
  public final TextView tvLabelThree;

  @NonNull
  public final ConstraintLayout clThird;

  @NonNull
  public final EditText etThird;

  @NonNull
  public final InfoInputFrameLayout infoThird;

  @NonNull
  public final TextView tvLabelFour;

  @NonNull
  public final EditText etFourth;

  @NonNull
  public final InfoInputFrameLayout infoFourth;

  @NonNull
  public final TextView tvLabelFive;

  @NonNull
  public final EditText etFifth;

  @NonNull
  public final InfoInputFrameLayout infoFifth;

  @NonNull
  public final TextView tvLabelSix;

  @NonNull
  public final EditText etSixth;

  @NonNull
  public final InfoInputFrameLayout infoSixth;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Each photo slot pairs a RoundedImageView with an ImageView delete icon, for the front and the
   * back.
   */
  @NonNull
  public final RoundedImageView rivPhotoFront;

  @NonNull
  public final ImageView ivPhotoFrontDelete;

  @NonNull
  public final RoundedImageView rivPhotoBack;

  @NonNull
  public final ImageView ivPhotoBackDelete;

  /**
   * nsvContent is the NestedScrollView that holds the scrollable content.
   */
  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * The nine note views, tvNote1 to tvNote9, are separate fields, not a list.
   */
  @NonNull
  public final TextView tvNote1;

  @NonNull
  public final TextView tvNote2;

  @NonNull
  public final TextView tvNote3;

  @NonNull
  public final TextView tvNote4;

  @NonNull
  public final TextView tvNote5;

  @NonNull
  public final TextView tvNote6;

  @NonNull
  public final TextView tvNote7;

  @NonNull
  public final TextView tvNote8;

  @NonNull
  public final TextView tvNote9;

  /**
   * The subclass must pass the views in exactly this parameter order; since the types repeat, a
   * wrong order would still compile and would silently swap fields. _localFieldCount is the number
   * of observable slots it registers.
   */
  protected DialogBottomParkingFineAppealBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ConstraintLayout clContent,
      LinearLayout llContainer, EditText etFineNo, InfoInputFrameLayout infoFineNo,
      TextView tvFineNoLabel, FrameLayout flPlate, TextView tvPlateLabel, EditText etPlate,
      InfoInputFrameLayout infoPlate, TextView tvLabelThree, ConstraintLayout clThird,
      EditText etThird, InfoInputFrameLayout infoThird, TextView tvLabelFour, EditText etFourth,
      InfoInputFrameLayout infoFourth, TextView tvLabelFive, EditText etFifth,
      InfoInputFrameLayout infoFifth, TextView tvLabelSix, EditText etSixth,
      InfoInputFrameLayout infoSixth, TextView tvSubmit, RoundedImageView rivPhotoFront,
      ImageView ivPhotoFrontDelete, RoundedImageView rivPhotoBack, ImageView ivPhotoBackDelete,
      NestedScrollView nsvContent, TextView tvNote1, TextView tvNote2, TextView tvNote3,
      TextView tvNote4, TextView tvNote5, TextView tvNote6, TextView tvNote7, TextView tvNote8,
      TextView tvNote9) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once here and never changes afterwards.
    this.clRoot = clRoot;
    this.clContent = clContent;
    this.llContainer = llContainer;
    this.etFineNo = etFineNo;
    this.infoFineNo = infoFineNo;
    this.tvFineNoLabel = tvFineNoLabel;
    this.flPlate = flPlate;
    this.tvPlateLabel = tvPlateLabel;
    this.etPlate = etPlate;
    this.infoPlate = infoPlate;
    this.tvLabelThree = tvLabelThree;
    this.clThird = clThird;
    this.etThird = etThird;
    this.infoThird = infoThird;
    this.tvLabelFour = tvLabelFour;
    this.etFourth = etFourth;
    this.infoFourth = infoFourth;
    this.tvLabelFive = tvLabelFive;
    this.etFifth = etFifth;
    this.infoFifth = infoFifth;
    this.tvLabelSix = tvLabelSix;
    this.etSixth = etSixth;
    this.infoSixth = infoSixth;
    this.tvSubmit = tvSubmit;
    this.rivPhotoFront = rivPhotoFront;
    this.ivPhotoFrontDelete = ivPhotoFrontDelete;
    this.rivPhotoBack = rivPhotoBack;
    this.ivPhotoBackDelete = ivPhotoBackDelete;
    this.nsvContent = nsvContent;
    this.tvNote1 = tvNote1;
    this.tvNote2 = tvNote2;
    this.tvNote3 = tvNote3;
    this.tvNote4 = tvNote4;
    this.tvNote5 = tvNote5;
    this.tvNote6 = tvNote6;
    this.tvNote7 = tvNote7;
    this.tvNote8 = tvNote8;
    this.tvNote9 = tvNote9;
  }

  @NonNull
  public static DialogBottomParkingFineAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomParkingFineAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded unchanged, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomParkingFineAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The shared end point of inflation; component may be null.
    return ViewDataBinding.<DialogBottomParkingFineAppealBinding>inflateInternal(inflater, com.garvorix.R.layout.dialog_bottom_parking_fine_appeal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBottomParkingFineAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogBottomParkingFineAppealBinding>inflateInternal(inflater, com.garvorix.R.layout.dialog_bottom_parking_fine_appeal, null, false, component);
  }

  public static DialogBottomParkingFineAppealBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomParkingFineAppealBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding found for view is cast to this type, so the view must be the root of a
    // dialog_bottom_parking_fine_appeal layout.
    return (DialogBottomParkingFineAppealBinding)bind(component, view, com.garvorix.R.layout.dialog_bottom_parking_fine_appeal);
  }
}
