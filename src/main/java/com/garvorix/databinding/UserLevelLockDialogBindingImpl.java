/*
 * Looks up the eighteen id-tagged views of dialog_bottom_user_level_lock and passes them to
 * UserLevelLockDialogBinding in slot order. The public constructor calls mapBindings with a
 * nineteen-slot array, and the private constructor casts slots 1 to 18 to the types the base class
 * expects, including PasswordView and InfoInputEditText. The root LinearLayout at slot 0 is kept
 * only here. invalidateAll, executeBindings and hasPendingBindings share mDirtyFlags under a lock:
 * the first sets it to 1 and asks for a rebind, the second resets it to 0, and the third reports
 * whether it is nonzero.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvorix.R;

/**
 * The concrete binding of dialog_bottom_user_level_lock. The layout has no variables, so executeBindings has nothing to update.
 */
public class UserLevelLockDialogBindingImpl extends UserLevelLockDialogBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id gets a fixed slot from 1 to 18. The order here must match the argument order of the
    // casts in the private constructor, or views land in the wrong fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentLayout, 1);
    sViewsWithIds.put(R.id.footerLayout, 2);
    sViewsWithIds.put(R.id.passwordView, 3);
    sViewsWithIds.put(R.id.frameLayout, 4);
    sViewsWithIds.put(R.id.firstInput, 5);
    sViewsWithIds.put(R.id.secondInput, 6);
    sViewsWithIds.put(R.id.iconImage, 7);
    sViewsWithIds.put(R.id.firstLayout, 8);
    sViewsWithIds.put(R.id.secondLayout, 9);
    sViewsWithIds.put(R.id.titleText, 10);
    sViewsWithIds.put(R.id.subtitleText, 11);
    sViewsWithIds.put(R.id.messageText, 12);
    sViewsWithIds.put(R.id.hintText, 13);
    sViewsWithIds.put(R.id.errorText, 14);
    sViewsWithIds.put(R.id.actionText, 15);
    sViewsWithIds.put(R.id.linkText, 16);
    sViewsWithIds.put(R.id.captionText, 17);
    sViewsWithIds.put(R.id.footerText, 18);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 means everything is dirty until the constructor's invalidateAll narrows it to the single
   * bit 1.
   */
  private long mDirtyFlags = -1;

  public UserLevelLockDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the array length: slot 0 for the root plus the 18 ids above. A new id in sViewsWithIds
    // needs this number raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private UserLevelLockDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are watched. Each cast must match the element type in the
    // layout; for example, if slot 3 were not a PasswordView, construction would throw
    // ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.garvorix.weight.view.PasswordView) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (com.garvorix.weight.view.InfoInputEditText) bindings[5]
        , (com.garvorix.weight.view.InfoInputEditText) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag is cleared so setRootTag can attach this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only one bit is used, since no variables exist to track separately.
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings to run later rather than calling it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction until the first executeBindings resets the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false tells the caller the variable id is not handled by this binding.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False means a field change never triggers a rebind, in line with the zero local field count
    // passed to super.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 is all that happens, so after this hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
