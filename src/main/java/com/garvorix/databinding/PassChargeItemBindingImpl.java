/*
 * Binds one item_pass_charge row to a ChargeOptionViewModel. setViewModel stores the model, sets
 * dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings takes
 * and clears the flags under the lock. If either bit is set and a model is present, it copies
 * title, price, info and selected state into the views, showing the price only when the option has
 * a bonus.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvorix.R;
import com.garvorix.ui.wallet.ChargeOptionViewModel;

/**
 * The concrete binding of item_pass_charge: the row's option (title, struck-through price when a bonus is given, info
 * line, selected state) from its ChargeOptionViewModel.
 */
public class PassChargeItemBindingImpl extends PassChargeItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rootLayout, 1);
    sViewsWithIds.put(R.id.imageView, 2);
    sViewsWithIds.put(R.id.firstTextView, 3);
    sViewsWithIds.put(R.id.strikethroughTextView, 4);
    sViewsWithIds.put(R.id.secondTextView, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public PassChargeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PassChargeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.garvorix.weight.view.DrawLineTextView) bindings[4]
        , (android.widget.TextView) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is separate from the model's 0x1 so both causes are kept; executeBindings tests them
      // together with 0x3.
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
    if (com.garvorix.BR.viewModel == variableId) {
      setViewModel((ChargeOptionViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ChargeOptionViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared inside the lock, so a setViewModel arriving while the views
      // are being written sets a fresh bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reading the field once means all the views below are filled from the same model even if
    // setViewModel swaps it meanwhile.
    ChargeOptionViewModel viewModel = this.viewModel;
    // Example: after setViewModel on a new row, dirtyFlags is 0x3, and 0x3 & 0x3 is non-zero, so
    // the views update. With a null model nothing is written and the views keep what they showed
    // before.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, viewModel.getTitle());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.strikethroughTextView, viewModel.getPrice());
      // When getHasBonus() is false the struck-through price is GONE, taking no space, rather than
      // only invisible.
      this.strikethroughTextView.setVisibility(viewModel.getHasBonus() ? View.VISIBLE : View.GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, viewModel.getInfo());
      this.rootLayout.setSelected(viewModel.getSelected());
    }
  }
}
