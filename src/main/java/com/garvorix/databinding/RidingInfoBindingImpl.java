/*
 * Turns an inflated view_riding_info tree into a RidingInfoBinding whose thirty-one view fields
 * are filled in one walk of the tree. mapBindings uses the static id table to put each listed view
 * into its numbered slot. The private constructor then casts slots 1 to 31 into the parent
 * constructor in slot order and keeps slot 0 as the root. Construction ends by marking the binding
 * dirty. After that, the only work left is setting and clearing mDirtyFlags under the object's
 * lock.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvorix.R;

/**
 * The concrete binding of view_riding_info. The layout has no variables, so executeBindings has nothing to update.
 */
public class RidingInfoBindingImpl extends RidingInfoBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each slot must match the position of its cast below. For example, R.id.countDownOne goes to
    // slot 3, which is cast to ActionCountDownView and passed as the third view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frameTop, 1);
    sViewsWithIds.put(R.id.titleText, 2);
    sViewsWithIds.put(R.id.countDownOne, 3);
    sViewsWithIds.put(R.id.countDownTwo, 4);
    sViewsWithIds.put(R.id.countDownThree, 5);
    sViewsWithIds.put(R.id.iconLeft, 6);
    sViewsWithIds.put(R.id.iconRight, 7);
    sViewsWithIds.put(R.id.rootLayout, 8);
    sViewsWithIds.put(R.id.bottomLayout, 9);
    sViewsWithIds.put(R.id.frameFirst, 10);
    sViewsWithIds.put(R.id.frameSecond, 11);
    sViewsWithIds.put(R.id.groupRideView, 12);
    sViewsWithIds.put(R.id.iconFirst, 13);
    sViewsWithIds.put(R.id.iconSecond, 14);
    sViewsWithIds.put(R.id.iconThird, 15);
    sViewsWithIds.put(R.id.linearOne, 16);
    sViewsWithIds.put(R.id.linearTwo, 17);
    // The view with id rootLayout sits in slot 8 as a ConstraintLayout. It is not the root of the
    // tree, which always sits in slot 0.
    sViewsWithIds.put(R.id.linearThree, 18);
    sViewsWithIds.put(R.id.linearFour, 19);
    sViewsWithIds.put(R.id.linearFive, 20);
    sViewsWithIds.put(R.id.parkingTipView, 21);
    sViewsWithIds.put(R.id.timerChronometer, 22);
    sViewsWithIds.put(R.id.textOne, 23);
    sViewsWithIds.put(R.id.textTwo, 24);
    sViewsWithIds.put(R.id.textThree, 25);
    sViewsWithIds.put(R.id.textFour, 26);
    sViewsWithIds.put(R.id.textFive, 27);
    sViewsWithIds.put(R.id.textSix, 28);
    sViewsWithIds.put(R.id.powerViewA, 29);
    sViewsWithIds.put(R.id.powerViewB, 30);
    sViewsWithIds.put(R.id.priceView, 31);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public RidingInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 32 is the highest slot, 31, plus one for the root in slot 0. Adding an id means
    // raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }

  private RidingInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view whose listed id has a different type than the one named here, such as a rootLayout
    // that is not a ConstraintLayout, makes its cast throw ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.garvorix.weight.view.ActionCountDownView) bindings[3]
        , (com.garvorix.weight.view.ActionCountDownView) bindings[4]
        , (com.garvorix.weight.view.ActionCountDownView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[11]
        , (com.garvorix.weight.view.ScooterGroupRideView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[20]
        , (com.garvorix.weight.view.ParkingRectifiedTipView) bindings[21]
        , (android.widget.Chronometer) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (com.garvorix.weight.view.ScooterUsePowerView) bindings[29]
        , (com.garvorix.weight.view.ScooterUsePowerView) bindings[30]
        , (com.garvorix.weight.view.ScooterUsePriceView) bindings[31]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag. setRootTag then records this binding on the root, so a later
    // lookup on that view returns this object.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 1 and asks for a rebind, so the first pass runs executeBindings
    // exactly once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the initial -1. With sIncludes null, there
      // are no child bindings to check as well.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false for every id tells the caller that the variable was not accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent was given a local field count of 0, so no observable is ever registered and this
    // never marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
