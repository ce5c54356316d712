/*
 * Binds the views of activity_notice_third_fine_detial and carries one variable, a
 * NoticeThirdFineDetailViewModel stored in notice and reachable through setVariable with
 * BR.viewModel. mDirtyFlags uses bit 0x1 for that variable and 0x2 for a full invalidation.
 * setNotice and invalidateAll set bits and request a rebind, while executeBindings only clears
 * them, so a rebind never writes to a view.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvorix.R;
import com.garvorix.ui.notice.NoticeThirdFineDetailViewModel;

/**
 * The concrete binding of activity_notice_third_fine_detial. Its layout variables are only stored: no expression of the layout reads them.
 */
public class NoticeThirdFineDetailBindingImpl extends NoticeThirdFineDetailBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // R.id.roundedImage goes to slot 4 and must stay a RoundedImageView, and R.id.statusBarSpacer
    // goes to slot 8 as a StatusBarSpacer. A layout that changes either view's type fails the
    // matching cast in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rootLayout, 1);
    sViewsWithIds.put(R.id.leftIcon, 2);
    sViewsWithIds.put(R.id.rightIcon, 3);
    sViewsWithIds.put(R.id.roundedImage, 4);
    sViewsWithIds.put(R.id.attachmentImage, 5);
    sViewsWithIds.put(R.id.containerLayout, 6);
    sViewsWithIds.put(R.id.recyclerList, 7);
    sViewsWithIds.put(R.id.statusBarSpacer, 8);
    sViewsWithIds.put(R.id.titleText, 9);
    sViewsWithIds.put(R.id.contentText, 10);
    sViewsWithIds.put(R.id.timeText, 11);
    sViewsWithIds.put(R.id.dateText, 12);
    sViewsWithIds.put(R.id.extraText, 13);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public NoticeThirdFineDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 covers slot 0 for the root plus the thirteen id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private NoticeThirdFineDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.garvorix.weight.view.StatusBarSpacer) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is kept apart from the variable's 0x1, so a later setNotice ORs in its own bit without
      // erasing the pending full rebind.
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
    // Only BR.viewModel is accepted. Any other id returns false, so a caller that sets variables
    // generically can tell this layout does not take it.
    if (com.garvorix.BR.viewModel == variableId) {
      setNotice((NoticeThirdFineDetailViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNotice(@Nullable NoticeThirdFineDetailViewModel notice) {
    this.notice = notice;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners registered on this binding are told that BR.viewModel changed, the same id
    // setVariable accepts, and requestRebind then schedules executeBindings.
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
