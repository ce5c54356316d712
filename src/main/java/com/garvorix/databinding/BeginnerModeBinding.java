/*
 * Binds the views of a small dialog layout that has no data variables. A static table gives five
 * view ids their slots in a binding array. The public constructor has mapBindings fill that array
 * from the view tree, and the private constructor hands the slots to the superclass and tags the
 * root. The only state is pendingFlags: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, and no values are ever written to the views.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.garvorix.R;

public class BeginnerModeBinding extends BeginnerModeDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Slot numbers start at 1 because mapBindings keeps slot 0 for the root view.
    viewIdMap.put(R.id.ivIcon, 1);
    viewIdMap.put(R.id.tvTitle, 2);
    viewIdMap.put(R.id.tvDesc, 3);
    viewIdMap.put(R.id.sbBeginnerMode, 4);
    viewIdMap.put(R.id.tvContinue, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so the binding counts as dirty even before the constructor's
   * invalidateAll call narrows it to 1.
   */
  private long pendingFlags = -1L;

  public BeginnerModeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 6 must exceed the highest slot in use: the root is in 0 and the ids are in 1
    // to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
  }

  private BeginnerModeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass's parameter order, not slot order, so slot 1 goes first as
    // the ImageView and slot 4 goes second as the SwitchButton.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (SwitchButton) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's layout tag has been read by mapBindings, so it is cleared here.
    this.rootLayout.setTag(null);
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
      pendingFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable id as accepted without storing anything.
    return true;
  }
}
