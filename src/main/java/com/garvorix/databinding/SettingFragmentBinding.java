/*
 * Binds the settings screen's layout to a HelpViewModel and keeps one TextView in step with an
 * ObservableField<String> on that model. Setting the model, a change in the observed field, or
 * invalidateAll each set a bit in dirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, re-reads the field, re-registers it as local field 0 and
 * writes its value into titleText. The twelve views in the id table are passed to the HelpBinding
 * parent, while the root and titleText stay private here.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvorix.R;
import com.garvorix.ui.setting.HelpViewModel;
import com.garvorix.weight.view.StatusBarSpacer;

public class SettingFragmentBinding extends HelpBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // Slot numbers 2 to 13 are where mapBindings puts each id-matched view; slots 0 and 1 are not
    // in this table.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.statusBarSpacer, 2);
    viewsWithIds.put(R.id.ivBack, 3);
    viewsWithIds.put(R.id.tvTitle, 4);
    viewsWithIds.put(R.id.tvNotifications, 5);
    viewsWithIds.put(R.id.tvContactUs, 6);
    viewsWithIds.put(R.id.tvHowToRyde, 7);
    viewsWithIds.put(R.id.tvSafety, 8);
    viewsWithIds.put(R.id.tvFaq, 9);
    viewsWithIds.put(R.id.tvRoadMap, 10);
    viewsWithIds.put(R.id.tvAboutApp, 11);
    viewsWithIds.put(R.id.tvTermsConditions, 12);
    viewsWithIds.put(R.id.tvPrivacyPolicy, 13);
  }

  /**
   * Slot 0 of the mapped array.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Slot 1, filled without an id in the table; executeBindings writes the observed string into it.
   */
  @NonNull
  private final TextView titleText;

  // bit 0: observed title field, bit 1: view model, bit 2: full rebind
  private long dirtyFlags = -1;
  public SettingFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Builds a 14-slot array, one slot for the root, the bound titleText and each of the 12 ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
  }
  private SettingFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count 1 reserves slot 0 for the observed title field used in
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (StatusBarSpacer) bindings[2]
        , (TextView) bindings[11]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[13]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        , (TextView) bindings[12]
        , (TextView) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the marker tags on the root and on titleText once both are located.
    this.rootLayout.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    setRootTag(root);
    // Sets bit 2 and schedules the first pass, so the text is written even before a view model is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting the flag to exactly 0x4 drops any pending bits; the 0x7 mask in executeBindings
      // still triggers a full pass.
      dirtyFlags = 0x4L;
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
    // Only variable id 2 is accepted; any other id leaves the binding unchanged and returns false.
    if (2 == variableId) {
      setViewModel((HelpViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HelpViewModel ViewModel) {
    this.viewModel = ViewModel;
      synchronized(this) {
        // Bit 1 records the new model, so the next pass swaps which field is observed.
        dirtyFlags |= 0x2L;
      }
      // Notifies listeners with id 2, the same id setVariable accepts, and then schedules the
      // rebind.
      notifyPropertyChanged(2);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the ObservableField registered in executeBindings; other ids report no
    // change.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelTitle(((ObservableField<java.lang.String>) object), fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    // Only fieldId 0 sets bit 0 and returns true; returning true makes the library schedule a
    // rebind, and other fieldIds are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking the flags and resetting them in one locked step means a change made during this pass
    // sets fresh bits and gets its own later pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelTitleGet = null;
    HelpViewModel viewModel = this.viewModel;
    ObservableField<java.lang.String> viewModelTitle = null;

    // Any of the three bits leads to a full refresh. For example, after setViewModel the flags are
    // 0x2, and 0x2 & 0x7 is not zero.
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
          // The field behind titleText is the one getUnreadCount returns.
          viewModelTitle = viewModel.getUnreadCount();
        }
        // Replaces the observer on slot 0 with the current field; a null model passes null, which
        // leaves nothing observed.
        updateRegistration(0, viewModelTitle);
        if (viewModelTitle != null) {
          viewModelTitleGet = viewModelTitle.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Runs on the same condition as the block above; with a null model or field the text is set
      // to null.
      TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
    }
  }
}
