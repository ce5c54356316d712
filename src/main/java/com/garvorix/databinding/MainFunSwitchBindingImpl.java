/*
 * Holds the group and scooter containers, title, divider and three icons of the main function
 * switch view for a data binding with no variables. The public constructor maps the inflated root
 * into eight slots. The private constructor fills the parent's seven fields from slots 1 to 7 and
 * keeps slot 0 as the root LinearLayout. invalidateAll marks one dirty bit and requests a rebind,
 * and executeBindings clears it without touching a view.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvorix.R;

/**
 * The concrete binding of view_main_fun_swtich. The layout has no variables, so executeBindings has nothing to update.
 */
public class MainFunSwitchBindingImpl extends MainFunSwitchBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The slot numbers follow the parent's parameter order (llGroup first, ivSwitchRight last),
    // which the private constructor relies on.
    sViewsWithIds.put(R.id.llGroup, 1);
    sViewsWithIds.put(R.id.llScooter, 2);
    sViewsWithIds.put(R.id.tvSwitchTitle, 3);
    sViewsWithIds.put(R.id.vSwitchDivider, 4);
    sViewsWithIds.put(R.id.ivSwitchIcon, 5);
    sViewsWithIds.put(R.id.ivSwitchLeft, 6);
    sViewsWithIds.put(R.id.ivSwitchRight, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public MainFunSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root in slot 0 and the seven ids in slots 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private MainFunSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 is taken as a plain View because vSwitchDivider is declared that way in the parent.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]);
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
    // No id is accepted, so the call always returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the lock makes hasPendingBindings return false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
