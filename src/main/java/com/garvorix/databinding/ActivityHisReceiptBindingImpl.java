/*
 * Implements the binding for activity_his_receipt. mapBindings gathers eleven slots: the root
 * LinearLayout at index 0 and ten views mapped by id, which are cast and handed to the parent
 * constructor. Setting viewModel marks dirty bit 0x1, notifies observers of the property and
 * requests a rebind. executeBindings only clears the flags, because no view reads the model.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvorix.R;
import com.garvorix.ui.history.ReceiptPdfViewModel;

/**
 * The concrete binding of activity_his_receipt. Its layout variables are only stored: no expression of the layout reads them.
 */
public class ActivityHisReceiptBindingImpl extends ActivityHisReceiptBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids are numbered 1 to 10 so that each matches the bindings index cast in the constructor;
    // index 0 is left for the root.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.frameContainer, 2);
    sViewsWithIds.put(R.id.ivIcon, 3);
    sViewsWithIds.put(R.id.resultInfoView, 4);
    sViewsWithIds.put(R.id.rotateLoadingView, 5);
    sViewsWithIds.put(R.id.statusBarSpacer, 6);
    sViewsWithIds.put(R.id.recyclerTabLayout, 7);
    sViewsWithIds.put(R.id.tvTitle, 8);
    sViewsWithIds.put(R.id.tvSubtitle, 9);
    sViewsWithIds.put(R.id.viewPager, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 sets every bit; the constructor's call to invalidateAll replaces it with 0x2 before the
   * constructor returns.
   */
  private long mDirtyFlags = -1;

  public ActivityHisReceiptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the array size: the root plus the ten slots from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityHisReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.garvorix.weight.view.ResultInfoView) bindings[4]
        , (com.garvorix.weight.view.RotateLoadingView) bindings[5]
        , (com.garvorix.weight.view.StatusBarSpacer) bindings[6]
        , (com.nshmura.recyclertablayout.RecyclerTabLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.viewpager.widget.ViewPager) bindings[10]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag used during inflation so the root no longer carries it; setRootTag then
    // stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Compares the id against the generated BR id; any other id leaves the binding unchanged and
    // returns false.
    if (com.garvorix.BR.viewModel == variableId) {
      setViewModel((ReceiptPdfViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ReceiptPdfViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // ORs bit 0x1 into the flags, so a pending 0x2 set by invalidateAll is kept.
      mDirtyFlags |= 0x1L;
    }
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
