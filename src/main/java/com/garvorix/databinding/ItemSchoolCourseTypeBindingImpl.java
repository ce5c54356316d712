/*
 * Holds the views of a course-type list item and runs the dirty-flag cycle a data binding needs,
 * even though it binds no values. The public constructor runs mapBindings over the inflated root
 * to fill a ten-slot array. The private constructor hands slots 1 to 9 to the parent's view fields
 * and keeps slot 0 as the root. invalidateAll then marks the binding dirty and asks for a rebind,
 * and executeBindings only clears the flags.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvorix.R;

/**
 * The concrete binding of item_school_course_type. The layout has no variables, so executeBindings has nothing to update.
 */
public class ItemSchoolCourseTypeBindingImpl extends ItemSchoolCourseTypeBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each value is the array slot mapBindings fills for that id, and the private constructor
    // reads the slots in this order, so a new id needs a fresh number here and a matching argument
    // below.
    sViewsWithIds.put(R.id.rootLayout, 1);
    sViewsWithIds.put(R.id.courseContainer, 2);
    sViewsWithIds.put(R.id.iconLeft, 3);
    sViewsWithIds.put(R.id.iconRight, 4);
    sViewsWithIds.put(R.id.typeRow, 5);
    sViewsWithIds.put(R.id.titleText, 6);
    sViewsWithIds.put(R.id.subtitleText, 7);
    sViewsWithIds.put(R.id.priceText, 8);
    sViewsWithIds.put(R.id.descText, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set, so the binding reads as pending until invalidateAll in the
   * constructor replaces it with the single bit 0x1.
   */
  private long mDirtyFlags = -1;

  public ItemSchoolCourseTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: slot 0 for the root LinearLayout, which has no entry in sViewsWithIds, and 1 to 9
    // for the ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemSchoolCourseTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the view's plain tag once mapBindings has used it, before setRootTag ties this
    // binding to the root.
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
      // Zeroing the flags under the same lock that invalidateAll uses is the whole pass, and it
      // makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
