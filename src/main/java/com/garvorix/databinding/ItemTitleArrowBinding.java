/*
 * Concrete binding that finds a LinearLayout root, a title TextView and an arrow ImageView by id,
 * and passes the latter two to AboutAppTitleBinding. The public constructor maps the tree into a
 * three-slot array, and the private one unpacks it, tags the root and marks itself dirty. With no
 * variable or observed field, a rebind only zeroes dirtyFlags.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public class ItemTitleArrowBinding extends AboutAppTitleBinding {
  @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

  @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.tvTitle, 1);
    viewIdMap.put(R.id.ivArrow, 2);
  }

  private long dirtyFlags = -1;

  @NonNull
  private final LinearLayout rootLayout;

  public ItemTitleArrowBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewIdMap));
  }
  private ItemTitleArrowBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // The parent expects the image before the text, so slot 2 is passed ahead of slot 1.
    super(bindingComponent, view, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    // Sets dirtyFlags to 1 and queues a rebind; hasPendingBindings reports true until
    // executeBindings clears it.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
