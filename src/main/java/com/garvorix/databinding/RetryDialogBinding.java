/*
 * Binds a four-view retry dialog layout with no data variables. A static table gives each view id
 * a slot, mapBindings fills the slots from the tree, and the private constructor casts them as
 * TextViews into the superclass constructor. The LinearLayout root comes from slot 0. Rebind state
 * is one flag that invalidateAll sets and executeBindings clears, and no view content is ever
 * written.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public class RetryDialogBinding extends BottomGuideQaDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tvTitle, 1);
    viewIdMap.put(R.id.tvDesc, 2);
    // tvTryAgain and tvReadAgain get slots 3 and 4 and are passed fourth and second respectively.
    viewIdMap.put(R.id.tvTryAgain, 3);
    viewIdMap.put(R.id.tvReadAgain, 4);
  }

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  private long pendingFlags = -1L;

  public RetryDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 means the root in slot 0 and four ids in slots 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
  }

  private RetryDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // All four slots are cast to TextView, in the order the superclass expects: description, read
    // again, title, try again.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared once mapBindings has used it to find the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    switch (localFieldId) {
      case 0: {
        return false;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        pendingFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    // Zero means executeBindings has run since the last invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      pendingFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Always true, with nothing stored.
    return true;
  }
}
