/*
 * Binds the dialog_bottom_parking_fine_appeal tree, the largest here at 39 slots. mapBindings
 * walks the inflated views once and fills the array by the ids in sViewsWithIds. The private
 * constructor casts slots 1 to 38 and passes them to the parent in slot order: containers, six
 * EditText and InfoInputFrameLayout pairs with a TextView label each, two RoundedImageViews each
 * followed by an ImageView, a NestedScrollView and nine more TextViews. The root LinearLayout
 * stays in slot 0 as mboundView0, and afterwards only mDirtyFlags changes, under the instance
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
 * The concrete binding of dialog_bottom_parking_fine_appeal. The layout has no variables, so executeBindings has nothing to update.
 */
public class DialogBottomParkingFineAppealBindingImpl extends DialogBottomParkingFineAppealBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The map is grouped by field, not numbered arbitrarily: for the plate row, flPlate is slot 7,
    // its label 8, its EditText 9 and its InfoInputFrameLayout 10. Inserting a view means
    // renumbering every later entry and the matching casts, and raising the 39 in the public
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clRoot, 1);
    sViewsWithIds.put(R.id.clContent, 2);
    sViewsWithIds.put(R.id.llContainer, 3);
    sViewsWithIds.put(R.id.etFineNo, 4);
    sViewsWithIds.put(R.id.infoFineNo, 5);
    sViewsWithIds.put(R.id.tvFineNoLabel, 6);
    sViewsWithIds.put(R.id.flPlate, 7);
    sViewsWithIds.put(R.id.tvPlateLabel, 8);
    sViewsWithIds.put(R.id.etPlate, 9);
    sViewsWithIds.put(R.id.infoPlate, 10);
    sViewsWithIds.put(R.id.tvLabelThree, 11);
    sViewsWithIds.put(R.id.clThird, 12);
    sViewsWithIds.put(R.id.etThird, 13);
    sViewsWithIds.put(R.id.infoThird, 14);
    sViewsWithIds.put(R.id.tvLabelFour, 15);
    sViewsWithIds.put(R.id.etFourth, 16);
    sViewsWithIds.put(R.id.infoFourth, 17);
    sViewsWithIds.put(R.id.tvLabelFive, 18);
    sViewsWithIds.put(R.id.etFifth, 19);
    sViewsWithIds.put(R.id.infoFifth, 20);
    sViewsWithIds.put(R.id.tvLabelSix, 21);
    sViewsWithIds.put(R.id.etSixth, 22);
    sViewsWithIds.put(R.id.infoSixth, 23);
    sViewsWithIds.put(R.id.tvSubmit, 24);
    sViewsWithIds.put(R.id.rivPhotoFront, 25);
    sViewsWithIds.put(R.id.ivPhotoFrontDelete, 26);
    sViewsWithIds.put(R.id.rivPhotoBack, 27);
    sViewsWithIds.put(R.id.ivPhotoBackDelete, 28);
    sViewsWithIds.put(R.id.nsvContent, 29);
    sViewsWithIds.put(R.id.tvNote1, 30);
    sViewsWithIds.put(R.id.tvNote2, 31);
    sViewsWithIds.put(R.id.tvNote3, 32);
    sViewsWithIds.put(R.id.tvNote4, 33);
    sViewsWithIds.put(R.id.tvNote5, 34);
    sViewsWithIds.put(R.id.tvNote6, 35);
    sViewsWithIds.put(R.id.tvNote7, 36);
    sViewsWithIds.put(R.id.tvNote8, 37);
    sViewsWithIds.put(R.id.tvNote9, 38);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 sets all 64 bits. Only its being non-zero matters, since the constructor's invalidateAll
   * overwrites it with 0x1.
   */
  private long mDirtyFlags = -1;

  public DialogBottomParkingFineAppealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 39 is the 38 mapped ids plus root slot 0, so a 40th id would need 40 here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
  }

  private DialogBottomParkingFineAppealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument position equals slot number, so bindings[24], the tvSubmit TextView, is passed
    // 24th. The casts to RoundedImageView at 25 and 27 require those ids to sit on that class in
    // the layout.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (com.garvorix.weight.view.InfoInputFrameLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (com.garvorix.weight.view.InfoInputFrameLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.EditText) bindings[13]
        , (com.garvorix.weight.view.InfoInputFrameLayout) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.EditText) bindings[16]
        , (com.garvorix.weight.view.InfoInputFrameLayout) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.EditText) bindings[19]
        , (com.garvorix.weight.view.InfoInputFrameLayout) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.EditText) bindings[22]
        , (com.garvorix.weight.view.InfoInputFrameLayout) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[25]
        , (android.widget.ImageView) bindings[26]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[27]
        , (android.widget.ImageView) bindings[28]
        , (androidx.core.widget.NestedScrollView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[38]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding on the root, so a later lookup from that view returns this
    // same instance instead of building a new one.
    setRootTag(root);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any id, and no field is written, so passing a value has no effect.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Once this runs, hasPendingBindings returns false until invalidateAll is called again.
      mDirtyFlags = 0;
    }
  }
}
