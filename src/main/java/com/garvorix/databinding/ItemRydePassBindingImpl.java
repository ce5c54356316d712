/*
 * Binds the fourteen id-bearing views of item_ryde_pass, a LinearLayout, two ConstraintLayouts and
 * eleven TextViews, to typed superclass fields. The public constructor fills a 15-slot array with
 * mapBindings. The private one casts slots 1 to 14 in the order of sViewsWithIds, clears and tags
 * the root, and invalidates. With no variables or expressions, binding only moves mDirtyFlags
 * between 0x1 and 0.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvorix.R;

/**
 * The concrete binding of item_ryde_pass. The layout has no variables, so executeBindings has nothing to update.
 */
public class ItemRydePassBindingImpl extends ItemRydePassBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // rootLayout is an inner LinearLayout, not the root: the real root takes slot 0 and is held in
    // mboundView0.
    sViewsWithIds.put(R.id.rootLayout, 1);
    sViewsWithIds.put(R.id.bodyLayout, 2);
    sViewsWithIds.put(R.id.footerLayout, 3);
    // From slot 4 on, every entry is cast to TextView, so these ids must name TextViews.
    sViewsWithIds.put(R.id.plateText, 4);
    sViewsWithIds.put(R.id.dateText, 5);
    sViewsWithIds.put(R.id.timeText, 6);
    sViewsWithIds.put(R.id.amountText, 7);
    sViewsWithIds.put(R.id.statusText, 8);
    sViewsWithIds.put(R.id.typeText, 9);
    sViewsWithIds.put(R.id.codeText, 10);
    sViewsWithIds.put(R.id.priceText, 11);
    sViewsWithIds.put(R.id.validText, 12);
    sViewsWithIds.put(R.id.extraText, 13);
    sViewsWithIds.put(R.id.ruleText, 14);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public ItemRydePassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is slot 0 plus the 14 ids; adding an id means raising this count and adding a matching
    // cast.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ItemRydePassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The initial -1 is replaced by 0x1 here, and the requested rebind later clears it.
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
    // Returns false for every id, since the layout declares no variables.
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
