/*
 * Builds the binding for activity_ryde_end_group_item from one walk of the inflated tree, putting
 * eighteen views into the parent's fields. The id table assigns slots. The private constructor
 * casts those slots in numeric order, keeps the LinearLayout at slot 0 as the root, and finishes
 * by flagging a pending rebind. mDirtyFlags, guarded by the object's lock, is the only state that
 * changes afterwards.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvorix.R;

/**
 * The concrete binding of activity_ryde_end_group_item. The layout has no variables, so executeBindings has nothing to update.
 */
public class RydeEndGroupItemBindingImpl extends RydeEndGroupItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids are listed in name order, and the slot number, not the name, sets the argument position.
    // For example, iconFour is slot 1, so it is the first ImageView passed up, ahead of iconOne in
    // slot 2.
    sViewsWithIds.put(R.id.iconFour, 1);
    sViewsWithIds.put(R.id.iconOne, 2);
    sViewsWithIds.put(R.id.iconThree, 3);
    sViewsWithIds.put(R.id.iconTwo, 4);
    // The view with id rootLayout sits in slot 5 and is not the tree root. The tree root is always
    // slot 0.
    sViewsWithIds.put(R.id.rootLayout, 5);
    sViewsWithIds.put(R.id.rowOne, 6);
    sViewsWithIds.put(R.id.rowThree, 7);
    sViewsWithIds.put(R.id.rowTwo, 8);
    sViewsWithIds.put(R.id.textEight, 9);
    sViewsWithIds.put(R.id.textFive, 10);
    sViewsWithIds.put(R.id.textFour, 11);
    sViewsWithIds.put(R.id.textNine, 12);
    sViewsWithIds.put(R.id.textOne, 13);
    sViewsWithIds.put(R.id.textSeven, 14);
    sViewsWithIds.put(R.id.textSix, 15);
    sViewsWithIds.put(R.id.textTen, 16);
    sViewsWithIds.put(R.id.textThree, 17);
    sViewsWithIds.put(R.id.textTwo, 18);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public RydeEndGroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is eighteen id slots plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private RydeEndGroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 6 to 8 must be RelativeLayouts and slots 9 to 18 TextViews, or the casts throw
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to bit 0 and requests a rebind, which executeBindings then clears.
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
    // Rejects every variable id by returning false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
