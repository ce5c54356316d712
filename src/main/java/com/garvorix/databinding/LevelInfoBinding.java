/*
 * Binds the views of a loyalty-level screen to the observable fields of a LoyaltyLevelViewModel
 * and refreshes only the views whose inputs changed. The constructor finds the views with
 * mapBindings, hands them to the superclass and marks everything dirty. setViewModel, or a change
 * to any observed field, sets a bit in the shared mDirtyFlags mask and requests a rebind.
 * executeBindings then copies and clears that mask, re-reads only the fields whose bits are set,
 * registers listeners on them with updateRegistration, and writes the values to the views.
 * freezeEnabled gates several outputs: it dims views, and it decides whether showWarning and
 * locked are read at all, through extra bits above bit 18 that exist only within one pass.
 */
package com.garvorix.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.appcompat.content.res.AppCompatResources;
import com.garvorix.R;
import com.garvorix.bean.CityConfigBean;
import com.garvorix.ui.binding.ViewBindingKt;
import com.garvorix.ui.level.LevelBindingAdapters;
import com.garvorix.ui.level.LoyaltyLevelViewModel;

/**
 * Each mDirtyFlags bit 0–16 stands for one view-model observable, bit 17 for the view model itself
 * and bit 18 for invalidateAll. Every read and write of the mask happens under synchronized(this).
 */
public class LevelInfoBinding extends ActivityUserLevelNewBinding  {

