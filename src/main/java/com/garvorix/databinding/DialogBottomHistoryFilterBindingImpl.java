/*
 * Holds the views of dialog_bottom_history_filter after inflation. The public constructor asks
 * mapBindings for 17 slots: the root LinearLayout at 0 and 16 views with ids at 1 to 16. The
 * private constructor casts these to a DateTimeSelectView, two FrameLayouts, a plain View, two
 * LinearLayouts, two RadioButtons, a RadioGroup and seven TextViews, then passes them to the
 * parent in slot order. After that, only mDirtyFlags changes, through invalidateAll,
 * executeBindings and hasPendingBindings.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvorix.R;

/**
 * The concrete binding of dialog_bottom_history_filter. The layout has no variables, so executeBindings has nothing to update.
 */
public class DialogBottomHistoryFilterBindingImpl extends DialogBottomHistoryFilterBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The slot numbers must match the argument order in the private constructor. For example,
    // radioGroup goes to slot 9 and is the ninth view passed on. Swapping two entries here would
    // hand a view to the wrong parameter or fail its cast with ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dateTimeSelectView, 1);
    sViewsWithIds.put(R.id.topFrame, 2);
    sViewsWithIds.put(R.id.bottomFrame, 3);
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.leftLayout, 5);
    sViewsWithIds.put(R.id.rightLayout, 6);
    sViewsWithIds.put(R.id.firstRadio, 7);
    sViewsWithIds.put(R.id.secondRadio, 8);
    sViewsWithIds.put(R.id.radioGroup, 9);
    sViewsWithIds.put(R.id.startTimeText, 10);
    sViewsWithIds.put(R.id.endTimeText, 11);
    sViewsWithIds.put(R.id.confirmText, 12);
    sViewsWithIds.put(R.id.detailText, 13);
    sViewsWithIds.put(R.id.titleText, 14);
    sViewsWithIds.put(R.id.hintText, 15);
    sViewsWithIds.put(R.id.summaryText, 16);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public DialogBottomHistoryFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private DialogBottomHistoryFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.garvorix.weight.view.DateTimeSelectView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RadioButton) bindings[7]
        , (android.widget.RadioButton) bindings[8]
        , (android.widget.RadioGroup) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // invalidateAll runs last, after the root tag is set, so the rebind it requests sees a fully
    // built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // No variable id is accepted, so every call reports the variable as not belonging to this
    // binding.
    return false;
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
