/*
 * Concrete binding for a dialog layout that has no data variables. It finds eleven id-tagged views
 * plus the root in one pass and passes the views to the superclass constructor. The only state it
 * tracks is whether a rebind is pending: the constructor's call to invalidateAll marks it dirty,
 * and executeBindings just clears the flag.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public class DontShowDialogBindingImpl extends DialogBackgroundDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // Maps view ids to their index in the bindings array.
  static {
    // Indexes start at 1 because mapBindings puts the root at slot 0. Each index must match the
    // slot the private constructor casts; for example, R.id.ivCheck at 7 becomes the ImageView in
    // bindings[7].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.blank, 1);
    sViewsWithIds.put(R.id.clBody, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvDesc, 4);
    sViewsWithIds.put(R.id.llDontShow, 5);
    sViewsWithIds.put(R.id.tvDontShow, 6);
    sViewsWithIds.put(R.id.ivCheck, 7);
    sViewsWithIds.put(R.id.tvOpenSetting, 8);
    sViewsWithIds.put(R.id.tvClose, 9);
    sViewsWithIds.put(R.id.ivDialogClose, 10);
    sViewsWithIds.put(R.id.tvStatusFlag, 11);
  }

  @NonNull
  private final FrameLayout mRoot;

  /**
   * Starts with every bit set, so the binding counts as dirty even before invalidateAll narrows it
   * to 0x1. Zero means nothing is pending.
   */
  private long mDirtyFlags = -1L;

  public DontShowDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Passes 12 as the slot count: the root at index 0 plus the 11 ids mapped above. Adding an id
    // means raising this number.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private DontShowDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed local fields, which is why onFieldChange has nothing to react
    // to.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[7]
        , (ImageView) bindings[10]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[11]
        , (TextView) bindings[3]
        );
    this.mRoot = (FrameLayout) bindings[0];
    // Clears the root's tag from the layout before setRootTag links this binding to the view.
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports true for any variableId without storing anything, since this class keeps no variable
    // fields.
    boolean variableSet = true;
    return variableSet;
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
