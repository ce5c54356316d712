package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvorix.R;

/**
 * The concrete binding of activity_parking_rectified_capture: each view is found by its id; the layout binds no expressions.
 */
public class ActivityParkingRectifiedCaptureBindingImpl extends ActivityParkingRectifiedCaptureBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnTakePicture, 6);
    sViewsWithIds.put(R.id.ivBack, 7);
    sViewsWithIds.put(R.id.ivResultPic, 8);
    sViewsWithIds.put(R.id.previewView, 9);
    sViewsWithIds.put(R.id.statusBarSpacer, 10);
  }

  private long mDirtyFlags = -1;

  public ActivityParkingRectifiedCaptureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityParkingRectifiedCaptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.camera.view.PreviewView) bindings[9]
        , (StatusBarSpacer) bindings[10]
        , (TextView) bindings[5]
        , (TextView) bindings[4]);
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
    if (variable == null || variable instanceof ParkingRectCaptureViewModel) {
      setCameraViewModel((ParkingRectCaptureViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setCameraViewModel(@Nullable ParkingRectCaptureViewModel cameraViewModel) {
    this.cameraViewModel = cameraViewModel;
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
