/*
 * Binds dialog_bottom_score_detail, which exposes twenty-three named views. mapBindings fills a
 * 24-slot array from the inflated tree. The private constructor casts slots 1 to 23 into the
 * parent's fields in parameter order and keeps slot 0 as the root LinearLayout. It then calls
 * invalidateAll, so the binding is marked dirty and a rebind is requested before the constructor
 * returns. executeBindings, invalidateAll and hasPendingBindings share mDirtyFlags under the
 * instance lock.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvorix.R;

/**
 * The concrete binding of dialog_bottom_score_detail. The layout has no variables, so executeBindings has nothing to update.
 */
public class DialogBottomScoreDetailBindingImpl extends DialogBottomScoreDetailBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The root ConstraintLayout takes slot 1 and the six image views 2 to 7. The scroll view takes
    // 8, the content layout 9, the progress bar 10, and the thirteen text views 11 to 23.
    sViewsWithIds.put(R.id.rootLayout, 1);
    sViewsWithIds.put(R.id.imageView1, 2);
    sViewsWithIds.put(R.id.imageView2, 3);
    sViewsWithIds.put(R.id.imageView3, 4);
    sViewsWithIds.put(R.id.imageView4, 5);
    sViewsWithIds.put(R.id.imageView5, 6);
    sViewsWithIds.put(R.id.imageView6, 7);
    sViewsWithIds.put(R.id.scrollView, 8);
    sViewsWithIds.put(R.id.contentLayout, 9);
    sViewsWithIds.put(R.id.progressBar, 10);
    sViewsWithIds.put(R.id.textView1, 11);
    sViewsWithIds.put(R.id.textView2, 12);
    sViewsWithIds.put(R.id.textView3, 13);
    sViewsWithIds.put(R.id.textView4, 14);
    sViewsWithIds.put(R.id.textView5, 15);
    sViewsWithIds.put(R.id.textView6, 16);
    sViewsWithIds.put(R.id.textView7, 17);
    sViewsWithIds.put(R.id.textView8, 18);
    sViewsWithIds.put(R.id.textView9, 19);
    sViewsWithIds.put(R.id.textView10, 20);
    sViewsWithIds.put(R.id.textView11, 21);
    sViewsWithIds.put(R.id.textView12, 22);
    sViewsWithIds.put(R.id.textView13, 23);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public DialogBottomScoreDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 is one slot for the root plus the 23 ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private DialogBottomScoreDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.ProgressBar) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]);
    // The root view is cast from slot 0 and held only here, so callers reach just the parent's
    // fields.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Each call sets the flag and requests another pass, even though the pass has nothing to
      // update.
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
    // Rejects every variable id, because the layout declares none.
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