    /**
     * Null means the layout has no included layouts whose bindings need resolving.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to slots 15–38 of the
     * bindings array. Slots 0–14 hold the views found through their binding tags, and slot 0 is
     * the root ConstraintLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTitleTop, 15);
        sViewsWithIds.put(R.id.statusBarSpacer, 16);
        sViewsWithIds.put(R.id.ivBack, 17);
        sViewsWithIds.put(R.id.tvTitle, 18);
        sViewsWithIds.put(R.id.body, 19);
        sViewsWithIds.put(R.id.ivTopBg, 20);
        sViewsWithIds.put(R.id.tvSubTitle, 21);
        sViewsWithIds.put(R.id.ivLoyaltyLogo, 22);
        sViewsWithIds.put(R.id.tvDesc, 23);
        sViewsWithIds.put(R.id.llLevelInfo, 24);
        sViewsWithIds.put(R.id.tvRydesTaken, 25);
        sViewsWithIds.put(R.id.tvDaysLeft, 26);
        sViewsWithIds.put(R.id.clHowWorks, 27);
        sViewsWithIds.put(R.id.tvHowTitle, 28);
        sViewsWithIds.put(R.id.ivWorkTime, 29);
        sViewsWithIds.put(R.id.tvWorkTimeTitle, 30);
        sViewsWithIds.put(R.id.tvWorkTimeDesc, 31);
        sViewsWithIds.put(R.id.ivWorkDiscount, 32);
        sViewsWithIds.put(R.id.tvWorkDiscountTitle, 33);
        sViewsWithIds.put(R.id.tvWorkDiscountDesc, 34);
        sViewsWithIds.put(R.id.lineWork, 35);
        sViewsWithIds.put(R.id.tvWorkBottomDesc, 36);
        sViewsWithIds.put(R.id.tvAllLoyaltyTitle, 37);
        sViewsWithIds.put(R.id.tvAllLoyaltyDesc, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LevelInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and fills an array of 39 slots, matching the
        // indices 0 to 38 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private LevelInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of local observable slots, matching localFieldId 0–16 in onFieldChange
        // and updateRegistration. Each cast takes one slot, so a layout whose view at that id has
        // another type throws ClassCastException here.
        super(bindingComponent, root, 17
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.view.View) bindings[15]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[29]
            , (android.view.View) bindings[35]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.garvorix.weight.view.StatusBarSpacer) bindings[16]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            );
        // mapBindings used the tags on the bound views to find them; clearing the tags afterwards
        // leaves them free for other uses.
        this.headerLayout.setTag(null);
        this.firstSection.setTag(null);
        this.avatarContainer.setTag(null);
        // The root is held only here, and only its tag is cleared; no binding expression writes to
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.benefitsList.setTag(null);
        this.levelList.setTag(null);
        this.firstLevelLabel.setTag(null);
        this.secondLevelLabel.setTag(null);
        this.thirdLevelLabel.setTag(null);
        this.sixthLevelLabel.setTag(null);
        this.seventhLevelLabel.setTag(null);
        this.pointsValue.setTag(null);
        this.nextLevelValue.setTag(null);
        this.secondBenefitLabel.setTag(null);
        this.eighthBenefitLabel.setTag(null);
        // Links the root view to this binding so that the binding can be looked up from the view
        // later.
        setRootTag(root);
        // The field initializer of mDirtyFlags (all ones) runs before this body, and invalidateAll
        // then replaces it with bit 18 alone, so the first pass is a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 18 is enough on its own, because every group mask in executeBindings
                // contains 0x40000. For example, 0x60001 & 0x40000 is non-zero, so every field is
                // read and every view is set.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including a field change that arrived but has not yet been
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the viewModel variable, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing. A non-null object
        // of another type throws ClassCastException from the cast.
        if (2 == variableId) {
            setViewModel((com.garvorix.ui.level.LoyaltyLevelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvorix.ui.level.LoyaltyLevelViewModel ViewModel) {
        // Stored before the bit is set; executeBindings reads this.viewModel once at its start.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 17 is in every group mask (0x6xxxx), so a new view model makes the next pass
            // re-read every field and move each listener slot to the new model's observables. With
            // a null model, each slot is registered with null.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument that executeBindings gave to updateRegistration, and
        // each case maps it to one bit. For example, a change to the observable registered as 11
        // (freezeEnabled) lands in onSelectedChanged and sets 0x800.
        switch (localFieldId) {
            case 0 :
                return onTopImageChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onHeaderChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onImageChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onValueChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onHighlightChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onBackgroundChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onLevelsChanged((androidx.databinding.ObservableList<com.garvorix.bean.CityConfigBean.Level>) object, fieldId);
            case 10 :
                return onCaptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onTimeListChanged((androidx.databinding.ObservableList<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onTextColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onFooterTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    private boolean onTopImageChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelTopImage, int fieldId) {
        // fieldId 0 is the whole-object id that ObservableField, ObservableInt, ObservableBoolean
        // and the list listener report on change. Returning true lets the base class schedule
        // executeBindings; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onImageChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onValueChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 (showWarning) is also part of the freezeEnabled mask 0x64820, so a warning change
     * re-reads freezeEnabled before the warning style is rebuilt.
     */
    private boolean onHighlightChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowWarning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onBackgroundChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIconBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDiscountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLevelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * For list slots the bit is set on any list change, and the adapter then receives the whole
     * list again.
     */
    private boolean onLevelsChanged(androidx.databinding.ObservableList<com.garvorix.bean.CityConfigBean.Level> ViewModelSelectableLevels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onCaptionChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelProgressLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 feeds the alpha and pointsValue visibility, the eighthBenefitLabel style and the
     * avatar visibility.
     */
    private boolean onSelectedChanged(androidx.databinding.ObservableBoolean ViewModelFreezeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelContentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeListChanged(androidx.databinding.ObservableList<java.lang.Boolean> ViewModelProgressBars, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 (locked) is also in masks 0x64820 and 0x64800, because the avatar visibility
     * depends on both locked and freezeEnabled.
     */
    private boolean onVisibleChanged(androidx.databinding.ObservableBoolean ViewModelLocked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextColorChanged(androidx.databinding.ObservableInt ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onFooterTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSubDaysText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask in one locked step means a change that arrives during
            // the rest of this method sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that a concurrent setViewModel cannot swap the model partway through a
        // pass.
        LoyaltyLevelViewModel viewModel = this.viewModel;
        // These defaults are what the views get when the view model or an observable is null: null
        // texts and drawables, false booleans and 0 ints.
        ObservableField<Drawable> viewModelTopImage = null;
        Drawable viewModelTopImageGet = null;
        ObservableField<String> viewModelHeader = null;
        String viewModelHeaderGet = null;
        ObservableField<Drawable> viewModelIcon = null;
        Drawable viewModelIconGet = null;
        ObservableField<Drawable> viewModelImage = null;
        Drawable viewModelImageGet = null;
        ObservableField<String> viewModelValue = null;
        String viewModelValueGet = null;
        ObservableField<Boolean> viewModelShowWarning = null;
        Boolean viewModelShowWarningGet = null;
        // safeUnbox turns a null Boolean into false, so a missing warning value styles the label
        // as if there were no warning.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowWarningGet = false;
        ObservableField<Drawable> viewModelIconBackground = null;
        Drawable viewModelIconBackgroundGet = null;
        ObservableField<String> viewModelDiscountText = null;
        String viewModelDiscountTextGet = null;
        ObservableField<String> viewModelLevelName = null;
        String viewModelLevelNameGet = null;
        ObservableList<CityConfigBean.Level> viewModelSelectableLevels = null;
        ObservableField<String> viewModelProgressLabel = null;
        String viewModelProgressLabelGet = null;
        ObservableBoolean viewModelFreezeEnabled = null;
        boolean viewModelFreezeEnabledGet = false;
        // Filled only when mask 0x60800 matches; otherwise both stay 0 and are not applied.
        int ViewModelFreezeControllervisibilityViewVisibleViewGONE = 0;
        float floatValueViewModelFreezeEnabledGetFloat025f10f = 0;
        ObservableField<String> viewModelContentText = null;
        String viewModelContentTextGet = null;
        ObservableList<Boolean> viewModelProgressBars = null;
        ObservableBoolean viewModelLocked = null;
        boolean viewModelLockedGet = false;
        int ViewModelLockedInfovisibilityViewVisibleViewGONE = 0;
        int ViewModelLockedInfovisibilityViewVisibleViewGONE1 = 0;
        ObservableInt viewModelTextColor = null;
        int viewModelTextColorGet = 0;
        ObservableField<String> viewModelSubDaysText = null;
        String viewModelSubDaysTextGet = null;
        int eighthBenefitTextColor = 0;
        Drawable eighthBenefitBackground = null;

        // 0x7ffff covers source bits 0–18. The derived bits above 18 are set only inside this
        // method, on the local copy.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Each group has the same shape: its mask is its own bit | 0x20000 | 0x40000, it
            // fetches the observable, registers it under its local id and reads its value.
            // Registering null drops whatever listener that slot held.
            if ((dirtyFlags & 0x60001L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.topImage
                        viewModelTopImage = viewModel.getLockIcon();
                    }
                    updateRegistration(0, viewModelTopImage);


                    if (viewModelTopImage != null) {
                        // read ViewModel.topImage.get()
                        viewModelTopImageGet = viewModelTopImage.get();
                    }
            }
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.header
                        viewModelHeader = viewModel.getTitleText();
                    }
                    updateRegistration(1, viewModelHeader);


                    if (viewModelHeader != null) {
                        // read ViewModel.header.get()
                        viewModelHeaderGet = viewModelHeader.get();
                    }
            }
            if ((dirtyFlags & 0x60004L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.icon
                        viewModelIcon = viewModel.getLevelBadge();
                    }
                    updateRegistration(2, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read ViewModel.icon.get()
                        viewModelIconGet = viewModelIcon.get();
                    }
            }
            if ((dirtyFlags & 0x60008L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.image
                        viewModelImage = viewModel.getBackgroundDrawable();
                    }
                    updateRegistration(3, viewModelImage);


                    if (viewModelImage != null) {
                        // read ViewModel.image.get()
                        viewModelImageGet = viewModelImage.get();
                    }
            }
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.value
                        viewModelValue = viewModel.getProgressText();
                    }
                    updateRegistration(4, viewModelValue);


                    if (viewModelValue != null) {
                        // read ViewModel.value.get()
                        viewModelValueGet = viewModelValue.get();
                    }
            }
            if ((dirtyFlags & 0x60040L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.iconBackground
                        viewModelIconBackground = viewModel.getIconBackground();
                    }
                    updateRegistration(6, viewModelIconBackground);


                    if (viewModelIconBackground != null) {
                        // read ViewModel.iconBackground.get()
                        viewModelIconBackgroundGet = viewModelIconBackground.get();
                    }
            }
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.discountText
                        viewModelDiscountText = viewModel.getDiscountText();
                    }
                    updateRegistration(7, viewModelDiscountText);


