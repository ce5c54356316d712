package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvorix.R;
import com.garvorix.ui.main.DrawerMenuViewModel;

/**
 * The concrete binding of activity_main_page. Its views are found by their binding tags (1 to 18)
 * and ids (19 on); the presenter is the page's DrawerMenuViewModel, which the layout only holds.
 */
public class ActivityMainPageBindingImpl extends ActivityMainPageBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 19);
    sViewsWithIds.put(R.id.statusBarSpacer, 20);
    sViewsWithIds.put(R.id.clOperate, 21);
    sViewsWithIds.put(R.id.BottomBtn, 22);
    sViewsWithIds.put(R.id.ivReport, 23);
    sViewsWithIds.put(R.id.ivNav, 24);
    sViewsWithIds.put(R.id.ibLocation, 25);
    sViewsWithIds.put(R.id.llScanBottom, 26);
    sViewsWithIds.put(R.id.bottom, 27);
    sViewsWithIds.put(R.id.navigation_view, 28);
    sViewsWithIds.put(R.id.ivMarketing, 29);
  }

  private long mDirtyFlags = -1;

  public ActivityMainPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  private ActivityMainPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.LinearLayout) bindings[22],
        (View) bindings[27],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[21],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[19],
        (androidx.drawerlayout.widget.DrawerLayout) bindings[0],
        (android.widget.ImageView) bindings[9],
        (android.widget.ImageView) bindings[25],
        (android.widget.ImageButton) bindings[7],
        (com.garvorix.weight.view.MainFunSwitchView) bindings[15],
        (android.widget.ImageView) bindings[8],
        (android.widget.ImageView) bindings[24],
        (android.widget.ImageView) bindings[23],
        (android.widget.LinearLayout) bindings[26],
        (com.garvorix.weight.view.MainLoadingView) bindings[18],
        (com.garvorix.weight.view.MessageBubbleView) bindings[1],
        (android.widget.FrameLayout) bindings[28],
        (com.garvorix.weight.view.ThirdFineSuspendView) bindings[6],
        (com.garvorix.weight.view.ParkingWarningSuspendView) bindings[5],
        (com.garvorix.weight.view.ScooterRidingStatusView) bindings[14],
        (android.widget.LinearLayout) bindings[16],
        (com.garvorix.weight.view.ScanButton) bindings[13],
        (com.garvorix.weight.view.StatusBarSpacer) bindings[20],
        (android.widget.TextView) bindings[10],
        (com.garvorix.weight.view.PayCardPromptView) bindings[3],
        (android.widget.ImageView) bindings[2],
        (android.widget.ImageView) bindings[29]);
    for (Object view : bindings) {
      if (view instanceof View) ((View) view).setTag(null);
    }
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
      setPresenter((DrawerMenuViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPresenter(@Nullable DrawerMenuViewModel presenter) {
    this.presenter = presenter;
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
