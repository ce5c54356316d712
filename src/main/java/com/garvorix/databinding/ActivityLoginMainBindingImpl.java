/*
 * Binds activity_login_main to 22 id'd views plus its root and accepts one LoginSelectViewModel
 * under the id BR.viewModel. setViewModel stores the model, sets a dirty bit, notifies listeners
 * and requests a rebind. executeBindings only resets the flags, because no view is written from
 * the model, so any use of the model in the views happens outside this class.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvorix.R;
import com.garvorix.ui.login.LoginSelectViewModel;

/**
 * The concrete binding of activity_login_main. Its layout variables are only stored: no expression of the layout reads them.
 */
public class ActivityLoginMainBindingImpl extends ActivityLoginMainBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids take slots 1 to 22 in the order listed here, and the constructor reads the same slots.
    // Reordering one side without the other misassigns views. Swapping ivLogo (6) and ivBack (7),
    // for example, keeps both ImageView casts valid but exchanges the two fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rootLayout, 1);
    sViewsWithIds.put(R.id.clContent, 2);
    sViewsWithIds.put(R.id.etInput, 3);
    sViewsWithIds.put(R.id.flContainer, 4);
    sViewsWithIds.put(R.id.infoInput, 5);
    sViewsWithIds.put(R.id.ivLogo, 6);
    sViewsWithIds.put(R.id.ivBack, 7);
    sViewsWithIds.put(R.id.ivClear, 8);
    sViewsWithIds.put(R.id.llSocial, 9);
    sViewsWithIds.put(R.id.flPreview, 10);
    sViewsWithIds.put(R.id.llBottom, 11);
    sViewsWithIds.put(R.id.surfaceView, 12);
    sViewsWithIds.put(R.id.tvTitle, 13);
    sViewsWithIds.put(R.id.tvSubtitle, 14);
    sViewsWithIds.put(R.id.tvAction, 15);
    sViewsWithIds.put(R.id.tvAgreement, 16);
    sViewsWithIds.put(R.id.tvSkip, 17);
    sViewsWithIds.put(R.id.tvRegister, 18);
    sViewsWithIds.put(R.id.llSelectCountry, 19);
    sViewsWithIds.put(R.id.llTest, 20);
    sViewsWithIds.put(R.id.tvTest, 21);
    sViewsWithIds.put(R.id.viewBottom, 22);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bit 0x1 means viewModel changed and 0x2 means invalidate-all. The starting value of -1 reports
   * pending bindings before the constructor runs invalidateAll.
   */
  private long mDirtyFlags = -1;

  public ActivityLoginMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 is the 22 id'd views plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private ActivityLoginMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With zero local fields the model is never observed, so changes inside it do not trigger a
    // rebind.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (com.garvorix.weight.view.InfoInputFrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.view.SurfaceView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.view.View) bindings[22]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 is replaced. executeBindings treats every
      // non-zero value alike.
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
    // An id other than BR.viewModel returns false. A matching id with a value that is not a
    // LoginSelectViewModel throws ClassCastException at the cast.
    boolean variableSet = true;
    if (com.garvorix.BR.viewModel == variableId) {
      setViewModel((LoginSelectViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LoginSelectViewModel viewModel) {
    // The field is set before the flag and the rebind request, so the pass that follows sees the
    // new model.
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies callbacks registered on this binding that BR.viewModel changed.
    notifyPropertyChanged(com.garvorix.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags makes hasPendingBindings return false until the next invalidation or
    // setViewModel.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
