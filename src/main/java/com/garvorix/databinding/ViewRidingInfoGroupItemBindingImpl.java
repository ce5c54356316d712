/*
 * Binds view_riding_info_group_item, the largest of these layouts. mapBindings fills ten slots:
 * the root LinearLayout goes in slot 0. Slots 1 to 9 hold a FrameLayout, four ImageViews, two
 * LinearLayouts, a Chronometer and a TextView. A rebind only clears mDirtyFlags, so nothing in the
 * views changes when it runs.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvorix.R;

/**
 * The concrete binding of view_riding_info_group_item. The layout has no variables, so executeBindings has nothing to update.
 */
public class ViewRidingInfoGroupItemBindingImpl extends ViewRidingInfoGroupItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 must be the FrameLayout and slot 8 the Chronometer. Any mismatch between these
    // numbers and the casts throws a ClassCastException at construction.
    sViewsWithIds.put(R.id.frameLayout, 1);
    sViewsWithIds.put(R.id.iconImageView, 2);
    sViewsWithIds.put(R.id.startImageView, 3);
    sViewsWithIds.put(R.id.endImageView, 4);
    sViewsWithIds.put(R.id.statusImageView, 5);
    sViewsWithIds.put(R.id.leftLayout, 6);
    sViewsWithIds.put(R.id.rightLayout, 7);
    sViewsWithIds.put(R.id.chronometer, 8);
    sViewsWithIds.put(R.id.textView, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits are set at start. invalidateAll narrows it to 0x1L and executeBindings to 0.
   */
  private long mDirtyFlags = -1;

  public ViewRidingInfoGroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: root slot 0 plus nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ViewRidingInfoGroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.Chronometer) bindings[8]
        , (android.widget.TextView) bindings[9]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag is cleared once mapping is done; setRootTag then links the root to
    // this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called only after the fields are set, so the scheduled pass sees a complete binding.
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
    // No observable fields are tracked, since the base class was given a count of 0. No field
    // change can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
