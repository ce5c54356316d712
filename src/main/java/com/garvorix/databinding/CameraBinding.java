/*
 * Binds the report-capture camera layout to a CaptureViewModel that is passed in as the presenter
 * variable. The constructor maps the layout's 23 views into an array, hands them to the superclass
 * and schedules a full bind. setPresenter and the six observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock. For each observable whose own bit, the presenter bit or the full-rebind bit is set, it
 * re-reads and re-registers the observable and pushes the value into one view. mDirtyFlags is
 * changed inside synchronized(this), so a change and a bind pass do not race on the bits.
 */
package com.garvorix.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.appcompat.content.res.AppCompatResources;

import com.garvorix.R;
import com.garvorix.ui.camera.CaptureViewModel;

public class CameraBinding extends ActivityReportCaptureBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 7 to 22 of the bindings array; slots 0 to 6 hold views that the
     * layout marks with binding tags, which mapBindings finds without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each slot number here must match the index the private constructor reads; for example
        // btnTakePicture at 17 is passed as bindings[17].
        sViewsWithIds.put(R.id.statusBarSpacer, 7);
        sViewsWithIds.put(R.id.clTop, 8);
        sViewsWithIds.put(R.id.ivBack, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.clPreview, 11);
        sViewsWithIds.put(R.id.previewView, 12);
        sViewsWithIds.put(R.id.rbZoomNomal, 13);
        sViewsWithIds.put(R.id.clOperate, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.clBottom, 16);
        sViewsWithIds.put(R.id.btnTakePicture, 17);
        sViewsWithIds.put(R.id.llFlash, 18);
        sViewsWithIds.put(R.id.statusBarSpacerPic, 19);
        sViewsWithIds.put(R.id.ivResultPic, 20);
        sViewsWithIds.put(R.id.tvAddPhoto, 21);
        sViewsWithIds.put(R.id.tvFlashHint, 22);
    }

    /**
     * Slot 0, the layout's root view.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Slot 6; executeBindings drives its visibility from the presenter's hasPhoto.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    // Bits 0-5: the presenter's observables, 0x40: presenter, 0x80: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 23-element array, one element per
     * slot, which the private constructor then unpacks.
     */
    public CameraBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * The 6 passed as local field count gives one listener slot per presenter observable, ids 0 to
     * 5, matching updateRegistration and onFieldChange.
     */
    private CameraBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 6
               , (android.widget.Button) bindings[17]/* com.garvorix.R.id.btnTakePicture*/
               , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]/* com.garvorix.R.id.clBottom*/
               , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]/* com.garvorix.R.id.clOperate*/
               , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]/* com.garvorix.R.id.clPreview*/
               , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]/* com.garvorix.R.id.clTop*/
               , (android.widget.ImageView) bindings[9]/* com.garvorix.R.id.ivBack*/
               , (android.widget.ImageView) bindings[4]
               , (android.widget.ImageView) bindings[20]/* com.garvorix.R.id.ivResultPic*/
               , (android.view.View) bindings[15]/* com.garvorix.R.id.line*/
               , (android.widget.LinearLayout) bindings[18]/* com.garvorix.R.id.llFlash*/
               , (androidx.camera.view.PreviewView) bindings[12]/* com.garvorix.R.id.previewView*/
               , (android.widget.RadioButton) bindings[2]
               , (android.widget.RadioButton) bindings[13]/* com.garvorix.R.id.rbZoomNomal*/
               , (android.widget.RadioGroup) bindings[1]
               , (com.garvorix.weight.view.StatusBarSpacer) bindings[7]/* com.garvorix.R.id.statusBarSpacer*/
               , (com.garvorix.weight.view.StatusBarSpacer) bindings[19]/* com.garvorix.R.id.statusBarSpacerPic*/
               , (android.widget.TextView) bindings[3]
               , (android.widget.TextView) bindings[5]
               , (android.widget.TextView) bindings[10]/* com.garvorix.R.id.tvTitle*/
               , (android.widget.TextView) bindings[21]/* com.garvorix.R.id.tvAddPhoto*/
               , (android.widget.TextView) bindings[22]/* com.garvorix.R.id.tvFlashHint*/
        );
        // Clears the binding tags used to locate the tagged views, so their getTag returns null
        // for app code.
        this.ivFlash.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.contentLayout.setTag(null);
        this.rbZoomLess.setTag(null);
        this.rgZoom.setTag(null);
        this.tvLess.setTag(null);
        this.tvNormal.setTag(null);
        // Attaches this binding to the root view so the library can find the binding again from
        // that view.
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, the views show only the
        // values from the layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough, because 0x80 is part of every mask in
                // executeBindings and so covers any bits it overwrites.
                mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the -1 from construction and the 0x80 from
            // invalidateAll, until executeBindings clears them.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the presenter, the same id passed to notifyPropertyChanged; any other id returns
        // false, and an object that is not a CaptureViewModel fails the cast.
        if (2 == variableId) {
            setPresenter((com.garvorix.ui.camera.CaptureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.garvorix.ui.camera.CaptureViewModel Presenter) {
        // The old presenter's observables stay registered until the next executeBindings, which
        // re-registers slots 0 to 5 against the new presenter because 0x40 is in every mask.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners on the binding itself that variable 2 changed; the rebind request
        // follows.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 flashOn, 1 gridOn, 2 flashOnState,
        // 3 hasPhoto, 4 zoomLabel, 5 flashHint; each handler sets bit 1 << id, and unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterFlashOn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePresenterGridOn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePresenterFlashOnState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePresenterHasPhoto((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePresenterZoomLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePresenterFlashHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterFlashOn(androidx.databinding.ObservableField<java.lang.Boolean> PresenterFlashOn, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField and ObservableBoolean send
        // from set(); returning true makes the base class schedule a rebind, while other property
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterGridOn(androidx.databinding.ObservableField<java.lang.Boolean> PresenterGridOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterFlashOnState(androidx.databinding.ObservableField<java.lang.Boolean> PresenterFlashOnState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterHasPhoto(androidx.databinding.ObservableBoolean PresenterHasPhoto, int fieldId) {
        // Same pattern for the primitive ObservableBoolean; bit 0x8 is later matched by mask 0xc8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterZoomLabel(androidx.databinding.ObservableField<java.lang.String> PresenterZoomLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterFlashHint(androidx.databinding.ObservableField<java.lang.String> PresenterFlashHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while the views are being
        // updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single local copy means all six reads in this pass use the same presenter, even if
        // setPresenter runs meanwhile.
        CaptureViewModel presenter = this.presenter;
        int presenterFlashOnViewVisibleViewInvisible;
        Drawable presenterFlashOnStateDrawable;
        String presenterZoomLabelGet;
        String presenterFlashHintGet;
        int presenterGridOnViewVisibleViewGone;
        int presenterHasPhotoViewVisibleViewGone;

        // 0xff covers bits 0 to 7; when none is set, the defaults are filled in and no apply block
        // below runs, since every apply mask lies inside 0xff.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each mask is 0x80 (full) plus 0x40 (presenter) plus one observable bit; for example
            // a zoomLabel change sets only 0x10, so only 0xd0 matches and only rbZoomLess's text
            // is rewritten.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<Boolean> presenterFlashOn = null;
                if (presenter != null) {
                    // read presenter.flashOn
                    presenterFlashOn = presenter.getFlashOn();
                }
                // Moves the slot-0 listener onto the current observable; with a null presenter it
                // passes null, which removes the listener.
                updateRegistration(0, presenterFlashOn);
                // safeUnbox turns null into false, so a missing presenter or an empty field counts
                // as off and tvLess becomes INVISIBLE.
                boolean presenterFlashOnGet = ViewDataBinding.safeUnbox(presenterFlashOn != null ? presenterFlashOn.get() : null);
                if ((dirtyFlags & 0xc1L) != 0) {
                    dirtyFlags |= presenterFlashOnGet ? 0x8000L : 0x4000L;
                }
                // INVISIBLE keeps tvLess's space in the layout, unlike the GONE used for the grid
                // and photo views.
                presenterFlashOnViewVisibleViewInvisible = presenterFlashOnGet ? View.VISIBLE : View.INVISIBLE;
            } else {
                // 0 equals View.VISIBLE, but it never reaches a view, because the apply block uses
                // the same mask that skipped this read.
                presenterFlashOnViewVisibleViewInvisible = 0;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<Boolean> presenterGridOn = null;
                if (presenter != null) {
                    // read presenter.gridOn
                    presenterGridOn = presenter.getGridOn();
                }
                updateRegistration(1, presenterGridOn);
                boolean presenterGridOnGet = ViewDataBinding.safeUnbox(presenterGridOn != null ? presenterGridOn.get() : null);
                if ((dirtyFlags & 0xc2L) != 0) {
                    dirtyFlags |= presenterGridOnGet ? 0x2000L : 0x1000L;
                }
                // gridOn true shows rgZoom; false or null removes it from the layout with GONE.
                presenterGridOnViewVisibleViewGone = presenterGridOnGet ? View.VISIBLE : View.GONE;
            } else {
                presenterGridOnViewVisibleViewGone = 0;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<Boolean> presenterFlashOnState = null;
                if (presenter != null) {
                    // read presenter.flashOnState
                    presenterFlashOnState = presenter.getFlashOnState();
                }
                updateRegistration(2, presenterFlashOnState);
                boolean presenterFlashOnStateGet = ViewDataBinding.safeUnbox(presenterFlashOnState != null ? presenterFlashOnState.get() : null);
                if ((dirtyFlags & 0xc4L) != 0) {
                    dirtyFlags |= presenterFlashOnStateGet ? 0x800L : 0x400L;
                }
                // The icon is looked up again on every pass that hits this mask: ic_flash_on_new
                // when true, ic_flash_off when false or null.
                presenterFlashOnStateDrawable = AppCompatResources.getDrawable(ivFlash.getContext(),
                        presenterFlashOnStateGet ? R.drawable.ic_flash_on_new : R.drawable.ic_flash_off);
            } else {
                presenterFlashOnStateDrawable = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableBoolean presenterHasPhoto = null;
                if (presenter != null) {
                    // read presenter.hasPhoto
                    presenterHasPhoto = presenter.getHasPhoto();
                }
                updateRegistration(3, presenterHasPhoto);
                // ObservableBoolean holds a primitive, so no unboxing is needed; a null presenter
                // yields false and contentLayout becomes GONE.
                boolean presenterHasPhotoGet = presenterHasPhoto != null ? presenterHasPhoto.get() : false;
                if ((dirtyFlags & 0xc8L) != 0) {
                    dirtyFlags |= presenterHasPhotoGet ? 0x200L : 0x100L;
                }
                presenterHasPhotoViewVisibleViewGone = presenterHasPhotoGet ? View.VISIBLE : View.GONE;
            } else {
                presenterHasPhotoViewVisibleViewGone = 0;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<String> presenterZoomLabel = null;
                if (presenter != null) {
                    // read presenter.zoomLabel
                    presenterZoomLabel = presenter.getZoomLabel();
                }
                updateRegistration(4, presenterZoomLabel);
                // The label may be null and is passed to setText as is.
                presenterZoomLabelGet = presenterZoomLabel != null ? presenterZoomLabel.get() : null;
            } else {
                presenterZoomLabelGet = null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<String> presenterFlashHint = null;
                if (presenter != null) {
                    // read presenter.flashHint
                    presenterFlashHint = presenter.getFlashHint();
                }
                updateRegistration(5, presenterFlashHint);
                presenterFlashHintGet = presenterFlashHint != null ? presenterFlashHint.get() : null;
            } else {
                presenterFlashHintGet = null;
            }
        } else {
            presenterGridOnViewVisibleViewGone = 0;
            presenterFlashOnViewVisibleViewInvisible = 0;
            presenterHasPhotoViewVisibleViewGone = 0;
            presenterFlashOnStateDrawable = null;
            presenterZoomLabelGet = null;
            presenterFlashHintGet = null;
        }
        // The apply blocks repeat the read masks, so each view is touched only when its value was
        // computed in this pass.
        if ((dirtyFlags & 0xc4L) != 0) {
            // The flash icon is set as the view's background, not as its image source.
            ViewBindingAdapter.setBackground(this.ivFlash, presenterFlashOnStateDrawable);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.contentLayout.setVisibility(presenterHasPhotoViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The adapter skips setText when the text already matches, so rebinding an unchanged
            // label does not reset the view.
            TextViewBindingAdapter.setText(this.rbZoomLess, presenterZoomLabelGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.rgZoom.setVisibility(presenterGridOnViewVisibleViewGone);
        }
        // flashOn, not flashOnState, decides whether tvLess is visible.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.tvLess.setVisibility(presenterFlashOnViewVisibleViewInvisible);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // flashHint text goes to tvNormal, with the same skip-if-unchanged behaviour as the
            // zoom label.
            TextViewBindingAdapter.setText(this.tvNormal, presenterFlashHintGet);
        }
    }
}
