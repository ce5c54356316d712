/*
 * Concrete binding for a popup layout whose root is a LinearLayout and whose thirteen id-mapped
 * views are handed to CityPopupBinding. The constructor maps the view tree into a fourteen-slot
 * array, passes the slots in the superclass's parameter order, tags the root and marks everything
 * dirty. With no variables or observable fields, executeBindings only clears the dirty flag, and
 * setVariable and onFieldChange do nothing with their arguments.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draveto.base.widgets.switchbutton.SwitchButton;
import com.garvorix.R;

public class PopupNoticeDialogBinding extends CityPopupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids to slots: slots 1 through 13 follow the order of the puts below, and slot 0 is the
   * root, which has no entry.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.clHandleTop, 1);
    sViewsWithIds.put(R.id.ivDialogClose, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.svContent, 4);
    sViewsWithIds.put(R.id.tvContent, 5);
    sViewsWithIds.put(R.id.clImageContainer, 6);
    sViewsWithIds.put(R.id.ivImage, 7);
    sViewsWithIds.put(R.id.llShowAgain, 8);
    sViewsWithIds.put(R.id.tvShowAgain, 9);
    sViewsWithIds.put(R.id.sbShowAgain, 10);
    sViewsWithIds.put(R.id.tvMore, 11);
    sViewsWithIds.put(R.id.llLink, 12);
    sViewsWithIds.put(R.id.tvLink, 13);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * The value -1 sets every bit, so hasPendingBindings returns true until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public PopupNoticeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The value 14 is the array size: root slot 0 plus the thirteen mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private PopupNoticeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the superclass parameters, not the slot numbers. Each cast must match the
    // view's type in the layout; for example, slot 12 (llLink) must be a FrameLayout and slot 8
    // (llShowAgain) a LinearLayout, or construction throws.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[6]
        , (ImageView) bindings[2]
        , (ImageView) bindings[7]
        , (FrameLayout) bindings[12]
        , (LinearLayout) bindings[8]
        , (SwitchButton) bindings[10]
        , (NestedScrollView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[13]
        , (TextView) bindings[11]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
      // Marks everything dirty and schedules a rebind, which later runs executeBindings to clear
      // the flag.
      invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    // Sets the flag under the same lock that executeBindings and hasPendingBindings use, then
    // requests the rebind outside the lock.
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

}
