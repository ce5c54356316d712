/*
 * Connects the views of a report screen to a ReportViewModel through dirty bits. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and each observable registered
 * during binding sets its own bit through onFieldChange when it changes. executeBindings takes a
 * snapshot of the bits and clears them. It then re-reads and re-registers only the view-model
 * fields whose bit, the view-model bit or the full-invalidate bit is set, and a second pass
 * applies the results to views. Text typed into phoneInput flows back into qrCodeText through
 * textWatcherListener, which makes that field two-way. After construction, every write to
 * mDirtyFlags happens inside synchronized(this).
 */
package com.garvorix.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.appcompat.content.res.AppCompatResources;

import com.garvorix.R;
import com.garvorix.ui.report.ReportBindingsKt;
import com.garvorix.ui.report.ReportViewModel;
import com.garvorix.bean.DisplayItem;

public class ReportDetailBinding2 extends ReportContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps views found by id to their slots in the 27-entry bindings array; slots 12 to 26 are
        // filled this way, and slots 0 to 11 are located by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlDesc, 22);
        sViewsWithIds.put(R.id.tvSubmitReport, 26);
        sViewsWithIds.put(R.id.ivBack, 13);
        sViewsWithIds.put(R.id.tvSupportDesc, 25);
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.frameDesc, 21);
        sViewsWithIds.put(R.id.tvDescTitle, 20);
        sViewsWithIds.put(R.id.statusBarSpacer, 12);
        sViewsWithIds.put(R.id.tvCount, 24);
        sViewsWithIds.put(R.id.ivScanCode, 19);
        sViewsWithIds.put(R.id.frameScooterId, 18);
        sViewsWithIds.put(R.id.tvIssueTitle, 16);
        sViewsWithIds.put(R.id.etDesc, 23);
        sViewsWithIds.put(R.id.llContainer, 15);
        sViewsWithIds.put(R.id.issueListRequired, 17);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout7;
    /**
     * The root and the subtitle are kept here rather than in the base class; tvSubtitle shows the
     * view model's typeName.
     */
    @NonNull
    private final TextView tvSubtitle;
    // Inverse Binding Event Handlers
    private InverseBindingListener textWatcherListener = new InverseBindingListener() {
        // Runs on each text change in phoneInput once the watcher is installed, and copies the
        // current text into viewModel.qrCodeText; it does nothing if the view model or that field
        // is null. The set notifies slot 5, which marks bit 0x20 and schedules setText back onto
        // phoneInput. TextViewBindingAdapter.setText skips text whose contents are unchanged, so
        // the round trip ends there.
        @Override
        public void onChange() {
            // Inverse of ObservableField<String> viewModel.getQrCodeText()
            //         is viewModel.getQrCodeText().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getQrCodeText() != null
            boolean viewModelQrCodeTextJavaLangObjectNull = false;
            // viewModel
            ReportViewModel viewModel = ReportDetailBinding2.this.viewModel;
            // viewModel.getQrCodeText()
            ObservableField<java.lang.String> viewModelQrCodeText = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelQrCodeText = viewModel.getQrCodeText();

                viewModelQrCodeTextJavaLangObjectNull = (viewModelQrCodeText) != (null);
                if (viewModelQrCodeTextJavaLangObjectNull) {
                    viewModelQrCodeText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The all-ones start value lasts only until the constructor's invalidateAll replaces it with
     * the full-invalidate bit 0x4000.
     */
    private long mDirtyFlags = -1L;

    public ReportDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the number of view slots, 0 to 26, covered by the tag lookup and the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ReportDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 reserves observable slots 0 to 12, the ones used by updateRegistration and
        // onFieldChange. The base constructor takes the slots in its own parameter order, not in
        // index order.
        super(bindingComponent, root, 13
                , (android.widget.TextView) bindings[26]
                , (android.widget.EditText) bindings[23]
                , (android.widget.EditText) bindings[5]
                , (com.garvorix.weight.view.InfoInputFrameLayout) bindings[21]
                , (com.garvorix.weight.view.InfoInputFrameLayout) bindings[18]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[20]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[19]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[14]
                , (com.garvorix.weight.view.StatusBarSpacer) bindings[12]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        // Clearing each tag removes the marker that mapBindings used to find the view, which
        // leaves the tag free for other use.
        this.titleView.setTag(null);
        this.phoneInput.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout7 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout7.setTag(null);
        this.tvSubtitle = (android.widget.TextView) bindings[1];
        this.tvSubtitle.setTag(null);
        this.contactList.setTag(null);
        this.sectionTitleView.setTag(null);
        this.confirmView.setTag(null);
        this.historyList.setTag(null);
        this.badgeView.setTag(null);
        this.submitView.setTag(null);
        this.clearView.setTag(null);
        // setRootTag links root back to this binding so DataBindingUtil lookups on the root find
        // it; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4000 alone triggers everything: each group mask
            // in executeBindings is 0x6000 plus one field bit, and the watcher check tests 0x4000
            // directly.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, and after any setViewModel or field change, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id this binding uses for its viewModel variable, the same id passed to
        // notifyPropertyChanged in setViewModel; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.garvorix.ui.report.ReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvorix.ui.report.ReportViewModel viewModel) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // model; 0x2000 is part of every group mask, so all view-model-derived values are re-read.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        // Lets listeners on this binding see the viewModel property change; requestRebind then
        // defers executeBindings to the next frame instead of running it here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // qrCodeRequired, 1 showPicHint, 2 qrScanEnabled, 3 deviceIcon, 4 canAddPic, 5 qrCodeText,
        // 6 filteredIssues, 7 picturePaths, 8 picRequired, 9 typeName, 10 idHeadline, 11
        // remakeRequired, 12 idPlaceholder. Each handler sets bit 1 << localFieldId, from 0x1 for
        // slot 0 up to 0x1000 for slot 12, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeShowFirstGroup((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeShowSecondGroup((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeShowThirdGroup((ObservableBoolean) object, fieldId);
            case 3:
                return onChangePhotoDrawable((ObservableField<Drawable>) object, fieldId);
            case 4:
                return onChangeEnabledState((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeHintText((ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeListItems((ObservableList<DisplayItem>) object, fieldId);
            case 7:
                return onChangeListTitle((ObservableList<java.lang.String>) object, fieldId);
            case 8:
                return onChangeSubmitVisible((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeDescText((ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeEditTextValue((ObservableField<java.lang.String>) object, fieldId);
            case 11:
                return onChangeCameraFlag((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeCountText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 (qrCodeRequired) drives badgeView. Only fieldId 0, the whole-object notification that
     * ObservableBoolean and ObservableField send on set, marks the slot dirty; returning true
     * makes the base class request a rebind.
     */
    private boolean onChangeShowFirstGroup(ObservableBoolean ViewModelShowFirstGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 covers slot 1 (showPicHint), which is read in the 0x6002 group and applied to
     * confirmView.
     */
    private boolean onChangeShowSecondGroup(ObservableBoolean ViewModelShowSecondGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 covers slot 2 (qrScanEnabled), which sets clearView's visibility.
     */
    private boolean onChangeShowThirdGroup(ObservableBoolean ViewModelShowThirdGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 covers slot 3 (deviceIcon), which becomes phoneInput's right drawable.
     */
    private boolean onChangePhotoDrawable(ObservableField<Drawable> ViewModelPhotoDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 covers slot 4 (canAddPic), which drives four properties of sectionTitleView
     * together.
     */
    private boolean onChangeEnabledState(ObservableBoolean ViewModelEnabledState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 covers slot 5 (qrCodeText), the field that textWatcherListener writes, so typing
     * also ends up here.
     */
    private boolean onChangeHintText(ObservableField<java.lang.String> ViewModelHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 covers slot 6 (filteredIssues), which is handed to
     * ReportBindingsKt.setReportIssueList for contactList.
     */
    private boolean onChangeListItems(ObservableList<DisplayItem> ViewModelListItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 covers slot 7 (picturePaths), which is handed to setReportIssuePicList for
     * historyList.
     */
    private boolean onChangeListTitle(ObservableList<java.lang.String> ViewModelListTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 covers slot 8 (picRequired), which shows or hides titleView.
     */
    private boolean onChangeSubmitVisible(ObservableBoolean ViewModelSubmitVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 covers slot 9 (typeName), the text of tvSubtitle.
     */
    private boolean onChangeDescText(ObservableField<java.lang.String> ViewModelDescText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 covers slot 10 (idHeadline), the text of submitView.
     */
    private boolean onChangeEditTextValue(ObservableField<java.lang.String> ViewModelEditTextValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 covers slot 11 (remakeRequired), which shows or hides subtitleView.
     */
    private boolean onChangeCameraFlag(ObservableBoolean ViewModelCameraFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 covers slot 12 (idPlaceholder), the hint of phoneInput; its group mask 0x7000 is
     * 0x6000 plus this bit.
     */
    private boolean onChangeCountText(ObservableField<java.lang.String> ViewModelCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the clear happen under one lock, so a change arriving during this pass
        // sets fresh bits and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local is applied only when its group ran and assigned it. When the view model or a
        // field is null, the group leaves text and drawables null and booleans false, and false
        // maps a visibility to GONE.
        Drawable viewModelPhotoDrawableGetValue = null;
        java.lang.String viewModelTypeNameGetValue = null;
        ObservableList<java.lang.String> viewModelPicturePaths = null;
        java.lang.String viewModelIdPlaceholderGetValue = null;
        java.lang.String viewModelQrCodeTextGetValue = null;
        int ViewModelShowPicHintViewVISIBLEViewGONE = 0;
        ObservableList<DisplayItem> viewModelFilteredIssues = null;
        // Camera icon for sectionTitleView, chosen from canAddPic.
        Drawable viewModelCanAddPicViewJavaLangObjectNullViewModelCanAddPicGetValueViewContextGetDrawableIcReportDetailCameraViewModelCanAddPicGetValueViewContextGetDrawableIcReportDetailCameraWhiteViewModelCanAddPicGetValueViewContextGetDrawableIcReportDetailCameraViewModelCanAddPicGetValueViewContextGetDrawableIcReportDetailCameraWhite = null;
        boolean viewModelEnabledStateGetValue = false;
        Drawable sectionTitleViewViewModelCanAddPicGetValueViewContextGetDrawableBgRippleSolidWhiteR8S1PrimaryViewModelCanAddPicGetValueViewContextGetDrawableBgRippleSolidWhiteR8S1PrimaryViewContextGetDrawableBgRippleSolidBlack200R8ViewModelCanAddPicGetValueViewContextGetDrawableBgRippleSolidWhiteR8S1PrimaryViewModelCanAddPicGetValueViewContextGetDrawableBgRippleSolidWhiteR8S1PrimaryViewContextGetDrawableBgRippleSolidBlack200R8 = null;
        int ViewModelRemakeRequiredViewVISIBLEViewGONE = 0;
        java.lang.String viewModelIdHeadlineGetValue = null;
        int sectionTitleViewViewModelCanAddPicGetValueViewContextGetColorColorPrimaryViewContextGetColorColorWhiteViewModelCanAddPicGetValueViewContextGetColorColorPrimaryViewContextGetColorColorWhite = 0;
        // Read once, so the whole pass works with one view model even if setViewModel runs on
        // another thread in the meantime.
        ReportViewModel viewModel = this.viewModel;
        // Reused as the temporary for each ObservableBoolean read below; each group finishes with
        // it before the next group overwrites it.
        ObservableBoolean viewModelRemakeRequired = null;
        int ViewModelRemakeRequiredViewVISIBLEViewGONEInt8 = 0;
        // The _1 and _2 booleans are reused the same way: _2 holds qrCodeRequired and then
        // qrScanEnabled, and _1 holds showPicHint and then picRequired.
        boolean viewModelRemakeRequired_1 = false;
        boolean viewModelRemakeRequired_2 = false;
        boolean viewModelQrCodeRequired_1 = false;
        ObservableField<java.lang.String> viewModelIdPlaceholder = null;
        ObservableField<Drawable> viewModelDeviceIcon = null;
        ObservableField<java.lang.String> viewModelEditTextValue = null;
        int ViewModelRemakeRequiredViewVISIBLEViewGONE_1 = 0;
        int ViewModelPicRequiredViewVISIBLEViewGONE = 0;

        // 0x7fff spans the thirteen field bits (0x1fff), the view-model bit 0x2000 and the full
        // bit 0x4000; with none of them set, every read is skipped.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Example: a change to qrCodeRequired alone leaves dirtyFlags at 0x1, and 0x1 & 0x6001
            // is nonzero, so only this group re-reads. After setViewModel, dirtyFlags is 0x2000,
            // which passes every group.
            if ((dirtyFlags & 0x6001L) != 0) {
                        // read ViewModel.qrCodeRequired
                        if (viewModel != null) {
                            viewModelRemakeRequired = viewModel.getQrCodeRequired();
                        } else {
                            viewModelRemakeRequired = null;
                        }
                        // updateRegistration moves slot 0's listener to the current field, or
                        // drops it when the field is null, so later changes to that field reach
                        // onFieldChange.
                        updateRegistration(0, viewModelRemakeRequired);
                        // read ViewModel.qrCodeRequired.get()
                        if (viewModelRemakeRequired != null) {
                            viewModelRemakeRequired_2 = viewModelRemakeRequired.get();
                        } else {
                            viewModelRemakeRequired_2 = false;
                        }
                // The branch bits from 0x8000 upward are set on the local copy only and never
                // reach mDirtyFlags.
                if((dirtyFlags & 0x6001L) != 0) {
                    if(viewModelRemakeRequired_2) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                        // read ViewModel.qrCodeRequired.get() ? View.VISIBLE : View.GONE
                        ViewModelRemakeRequiredViewVISIBLEViewGONE = ((viewModelRemakeRequired_2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                        // read ViewModel.showPicHint
                        if (viewModel != null) {
                            // Same pattern for slot 1; the null fallback yields false and
                            // therefore View.GONE.
                            viewModelRemakeRequired = viewModel.getShowPicHint();
                        } else {
                            viewModelRemakeRequired = null;
                        }
                        updateRegistration(1, viewModelRemakeRequired);
                        // read ViewModel.showPicHint.get()
                        if (viewModelRemakeRequired != null) {
                            viewModelRemakeRequired_1 = viewModelRemakeRequired.get();
                        } else {
                            viewModelRemakeRequired_1 = false;
                        }
                if((dirtyFlags & 0x6002L) != 0) {
                    if(viewModelRemakeRequired_1) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                        // read ViewModel.showPicHint.get() ? View.VISIBLE : View.GONE
                        ViewModelShowPicHintViewVISIBLEViewGONE = ((viewModelRemakeRequired_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                        // read ViewModel.qrScanEnabled
                        if (viewModel != null) {
                            // Slot 2 reuses _2, which works because the qrCodeRequired visibility
                            // was already computed in the group above.
                            viewModelRemakeRequired = viewModel.getQrScanEnabled();
                        } else {
                            viewModelRemakeRequired = null;
                        }
                        updateRegistration(2, viewModelRemakeRequired);
                        // read ViewModel.qrScanEnabled.get()
                        if (viewModelRemakeRequired != null) {
                            viewModelRemakeRequired_2 = viewModelRemakeRequired.get();
                        } else {
                            viewModelRemakeRequired_2 = false;
                        }
                if((dirtyFlags & 0x6004L) != 0) {
                    if(viewModelRemakeRequired_2) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                        // read ViewModel.qrScanEnabled.get() ? View.VISIBLE : View.GONE
                        ViewModelRemakeRequiredViewVISIBLEViewGONEInt8 = ((viewModelRemakeRequired_2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                        // read ViewModel.deviceIcon
                        if (viewModel != null) {
                            // No else branch here: the local stays null, and registering null
                            // removes any earlier listener on slot 3.
                            viewModelDeviceIcon = viewModel.getDeviceIcon();
                        }
                        updateRegistration(3, viewModelDeviceIcon);
                        // read ViewModel.deviceIcon.get()
                        if (viewModelDeviceIcon != null) {
                            // If the field exists but holds null, phoneInput gets no right
                            // drawable.
                            viewModelPhotoDrawableGetValue = viewModelDeviceIcon.get();
                        }
            }
            // canAddPic true selects colorPrimary, bg_ripple_solid_white_r8_s1_primary and
            // ic_report_detail_camera; false selects colorWhite, bg_ripple_solid_black200_r8 and
            // ic_report_detail_camera_white. All three are resolved from sectionTitleView's
            // context.
            if ((dirtyFlags & 0x6010L) != 0) {

                        // read ViewModel.canAddPic
                        if (viewModel != null) {
                            viewModelRemakeRequired = viewModel.getCanAddPic();
                        } else {
                            viewModelRemakeRequired = null;
                        }
                        updateRegistration(4, viewModelRemakeRequired);
                        // read ViewModel.canAddPic.get()
                        if (viewModelRemakeRequired != null) {
                            viewModelEnabledStateGetValue = viewModelRemakeRequired.get();
                        } else {
                            viewModelEnabledStateGetValue = false;
                        }
                // Each branch sets three local branch bits, one for each of the three resource
                // choices below.
                if((dirtyFlags & 0x6010L) != 0) {
                    if(viewModelEnabledStateGetValue) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }


                        // read ViewModel.canAddPic.get() ? @color/colorPrimary : @color/colorWhite
                        sectionTitleViewViewModelCanAddPicGetValueViewContextGetColorColorPrimaryViewContextGetColorColorWhiteViewModelCanAddPicGetValueViewContextGetColorColorPrimaryViewContextGetColorColorWhite = getColorFromResource(this.sectionTitleView, (viewModelEnabledStateGetValue) ? (R.color.colorPrimary) : (R.color.colorWhite));
                        // read ViewModel.canAddPic.get() ? viewContext.getDrawable(R.drawable.bg_ripple_solid_white_r8_s1_primary) : viewContext.getDrawable(R.drawable.bg_ripple_solid_black200_r8)
                        sectionTitleViewViewModelCanAddPicGetValueViewContextGetDrawableBgRippleSolidWhiteR8S1PrimaryViewModelCanAddPicGetValueViewContextGetDrawableBgRippleSolidWhiteR8S1PrimaryViewContextGetDrawableBgRippleSolidBlack200R8ViewModelCanAddPicGetValueViewContextGetDrawableBgRippleSolidWhiteR8S1PrimaryViewModelCanAddPicGetValueViewContextGetDrawableBgRippleSolidWhiteR8S1PrimaryViewContextGetDrawableBgRippleSolidBlack200R8 = AppCompatResources.getDrawable(this.sectionTitleView.getContext(), (viewModelEnabledStateGetValue) ? (R.drawable.bg_ripple_solid_white_r8_s1_primary) : (R.drawable.bg_ripple_solid_black200_r8));
                        // read ViewModel.canAddPic.get() ? viewContext.getDrawable(R.drawable.ic_report_detail_camera) : viewContext.getDrawable(R.drawable.ic_report_detail_camera_white)
                        viewModelCanAddPicViewJavaLangObjectNullViewModelCanAddPicGetValueViewContextGetDrawableIcReportDetailCameraViewModelCanAddPicGetValueViewContextGetDrawableIcReportDetailCameraWhiteViewModelCanAddPicGetValueViewContextGetDrawableIcReportDetailCameraViewModelCanAddPicGetValueViewContextGetDrawableIcReportDetailCameraWhite = ((viewModelEnabledStateGetValue) ? (AppCompatResources.getDrawable(this.sectionTitleView.getContext(), R.drawable.ic_report_detail_camera)) : (AppCompatResources.getDrawable(this.sectionTitleView.getContext(), R.drawable.ic_report_detail_camera_white)));
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                        // read ViewModel.qrCodeText
                        if (viewModel != null) {
                            // viewModelEditTextValue is a temporary here and is reused later for
                            // typeName and idHeadline.
                            viewModelEditTextValue = viewModel.getQrCodeText();
                        } else {
                            viewModelEditTextValue = null;
                        }
                        updateRegistration(5, viewModelEditTextValue);
                        // read ViewModel.qrCodeText.get()
                        if (viewModelEditTextValue != null) {
                            // If the field is null the local stays null, and setText then clears
                            // phoneInput.
                            viewModelQrCodeTextGetValue = viewModelEditTextValue.get();
                        }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                        // read ViewModel.filteredIssues
                        if (viewModel != null) {
                            // The list objects for filteredIssues and picturePaths are passed on
                            // without get(), and the ReportBindingsKt adapters receive null when
                            // the view model is null.
                            viewModelFilteredIssues = viewModel.getFilteredIssues();
                        }
                        updateRegistration(6, viewModelFilteredIssues);
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                        // read ViewModel.picturePaths
                        if (viewModel != null) {
                            viewModelPicturePaths = viewModel.getPicturePaths();
                        }
                        updateRegistration(7, viewModelPicturePaths);
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                        // read ViewModel.picRequired
                        if (viewModel != null) {
                            // picRequired reuses _1 after showPicHint has already been turned into
                            // a visibility.
                            viewModelRemakeRequired = viewModel.getPicRequired();
                        } else {
                            viewModelRemakeRequired = null;
                        }
                        updateRegistration(8, viewModelRemakeRequired);
                        // read ViewModel.picRequired.get()
                        if (viewModelRemakeRequired != null) {
                            viewModelRemakeRequired_1 = viewModelRemakeRequired.get();
                        } else {
                            viewModelRemakeRequired_1 = false;
                        }
                if((dirtyFlags & 0x6100L) != 0) {
                    if(viewModelRemakeRequired_1) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                        // read ViewModel.picRequired.get() ? View.VISIBLE : View.GONE
                        ViewModelPicRequiredViewVISIBLEViewGONE = ((viewModelRemakeRequired_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                        // read ViewModel.typeName
                        if (viewModel != null) {
                            // typeName goes through the same shared ObservableField temporary.
                            viewModelEditTextValue = viewModel.getTypeName();
                        } else {
                            viewModelEditTextValue = null;
                        }
                        updateRegistration(9, viewModelEditTextValue);
                        // read ViewModel.typeName.get()
                        if (viewModelEditTextValue != null) {
                            viewModelTypeNameGetValue = viewModelEditTextValue.get();
                        }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                        // read ViewModel.idHeadline
                        if (viewModel != null) {
                            viewModelEditTextValue = viewModel.getIdHeadline();
                        } else {
                            viewModelEditTextValue = null;
                        }
                        updateRegistration(10, viewModelEditTextValue);
                        // read ViewModel.idHeadline.get()
                        if (viewModelEditTextValue != null) {
                            viewModelIdHeadlineGetValue = viewModelEditTextValue.get();
                        }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                        // read ViewModel.remakeRequired
                        if (viewModel != null) {
                            // remakeRequired stores its value in viewModelQrCodeRequired_1, which
                            // is used only by this group.
                            viewModelRemakeRequired = viewModel.getRemakeRequired();
                        } else {
                            viewModelRemakeRequired = null;
                        }
                        updateRegistration(11, viewModelRemakeRequired);
                        // read ViewModel.remakeRequired.get()
                        if (viewModelRemakeRequired != null) {
                            viewModelQrCodeRequired_1 = viewModelRemakeRequired.get();
                        } else {
                            viewModelQrCodeRequired_1 = false;
                        }
                if((dirtyFlags & 0x6800L) != 0) {
                    if(viewModelQrCodeRequired_1) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                        // read ViewModel.remakeRequired.get() ? View.VISIBLE : View.GONE
                        ViewModelRemakeRequiredViewVISIBLEViewGONE_1 = ((viewModelQrCodeRequired_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x7000L) != 0) {

                        // read ViewModel.idPlaceholder
                        if (viewModel != null) {
                            // Example: with dirtyFlags at 0x1000, 0x1000 & 0x7000 is nonzero, so
                            // only the placeholder is re-read and phoneInput's hint is reset.
                            viewModelIdPlaceholder = viewModel.getIdPlaceholder();
                        }
                        updateRegistration(12, viewModelIdPlaceholder);
                        // read ViewModel.idPlaceholder.get()
                        if (viewModelIdPlaceholder != null) {
                            viewModelIdPlaceholderGetValue = viewModelIdPlaceholder.get();
                        }
            }
        }
        // Each check in this second pass repeats its group's mask, so a view is touched only when
        // the value feeding it was recomputed above.
        if ((dirtyFlags & 0x6100L) != 0) {

            this.titleView.setVisibility(ViewModelPicRequiredViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // setDrawableRight replaces only the right compound drawable and keeps the other
            // three.
            TextViewBindingAdapter.setDrawableRight(this.phoneInput, viewModelPhotoDrawableGetValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // A null placeholder removes the hint.
            this.phoneInput.setHint(viewModelIdPlaceholderGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // This runs before the watcher is attached on the first pass, so the initial value is
            // not echoed back into qrCodeText.
            TextViewBindingAdapter.setText(this.phoneInput, viewModelQrCodeTextGetValue);
        }
        // The watcher is installed only on a full invalidation. A view-model swap does not re-add
        // it, because the listener reads this.viewModel at call time.
        if ((dirtyFlags & 0x4000L) != 0) {

            // The null arguments add no before, on or after callbacks; only the inverse listener
            // is attached.
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, textWatcherListener);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // Visible only when remakeRequired is true; a null view model or field hides
            // subtitleView.
            this.subtitleView.setVisibility(ViewModelRemakeRequiredViewVISIBLEViewGONE_1);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // tvSubtitle shows typeName, and the unchanged-text check in setText avoids needless
            // relayouts.
            TextViewBindingAdapter.setText(this.tvSubtitle, viewModelTypeNameGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // contactList is refilled from filteredIssues each time that list's slot, the view
            // model or the full bit is dirty.
            ReportBindingsKt.setReportIssueList(this.contactList, viewModelFilteredIssues);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // The four sectionTitleView updates share one flag, so the background, icon, enabled
            // state and text color stay in step.
            ViewBindingAdapter.setBackground(this.sectionTitleView, sectionTitleViewViewModelCanAddPicGetValueViewContextGetDrawableBgRippleSolidWhiteR8S1PrimaryViewModelCanAddPicGetValueViewContextGetDrawableBgRippleSolidWhiteR8S1PrimaryViewContextGetDrawableBgRippleSolidBlack200R8ViewModelCanAddPicGetValueViewContextGetDrawableBgRippleSolidWhiteR8S1PrimaryViewModelCanAddPicGetValueViewContextGetDrawableBgRippleSolidWhiteR8S1PrimaryViewContextGetDrawableBgRippleSolidBlack200R8);
            TextViewBindingAdapter.setDrawableRight(this.sectionTitleView, viewModelCanAddPicViewJavaLangObjectNullViewModelCanAddPicGetValueViewContextGetDrawableIcReportDetailCameraViewModelCanAddPicGetValueViewContextGetDrawableIcReportDetailCameraWhiteViewModelCanAddPicGetValueViewContextGetDrawableIcReportDetailCameraViewModelCanAddPicGetValueViewContextGetDrawableIcReportDetailCameraWhite);
            // Disabled whenever canAddPic is false, and also when the view model or that field is
            // null.
            this.sectionTitleView.setEnabled(viewModelEnabledStateGetValue);
            this.sectionTitleView.setTextColor(sectionTitleViewViewModelCanAddPicGetValueViewContextGetColorColorPrimaryViewContextGetColorColorWhiteViewModelCanAddPicGetValueViewContextGetColorColorPrimaryViewContextGetColorColorWhite);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // confirmView follows showPicHint.
            this.confirmView.setVisibility(ViewModelShowPicHintViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // historyList is refilled from picturePaths through setReportIssuePicList.
            ReportBindingsKt.setReportIssuePicList(this.historyList, viewModelPicturePaths);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // badgeView follows qrCodeRequired, which is held in slot 0.
            this.badgeView.setVisibility(ViewModelRemakeRequiredViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // submitView shows idHeadline.
            TextViewBindingAdapter.setText(this.submitView, viewModelIdHeadlineGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // clearView follows qrScanEnabled, computed into the Int8 local because _2 was reused.
            this.clearView.setVisibility(ViewModelRemakeRequiredViewVISIBLEViewGONEInt8);
        }
    }
}
