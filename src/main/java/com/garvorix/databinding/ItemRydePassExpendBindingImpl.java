/*
 * Binds the fifteen id-bearing views of item_ryde_pass_expend to typed superclass fields: a
 * LinearLayout, two ConstraintLayouts, an ExpandableLayout and eleven TextViews. mapBindings fills
 * a 16-slot array, and the private constructor casts each slot in the order sViewsWithIds assigns
 * them, then tags the root and calls invalidateAll. executeBindings has no views to write and only
 * resets the dirty mask, which hasPendingBindings reads under the same lock.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvorix.R;

/**
 * The concrete binding of item_ryde_pass_expend. The layout has no variables, so executeBindings has nothing to update.
 */
public class ItemRydePassExpendBindingImpl extends ItemRydePassExpendBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // An inner LinearLayout; the layout's true root fills slot 0 and ends up in mboundView0.
    sViewsWithIds.put(R.id.rootLayout, 1);
    sViewsWithIds.put(R.id.headerLayout, 2);
    sViewsWithIds.put(R.id.contentLayout, 3);
    // Slot 4 is cast to ExpandableLayout from the net.cachapa library, so the view with this id
    // must be of that type.
    sViewsWithIds.put(R.id.expandableLayout, 4);
    sViewsWithIds.put(R.id.titleText, 5);
    sViewsWithIds.put(R.id.subtitleText, 6);
    sViewsWithIds.put(R.id.priceText, 7);
    sViewsWithIds.put(R.id.validText, 8);
    sViewsWithIds.put(R.id.dateText, 9);
    sViewsWithIds.put(R.id.plateText, 10);
    sViewsWithIds.put(R.id.statusText, 11);
    sViewsWithIds.put(R.id.amountText, 12);
    sViewsWithIds.put(R.id.extraText, 13);
    sViewsWithIds.put(R.id.totalText, 14);
    sViewsWithIds.put(R.id.noteText, 15);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public ItemRydePassExpendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 = the root plus 15 ids; each new id needs a larger count and its own cast.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ItemRydePassExpendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (net.cachapa.expandablelayout.ExpandableLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only the plain tag is cleared here; setRootTag then keeps a reference to this binding on the
    // root.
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
    // There are no observed fields (the count is 0), so changes are never handled and false is
    // returned.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
