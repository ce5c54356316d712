/*
 * Shows the summary of an ended trip from a TripEndInfoBean on six text views that have no ids
 * (slots 15 to 20). setTripEndInfo, or setVariable with BR.viewModel, stores the bean, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears both bits under the lock. When either bit is set and a bean is present, it writes every
 * text and three visibility choices. The fourteen id-bearing views in slots 1 to 14 are only
 * handed to the parent.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvorix.R;
import com.garvorix.bean.TripEndInfoBean;

/**
 * The concrete binding of item_trip_end_info: its unnamed text views show the trip's scooter, time,
 * distance, card and credits (the distance, card amount and credits lines only when the trip has them).
 */
public class ItemTripEndInfoBindingImpl extends ItemTripEndInfoBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageViewOne, 1);
    sViewsWithIds.put(R.id.imageViewTwo, 2);
    sViewsWithIds.put(R.id.imageViewThree, 3);
    sViewsWithIds.put(R.id.imageViewFour, 4);
    sViewsWithIds.put(R.id.imageViewFive, 5);
    sViewsWithIds.put(R.id.imageViewSix, 6);
    sViewsWithIds.put(R.id.layoutOne, 7);
    sViewsWithIds.put(R.id.layoutTwo, 8);
    sViewsWithIds.put(R.id.textViewOne, 9);
    sViewsWithIds.put(R.id.textViewTwo, 10);
    sViewsWithIds.put(R.id.textViewThree, 11);
    sViewsWithIds.put(R.id.textViewFour, 12);
    sViewsWithIds.put(R.id.textViewFive, 13);
    sViewsWithIds.put(R.id.textViewSix, 14);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView15;
  @NonNull
  private final android.widget.TextView mboundView16;
  @NonNull
  private final android.widget.TextView mboundView17;
  @NonNull
  private final android.widget.TextView mboundView18;
  @NonNull
  private final android.widget.TextView mboundView19;
  @NonNull
  private final android.widget.TextView mboundView20;

  private long mDirtyFlags = -1;

  public ItemTripEndInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 slots: slot 0 for the root, 1 to 14 for the ids above, and 15 to 20 for the six text
    // views without ids whose text this binding sets.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ItemTripEndInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Each unnamed text view has its plain tag cleared once mapBindings has located it, and only
    // these six fields, not the parent's, are written in executeBindings.
    this.mboundView15 = (android.widget.TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (android.widget.TextView) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (android.widget.TextView) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView18 = (android.widget.TextView) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView19 = (android.widget.TextView) bindings[19];
    this.mboundView19.setTag(null);
    this.mboundView20 = (android.widget.TextView) bindings[20];
    this.mboundView20.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 stands for a full refresh and bit 0x1, set by setTripEndInfo, for a new bean. Both
      // fall inside the 0x3 mask in executeBindings, so either one triggers the full update.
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
    boolean variableSet = true;
    // Only BR.viewModel is accepted, and its value is cast to TripEndInfoBean, so another type
    // under that id throws ClassCastException. Any other id returns false and changes nothing.
    if (com.garvorix.BR.viewModel == variableId) {
      setTripEndInfo((TripEndInfoBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTripEndInfo(@Nullable TripEndInfoBean tripEndInfo) {
    // The field is written outside the lock and the bit under it, and executeBindings reads and
    // resets the flags under the same lock before reading the field.
    this.mTripEndInfo = tripEndInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are notified under BR.viewModel, the same id that setVariable accepts for the
    // bean.
    notifyPropertyChanged(com.garvorix.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags in one locked step means a setter call that lands during the
      // update sets a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TripEndInfoBean tripEndInfo = mTripEndInfo;
    // With a null bean the flags are still cleared but no view is touched, so the views keep their
    // last text and visibility. For example, after invalidateAll with no bean, dirtyFlags is 0x2,
    // and 0x2 & 0x3 is nonzero, yet nothing is written.
    if ((dirtyFlags & 0x3L) != 0 && tripEndInfo != null) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, tripEndInfo.getQrCode());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, tripEndInfo.getUseTimeStr());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, tripEndInfo.getTripDistanceStr());
      // GONE rather than INVISIBLE, so a hidden distance line takes no space; its text is still
      // set on the line above.
      this.mboundView17.setVisibility(tripEndInfo.getTripDistanceShow() ? View.VISIBLE : View.GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, tripEndInfo.getUseBankCardNum());
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, tripEndInfo.getUseBankCardCreditsStr());
      // The card number in slot 18 has no visibility rule here; only the credits line in slot 19
      // follows getUseBankCard.
      this.mboundView19.setVisibility(tripEndInfo.getUseBankCard() ? View.VISIBLE : View.GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, tripEndInfo.getUseGiftCredits());
      // The gift credits line in slot 20 is shown or removed by getUseGiftShow, independently of
      // the card lines.
      this.mboundView20.setVisibility(tripEndInfo.getUseGiftShow() ? View.VISIBLE : View.GONE);
    }
  }
}
