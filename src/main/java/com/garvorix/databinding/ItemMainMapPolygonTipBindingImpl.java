/*
 * Binds the seventeen id-bearing views of item_main_map_polygon_tip to typed superclass fields:
 * three ConstraintLayouts, a FrameLayout, five ImageViews, a RoundedImageView, two LinearLayouts
 * and five TextViews. The public constructor sizes the binding array at 18, and the private one
 * casts each slot in the order sViewsWithIds assigns the ids, tags the root and calls
 * invalidateAll. No expression reads or writes the views, so the dirty-flag cycle only sets and
 * clears bit 0x1 under the instance lock.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvorix.R;

/**
 * The concrete binding of item_main_map_polygon_tip. The layout has no variables, so executeBindings has nothing to update.
 */
public class ItemMainMapPolygonTipBindingImpl extends ItemMainMapPolygonTipBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutOne, 1);
    sViewsWithIds.put(R.id.layoutTwo, 2);
    sViewsWithIds.put(R.id.layoutThree, 3);
    sViewsWithIds.put(R.id.frameLayout, 4);
    sViewsWithIds.put(R.id.imageViewOne, 5);
    sViewsWithIds.put(R.id.imageViewTwo, 6);
    // Slot 7 is cast to RoundedImageView from the makeramen library, so the view under this id
    // must be of that type or the constructor throws ClassCastException.
    sViewsWithIds.put(R.id.roundedImageView, 7);
    sViewsWithIds.put(R.id.imageViewThree, 8);
    sViewsWithIds.put(R.id.imageViewFour, 9);
    sViewsWithIds.put(R.id.imageViewFive, 10);
    sViewsWithIds.put(R.id.linearLayoutOne, 11);
    sViewsWithIds.put(R.id.linearLayoutTwo, 12);
    sViewsWithIds.put(R.id.textViewOne, 13);
    sViewsWithIds.put(R.id.textViewTwo, 14);
    sViewsWithIds.put(R.id.textViewThree, 15);
    sViewsWithIds.put(R.id.textViewFour, 16);
    sViewsWithIds.put(R.id.textViewFive, 17);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public ItemMainMapPolygonTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 = root slot 0 plus the 17 ids in slots 1 to 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ItemMainMapPolygonTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]);
    // Slot 0 holds the root LinearLayout; its plain tag is cleared, and setRootTag then stores
    // this binding on it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields were declared (the count is 0), so there is nothing to observe and false is
    // returned.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flag reset happens here; after it, hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
