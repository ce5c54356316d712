package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvorix.R;
import com.garvorix.ui.main.MainViewModel;

/**
 * The concrete binding of activity_main_selfie: the camera preview, the take-picture button and
 * the confirm panel; the view model's title goes to the first label.
 */
public class ActivityMainSelfieBindingImpl extends ActivityMainSelfieBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.previewView, 2);
    sViewsWithIds.put(R.id.ivPicture, 3);
    sViewsWithIds.put(R.id.flCircle, 4);
    sViewsWithIds.put(R.id.clOperate, 5);
    sViewsWithIds.put(R.id.tvTitle, 6);
    sViewsWithIds.put(R.id.line, 7);
    sViewsWithIds.put(R.id.clCapture, 8);
    sViewsWithIds.put(R.id.btnTakePicture, 9);
    sViewsWithIds.put(R.id.clImageContainer, 10);
    sViewsWithIds.put(R.id.tvHappy, 11);
    sViewsWithIds.put(R.id.tvHappyDesc, 12);
    sViewsWithIds.put(R.id.tvYes, 13);
    sViewsWithIds.put(R.id.tvReTake, 14);
    sViewsWithIds.put(R.id.statusBarSpacer, 15);
    sViewsWithIds.put(R.id.img_back, 16);
    sViewsWithIds.put(R.id.tvHelmet, 17);
    sViewsWithIds.put(R.id.ivIcon, 18);
  }

  private long mDirtyFlags = -1;

  public ActivityMainSelfieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ActivityMainSelfieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.Button) bindings[9],
        (android.widget.FrameLayout) bindings[8],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
        (View) bindings[7],
        (android.widget.ImageView) bindings[16],
        (android.widget.ImageView) bindings[18],
        (android.widget.ImageView) bindings[3],
        (View) bindings[4],
        (androidx.camera.view.PreviewView) bindings[2],
        (com.garvorix.weight.view.StatusBarSpacer) bindings[15],
        (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[11],
        (android.widget.TextView) bindings[12],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[14],
        (android.widget.TextView) bindings[17],
        (android.widget.TextView) bindings[13]);
    ((View) bindings[0]).setTag(null);
    this.firstLabel.setTag(null);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.garvorix.BR.viewModel == variableId) {
      setViewModel((MainViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable MainViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    MainViewModel model;
    synchronized(this) {
      mDirtyFlags = 0;
      model = this.viewModel;
    }
    if (model != null && model.getTitle().get() != null) {
      this.firstLabel.setText(model.getTitle().get());
    }
  }
}
