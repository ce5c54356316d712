/*
 * Links the dialog_bottom_parking_rect_success layout to its binding. The public constructor has
 * mapBindings walk the inflated tree into an eight-slot array. The private constructor then casts
 * slots 1 to 7 into the parent's view fields and ends with invalidateAll. The only mutable state
 * is mDirtyFlags, guarded by the instance lock: invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings reads it.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvorix.R;

/**
 * The concrete binding of dialog_bottom_parking_rect_success. The layout has no variables, so executeBindings has nothing to update.
 */
public class DialogBottomParkingRectSuccessBindingImpl extends DialogBottomParkingRectSuccessBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each value is the bindings-array slot that mapBindings fills for that id. Slot 0 is reserved
    // for the root, so these seven ids take slots 1 to 7 and the size passed in the constructor is
    // 8.
    sViewsWithIds.put(R.id.overlay, 1);
    sViewsWithIds.put(R.id.rootLayout, 2);
    sViewsWithIds.put(R.id.successImage, 3);
    sViewsWithIds.put(R.id.titleText, 4);
    sViewsWithIds.put(R.id.messageText, 5);
    sViewsWithIds.put(R.id.confirmText, 6);
    sViewsWithIds.put(R.id.closeText, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starting at -1 makes the flags nonzero before the constructor runs; invalidateAll in the
   * constructor then narrows them to 1.
   */
  private long mDirtyFlags = -1;

  public DialogBottomParkingRectSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogBottomParkingRectSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]);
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
