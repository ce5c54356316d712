/*
 * Binds dialog_bottom_wallet_charge. mapBindings walks the inflated tree into sixteen slots. Slots
 * 1 to 15 are cast into the parent's fields in parameter order: a root ConstraintLayout, a content
 * LinearLayout, three icons, three item layouts and seven text views. Slot 0, the root
 * LinearLayout, stays private here. After construction invalidateAll requests a rebind, and
 * executeBindings then only clears the shared dirty flag.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvorix.R;

/**
 * The concrete binding of dialog_bottom_wallet_charge. The layout has no variables, so executeBindings has nothing to update.
 */
public class DialogBottomWalletChargeBindingImpl extends DialogBottomWalletChargeBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The slots are grouped by type: 1 is the root ConstraintLayout, 2 the content layout, 3 to 5
    // the icons, 6 to 8 the item layouts, and 9 to 15 the text views.
    sViewsWithIds.put(R.id.rootLayout, 1);
    sViewsWithIds.put(R.id.contentLayout, 2);
    sViewsWithIds.put(R.id.iconOne, 3);
    sViewsWithIds.put(R.id.iconTwo, 4);
    sViewsWithIds.put(R.id.iconThree, 5);
    sViewsWithIds.put(R.id.itemOneLayout, 6);
    sViewsWithIds.put(R.id.itemTwoLayout, 7);
    sViewsWithIds.put(R.id.itemThreeLayout, 8);
    sViewsWithIds.put(R.id.titleText, 9);
    sViewsWithIds.put(R.id.subtitleText, 10);
    sViewsWithIds.put(R.id.amountText, 11);
    sViewsWithIds.put(R.id.balanceText, 12);
    sViewsWithIds.put(R.id.noteText, 13);
    sViewsWithIds.put(R.id.actionText, 14);
    sViewsWithIds.put(R.id.hintText, 15);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public DialogBottomWalletChargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is one root slot plus the fifteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private DialogBottomWalletChargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later lookup from that view returns this instance.
    setRootTag(root);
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so no field change is ever reported as handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
