/*
 * Concrete binding that finds a FrameLayout root and two ImageViews by id and hands the images to
 * MapMarkerBinding. The public constructor maps the view tree into an array, and the private one
 * unpacks it, tags the root and marks itself dirty. No variable is stored and no field is
 * observed, so a rebind only clears dirtyFlags.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public class DeviceBackgroundBinding extends MapMarkerBinding {
  @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

  @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Array slots for each id; slot 0 holds the root, so ivBackground is 1 and ivDevice is 2.
    viewIdMap.put(R.id.ivBackground, 1);
    viewIdMap.put(R.id.ivDevice, 2);
  }

  private long dirtyFlags = -1;

  @NonNull
  private final FrameLayout rootLayout;

  public DeviceBackgroundBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View view) {
    // The size 3 covers the root plus the two mapped ids.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewIdMap));
  }
  private DeviceBackgroundBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    super(bindingComponent, view, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings stays true until
    // executeBindings resets it to 0.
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