                    if (viewModelDiscountText != null) {
                        // read ViewModel.discountText.get()
                        viewModelDiscountTextGet = viewModelDiscountText.get();
                    }
            }
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.levelName
                        viewModelLevelName = viewModel.getLevelName();
                    }
                    updateRegistration(8, viewModelLevelName);


                    if (viewModelLevelName != null) {
                        // read ViewModel.levelName.get()
                        viewModelLevelNameGet = viewModelLevelName.get();
                    }
            }
            // Only registered here; the ObservableList object itself is passed to the adapter, not
            // a snapshot of its items.
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.selectableLevels
                        viewModelSelectableLevels = viewModel.getSelectableLevels();
                    }
                    updateRegistration(9, viewModelSelectableLevels);
            }
            if ((dirtyFlags & 0x60400L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.progressLabel
                        viewModelProgressLabel = viewModel.getProgressLabel();
                    }
                    updateRegistration(10, viewModelProgressLabel);


                    if (viewModelProgressLabel != null) {
                        // read ViewModel.progressLabel.get()
                        viewModelProgressLabelGet = viewModelProgressLabel.get();
                    }
            }
            // This mask also includes the showWarning (0x20) and locked (0x4000) bits, since how
            // those are shown depends on freezeEnabled. A lone locked change still needs the
            // current freezeEnabled value.
            if ((dirtyFlags & 0x64820L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.freezeEnabled
                        viewModelFreezeEnabled = viewModel.getFreezeEnabled();
                    }
                    updateRegistration(11, viewModelFreezeEnabled);


                    if (viewModelFreezeEnabled != null) {
                        // read ViewModel.freezeEnabled.get()
                        viewModelFreezeEnabledGet = viewModelFreezeEnabled.get();
                    }
                if((dirtyFlags & 0x60800L) != 0) {
                    if(viewModelFreezeEnabledGet) {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                // freezeEnabled false sets 0x800000 and 0x80000000, which open the showWarning
                // block below; true sets other bits instead, so showWarning is then neither read
                // nor registered in this pass.
                if((dirtyFlags & 0x60820L) != 0) {
                    if(viewModelFreezeEnabledGet) {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                // freezeEnabled false sets 0x8000000, which opens the second locked read further
                // down; true skips it, and the avatar is hidden regardless.
                if((dirtyFlags & 0x64800L) != 0) {
                    if(viewModelFreezeEnabledGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // For example, freezeEnabled true gives pointsValue VISIBLE and alpha 0.25 on the
                // dimmed views; false gives GONE and alpha 1.0.
                if((dirtyFlags & 0x60800L) != 0) {
                    // read ViewModel.freezeEnabled.get() ? View.VISIBLE : View.GONE
                    ViewModelFreezeControllervisibilityViewVisibleViewGONE = ((viewModelFreezeEnabledGet) ? (View.VISIBLE) : (View.GONE));
                    // read ViewModel.freezeEnabled.get() ? 0.25f : 1.0f
                    floatValueViewModelFreezeEnabledGetFloat025f10f = ((viewModelFreezeEnabledGet) ? (0.25f) : (1.0f));
                }
            }
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.contentText
                        viewModelContentText = viewModel.getContentText();
                    }
                    updateRegistration(12, viewModelContentText);


                    if (viewModelContentText != null) {
                        // read ViewModel.contentText.get()
                        viewModelContentTextGet = viewModelContentText.get();
                    }
            }
            // Only registered; bindUserLevelProgress receives the list object itself.
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.progressBars
                        viewModelProgressBars = viewModel.getProgressBars();
                    }
                    updateRegistration(13, viewModelProgressBars);
            }
            // This read serves secondBenefitLabel through viewShow; the avatar decision uses the
            // read further down.
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.locked
                        viewModelLocked = viewModel.getLocked();
                    }
                    updateRegistration(14, viewModelLocked);


                    if (viewModelLocked != null) {
                        // read ViewModel.locked.get()
                        viewModelLockedGet = viewModelLocked.get();
                    }


                    if ((dirtyFlags & 0x8000000L) != 0) {
                        if(viewModelLockedGet) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
            }
            // With a null view model or observable the color stays 0, which is fully transparent
            // ARGB when applied to secondLevelLabel.
            if ((dirtyFlags & 0x68000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.textColor
                        viewModelTextColor = viewModel.getTextColor();
                    }
                    updateRegistration(15, viewModelTextColor);


                    if (viewModelTextColor != null) {
                        // read ViewModel.textColor.get()
                        viewModelTextColorGet = viewModelTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.subDaysText
                        viewModelSubDaysText = viewModel.getSubDaysText();
                    }
                    updateRegistration(16, viewModelSubDaysText);


                    if (viewModelSubDaysText != null) {
                        // read ViewModel.subDaysText.get()
                        viewModelSubDaysTextGet = viewModelSubDaysText.get();
                    }
            }
        }
        // the warning style is only needed while freezing is disabled
        if ((dirtyFlags & 0x80800000L) != 0) {

                // Reached only through bits that the freeze branch sets when freezeEnabled is
                // false in this pass, so a freezeEnabled of true leaves showWarning unread.
                if (viewModel != null) {
                    // read ViewModel.showWarning
                    viewModelShowWarning = viewModel.getShowWarning();
                }
                updateRegistration(5, viewModelShowWarning);


                if (viewModelShowWarning != null) {
                    // read ViewModel.showWarning.get()
                    viewModelShowWarningGet = viewModelShowWarning.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showWarning.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowWarningGet = ViewDataBinding.safeUnbox(viewModelShowWarningGet);
            if ((dirtyFlags & 0x800000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowWarningGet) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowWarningGet) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                // Example: showWarning true gives red500, false or null gives colorPrimaryDark.
                // The freeze check further down may still override this.
                eighthBenefitTextColor = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowWarningGet) ? (getColorFromResource(this.eighthBenefitLabel, R.color.red500)) : (getColorFromResource(this.eighthBenefitLabel, R.color.colorPrimaryDark)));
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                // showWarning true selects bg_solid_orange50_r4, false selects
                // bg_solid_primary100_r4. The drawable is loaded with the label's own context.
                eighthBenefitBackground = AppCompatResources.getDrawable(this.eighthBenefitLabel.getContext(), ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowWarningGet) ? (R.drawable.bg_solid_orange50_r4) : (R.drawable.bg_solid_primary100_r4)));
            }
        }
        // the locked state decides the avatar visibility while freezing is disabled
        if ((dirtyFlags & 0x8000000L) != 0) {

                // Read again because the earlier locked block runs only when 0x64000 matches. A
                // freezeEnabled change alone (bit 0x800) leaves bit 14 clear, yet the avatar
                // visibility still needs the current locked value.
                if (viewModel != null) {
                    // read ViewModel.locked
                    viewModelLocked = viewModel.getLocked();
                }
                // Same slot 14 as before, so the listener stays on the current locked observable.
                updateRegistration(14, viewModelLocked);


                if (viewModelLocked != null) {
                    // read ViewModel.locked.get()
                    viewModelLockedGet = viewModelLocked.get();
                }
            if ((dirtyFlags & 0x8000000L) != 0) {
                if(viewModelLockedGet) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // read ViewModel.locked.get() ? View.VISIBLE : View.GONE
            ViewModelLockedInfovisibilityViewVisibleViewGONE = ((viewModelLockedGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x60820 covers showWarning, freezeEnabled, the view model and invalidate. Trace:
        // freezeEnabled true overrides with orange700 text on bg_solid_orange50_r4. With
        // freezeEnabled false and showWarning true, the values stay red500 on
        // bg_solid_orange50_r4.
        long dirtyLabelStyle = dirtyFlags & 0x60820L;
        if (dirtyLabelStyle != 0) {
            if (viewModelFreezeEnabledGet) {
                eighthBenefitTextColor = getColorFromResource(this.eighthBenefitLabel, R.color.orange700);
            }
            if (viewModelFreezeEnabledGet) {
                eighthBenefitBackground = AppCompatResources.getDrawable(this.eighthBenefitLabel.getContext(), R.drawable.bg_solid_orange50_r4);
            }
        }
        else {
            eighthBenefitTextColor = 0;
            eighthBenefitBackground = null;
        }
        // Mask 0x64800 covers freezeEnabled, locked, the view model and invalidate. freezeEnabled
        // true gives GONE; false with locked true gives VISIBLE; false with locked false gives
        // GONE.
        long dirtyAvatarVisibility = dirtyFlags & 0x64800L;
        if (dirtyAvatarVisibility != 0) {
            ViewModelLockedInfovisibilityViewVisibleViewGONE1 = ((viewModelFreezeEnabledGet) ? (View.GONE) : (ViewModelLockedInfovisibilityViewVisibleViewGONE));
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            // View.setAlpha exists from API 11. Below that the dimming is skipped, but pointsValue
            // visibility is still applied.
            if (getBuildSdkInt() >= 11) {

                this.headerLayout.setAlpha(floatValueViewModelFreezeEnabledGetFloat025f10f);
                this.levelList.setAlpha(floatValueViewModelFreezeEnabledGetFloat025f10f);
                this.firstLevelLabel.setAlpha(floatValueViewModelFreezeEnabledGetFloat025f10f);
                this.sixthLevelLabel.setAlpha(floatValueViewModelFreezeEnabledGetFloat025f10f);
                this.seventhLevelLabel.setAlpha(floatValueViewModelFreezeEnabledGetFloat025f10f);
            }
            this.pointsValue.setVisibility(ViewModelFreezeControllervisibilityViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            // A null drawable, from a null model or observable, leaves headerLayout without a
            // background.
            ViewBindingAdapter.setBackground(this.headerLayout, viewModelImageGet);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            ViewBindingAdapter.setBackground(this.firstSection, viewModelIconBackgroundGet);
        }
        if (dirtyAvatarVisibility != 0) {

            // Uses the same mask value as the computation above, so visibility is written only
            // when one of its four inputs changed.
            this.avatarContainer.setVisibility(ViewModelLockedInfovisibilityViewVisibleViewGONE1);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            // Receives null when the view model or its list is null; how that case is handled is
            // up to bindCityLevels.
            LevelBindingAdapters.bindCityLevels(this.benefitsList, viewModelSelectableLevels);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            LevelBindingAdapters.bindUserLevelProgress(this.levelList, viewModelProgressBars);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            TextViewBindingAdapter.setText(this.firstLevelLabel, viewModelHeaderGet);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            // The lockIcon drawable goes to the right-hand compound drawable; null removes it.
            TextViewBindingAdapter.setDrawableRight(this.secondLevelLabel, viewModelTopImageGet);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            TextViewBindingAdapter.setText(this.secondLevelLabel, viewModelDiscountTextGet);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            // Written whenever textColor or the model changes, and 0 when either is null.
            this.secondLevelLabel.setTextColor(viewModelTextColorGet);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            // The levelBadge drawable is set as the background of thirdLevelLabel, while its text
            // comes from levelName below.
            ViewBindingAdapter.setBackground(this.thirdLevelLabel, viewModelIconGet);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            TextViewBindingAdapter.setText(this.thirdLevelLabel, viewModelLevelNameGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            TextViewBindingAdapter.setText(this.sixthLevelLabel, viewModelContentTextGet);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            TextViewBindingAdapter.setText(this.seventhLevelLabel, viewModelValueGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            TextViewBindingAdapter.setText(this.nextLevelValue, viewModelProgressLabelGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            // Passes the locked value, which is false when the view model or the observable is
            // null.
            ViewBindingKt.viewShow(this.secondBenefitLabel, viewModelLockedGet);
        }
        if (dirtyLabelStyle != 0) {

            // Background and text color are written together under the same mask as their
            // computation, so the label never mixes the warning style with the freeze style.
            ViewBindingAdapter.setBackground(this.eighthBenefitLabel, eighthBenefitBackground);
            this.eighthBenefitLabel.setTextColor(eighthBenefitTextColor);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            // The text comes from subDaysText under its own bit 0x10000, independent of the style
            // bits.
            TextViewBindingAdapter.setText(this.eighthBenefitLabel, viewModelSubDaysTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.topImage
        flag 1 (0x2L): viewModel.header
        flag 2 (0x4L): viewModel.icon
        flag 3 (0x8L): viewModel.image
        flag 4 (0x10L): viewModel.value
        flag 5 (0x20L): viewModel.showWarning
        flag 6 (0x40L): viewModel.iconBackground
        flag 7 (0x80L): viewModel.discountText
        flag 8 (0x100L): viewModel.levelName
        flag 9 (0x200L): viewModel.selectableLevels
        flag 10 (0x400L): viewModel.progressLabel
        flag 11 (0x800L): viewModel.freezeEnabled
        flag 12 (0x1000L): viewModel.contentText
        flag 13 (0x2000L): viewModel.progressBars
        flag 14 (0x4000L): viewModel.locked
        flag 15 (0x8000L): viewModel.textColor
        flag 16 (0x10000L): viewModel.subDaysText
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
    flag mapping end*/
}
