/*
 * Binds the school question layout: three FrameLayouts, two ImageViews, two
 * SchoolJudgeSelectNewView instances, a RecyclerView and four TextViews found by id, plus the root
 * LinearLayout. The constructor casts each slot to the type the base class expects and marks the
 * binding dirty. executeBindings only clears the mark, so all view content is set through the
 * fields.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvorix.R;

/**
 * The concrete binding of fragment_school_question. The layout has no variables, so executeBindings has nothing to update.
 */
public class FragmentSchoolQuestionBindingImpl extends FragmentSchoolQuestionBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Twelve ids occupy slots 1 to 12, matching the constructor's index order.
    sViewsWithIds.put(R.id.firstFrame, 1);
    sViewsWithIds.put(R.id.secondFrame, 2);
    sViewsWithIds.put(R.id.thirdFrame, 3);
    sViewsWithIds.put(R.id.firstImage, 4);
    sViewsWithIds.put(R.id.secondImage, 5);
    sViewsWithIds.put(R.id.firstSelectView, 6);
    sViewsWithIds.put(R.id.secondSelectView, 7);
    sViewsWithIds.put(R.id.questionList, 8);
    sViewsWithIds.put(R.id.titleText, 9);
    sViewsWithIds.put(R.id.subtitleText, 10);
    sViewsWithIds.put(R.id.hintText, 11);
    sViewsWithIds.put(R.id.submitText, 12);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public FragmentSchoolQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 13 slots: the root and twelve ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentSchoolQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are tracked. The casts are positional, so reordering the ids above without
    // reordering these arguments would put views in the wrong fields or fail a cast.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.garvorix.weight.view.SchoolJudgeSelectNewView) bindings[6]
        , (com.garvorix.weight.view.SchoolJudgeSelectNewView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Until the first executeBindings, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x1 is used; any nonzero flag counts as pending.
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
    // Always false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing was registered, so no field change is handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Leaves every view as it is and only clears the flag.
      mDirtyFlags = 0;
    }
  }
}
