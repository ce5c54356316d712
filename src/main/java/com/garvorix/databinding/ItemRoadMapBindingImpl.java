/*
 * Binds the four id-bearing views of item_road_map and accepts a RoadmapItemViewModel under
 * BR.viewModel. Bit 0x1 of mDirtyFlags marks a new view model and bit 0x2 marks a full
 * invalidation. Both setViewModel and invalidateAll request a rebind, and executeBindings clears
 * the whole mask.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvorix.R;
import com.garvorix.ui.setting.RoadmapItemViewModel;

/**
 * The concrete binding of item_road_map. Its layout variables are only stored: no expression of the layout reads them.
 */
public class ItemRoadMapBindingImpl extends ItemRoadMapBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.textViewOne, 2);
    sViewsWithIds.put(R.id.textViewTwo, 3);
    sViewsWithIds.put(R.id.textViewThree, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bits used: 0x1 for viewModel and 0x2 for invalidateAll; the starting value of -1 sets both.
   */
  private long mDirtyFlags = -1;

  public ItemRoadMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemRoadMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses 0x2 rather than 0x1, because 0x1 is kept for a view model change.
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only BR.viewModel is handled: a value of any other type under that id fails the cast with
    // ClassCastException, and any other id returns false.
    if (com.garvorix.BR.viewModel == variableId) {
      setViewModel((RoadmapItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RoadmapItemViewModel viewModel) {
    // The field is assigned before the flag is set, so the rebind that follows can see the new
    // value; null is accepted.
    this.mViewModel = viewModel;
    synchronized(this) {
      // OR keeps a pending 0x2; for example, right after construction the mask is 0x2 and this
      // makes it 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding, which is itself observable, that viewModel changed.
    notifyPropertyChanged(com.garvorix.BR.viewModel);
    super.requestRebind();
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
