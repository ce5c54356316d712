/*
 * Binds the eleven id-tagged views of view_date_time_select, which include three images, four
 * LinearLayouts, a RecyclerView, a title TextView and two WheelPicker views, and passes them to
 * ViewDateTimeSelectBinding. mapBindings builds a twelve-slot array from the root and
 * sViewsWithIds. The private constructor casts each slot in the same order the base constructor
 * takes them. A single dirty flag, set by invalidateAll and cleared by executeBindings under the
 * same lock, is what hasPendingBindings reports.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvorix.R;

/**
 * The concrete binding of view_date_time_select. The layout has no variables, so executeBindings has nothing to update.
 */
public class ViewDateTimeSelectBindingImpl extends ViewDateTimeSelectBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots run from 1 to 11 in the order the base constructor takes its view parameters. For
    // example, R.id.leftPicker at slot 10 is the tenth view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.closeImage, 1);
    sViewsWithIds.put(R.id.confirmImage, 2);
    sViewsWithIds.put(R.id.backImage, 3);
    sViewsWithIds.put(R.id.yearLayout, 4);
    sViewsWithIds.put(R.id.monthLayout, 5);
    sViewsWithIds.put(R.id.dayLayout, 6);
    sViewsWithIds.put(R.id.timeLayout, 7);
    sViewsWithIds.put(R.id.optionList, 8);
    sViewsWithIds.put(R.id.titleText, 9);
    sViewsWithIds.put(R.id.leftPicker, 10);
    sViewsWithIds.put(R.id.rightPicker, 11);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Nonzero means a pass of executeBindings is still owed; -1 is the initial value before the
   * constructor resets it to 1.
   */
  private long mDirtyFlags = -1;

  public ViewDateTimeSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is one more than the highest slot (11), because slot 0 holds the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ViewDateTimeSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The WheelPicker casts need the layout to declare com.aigestudio.wheelpicker.WheelPicker
    // under those two ids; any other type fails here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (com.aigestudio.wheelpicker.WheelPicker) bindings[10]
        , (com.aigestudio.wheelpicker.WheelPicker) bindings[11]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is set to null before setRootTag records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Always writes 1 rather than adding bits, because this binding has only one thing to track.
      mDirtyFlags = 0x1L;
    }
    // Asks for a later rebind; the flag stays set until executeBindings runs.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The check runs inside synchronized so it sees the latest value written by invalidateAll or
      // executeBindings.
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
    // Returns false for every field, so nothing observed can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
