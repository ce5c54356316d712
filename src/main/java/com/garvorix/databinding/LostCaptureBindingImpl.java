/*
 * Holds the views of a camera capture screen (preview, plate input, icons, panels and a row of
 * texts) and stores a LostCaptureViewModel without binding any of its values. setVariable with
 * BR.viewModel forwards to setCameraModel. That method saves the model in the inherited
 * cameraModel field, sets dirty bit 0x1, notifies listeners and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings only resets the flags, so no view changes
 * when the model does.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvorix.R;
import com.garvorix.ui.camera.LostCaptureViewModel;

/**
 * The concrete binding of activity_lost_capture. Its layout variables are only stored: no expression of the layout reads them.
 */
public class LostCaptureBindingImpl extends LostCaptureBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionButton, 1);
    sViewsWithIds.put(R.id.topPanel, 2);
    sViewsWithIds.put(R.id.bottomPanel, 3);
    // plateInput gets slot 4, which the private constructor casts to EditText.
    sViewsWithIds.put(R.id.plateInput, 4);
    sViewsWithIds.put(R.id.flashIcon, 5);
    sViewsWithIds.put(R.id.switchIcon, 6);
    sViewsWithIds.put(R.id.backIcon, 7);
    sViewsWithIds.put(R.id.closeIcon, 8);
    sViewsWithIds.put(R.id.divider, 9);
    sViewsWithIds.put(R.id.infoLayout, 10);
    sViewsWithIds.put(R.id.resultLayout, 11);
    sViewsWithIds.put(R.id.cameraPreview, 12);
    sViewsWithIds.put(R.id.statusBarSpacer, 13);
    sViewsWithIds.put(R.id.titleText, 14);
    sViewsWithIds.put(R.id.tipText, 15);
    sViewsWithIds.put(R.id.timerText, 16);
    sViewsWithIds.put(R.id.countText, 17);
    sViewsWithIds.put(R.id.hintText, 18);
    sViewsWithIds.put(R.id.stateText, 19);
    sViewsWithIds.put(R.id.subText, 20);
    sViewsWithIds.put(R.id.valueText, 21);
    sViewsWithIds.put(R.id.footerText, 22);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public LostCaptureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 slots: the root plus the 22 ids numbered 1 to 22 above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private LostCaptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 12 is a CameraX PreviewView and slot 13 a StatusBarSpacer. Each cast must match the
    // class used in the layout, or construction fails with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.camera.view.PreviewView) bindings[12]
        , (com.garvorix.weight.view.StatusBarSpacer) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 differs from the 0x1 that setCameraModel uses, but executeBindings clears every bit
      // either way, so the two only differ while a pass is pending.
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
    // BR.viewModel maps to setCameraModel. A value of another type under that id fails the cast,
    // and any other id returns false.
    if (com.garvorix.BR.viewModel == variableId) {
      setCameraModel((LostCaptureViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCameraModel(@Nullable LostCaptureViewModel cameraModel) {
    // The model is stored before the flag is set, but executeBindings never reads it, so storing
    // it changes no view.
    this.cameraModel = cameraModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged also uses BR.viewModel, so observers of that id hear about a new
    // camera model.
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
      // No view depends on the model, so resetting the flags is the entire pass.
      mDirtyFlags = 0;
    }
  }
}
