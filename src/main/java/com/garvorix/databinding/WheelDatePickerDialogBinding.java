/*
 * Binds a date picker dialog with cancel and confirm text and a WheelDatePicker to the fields that
 * DatePickerDialogBinding declares. mapBindings fills four slots, with the LinearLayout root at 0.
 * The constructor passes the picker and both texts to the superclass and then invalidates. The
 * dirty flag, read and written under the instance lock, is the only state, and executeBindings
 * clears it without touching any view.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.weight.view.wheel.WheelDatePicker;

public class WheelDatePickerDialogBinding extends DatePickerDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // tvCancel, tvConfirm and datePicker take slots 1, 2 and 3; slot 0 is the root, hence the 4
    // passed below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvCancel, 1);
    sViewsWithIds.put(R.id.tvConfirm, 2);
    sViewsWithIds.put(R.id.datePicker, 3);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public WheelDatePickerDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private WheelDatePickerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The picker from slot 3 comes first, then tvCancel from slot 1 and tvConfirm from slot 2, as
    // the superclass parameters require.
    super(bindingComponent, root, 0
        , (WheelDatePicker) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves the flag at 1 with a rebind scheduled, so the first frame runs executeBindings once.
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
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change; no fields are observed, since 0 was passed as the count.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
        mDirtyFlags = 0;
    }
    // batch finished
  }
}
