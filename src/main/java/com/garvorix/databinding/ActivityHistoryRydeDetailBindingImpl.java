package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvorix.R;

/**
 * The concrete binding of activity_history_ryde_detail. Its layout variables are only stored: no expression of the layout reads them.
 */
public class ActivityHistoryRydeDetailBindingImpl extends ActivityHistoryRydeDetailBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rootLayout, 1);
    sViewsWithIds.put(R.id.mapContainer, 2);
    sViewsWithIds.put(R.id.backImage, 3);
    sViewsWithIds.put(R.id.shareImage, 4);
    sViewsWithIds.put(R.id.callImage, 5);
    sViewsWithIds.put(R.id.moreImage, 6);
    sViewsWithIds.put(R.id.locationImage, 7);
    sViewsWithIds.put(R.id.mapView, 8);
    sViewsWithIds.put(R.id.statusBarSpacer, 9);
    sViewsWithIds.put(R.id.priceText, 10);
    sViewsWithIds.put(R.id.dateText, 11);
    sViewsWithIds.put(R.id.startText, 12);
    sViewsWithIds.put(R.id.endText, 13);
    sViewsWithIds.put(R.id.distanceText, 14);
    sViewsWithIds.put(R.id.durationText, 15);
    sViewsWithIds.put(R.id.driverText, 16);
    sViewsWithIds.put(R.id.carText, 17);
    sViewsWithIds.put(R.id.startInfo, 18);
    sViewsWithIds.put(R.id.endInfo, 19);
    sViewsWithIds.put(R.id.driverInfo, 20);
    sViewsWithIds.put(R.id.carInfo, 21);
    sViewsWithIds.put(R.id.feeInfo, 22);
    sViewsWithIds.put(R.id.discountInfo, 23);
    sViewsWithIds.put(R.id.tipInfo, 24);
    sViewsWithIds.put(R.id.taxInfo, 25);
    sViewsWithIds.put(R.id.totalInfo, 26);
    sViewsWithIds.put(R.id.payInfo, 27);
    sViewsWithIds.put(R.id.noteInfo, 28);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public ActivityHistoryRydeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private ActivityHistoryRydeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (com.google.android.gms.maps.MapView) bindings[8]
        , (com.garvorix.weight.view.StatusBarSpacer) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (com.garvorix.weight.view.MessageInfoView) bindings[18]
        , (com.garvorix.weight.view.MessageInfoView) bindings[19]
        , (com.garvorix.weight.view.MessageInfoView) bindings[20]
        , (com.garvorix.weight.view.MessageInfoView) bindings[21]
        , (com.garvorix.weight.view.MessageInfoView) bindings[22]
        , (com.garvorix.weight.view.MessageInfoView) bindings[23]
        , (com.garvorix.weight.view.MessageInfoView) bindings[24]
        , (com.garvorix.weight.view.MessageInfoView) bindings[25]
        , (com.garvorix.weight.view.MessageInfoView) bindings[26]
        , (com.garvorix.weight.view.MessageInfoView) bindings[27]
        , (com.garvorix.weight.view.MessageInfoView) bindings[28]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    if (com.garvorix.BR.viewModel == variableId) {
      setViewModel((com.garvorix.ui.history.OrderDetailViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.garvorix.ui.history.OrderDetailViewModel viewModel) {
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
