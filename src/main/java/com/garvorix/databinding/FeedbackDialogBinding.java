/*
 * Binds a nine-view feedback dialog layout that has no data variables. A static table assigns each
 * view id a slot, mapBindings fills the slots from the inflated tree, and the private constructor
 * casts them into the superclass constructor. The LinearLayout root is held in rootLayout3.
 * Nothing is observed or bound. pendingFlags records only whether a rebind is owed: invalidateAll
 * sets it to 1 and executeBindings resets it to 0.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public class FeedbackDialogBinding extends RideEndFeedbackDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.clHandleTop, 1);
    viewIdMap.put(R.id.ivDialogClose, 2);
    viewIdMap.put(R.id.tvTitle, 3);
    viewIdMap.put(R.id.tvDesc, 4);
    // frameInput and etInput take separate slots (5 and 6) and are cast to different types,
    // InfoInputFrameLayout and EditText.
    viewIdMap.put(R.id.frameInput, 5);
    viewIdMap.put(R.id.etInput, 6);
    viewIdMap.put(R.id.tvFeedbackInfo, 7);
    viewIdMap.put(R.id.tvConfirm, 8);
    viewIdMap.put(R.id.tvCancel, 9);
  }

  @NonNull
  private final android.widget.LinearLayout rootLayout3;

  /**
   * All bits set at construction, so hasPendingBindings is true from the start.
   */
  private long pendingFlags = -1L;

  public FeedbackDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 10 holds the root in slot 0 and the nine mapped ids in slots 1 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdMap));
  }

  private FeedbackDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's type in the layout, or construction fails with
    // ClassCastException; slot 5 must be an InfoInputFrameLayout.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (EditText) bindings[6]
        , (com.garvorix.weight.view.InfoInputFrameLayout) bindings[5]
        , (ImageView) bindings[2]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        );
    this.rootLayout3 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to recognise the root.
    this.rootLayout3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    // The superclass gets a local field count of 0, so no observable is registered; case 0 and the
    // fallthrough both return false and never trigger a rebind.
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
        // Only bit 0 is ever used, because there is nothing finer to track.
        pendingFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all this does; no view property is set.
      pendingFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
