/*
 * Binds a seven-view confirmation dialog layout with no data variables. A static id table sends
 * each view to a slot of the array that mapBindings builds, and the private constructor casts
 * those slots into the superclass constructor. A FrameLayout root is kept apart in slot 0.
 * pendingFlags is the only mutable state: invalidateAll marks it dirty and schedules a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public class ConfirmDialogBinding extends VerifyAgeSubmitDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // blank takes slot 1 and is passed on as a plain View, so any view type in the layout
    // satisfies its cast.
    viewIdMap.put(R.id.blank, 1);
    viewIdMap.put(R.id.tvTitle, 2);
    viewIdMap.put(R.id.tvDesc, 3);
    viewIdMap.put(R.id.tvContinue, 4);
    viewIdMap.put(R.id.tvCancel, 5);
    viewIdMap.put(R.id.ivDialogClose, 6);
    viewIdMap.put(R.id.tvFlag, 7);
  }

  @NonNull
  private final FrameLayout rootLayout;

  private long pendingFlags = -1L;

  public ConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 8 covers the root in slot 0 plus seven ids in slots 1 to 7, so adding an id needs slot
    // 8 and a size of 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
  }

  private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order of arguments is set by the superclass constructor; the slot 6 ImageView comes
    // second, ahead of the TextViews in slots 5, 4, 3, 7 and 2.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (ImageView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    switch (localFieldId) {
      case 0: {
        return false;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        pendingFlags = 1L;
    }
    // The rebind is requested only after the lock is released, with the flag already set.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0) {
        // Any nonzero value counts as pending, including the initial -1.
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      pendingFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id, although the layout defines no variables.
    return true;
  }
}
