/*
 * Binds a bottom dialog layout that shows fine and payment details and has no data variables. A
 * static table spreads 27 view ids over slots 1 to 27. mapBindings fills those slots from the view
 * tree, and the private constructor casts all 27 into the superclass constructor. The LinearLayout
 * root is kept from slot 0. The only mutable state is pendingFlags. invalidateAll, called once at
 * the end of construction, sets it and schedules a rebind. executeBindings only clears it, so the
 * views keep whatever values the surrounding code gives them.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public class FineDetailBinding extends BottomParkingFinePayDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Slots follow declaration order from 1, so each new id belongs at the end with the next
    // number.
    viewIdMap.put(R.id.clHandleTop, 1);
    viewIdMap.put(R.id.ivDialogClose, 2);
    viewIdMap.put(R.id.tvTitle, 3);
    viewIdMap.put(R.id.tvDesc, 4);
    viewIdMap.put(R.id.tvDescFineFirst, 5);
    viewIdMap.put(R.id.tvDetailTitle, 6);
    viewIdMap.put(R.id.clFineInfo, 7);
    viewIdMap.put(R.id.tvFineUser, 8);
    viewIdMap.put(R.id.tvFineUserTime, 9);
    viewIdMap.put(R.id.tvCountAmount, 10);
    viewIdMap.put(R.id.line, 11);
    viewIdMap.put(R.id.clFineRyde, 12);
    viewIdMap.put(R.id.tvRydeName, 13);
    viewIdMap.put(R.id.tvRydeInfo, 14);
    viewIdMap.put(R.id.tvFreeAmount, 15);
    viewIdMap.put(R.id.llPayFail, 16);
    viewIdMap.put(R.id.tvFailReason, 17);
    viewIdMap.put(R.id.llErrorCode, 18);
    viewIdMap.put(R.id.tvErrorCoe, 19);
    viewIdMap.put(R.id.ivErrorCoeCopy, 20);
    viewIdMap.put(R.id.llPaymentMethod, 21);
    viewIdMap.put(R.id.tvPaymentMethod, 22);
    viewIdMap.put(R.id.llPayOrder, 23);
    viewIdMap.put(R.id.tvPayMyShare, 24);
    viewIdMap.put(R.id.tvOriginAmount, 25);
    viewIdMap.put(R.id.tvUserPayAmount, 26);
    viewIdMap.put(R.id.tvCancel, 27);
  }

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  /**
   * -1 marks everything dirty until the constructor's invalidateAll replaces it with 1.
   */
  private long pendingFlags = -1L;

  public FineDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 28 is one root slot plus 27 mapped ids; it must stay one above the highest slot, or
    // reading that slot goes out of bounds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, includes, viewIdMap));
  }

  private FineDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order, which has nothing to do with slot
    // order. The first argument is slot 7 (clFineInfo), slot 11 (line) is passed as a plain View,
    // and slot 25 (tvOriginAmount) must be a DrawLineTextView. If a view's type changes in the
    // layout, its cast here has to change with it, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[20]
        , (View) bindings[11]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[21]
        , (TextView) bindings[27]
        , (TextView) bindings[10]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[19]
        , (TextView) bindings[17]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[15]
        , (com.garvorix.weight.view.DrawLineTextView) bindings[25]
        , (TextView) bindings[24]
        , (TextView) bindings[22]
        , (TextView) bindings[14]
        , (TextView) bindings[13]
        , (TextView) bindings[3]
        , (TextView) bindings[26]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links the binding to the root view after the superclass has received every child view.
    setRootTag(root);
    // Runs last, so the first rebind is requested only after all fields are assigned.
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
      // Read under the same lock that invalidateAll and executeBindings write under.
      if (pendingFlags != 0) {
        return true;
      }
    }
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
    // Accepts any variable id, since nothing in the layout consumes one.
    return true;
  }
}
