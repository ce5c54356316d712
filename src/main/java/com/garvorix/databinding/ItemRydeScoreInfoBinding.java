/*
 * Gives screen code typed access to the twenty views of the item_ryde_score_info layout. These
 * include a top ConstraintLayout and FrameLayout, previous and next arrow images, score, value,
 * label, type-name, subtitle and description texts, several containers, a RecyclerView and a
 * StatusBarSpacer. The static inflate methods build the tree from that layout id, and the bind
 * methods wrap an existing tree. Both go through ViewDataBinding helpers, which construct a
 * concrete subclass that hands the located views to the protected constructor. No variables are
 * declared, so everything shown here is set up once and then driven by the caller through these
 * fields.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvorix.R;
import com.garvorix.weight.view.StatusBarSpacer;

public abstract class ItemRydeScoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopBg;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView imgFour;

  @NonNull
  public final LinearLayout layoutOne;

  /**
   * Despite its prefix, llScore is a FrameLayout, not a LinearLayout, so code that casts its
   * layout params must use the FrameLayout type.
   */
  @NonNull
  public final FrameLayout llScore;

  @NonNull
  public final LinearLayout llSwitchHolder;

  @NonNull
  public final LinearLayout llTypeTitle;

  /**
   * Exposed as a bare RecyclerView; nothing here sets its adapter or layout manager, so the caller
   * must supply both before items appear.
   */
  @NonNull
  public final RecyclerView recyclerList;

  /**
   * StatusBarSpacer is a project view type from com.garvorix.weight.view and is stored like any
   * other view.
   */
  @NonNull
  public final StatusBarSpacer statusBarSpacer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvValue;

  /**
   * Takes the twenty views in a fixed order that a concrete subclass must follow. Several
   * neighbours share a type, such as ivNext and ivPrevious or tvLabel1 through tvLabel3, so
   * swapping two arguments would compile but wire the wrong views.
   */
  protected ItemRydeScoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTopBg, FrameLayout frameTop, ImageView imgOne, ImageView ivNext,
      ImageView ivPrevious, ImageView imgFour, LinearLayout layoutOne, FrameLayout llScore,
      LinearLayout llSwitchHolder, LinearLayout llTypeTitle, RecyclerView recyclerList,
      StatusBarSpacer statusBarSpacer, TextView tvDesc, TextView tvSubtitle, TextView tvScore,
      TextView tvLabel1, TextView tvLabel2, TextView tvLabel3, TextView tvTypeName, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopBg = clTopBg;
    this.frameTop = frameTop;
    this.imgOne = imgOne;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.imgFour = imgFour;
    this.layoutOne = layoutOne;
    this.llScore = llScore;
    this.llSwitchHolder = llSwitchHolder;
    this.llTypeTitle = llTypeTitle;
    this.recyclerList = recyclerList;
    this.statusBarSpacer = statusBarSpacer;
    this.tvDesc = tvDesc;
    this.tvSubtitle = tvSubtitle;
    this.tvScore = tvScore;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvTypeName = tvTypeName;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemRydeScoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRydeScoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new tree to root only when attachToRoot is true. With false, root may be null
    // and only affects layout params.
    return ViewDataBinding.<ItemRydeScoreInfoBinding>inflateInternal(inflater, R.layout.item_ryde_score_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRydeScoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRydeScoreInfoBinding>inflateInternal(inflater, R.layout.item_ryde_score_info, null, false, component);
  }

  public static ItemRydeScoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRydeScoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from item_ryde_score_info, the layout id that selects this
    // binding class.
    return (ItemRydeScoreInfoBinding)bind(component, view, R.layout.item_ryde_score_info);
  }

  @NonNull
  public static ItemRydeScoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
