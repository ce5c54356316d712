/*
 * Binds a dialog layout whose root is a FrameLayout and whose five id-bearing views are handed to
 * the superclass constructor. The constructor maps the view tree into a six-slot array, with slot
 * 0 holding the root and slots 1 to 5 following viewsWithIds, then marks everything dirty. The
 * layout has no variables or observed fields, so executeBindings only clears dirtyFlags.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public class ConfirmDialogBinding2 extends DialogBottomBeginnerModeEnableBinding {

  /**
   * Null because the layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps each view id to its slot in the array built by mapBindings; slot 0 is kept for the root.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.blank, 1);
    viewsWithIds.put(R.id.tvTitle, 2);
    viewsWithIds.put(R.id.tvDesc, 3);
    viewsWithIds.put(R.id.tvNo, 4);
    viewsWithIds.put(R.id.tvYes, 5);
  }

  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Starts at -1 so every bit is set and hasPendingBindings reports true until the first
   * executeBindings.
   */
  private long dirtyFlags = -1;

  public ConfirmDialogBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
    // The 6 is the array size: the root plus the five ids in viewsWithIds.
    this(component, root, ViewDataBinding.mapBindings(component, root, 6, includedLayouts, viewsWithIds));
  }

  private ConfirmDialogBinding2(DataBindingComponent component, View root, Object[] bindings) {
    // The slots are reordered to fit the superclass parameter order: blank from 1, then tvDesc
    // from 3, tvNo from 4, tvTitle from 2 and tvYes from 5; the 0 means no observed fields.
    super(component, root, 0, (android.view.View) bindings[1], (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5]);
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the layout tag on the root so the view no longer carries it after mapping.
    this.rootLayout.setTag(null);
    // Stores this binding on the root so it can later be found again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions to evaluate, so running the bindings only marks the state clean.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and stores nothing, since there are no variables to hold.
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1;
    }
    // Setting the flag to 1 keeps hasPendingBindings true until the scheduled rebind clears it.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // No observed fields exist, so every change report returns false.
        return false;
    }
  }
}
