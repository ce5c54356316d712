/*
 * Builds the binding for view_start_trip_loading from one walk of the inflated tree. The id table
 * assigns each of seven views a slot. The private constructor casts slots 1 to 7 into the parent
 * in order and keeps slot 0 as the root LinearLayout. It then records this binding on the root and
 * marks a rebind pending. Afterwards only mDirtyFlags changes: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it under the object's lock.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvorix.R;

/**
 * The concrete binding of view_start_trip_loading. The layout has no variables, so executeBindings has nothing to update.
 */
public class StartTripLoadingBindingImpl extends StartTripLoadingBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must follow the parent constructor's parameter order. For example,
    // tvLoadingSubtitle at slot 6 becomes the sixth view argument.
    sViewsWithIds.put(R.id.flLoadingContainer, 1);
    sViewsWithIds.put(R.id.ivLoading, 2);
    sViewsWithIds.put(R.id.llTripStart, 3);
    sViewsWithIds.put(R.id.llTripEnd, 4);
    sViewsWithIds.put(R.id.tvLoadingTitle, 5);
    sViewsWithIds.put(R.id.tvLoadingSubtitle, 6);
    sViewsWithIds.put(R.id.tvLoadingHint, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public StartTripLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the highest slot, 7, plus one for the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private StartTripLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag. setRootTag then stores this binding on the root so later
    // lookups on that view find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0 and requests a rebind, so one executeBindings pass is owed from the start.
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
      // Any nonzero value counts, including the starting -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, telling callers the variable was not set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, since the local field count is 0, so there is never a change
    // to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
