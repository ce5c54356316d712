/*
 * Binds dialog_city_popup. mapBindings fills thirteen slots. Slots 1 to 12 are cast into the
 * parent's fields in parameter order, and these include a FrameLayout, a LinearLayout list, a
 * switch and a NestedScrollView. The root LinearLayout in slot 0 stays private. Construction ends
 * with invalidateAll, and mDirtyFlags, guarded by the instance lock, records whether a rebind pass
 * is still pending.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvorix.R;

/**
 * The concrete binding of dialog_city_popup. The layout has no variables, so executeBindings has nothing to update.
 */
public class DialogCityPopupBindingImpl extends DialogCityPopupBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The root ConstraintLayout takes slot 1 and the two images 2 and 3. The content frame takes
    // 4, the city list 5, the switch 6 and the scroll view 7, and the five text views take 8 to
    // 12.
    sViewsWithIds.put(R.id.rootLayout, 1);
    sViewsWithIds.put(R.id.closeButton, 2);
    sViewsWithIds.put(R.id.cityImage, 3);
    sViewsWithIds.put(R.id.contentFrame, 4);
    sViewsWithIds.put(R.id.cityListLayout, 5);
    sViewsWithIds.put(R.id.switchButton, 6);
    sViewsWithIds.put(R.id.scrollView, 7);
    sViewsWithIds.put(R.id.titleText, 8);
    sViewsWithIds.put(R.id.subtitleText, 9);
    sViewsWithIds.put(R.id.descriptionText, 10);
    sViewsWithIds.put(R.id.confirmText, 11);
    sViewsWithIds.put(R.id.cancelText, 12);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public DialogCityPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the root slot plus the twelve ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private DialogCityPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 must be that SwitchButton type and slot 7 a NestedScrollView. Each cast has to match
    // the parent's parameter at the same position.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (com.draveto.base.widgets.switchbutton.SwitchButton) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
