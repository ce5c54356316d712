package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvorix.R;

/**
 * The concrete binding of activity_scan_qrcode: each view is found by its id; the layout binds no expressions.
 */
public class ActivityScanQrcodeBindingImpl extends ActivityScanQrcodeBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flPaymentMethod, 13);
    sViewsWithIds.put(R.id.groupAddLoading, 14);
    sViewsWithIds.put(R.id.ivAutoStart, 15);
    sViewsWithIds.put(R.id.ivBack, 16);
    sViewsWithIds.put(R.id.ivHelp, 17);
    sViewsWithIds.put(R.id.ivScanFlash, 18);
    sViewsWithIds.put(R.id.llScanEnterId, 19);
    sViewsWithIds.put(R.id.previewView, 20);
    sViewsWithIds.put(R.id.statusBarSpacer, 21);
    sViewsWithIds.put(R.id.targetView, 22);
    sViewsWithIds.put(R.id.tvAutoStartDesc, 23);
    sViewsWithIds.put(R.id.tvAutoStartTitle, 24);
    sViewsWithIds.put(R.id.tvEnterID, 25);
    sViewsWithIds.put(R.id.tvGroupDesc, 26);
    sViewsWithIds.put(R.id.tvValue, 27);
    sViewsWithIds.put(R.id.tvScanCodeDesc, 28);
    sViewsWithIds.put(R.id.tvScanEnterID, 29);
    sViewsWithIds.put(R.id.tvScanFlash, 30);
    sViewsWithIds.put(R.id.priceView, 31);
  }

  private long mDirtyFlags = -1;

  public ActivityScanQrcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }

  private ActivityScanQrcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[13]
        , (RotateLoadingView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.camera.view.PreviewView) bindings[20]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (StatusBarSpacer) bindings[21]
        , (View) bindings[22]
        , (TextView) bindings[23]
        , (TextView) bindings[24]
        , (TextView) bindings[8]
        , (TextView) bindings[25]
        , (TextView) bindings[7]
        , (TextView) bindings[26]
        , (TextView) bindings[27]
        , (TextView) bindings[28]
        , (TextView) bindings[29]
        , (TextView) bindings[30]
        , (TextView) bindings[1]
        , (ScooterUsePriceView) bindings[31]);
    ((View) bindings[0]).setTag(null);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variable == null || variable instanceof ScanQrcodeViewModel) {
      setScanViewModel((ScanQrcodeViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setScanViewModel(@Nullable ScanQrcodeViewModel scanViewModel) {
    this.scanViewModel = scanViewModel;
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
