/*
 * Keeps the views inherited from AgeVerifyBinding in step with an AgeVerifyViewModel by listening
 * to nine of its observables. A change notice arrives through onFieldChange, which only sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes the bits and re-reads and
 * re-registers just the observables whose own bit is set, or all of them when the model-wide bits
 * 0x200 or 0x400 are set. It updates only the views tied to those bits. setViewModel and
 * invalidateAll mark everything dirty, so a full pass follows each, and every later update of
 * mDirtyFlags happens inside synchronized(this).
 */
package com.garvorix.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.garvorix.R;
import com.garvorix.ui.binding.ViewBindingKt;
import com.garvorix.ui.verify.AgeVerifyBindingAdapters;
import com.garvorix.ui.verify.AgeVerifyViewModel;
import com.garvorix.weight.view.StatusBarSpacer;

/**
 * Extends AgeVerifyBinding, which declares the view fields and the viewModel field this class
 * assigns and reads.
 */
public class VerifyAgeTakePhotoBinding extends AgeVerifyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps ids of views that take no bound values to bindings array slots, so mapBindings places
   * them in slots 11 to 14, after the eleven tagged views in slots 0 to 10.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Slot 0 of the bindings array, the layout root.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  // one bit per observed view model field, plus 0x200 for the view model itself
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusBarSpacer, 11);
    sViewsWithIds.put(R.id.ivBack, 12);
    sViewsWithIds.put(R.id.tvTitle, 13);
    sViewsWithIds.put(R.id.takePhoto, 14);
  }

  public VerifyAgeTakePhotoBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the bindings array length: the eleven tagged views plus the four id-only views listed
    // in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private VerifyAgeTakePhotoBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 9 is the number of observables this binding can register, slots 0 to 8 in onFieldChange and
    // updateRegistration. Each cast must match the widget type at that slot in the layout, or
    // construction throws ClassCastException.
    super(bindingComponent, root, 9
        , (ImageView) bindings[12]
        , (ImageView) bindings[7]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[1]
        , (StatusBarSpacer) bindings[11]
        , (LinearLayout) bindings[14]
        , (TextView) bindings[10]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[13]
        );
    // Clearing the tags of bound views removes the markers mapBindings used to find them, leaving
    // setRootTag to mark the root with this binding.
    this.ivPhoto.setTag(null);
    this.ivPhotoOverlay.setTag(null);
    this.llNext.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rvProgress.setTag(null);
    this.tvSubmit.setTag(null);
    this.tvButtonText.setTag(null);
    this.tvError.setTag(null);
    this.tvHint.setTag(null);
    this.tvTakePhoto.setTag(null);
    this.tvSubtitle.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones mDirtyFlags with the full-refresh bit and schedules the first
    // pass. Without it, no view would show model values until something changed.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // No other code sets 0x400. Every field mask in executeBindings includes it, so one full
      // pass re-reads all nine observables.
      mDirtyFlags = 1024L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, 0x400 and 0x200 included, means a pass is due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is the variable setViewModel announces via notifyPropertyChanged, and the cast throws
    // ClassCastException if variable is not an AgeVerifyViewModel. Any other id leaves the binding
    // unchanged and returns false.
    if (2 == variableId) {
      setViewModel((AgeVerifyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AgeVerifyViewModel ViewModel) {
    // Storing the reference before raising 0x200 lets the next pass read the new model. 0x200 is
    // in every field mask, so a model swap re-reads and re-registers all nine observables, and a
    // null model resets every view to its default.
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(2);
    // requestRebind schedules executeBindings rather than running it, so several setter calls
    // before the next frame end up in one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0
    // getPlaceholderVisible, 1 getPicturePath, 2 getHasPhoto, 3 getInfo, 4 getProgress, 5
    // getPhotoInfo, 6 getNextEnabled, 7 getTitle, 8 getTitleIcon. The numbers here and there must
    // change together.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSelected(((ObservableBoolean) object), fieldId);
      case 1 :
        return onChangeViewModelInput(((ObservableField<String>) object), fieldId);
      case 2 :
        return onChangeViewModelShowNext(((ObservableBoolean) object), fieldId);
      case 3 :
        return onChangeViewModelHint(((ObservableField<String>) object), fieldId);
      case 4 :
        return onChangeViewModelColor(((ObservableList<Integer>) object), fieldId);
      case 5 :
        return onChangeViewModelSubtitle(((ObservableField<String>) object), fieldId);
      case 6 :
        return onChangeViewModelPhotoReady(((ObservableBoolean) object), fieldId);
      case 7 :
        return onChangeViewModelButtonText(((ObservableField<String>) object), fieldId);
      case 8 :
        return onChangeViewModelError(((ObservableField<String>) object), fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelSelected(ObservableBoolean ViewModelSelected, int fieldId) {
    // fieldId 0 is the whole-object notice that ObservableBoolean and ObservableField send from
    // set(). Only that notice marks bit 0x1, and returning true makes the runtime schedule a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelInput(ObservableField<String> ViewModelInput, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelShowNext(ObservableBoolean ViewModelShowNext, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelHint(ObservableField<String> ViewModelHint, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Mutations of the progress list also reach here with fieldId 0, so any add, remove or replace
   * re-runs bindVerifyAgeProgress through bit 0x10.
   */
  private boolean onChangeViewModelColor(ObservableList<Integer> ViewModelColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPhotoReady(ObservableBoolean ViewModelPhotoReady, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelButtonText(ObservableField<String> ViewModelButtonText,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelError(ObservableField<String> ViewModelError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means a change that arrives while views
      // are being updated sets a fresh bit and causes another pass, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AgeVerifyViewModel viewModel = this.viewModel;
    int viewModelShowNextVisibleGone;
    String viewModelHintGet;
    ObservableList<Integer> viewModelColor;
    String viewModelSubtitleGet;
    boolean viewModelPhotoReadyGet;
    Drawable viewModelPhotoReadyBackground;
    String viewModelButtonTextGet;
    String viewModelErrorGet;
    int viewModelSelectedTextColor;
    int viewModelInputIsEmptyGoneVisible;
    String viewModelInputGet;
    Drawable viewModelSelectedDrawable;

    // 0x7ff covers the nine field bits plus 0x200 and 0x400. When none is set, each value takes
    // its default, and since every apply block below tests a subset of these bits, none of them
    // runs.
    if ((dirtyFlags & 0x7ffL) != 0) {

      // Each mask is 0x600 plus one field bit. Example: after invalidateAll, dirtyFlags is 0x400,
      // and 0x400 & 0x601 is 0x400, so this flag is read. After only a picture path change,
      // dirtyFlags is 0x2, and 0x2 & 0x601 is 0, so this block is skipped.
      long selectedDirtyFlags = dirtyFlags & 0x601L;
      if (selectedDirtyFlags != 0) {
        ObservableBoolean viewModelSelected;
        if (viewModel != null) {
          // read viewModel.selected
          viewModelSelected = viewModel.getPlaceholderVisible();
        } else {
          viewModelSelected = null;
        }
        // Re-registering on every read moves the slot 0 listener to whatever observable the
        // current model returns, and drops it when that is null, so a replaced model stops
        // triggering rebinds.
        updateRegistration(0, viewModelSelected);

        boolean viewModelSelectedGet;
        if (viewModelSelected != null) {
          // read viewModel.selected.get()
          viewModelSelectedGet = viewModelSelected.get();
        } else {
          viewModelSelectedGet = false;
        }
        if (selectedDirtyFlags != 0) {
          dirtyFlags |= viewModelSelectedGet ? 0x110000L : 0x88000L;
        }

        // A false or absent flag yields the black200 drawable and colour; getColorFromResource
        // resolves the colour through the context of tvTakePhoto.
        viewModelSelectedDrawable = AppCompatResources.getDrawable(this.tvTakePhoto.getContext(),
            viewModelSelectedGet ? R.drawable.ic_verify_age_take_photo
            : R.drawable.ic_verify_age_take_photo_black200);
        viewModelSelectedTextColor = ViewDataBinding.getColorFromResource(this.tvTakePhoto,
            viewModelSelectedGet ? R.color.black900 : R.color.black200);
      } else {
        viewModelSelectedDrawable = null;
        viewModelSelectedTextColor = 0;
      }

      long inputDirtyFlags = dirtyFlags & 0x602L;
      if (inputDirtyFlags != 0) {
        ObservableField<String> viewModelInput;
        if (viewModel != null) {
          // read viewModel.input
          viewModelInput = viewModel.getPicturePath();
        } else {
          viewModelInput = null;
        }
        updateRegistration(1, viewModelInput);

        if (viewModelInput != null) {
          // read viewModel.input.get()
          viewModelInputGet = viewModelInput.get();
        } else {
          viewModelInputGet = null;
        }

        // StringUtils.isEmpty treats null and a zero-length path alike, so a missing model,
        // observable or path hides ivPhotoOverlay, while any non-empty path shows it.
        boolean viewModelInputIsEmpty = StringUtils.isEmpty(viewModelInputGet);
        if (inputDirtyFlags != 0) {
          dirtyFlags |= viewModelInputIsEmpty ? 0x40000L : 0x20000L;
        }

        if (viewModelInputIsEmpty) {
          viewModelInputIsEmptyGoneVisible = View.GONE;
        } else {
          viewModelInputIsEmptyGoneVisible = View.VISIBLE;
        }
      } else {
        // These defaults are never applied: the block that would use them is guarded by the same
        // 0x602 mask that skipped this branch.
        viewModelInputIsEmptyGoneVisible = 0;
        viewModelInputGet = null;
      }

      long showNextDirtyFlags = dirtyFlags & 0x604L;
      if (showNextDirtyFlags != 0) {
        ObservableBoolean viewModelShowNext;
        if (viewModel != null) {
          // read viewModel.showNext
          viewModelShowNext = viewModel.getHasPhoto();
        } else {
          viewModelShowNext = null;
        }
        updateRegistration(2, viewModelShowNext);

        boolean viewModelShowNextGet;
        if (viewModelShowNext != null) {
          // read viewModel.showNext.get()
          viewModelShowNextGet = viewModelShowNext.get();
        } else {
          viewModelShowNextGet = false;
        }
        if (showNextDirtyFlags != 0) {
          dirtyFlags |= viewModelShowNextGet ? 0x4000L : 0x2000L;
        }

        // A false or absent flag hides both llNext and tvSubtitle.
        if (!viewModelShowNextGet) {
          viewModelShowNextVisibleGone = View.GONE;
        } else {
          viewModelShowNextVisibleGone = View.VISIBLE;
        }
      } else {
        viewModelShowNextVisibleGone = 0;
      }

      if ((dirtyFlags & 0x608L) != 0) {
        ObservableField<String> viewModelHint;
        if (viewModel != null) {
          // read viewModel.hint
          viewModelHint = viewModel.getInfo();
        } else {
          viewModelHint = null;
        }
        updateRegistration(3, viewModelHint);

        if (viewModelHint != null) {
          // read viewModel.hint.get()
          viewModelHintGet = viewModelHint.get();
        } else {
          viewModelHintGet = null;
        }
      } else {
        viewModelHintGet = null;
      }

      if ((dirtyFlags & 0x610L) != 0) {
        if (viewModel != null) {
          // read viewModel.color
          viewModelColor = viewModel.getProgress();
        } else {
          viewModelColor = null;
        }
        // The list reference is passed to bindVerifyAgeProgress as is; with no model it receives
        // null.
        updateRegistration(4, viewModelColor);
      } else {
        viewModelColor = null;
      }

      if ((dirtyFlags & 0x620L) != 0) {
        ObservableField<String> viewModelSubtitle;
        if (viewModel != null) {
          // read viewModel.subtitle
          viewModelSubtitle = viewModel.getPhotoInfo();
        } else {
          viewModelSubtitle = null;
        }
        updateRegistration(5, viewModelSubtitle);

        if (viewModelSubtitle != null) {
          // read viewModel.subtitle.get()
          viewModelSubtitleGet = viewModelSubtitle.get();
        } else {
          viewModelSubtitleGet = null;
        }
      } else {
        viewModelSubtitleGet = null;
      }

      long photoReadyDirtyFlags = dirtyFlags & 0x640L;
      if (photoReadyDirtyFlags != 0) {
        ObservableBoolean viewModelPhotoReady;
        if (viewModel != null) {
          // read viewModel.photoReady
          viewModelPhotoReady = viewModel.getNextEnabled();
        } else {
          viewModelPhotoReady = null;
        }
        updateRegistration(6, viewModelPhotoReady);

        if (viewModelPhotoReady != null) {
          // read viewModel.photoReady.get()
          viewModelPhotoReadyGet = viewModelPhotoReady.get();
        } else {
          // With no model or observable, tvSubmit ends up disabled with the black200 background.
          viewModelPhotoReadyGet = false;
        }
        if (photoReadyDirtyFlags != 0) {
          dirtyFlags |= viewModelPhotoReadyGet ? 0x1000L : 0x800L;
        }

        // read viewModel.photoReady.get() ? @drawable/bg_ripple_solid_primary_r8 : @drawable/bg_solid_black200_r8
        viewModelPhotoReadyBackground = AppCompatResources.getDrawable(this.tvSubmit.getContext(),
            viewModelPhotoReadyGet ? R.drawable.bg_ripple_solid_primary_r8
            : R.drawable.bg_solid_black200_r8);
      } else {
        viewModelPhotoReadyGet = false;
        viewModelPhotoReadyBackground = null;
      }

      if ((dirtyFlags & 0x680L) != 0) {
        ObservableField<String> viewModelButtonText;
        if (viewModel != null) {
          // read viewModel.buttonText
          viewModelButtonText = viewModel.getTitle();
        } else {
          viewModelButtonText = null;
        }
        updateRegistration(7, viewModelButtonText);

        if (viewModelButtonText != null) {
          // read viewModel.buttonText.get()
          viewModelButtonTextGet = viewModelButtonText.get();
        } else {
          viewModelButtonTextGet = null;
        }
      } else {
        viewModelButtonTextGet = null;
      }

      if ((dirtyFlags & 0x700L) != 0) {
        ObservableField<String> viewModelError;
        if (viewModel != null) {
          // read viewModel.error
          viewModelError = viewModel.getTitleIcon();
        } else {
          viewModelError = null;
        }
        updateRegistration(8, viewModelError);

        if (viewModelError != null) {
          // read viewModel.error.get()
          viewModelErrorGet = viewModelError.get();
        } else {
          viewModelErrorGet = null;
        }
      } else {
        viewModelErrorGet = null;
      }
    } else {
      viewModelSelectedTextColor = 0;
      viewModelPhotoReadyGet = false;
      viewModelPhotoReadyBackground = null;
      viewModelErrorGet = null;
      viewModelInputIsEmptyGoneVisible = 0;
      viewModelInputGet = null;
      viewModelSelectedDrawable = null;
      viewModelShowNextVisibleGone = 0;
      viewModelHintGet = null;
      viewModelColor = null;
      viewModelSubtitleGet = null;
      viewModelButtonTextGet = null;
    }
    // batch finished

    if ((dirtyFlags & 0x602L) != 0) {

      // The picture path goes to bindAgeVerifyPhoto even when null, and the overlay's visibility
      // comes from the same read.
      ViewBindingKt.bindAgeVerifyPhoto(this.ivPhoto, viewModelInputGet);

      this.ivPhotoOverlay.setVisibility(viewModelInputIsEmptyGoneVisible);
    }
    if ((dirtyFlags & 0x604L) != 0) {

      // One value drives both views, so llNext and tvSubtitle are always shown or hidden together.
      this.llNext.setVisibility(viewModelShowNextVisibleGone);

      this.tvSubtitle.setVisibility(viewModelShowNextVisibleGone);
    }
    if ((dirtyFlags & 0x610L) != 0) {

      AgeVerifyBindingAdapters.bindVerifyAgeProgress(this.rvProgress, viewModelColor);
    }
    if ((dirtyFlags & 0x640L) != 0) {

      // Background and enabled state come from one flag, so tvSubmit has the primary background
      // exactly when it is enabled.
      ViewBindingAdapter.setBackground(this.tvSubmit, viewModelPhotoReadyBackground);

      this.tvSubmit.setEnabled(viewModelPhotoReadyGet);
    }
    if ((dirtyFlags & 0x680L) != 0) {

      TextViewBindingAdapter.setText(this.tvButtonText, viewModelButtonTextGet);
    }
    if ((dirtyFlags & 0x700L) != 0) {

      TextViewBindingAdapter.setText(this.tvError, viewModelErrorGet);
    }
    if ((dirtyFlags & 0x608L) != 0) {

      TextViewBindingAdapter.setText(this.tvHint, viewModelHintGet);
    }
    if ((dirtyFlags & 0x601L) != 0) {

      // The drawable and text colour of tvTakePhoto switch together, both chosen by the one flag
      // read above.
      TextViewBindingAdapter.setDrawableStart(this.tvTakePhoto, viewModelSelectedDrawable);

      this.tvTakePhoto.setTextColor(viewModelSelectedTextColor);
    }
    if ((dirtyFlags & 0x620L) != 0) {

      TextViewBindingAdapter.setText(this.tvSubtitle, viewModelSubtitleGet);
    }
  }
}
