/*
 * Concrete binding for the AddPaymentMethodItemBinding layout: a FrameLayout root and one
 * id-matched TextView, which it hands to the parent constructor. It declares no variables and
 * watches no observable fields. Its dirty flag therefore only records that a binding pass is owed,
 * and executeBindings just clears that flag.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public class PaymentMethodBinding2 extends AddPaymentMethodItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The tvPaymentMethod view goes into slot 1 of the mapped array; slot 0 holds the root.
    sViewsWithIds.put(R.id.tvPaymentMethod, 1);
  }

  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Starts at -1 with every bit set; the constructor's invalidateAll brings it down to 0x1.
   */
  private long dirtyFlags = -1;
  public PaymentMethodBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills an array of size 2 using the id table above; no included
    // layouts are declared.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private PaymentMethodBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 matches onFieldChange, which ignores every change.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the tag that marked the root for binding lookup.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules the first pass, which does nothing except clear it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable  Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag under the lock lets hasPendingBindings report false after this pass.
      this.dirtyFlags = 0;
    }
  }
}
