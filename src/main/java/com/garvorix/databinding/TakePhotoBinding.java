/*
 * Keeps the views of a camera capture screen in step with a ParkingPhotoViewModel through Android
 * data binding. The constructors locate the views with mapBindings, hand them to the superclass
 * and schedule a first full bind. Each of eleven ObservableField values on the view model owns one
 * bit of mDirtyFlags. A change reported through onFieldChange sets that bit and returns true so
 * the framework schedules a rebind, as setViewModel and invalidateAll also do. executeBindings
 * takes and clears the flags under the object lock, re-reads only the fields whose bit (or the
 * view-model or full-refresh bit) is set, re-registers listeners on them and pushes the values
 * into the images, texts and visibility of the views.
 */
package com.garvorix.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvorix.R;
import com.garvorix.ui.binding.ViewBindingKt;
import com.garvorix.ui.camera.ParkingPhotoViewModel;

public class TakePhotoBinding extends ActivityRydeEndCaptureBinding {
  /**
   * Always null: the layout has no included layouts for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Views that carry an id but no binding expression, each mapped to its slot in the bindings
   * array; they take slots 11 to 22, after the expression-bound views in slots 0 to 10.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  /**
   * Slot 0 of the bindings array; it is not among the views passed to the superclass, so this
   * class holds it itself.
   */
  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * Slot 4 of the bindings array, kept here because executeBindings drives its visibility from the
   * value of getProcessingVisible.
   */
  @NonNull
  private final ConstraintLayout contentLayout;
  /**
   * Bit layout: 0x1 to 0x400 flag the eleven observed fields in registration order 0 to 10, 0x800
   * a new view model and 0x1000 a full refresh. It starts with every bit set, and the
   * constructor's invalidateAll then narrows it to 0x1000. Every read and write happens under
   * synchronized(this).
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.previewView,11);
    sViewsWithIds.put(R.id.llBottom,12);
    sViewsWithIds.put(R.id.ivTip,13);
    sViewsWithIds.put(R.id.btnTakePicture,14);
    sViewsWithIds.put(R.id.ivResultPic,15);
    sViewsWithIds.put(R.id.llResultOperate,16);
    sViewsWithIds.put(R.id.ivPhotoClose,17);
    sViewsWithIds.put(R.id.statusBarSpacer,18);
    sViewsWithIds.put(R.id.tvTripEndTitle,19);
    sViewsWithIds.put(R.id.tvTripEndDesc,20);
    sViewsWithIds.put(R.id.tvReTakePic,21);
    sViewsWithIds.put(R.id.tvContinue,22);
  }

  /**
   * Finds the bound and id-carrying views under root and places them in a 23-slot array (bound
   * views in slots 0 to 10, sViewsWithIds entries in 11 to 22), then delegates to the private
   * constructor.
   */
  public TakePhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private TakePhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 11 tells the superclass how many observable fields this binding can register, matching
    // onFieldChange cases 0 to 10; each cast must agree with the view type in the layout or
    // construction fails with ClassCastException.
    super(bindingComponent, root, 11
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[16]
        , (androidx.camera.view.PreviewView) bindings[11]
        , (com.garvorix.weight.view.StatusBarSpacer) bindings[18]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        );
    // Clears the layout tags that mapBindings used to find the bound views, once those views are
    // held in fields.
    this.flashButton.setTag(null);
    this.galleryButton.setTag(null);
    this.topLayout.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
    this.contentLayout.setTag(null);
    this.titleText.setTag(null);
    this.resultHeadlineText.setTag(null);
    this.timerText.setTag(null);
    this.durationText.setTag(null);
    this.recordIcon.setTag(null);
    this.stateText.setTag(null);
    // Records this binding on the root view, then invalidateAll schedules the first bind so every
    // view is filled even before a view model is set.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs: the full-refresh bit alone already passes every mask checked
        // in executeBindings.
        mDirtyFlags = 0x1000L;
    }
    requestRebind();
  }

  /**
   * True while any bit is set, meaning executeBindings still has work; it turns false once
   * executeBindings clears the flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Reached through onFieldChange for registration slot 0. fieldId 0 is the id an ObservableField
   * reports when its value is set, so only that id marks bit 0x1 and returns true; other ids are
   * ignored. The ten handlers below follow the same pattern for slots 1 to 10 and bits 0x2 to
   * 0x400.
   */
  private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIcon(ObservableField<Drawable> ViewModelIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFlashOn(ObservableField<Boolean> ViewModelFlashOn, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBusy(ObservableField<Boolean> ViewModelBusy, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLabel(ObservableField<String> ViewModelLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDescription(ObservableField<String> ViewModelDescription, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHint(ObservableField<String> ViewModelHint, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVisible(ObservableField<Boolean> ViewModelVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTorchEnabled(ObservableField<Boolean> ViewModelTorchEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPreviewIcon(ObservableField<Drawable> ViewModelPreviewIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  /**
   * localFieldId is the slot passed to updateRegistration in executeBindings: slot 0 holds the
   * field from getRetakeText, slot 1 the one from getParkingImage, and so on up to slot 10 from
   * getResultImage. The unchecked casts rely on each slot only ever holding the field type
   * registered there. A true result tells the framework to schedule a rebind; unknown slots return
   * false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelIcon((ObservableField<Drawable>) object, fieldId);
      case 2 :
        return onChangeViewModelFlashOn((ObservableField<Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelBusy((ObservableField<Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
      case 5 :
        return onChangeViewModelLabel((ObservableField<String>) object, fieldId);
      case 6 :
        return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
      case 7 :
        return onChangeViewModelHint((ObservableField<String>) object, fieldId);
      case 8 :
        return onChangeViewModelVisible((ObservableField<Boolean>) object, fieldId);
      case 9 :
        return onChangeViewModelTorchEnabled((ObservableField<Boolean>) object, fieldId);
      case 10 :
        return onChangeViewModelPreviewIcon((ObservableField<Drawable>) object, fieldId);
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ParkingPhotoViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 0x800 is part of every field mask in executeBindings, so a new or null view model
        // makes it re-read all eleven fields and re-register their listeners.
        mDirtyFlags |= 0x800L;
    }
    // 2 is the only variable id this binding accepts in setVariable.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  /**
   * Generic entry point: only id 2 is accepted and routed to setViewModel; any other id leaves
   * state untouched and returns false. A variable of the wrong type throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setViewModel((ParkingPhotoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags in one locked step means a field that changes while the views
    // are being updated sets a fresh bit and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garvorix.ui.camera.ParkingPhotoViewModel viewModel = this.viewModel;
    java.lang.String viewModelTitle = null;
    android.graphics.drawable.Drawable viewModelIcon = null;
    boolean viewModelFlashOn = false;
    android.graphics.drawable.Drawable viewModelFlashOnDrawable = null;
    boolean viewModelBusy = false;
    java.lang.String viewModelSubtitle = null;
    java.lang.String viewModelLabel = null;
    java.lang.String viewModelDescription = null;
    java.lang.String viewModelHint = null;
    boolean viewModelVisible = false;
    boolean viewModelTorchEnabled = false;
    android.graphics.drawable.Drawable viewModelPreviewIcon = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIcon1 = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelFlashOn1 = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelBusy1 = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle1 = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelLabel1 = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelDescription1 = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelHint1 = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelVisible1 = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelTorchEnabled1 = null;
    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelPreviewIcon1 = null;

    // 0x1fff covers bits 0x1 to 0x1000; only when one of them is set are view-model fields read at
    // all.
    if ((dirtyFlags & 0x1fffL) != 0) {
            // Each block tests its own field bit plus 0x800 and 0x1000. Example: after the retake
            // text field is set, dirtyFlags is 0x1; 0x1 & 0x1801 is non-zero so this block runs,
            // while 0x1 & 0x1802 is zero and the image block is skipped.
            if ((dirtyFlags & 0x1801L) != 0) {

                    // With a null view model the field stays null, and every value below falls
                    // back to null or false.
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle1 = viewModel.getRetakeText();
                    }
                    // Re-registering on each pass moves the slot 0 listener to whatever field the
                    // view model now holds; passing null leaves the slot with no field observed.
                    updateRegistration(0, viewModelTitle1);


                    if (viewModelTitle1 != null) {
                        // read viewModel.title.get()
                        viewModelTitle = viewModelTitle1.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon1 = viewModel.getParkingImage();
                    }
                    updateRegistration(1, viewModelIcon1);


                    if (viewModelIcon1 != null) {
                        // read viewModel.icon.get()
                        viewModelIcon = viewModelIcon1.get();
                    }
            }
            // The flash state picks one of two drawables; a null view model or a null value
            // unboxes to false and gives ic_flash_off_new.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flashOn
                        viewModelFlashOn1 = viewModel.getFlashOnState();
                    }
                    updateRegistration(2, viewModelFlashOn1);


                    // read viewModel.flashOn.get()
                    viewModelFlashOn = ViewDataBinding.safeUnbox(viewModelFlashOn1 != null ? viewModelFlashOn1.get() : null);
                if ((dirtyFlags & 0x1804L) != 0) {
                    // mark which of the two flash icons was chosen
                    dirtyFlags |= viewModelFlashOn ? 0x4000L : 0x2000L;
                }


                // read viewModel.flashOn.get() ? R.drawable.ic_flash_on_parking : R.drawable.ic_flash_off_new
                viewModelFlashOnDrawable = AppCompatResources.getDrawable(this.galleryButton.getContext(), viewModelFlashOn ? R.drawable.ic_flash_on_parking : R.drawable.ic_flash_off_new);
            }
            // safeUnbox turns a missing Boolean into false, so with no view model contentLayout is
            // passed false.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.busy
                        viewModelBusy1 = viewModel.getProcessingVisible();
                    }
                    updateRegistration(3, viewModelBusy1);


                    // read viewModel.busy.get()
                    viewModelBusy = ViewDataBinding.safeUnbox(viewModelBusy1 != null ? viewModelBusy1.get() : null);
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle1 = viewModel.getConfirmText();
                    }
                    updateRegistration(4, viewModelSubtitle1);


                    if (viewModelSubtitle1 != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitle = viewModelSubtitle1.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabel1 = viewModel.getResultHeadline();
                    }
                    updateRegistration(5, viewModelLabel1);


                    if (viewModelLabel1 != null) {
                        // read viewModel.label.get()
                        viewModelLabel = viewModelLabel1.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription1 = viewModel.getResultContent();
                    }
                    updateRegistration(6, viewModelDescription1);


                    if (viewModelDescription1 != null) {
                        // read viewModel.description.get()
                        viewModelDescription = viewModelDescription1.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint1 = viewModel.getFlashHint();
                    }
                    updateRegistration(7, viewModelHint1);


                    if (viewModelHint1 != null) {
                        // read viewModel.hint.get()
                        viewModelHint = viewModelHint1.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible1 = viewModel.getTipVisible();
                    }
                    updateRegistration(8, viewModelVisible1);


                    // read viewModel.visible.get()
                    viewModelVisible = ViewDataBinding.safeUnbox(viewModelVisible1 != null ? viewModelVisible1.get() : null);
            }
            // getResultVisible controls the visibility of timerText, separately from the text that
            // getResultContent supplies under bit 0x40.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.torchEnabled
                        viewModelTorchEnabled1 = viewModel.getResultVisible();
                    }
                    updateRegistration(9, viewModelTorchEnabled1);


                    // read viewModel.torchEnabled.get()
                    viewModelTorchEnabled = ViewDataBinding.safeUnbox(viewModelTorchEnabled1 != null ? viewModelTorchEnabled1.get() : null);
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.previewIcon
                        viewModelPreviewIcon1 = viewModel.getResultImage();
                    }
                    updateRegistration(10, viewModelPreviewIcon1);


                    if (viewModelPreviewIcon1 != null) {
                        // read viewModel.previewIcon.get()
                        viewModelPreviewIcon = viewModelPreviewIcon1.get();
                    }
            }
    }
    // Writes happen only after all reads, each guarded by the same mask as its read, so a view is
    // touched only when its source changed, the view model changed or a full refresh was
    // requested.
    if ((dirtyFlags & 0x1802L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.flashButton, viewModelIcon);
    }
    // Uses the flash drawable resolved above, loaded with the context of galleryButton.
    if ((dirtyFlags & 0x1804L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.galleryButton, viewModelFlashOnDrawable);
    }
    // ViewBindingKt.viewShow receives the unboxed value of getTipVisible; with no view model that
    // is false.
    if ((dirtyFlags & 0x1900L) != 0) {
        ViewBindingKt.viewShow(this.topLayout, viewModelVisible);
    }
    if ((dirtyFlags & 0x1808L) != 0) {
        ViewBindingKt.viewShow(this.contentLayout, viewModelBusy);
    }
    if ((dirtyFlags & 0x1880L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, viewModelHint);
    }
    if ((dirtyFlags & 0x1820L) != 0) {
        TextViewBindingAdapter.setText(this.resultHeadlineText, viewModelLabel);
    }
    if ((dirtyFlags & 0x1840L) != 0) {
        TextViewBindingAdapter.setText(this.timerText, viewModelDescription);
    }
    // Second binding on timerText: its text comes from bit 0x40 and its visibility from bit 0x200,
    // so either can update without the other.
    if ((dirtyFlags & 0x1a00L) != 0) {
        ViewBindingKt.viewShow(this.timerText, viewModelTorchEnabled);
    }
    // durationText shows the value from getRetakeText, the field in slot 0.
    if ((dirtyFlags & 0x1801L) != 0) {
        TextViewBindingAdapter.setText(this.durationText, viewModelTitle);
    }
    if ((dirtyFlags & 0x1c00L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.recordIcon, viewModelPreviewIcon);
    }
    // stateText shows the value from getConfirmText, the field in slot 4.
    if ((dirtyFlags & 0x1810L) != 0) {
        TextViewBindingAdapter.setText(this.stateText, viewModelSubtitle);
    }
  }
}
