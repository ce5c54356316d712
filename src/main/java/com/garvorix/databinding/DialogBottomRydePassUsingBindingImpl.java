/*
 * Binds dialog_bottom_ryde_pass_using, the largest mapping in this set, with twenty-two named
 * views plus the root. mapBindings fills a 23-slot array. The private constructor casts slots 1 to
 * 22 into the parent's fields in order, keeps slot 0 as the private root LinearLayout and then
 * queues a rebind through invalidateAll. The only mutable state is mDirtyFlags, read and written
 * under the instance lock by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvorix.R;

/**
 * The concrete binding of dialog_bottom_ryde_pass_using. The layout has no variables, so executeBindings has nothing to update.
 */
public class DialogBottomRydePassUsingBindingImpl extends DialogBottomRydePassUsingBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the parent constructor's parameter order. The header divider and four
    // row layouts take slots 1 to 5, the arrow image 6, the three dividers 7 to 9, the switch 10,
    // and the twelve text views 11 to 22.
    sViewsWithIds.put(R.id.headerDivider, 1);
    sViewsWithIds.put(R.id.firstRowLayout, 2);
    sViewsWithIds.put(R.id.secondRowLayout, 3);
    sViewsWithIds.put(R.id.thirdRowLayout, 4);
    sViewsWithIds.put(R.id.fourthRowLayout, 5);
    sViewsWithIds.put(R.id.arrowImage, 6);
    sViewsWithIds.put(R.id.dividerOne, 7);
    sViewsWithIds.put(R.id.dividerTwo, 8);
    sViewsWithIds.put(R.id.dividerThree, 9);
    sViewsWithIds.put(R.id.toggleSwitch, 10);
    sViewsWithIds.put(R.id.titleText, 11);
    sViewsWithIds.put(R.id.subtitleText, 12);
    sViewsWithIds.put(R.id.detailText, 13);
    sViewsWithIds.put(R.id.statusText, 14);
    sViewsWithIds.put(R.id.dateText, 15);
    sViewsWithIds.put(R.id.timeText, 16);
    sViewsWithIds.put(R.id.amountText, 17);
    sViewsWithIds.put(R.id.noteText, 18);
    sViewsWithIds.put(R.id.actionText, 19);
    sViewsWithIds.put(R.id.cancelText, 20);
    sViewsWithIds.put(R.id.confirmText, 21);
    sViewsWithIds.put(R.id.footerText, 22);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public DialogBottomRydePassUsingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 is one root slot plus the 22 ids above; the highest slot used, 22, stays inside that
    // size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private DialogBottomRydePassUsingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable objects are registered, which matches
    // onFieldChange returning false for every call.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (com.kyleduo.switchbutton.SwitchButton) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is used. Any nonzero value makes hasPendingBindings return true until
      // executeBindings resets the flags.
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
