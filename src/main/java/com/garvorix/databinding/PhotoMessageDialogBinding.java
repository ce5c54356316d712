/*
 * Binds a photo message dialog to the fields that DialogParkingFineUpdateBinding declares: title,
 * description, time, device id, photo with a flag, status flag, read-more and close controls.
 * mapBindings fills a fourteen-slot array with the FrameLayout root in slot 0 and thirteen id
 * views after it. The constructor hands those views to the superclass in its parameter order,
 * keeps the root privately and requests the first rebind. The dirty flag is the only binding
 * state; every access to it holds the instance lock.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PhotoMessageDialogBinding extends DialogParkingFineUpdateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Thirteen ids fill slots 1 to 13; adding the root's slot 0 gives the 14 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.garvorix.R.id.blank, 1);
    sViewsWithIds.put(com.garvorix.R.id.clBody, 2);
    sViewsWithIds.put(com.garvorix.R.id.viewTitleTop, 3);
    sViewsWithIds.put(com.garvorix.R.id.tvTitle, 4);
    sViewsWithIds.put(com.garvorix.R.id.tvDesc, 5);
    sViewsWithIds.put(com.garvorix.R.id.tvTime, 6);
    sViewsWithIds.put(com.garvorix.R.id.tvDeviceID, 7);
    sViewsWithIds.put(com.garvorix.R.id.ivPhoto, 8);
    sViewsWithIds.put(com.garvorix.R.id.ivPhotoFlag, 9);
    sViewsWithIds.put(com.garvorix.R.id.tvReadFullMessage, 10);
    sViewsWithIds.put(com.garvorix.R.id.tvClose, 11);
    sViewsWithIds.put(com.garvorix.R.id.ivDialogClose, 12);
    sViewsWithIds.put(com.garvorix.R.id.tvStatusFlag, 13);
  }

  @NonNull
  private final FrameLayout rootLayout;

  private long mDirtyFlags = -1L;

  public PhotoMessageDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private PhotoMessageDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // blank from slot 1 and clBody from slot 2 lead, then ivDialogClose from slot 12 and ivPhoto
    // and ivPhotoFlag from slots 8 and 9. viewTitleTop from slot 3 comes last and, like blank, is
    // typed as a plain View.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[12]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (TextView) bindings[11]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[13]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (View) bindings[3]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    // The root's tag is reset to null once the mapping is done.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so the pending state set at construction is
    // resolved by one executeBindings pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Any nonzero flag, including the initial -1, counts as pending.
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field; the superclass received 0 as the observed field count.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only resets the flag; no view is changed on a rebind.
        mDirtyFlags = 0;
    }
    // batch finished
  }
}
