/*
 * Resolves seventeen id-tagged views of view_map_route_info and passes them to
 * ViewMapRouteInfoBinding in slot order. mapBindings fills an eighteen-slot array, with slot 0 as
 * the root LinearLayout. The private constructor casts slots 1 to 17 to LinearLayout,
 * ConstraintLayout, FrameLayout, ImageView, RoundedImageView or TextView. State is one dirty flag,
 * guarded by the instance lock, that invalidateAll sets and executeBindings clears.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvorix.R;

/**
 * The concrete binding of view_map_route_info. The layout has no variables, so executeBindings has nothing to update.
 */
public class ViewMapRouteInfoBindingImpl extends ViewMapRouteInfoBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The numbered ids map to slots in order: for example, R.id.textView1 is slot 13 and
    // R.id.textView5 is slot 17. Those are the last five view arguments to super.
    sViewsWithIds = new SparseIntArray();
    // R.id.linearLayout1 is slot 1 and is a different view from the root LinearLayout at slot 0.
    sViewsWithIds.put(R.id.linearLayout1, 1);
    sViewsWithIds.put(R.id.constraintLayout1, 2);
    sViewsWithIds.put(R.id.constraintLayout2, 3);
    sViewsWithIds.put(R.id.frameLayout, 4);
    sViewsWithIds.put(R.id.imageView1, 5);
    sViewsWithIds.put(R.id.roundedImageView, 6);
    sViewsWithIds.put(R.id.imageView2, 7);
    sViewsWithIds.put(R.id.imageView3, 8);
    sViewsWithIds.put(R.id.imageView4, 9);
    sViewsWithIds.put(R.id.linearLayout2, 10);
    sViewsWithIds.put(R.id.linearLayout3, 11);
    sViewsWithIds.put(R.id.linearLayout4, 12);
    sViewsWithIds.put(R.id.textView1, 13);
    sViewsWithIds.put(R.id.textView2, 14);
    sViewsWithIds.put(R.id.textView3, 15);
    sViewsWithIds.put(R.id.textView4, 16);
    sViewsWithIds.put(R.id.textView5, 17);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 marks everything dirty at first; invalidateAll in the constructor sets it to 1.
   */
  private long mDirtyFlags = -1;

  public ViewMapRouteInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots: the root plus 17 ids. Adding an id means raising this count and adding a cast
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ViewMapRouteInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast order must follow the base constructor's parameter order. Slot 6 must be a
    // RoundedImageView and slots 2 and 3 ConstraintLayouts, or a ClassCastException is thrown.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]);
    // Slot 0 is the root passed to the constructor; it must be a LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag before setRootTag records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the value 1 is ever set.
      mDirtyFlags = 0x1L;
    }
    // Schedules the rebind; executeBindings does not run inside this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first pass clears the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // False here matches the local field count of 0 given to super.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 is the whole pass.
      mDirtyFlags = 0;
    }
  }
}
