/*
 * Binds the score screen layout to a ScoreViewModel: it reads two observable strings from the view
 * model, writes them into titleView and subtitleView, and registers each observable so that its
 * changes trigger a rebind. A long of dirty bits records what changed. setViewModel, the
 * observable callbacks arriving through onFieldChange, and invalidateAll each set bits and request
 * a rebind, and executeBindings takes and clears those bits and refreshes only the text views that
 * depend on them.
 */
package com.garvorix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ScoreBannerBinding extends RydeScoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The ids map to slots 3 to 9 of the bindings array; slots 1 and 2 hold the two text views
     * that carry expressions, and slot 0 holds the root, so none of those three needs an entry
     * here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvorix.R.id.statusBarSpacer, 3);
        sViewsWithIds.put(com.garvorix.R.id.ivBack, 4);
        sViewsWithIds.put(com.garvorix.R.id.banner, 5);
        sViewsWithIds.put(com.garvorix.R.id.viewTopBgHolder, 6);
        sViewsWithIds.put(com.garvorix.R.id.llTypeTitle, 7);
        sViewsWithIds.put(com.garvorix.R.id.ivPrevious, 8);
        sViewsWithIds.put(com.garvorix.R.id.ivNext, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a getInfoText change, 0x2 a getTitleText change, 0x4 a new view model and 0x8
     * a full invalidate; -1L sets all of them until the constructor's invalidateAll resets the
     * value to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ScoreBannerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ScoreBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of observable local fields, ids 0 and 1, which updateRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.garvorix.weight.view.StatusBarSpacer) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because both masks 0xd and 0xe include it, so the next pass
                // re-reads both strings.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.garvorix.ui.score.ScoreViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvorix.ui.score.ScoreViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in both 0xd and 0xe, so a new view model makes the next pass re-read
            // and re-register both observables; notifyPropertyChanged(2) then informs listeners of
            // the viewModel property.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleText(androidx.databinding.ObservableField<java.lang.String> viewModelTitleText, int fieldId) {
        // Only a whole-object notification, which ObservableField sends on set, marks bit 0x1;
        // returning true lets the base class schedule a rebind, and any other field id is ignored.
        if (fieldId == com.garvorix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleText(androidx.databinding.ObservableField<java.lang.String> viewModelSubtitleText, int fieldId) {
        if (fieldId == com.garvorix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInfoText = null;
        com.garvorix.ui.score.ScoreViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitleText = null;
        java.lang.String viewModelSubtitleText1 = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // For example, a getInfoText change gives 0x1, and 0x1 & 0xd is 1 while 0x1 & 0xe is
            // 0, so only titleView is updated; a view model change of 0x4 passes both masks.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelTitleText1 = viewModel.getInfoText();
                }
                // Ties local field 0 to the current observable, or drops the tie when the view
                // model or the field is null, so that onFieldChange follows the right object.
                updateRegistration(0, viewModelTitleText1);

                if (viewModelTitleText1 != null) {
                    viewModelInfoText = viewModelTitleText1.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelSubtitleText = viewModel.getTitleText();
                }
                updateRegistration(1, viewModelSubtitleText);

                if (viewModelSubtitleText != null) {
                    viewModelSubtitleText1 = viewModelSubtitleText.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelInfoText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitleText1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getInfoText()
        flag 1 (0x2L): viewModel.getTitleText()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
