/*
 * Connects activity_history_fragment to a RydeHistoryViewModel held in the presenter field and
 * drives one expression, textView's visibility. setVariable and setPresenter store the model, set
 * a dirty bit and request a rebind. onFieldChange flags changes from the observed
 * ObservableBoolean. executeBindings reads and clears the flags under the lock, registers the
 * current isEmpty in local slot 0, and applies the visibility.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvorix.R;
import com.garvorix.ui.history.RydeHistoryViewModel;

/**
 * The concrete binding of activity_history_fragment: the empty-list text shows while the presenter's isEmpty holds.
 */
public class ActivityHistoryFragmentBindingImpl extends ActivityHistoryFragmentBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frameLayout, 1);
    sViewsWithIds.put(R.id.listNoMoreView, 2);
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.textView, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bit 0x1 means the observed isEmpty changed, 0x2 means presenter was replaced and 0x4 means
   * invalidate-all. The starting value of -1 sets every bit.
   */
  private long mDirtyFlags = -1;

  public ActivityHistoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityHistoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: a single observable slot, index 0, which executeBindings
    // fills with isEmpty.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[1]
        , (com.garvorix.weight.view.ListNoMoreView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    // The presenter is set through the id BR.viewModel, and any other id returns false.
    if (com.garvorix.BR.viewModel == variableId) {
      setPresenter((RydeHistoryViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable RydeHistoryViewModel listener) {
    this.presenter = listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.garvorix.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 with BR._all counts as a change. Any other slot or property id returns false, so
    // no rebind follows.
    if (localFieldId == 0 && fieldId == com.garvorix.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The mask 0x7 covers all three bits, so any change re-evaluates the expression. For example,
    // after setPresenter the flags are 0x2, and 0x2 & 0x7 = 2 is non-zero.
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.ObservableBoolean isEmpty = presenter == null ? null : presenter.isEmpty();
      // Registering on every pass moves the listener from the old observable to the new one, or
      // drops it when presenter or isEmpty is null.
      updateRegistration(0, isEmpty);
      // A null presenter, a null isEmpty or a false value gives GONE; only true gives VISIBLE.
      this.textView.setVisibility(isEmpty != null && isEmpty.get() ? View.VISIBLE : View.GONE);
    }
  }
}
