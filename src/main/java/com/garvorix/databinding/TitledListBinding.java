/*
 * Concrete binding that finds a ConstraintLayout root plus a StatusBarSpacer, the ivBack
 * ImageView, a title TextView and a RecyclerView by id, and passes the last four to
 * ActivityGuideQaBinding. The public constructor maps the tree into a five-slot array, and the
 * private one unpacks it, tags the root and marks itself dirty. Rebinding only zeroes dirtyFlags
 * because nothing is stored or observed.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvorix.R;
import com.garvorix.weight.view.StatusBarSpacer;

public class TitledListBinding extends ActivityGuideQaBinding {
  @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

  @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slot 0 is the root, so the four ids take slots 1 to 4; mapBindings is sized 5 to match.
    viewIdMap.put(R.id.statusBarSpacer, 1);
    viewIdMap.put(R.id.ivBack, 2);
    viewIdMap.put(R.id.tvTitle, 3);
    viewIdMap.put(R.id.rvList, 4);
  }

  private long dirtyFlags = -1;

  @NonNull
  private final ConstraintLayout rootLayout;

  public TitledListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIdMap));
  }
  private TitledListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Slots are passed in the parent's parameter order, 2, 4, 1, 3, not in slot order.
    super(bindingComponent, view, 0
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[4]
        , (StatusBarSpacer) bindings[1]
        , (TextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag lets a later bind on the same view find this binding instead of building another.
    setRootTag(view);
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
