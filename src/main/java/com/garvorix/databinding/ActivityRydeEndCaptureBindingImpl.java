package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvorix.R;

/**
 * The concrete binding of activity_ryde_end_capture: each view is found by its id; the layout binds no expressions.
 */
public class ActivityRydeEndCaptureBindingImpl extends ActivityRydeEndCaptureBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnTakePicture, 11);
    sViewsWithIds.put(R.id.ivPhotoClose, 12);
    sViewsWithIds.put(R.id.ivResultPic, 13);
    sViewsWithIds.put(R.id.ivTip, 14);
    sViewsWithIds.put(R.id.llBottom, 15);
    sViewsWithIds.put(R.id.llResultOperate, 16);
    sViewsWithIds.put(R.id.previewView, 17);
    sViewsWithIds.put(R.id.statusBarSpacer, 18);
    sViewsWithIds.put(R.id.distanceText, 19);
    sViewsWithIds.put(R.id.priceText, 20);
    sViewsWithIds.put(R.id.tvReTakePic, 21);
    sViewsWithIds.put(R.id.tvContinue, 22);
  }

  private long mDirtyFlags = -1;

  public ActivityRydeEndCaptureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private ActivityRydeEndCaptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[11]
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (ImageView) bindings[12]
        , (ImageView) bindings[13]
        , (ImageView) bindings[14]
        , (ConstraintLayout) bindings[15]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[16]
        , (PreviewView) bindings[17]
        , (StatusBarSpacer) bindings[18]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        , (ImageView) bindings[9]
        , (TextView) bindings[7]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[22]);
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
    if (variable == null || variable instanceof ParkingPhotoViewModel) {
      setViewModel((ParkingPhotoViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ParkingPhotoViewModel viewModel) {
    this.viewModel = viewModel;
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
