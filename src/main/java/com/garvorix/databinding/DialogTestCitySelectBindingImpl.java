/*
 * Binds the city-select dialog layout to fields by looking up eleven views by id, plus the root
 * LinearLayout. The view tree is mapped once in the constructor. After that only a single dirty
 * bit changes: invalidateAll sets it and asks for a rebind, and executeBindings clears it. No
 * variable or observable is accepted, so the flag only moves between 0x1 and 0.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvorix.R;

/**
 * The concrete binding of dialog_test_city_select. The layout has no variables, so executeBindings has nothing to update.
 */
public class DialogTestCitySelectBindingImpl extends DialogTestCitySelectBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to the slot it fills in the bindings array. Slot 0 is left for the root, so the
    // ids take slots 1 to 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rootLayout, 1);
    sViewsWithIds.put(R.id.imageView, 2);
    sViewsWithIds.put(R.id.firstList, 3);
    sViewsWithIds.put(R.id.secondList, 4);
    sViewsWithIds.put(R.id.firstSwitch, 5);
    sViewsWithIds.put(R.id.secondSwitch, 6);
    sViewsWithIds.put(R.id.textFirst, 7);
    sViewsWithIds.put(R.id.textSecond, 8);
    sViewsWithIds.put(R.id.textThird, 9);
    sViewsWithIds.put(R.id.textFourth, 10);
    sViewsWithIds.put(R.id.textFifth, 11);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public DialogTestCitySelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 12 is the array size: the root plus the eleven ids above. A new id in the layout
    // needs both a new map entry and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private DialogTestCitySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked. Each cast must match the view type declared in
    // the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.draveto.base.widgets.switchbutton.SwitchMultiButton) bindings[5]
        , (com.draveto.base.widgets.switchbutton.SwitchMultiButton) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared here, and setRootTag then tags the root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starting dirty makes hasPendingBindings report true until the first executeBindings pass.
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
    // Returns false for every id, because no variable can be set on this layout.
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
