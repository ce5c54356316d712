/*
 * Resolves sixteen id-tagged views of view_map_polygon_info and passes them to
 * ViewMapPolygonInfoBinding in a fixed order. The public constructor has mapBindings build a
 * seventeen-slot array from the root and sViewsWithIds. The private constructor casts each slot,
 * including a RoundedImageView at slot 6. The binding then tracks one dirty bit: invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it,
 * all under the instance lock.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvorix.R;

/**
 * The concrete binding of view_map_polygon_info. The layout has no variables, so executeBindings has nothing to update.
 */
public class ViewMapPolygonInfoBindingImpl extends ViewMapPolygonInfoBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers 1 to 16 fix each view's position in the bindings array. They must match the
    // argument order below; swapping two ids of the same type would bind the wrong views without
    // any error.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rootLayout, 1);
    sViewsWithIds.put(R.id.contentLayout, 2);
    sViewsWithIds.put(R.id.iconImageView, 3);
    sViewsWithIds.put(R.id.arrowImageView, 4);
    sViewsWithIds.put(R.id.closeImageView, 5);
    sViewsWithIds.put(R.id.roundedImageView, 6);
    sViewsWithIds.put(R.id.badgeImageView, 7);
    sViewsWithIds.put(R.id.infoLayout, 8);
    sViewsWithIds.put(R.id.frameLayout, 9);
    sViewsWithIds.put(R.id.linearLayout, 10);
    sViewsWithIds.put(R.id.titleTextView, 11);
    sViewsWithIds.put(R.id.subtitleTextView, 12);
    sViewsWithIds.put(R.id.detailTextView, 13);
    sViewsWithIds.put(R.id.distanceTextView, 14);
    sViewsWithIds.put(R.id.timeTextView, 15);
    sViewsWithIds.put(R.id.addressTextView, 16);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 before the constructor runs invalidateAll, then 1 until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public ViewMapPolygonInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the highest slot, 16, plus one for the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ViewMapPolygonInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three ConstraintLayouts are cast from slots 1, 2 and 8. Each slot's type must match the
    // layout element under that id, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]);
    // The root must be a LinearLayout; the tag clear makes way for setRootTag.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the one bit under the lock, and the rebind request follows outside the block.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Nonzero, meaning 1 after invalidateAll, means a pass is still due.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so changes never mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound here; the pass only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
