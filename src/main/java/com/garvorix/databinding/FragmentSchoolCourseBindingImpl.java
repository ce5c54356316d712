/*
 * Binds the school course layout to a SchoolViewModel, whose two ObservableArrayList course lists
 * drive the two RecyclerViews through bindRecyclerList. Four dirty bits are kept: 0x1 and 0x2 for
 * changes inside the first and second list, reported through onFieldChange; 0x4 for a new view
 * model from setViewModel; and 0x8 for invalidateAll. executeBindings takes and clears the bits
 * under the lock, then refreshes only the lists whose masks match.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvorix.R;
import com.garvorix.ui.school.SchoolViewModel;

/**
 * The concrete binding of fragment_school_course: the view model's pending and completed courses fill the two lists.
 */
public class FragmentSchoolCourseBindingImpl extends FragmentSchoolCourseBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The two lists fill slots 1 and 2, and the three TextViews fill slots 3 to 5.
    sViewsWithIds.put(R.id.recyclerViewFirst, 1);
    sViewsWithIds.put(R.id.recyclerViewSecond, 2);
    sViewsWithIds.put(R.id.textViewOne, 3);
    sViewsWithIds.put(R.id.textViewTwo, 4);
    sViewsWithIds.put(R.id.textViewThree, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public FragmentSchoolCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentSchoolCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: slot 0 for the first list and slot 1 for the second, matching the
    // updateRegistration ids below.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 falls inside both masks, 0xd and 0xe, so a full invalidation rebinds both lists.
      mDirtyFlags = 0x8L;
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
    // Only the viewModel id is accepted. Any other id returns false and nothing is stored.
    boolean variableSet = true;
    if (com.garvorix.BR.viewModel == variableId) {
      setViewModel((SchoolViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SchoolViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x4 is in both masks, so setting a new view model, or null, refreshes both lists.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.garvorix.BR.viewModel);
    // notifyPropertyChanged tells observers of this binding that viewModel changed, and the rebind
    // request then schedules executeBindings.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Fields 0 and 1 are the pending and completed course lists; a change of either rebinds it.
    if (fieldId == 0 && (localFieldId == 0 || localFieldId == 1)) {
      synchronized(this) {
        // Example: a change in list 0 sets 1L << 0 = 0x1. Then 0x1 & 0xd = 0x1 rebinds the first
        // list, while 0x1 & 0xe = 0 leaves the second alone.
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one locked step means a change arriving during the pass sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SchoolViewModel viewModel = mViewModel;
    androidx.databinding.ObservableArrayList<com.garvorix.bean.CityConfigBean.Course> viewModelPendingCourses = null;
    androidx.databinding.ObservableArrayList<com.garvorix.bean.CityConfigBean.Course> viewModelCompletedCourses = null;
    if ((dirtyFlags & 0xdL) != 0) {
      if (viewModel != null) {
        viewModelPendingCourses = viewModel.getPendingCourses();
      }
      // Re-registers slot 0 on the current list, which drops the listener on a replaced list. A
      // null list leaves the slot unwatched.
      updateRegistration(0, viewModelPendingCourses);
      // With a null view model or list, the RecyclerView keeps whatever it showed before.
      if (viewModelPendingCourses != null) {
        com.garvorix.ui.binding.ViewBindingKt.bindRecyclerList(recyclerViewFirst, viewModelPendingCourses);
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      if (viewModel != null) {
        viewModelCompletedCourses = viewModel.getCompletedCourses();
      }
      // Same as above, for slot 1 and the completed-courses list.
      updateRegistration(1, viewModelCompletedCourses);
      if (viewModelCompletedCourses != null) {
        com.garvorix.ui.binding.ViewBindingKt.bindRecyclerList(recyclerViewSecond, viewModelCompletedCourses);
      }
    }
  }
}
