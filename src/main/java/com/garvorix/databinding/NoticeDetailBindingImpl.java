/*
 * Binds a notice-detail view model to a fixed view tree. It resolves views from the inflated root,
 * listens to 21 observable fields of the model, and pushes their values into text, visibility,
 * drawable and adapter calls. Each observable change, a new model from setViewModel, or a call to
 * invalidateAll sets a bit in mDirtyFlags under the instance lock and then requests a rebind.
 * executeBindings later takes and clears those bits. It re-reads and re-registers only the
 * observables whose own bit, or one of the two global bits (0x200000 for a new model, 0x400000 for
 * invalidate all), is set, and then updates only the matching views.
 */
package com.garvorix.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.content.res.AppCompatResources;

import com.garvorix.weight.view.StatusBarSpacer;

/**
 * The superclass supplies the named views, such as clRating, ivLike, listView and dateText, and
 * the viewModel field used below. This class keeps the other bound views as mboundViewN fields,
 * where N is the view's slot in the bindings array.
 */
public class NoticeDetailBindingImpl extends NoticeDetailBinding  {

    /**
     * Null means the layout has no included sub-bindings for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 23..29 of the 30-slot bindings array, so mapBindings can place these
     * views by id. The constructor reads the bound views from slots 0..22.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a layout id with a fixed slot. The private constructor reads slots 23..29
        // back by these same numbers, so changing a slot here without changing it there would hand
        // the wrong view to a cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvorix.R.id.statusBarSpacer, 23);
        sViewsWithIds.put(com.garvorix.R.id.ivBack, 24);
        sViewsWithIds.put(com.garvorix.R.id.tvDate, 25);
        sViewsWithIds.put(com.garvorix.R.id.tvType, 26);
        sViewsWithIds.put(com.garvorix.R.id.tvWarning, 27);
        sViewsWithIds.put(com.garvorix.R.id.tvReplyImageTitle, 28);
        sViewsWithIds.put(com.garvorix.R.id.tvExperience, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the view model's getTitleText value.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows the getRepairInfo text. Its visibility is always the opposite of ivPhoto's, and both
     * are set from bit 0x4000.
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Shown or hidden together with mboundView13, both from getShowReply.
     */
    @NonNull
    private final View mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    /**
     * Shows getReplyTitle text.
     */
    @NonNull
    private final TextView mboundView15;
    /**
     * Shows getFeedbackContent text.
     */
    @NonNull
    private final TextView mboundView16;
    /**
     * Shows getCheckTime text.
     */
    @NonNull
    private final TextView mboundView17;
    /**
     * Passed to viewShow with the getHasFeedbackPic value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    /**
     * Passed to viewShow with the getLoadingDone value.
     */
    @NonNull
    private final NestedScrollView mboundView2;
    /**
     * Visible when getShowStatus is true. mboundView6 takes the opposite visibility from the same
     * value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shows the getStatusIcon drawable. A null drawable clears the image.
     */
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final View mboundView6;
    /**
     * Shows getTimeText text.
     */
    @NonNull
    private final TextView mboundView7;
    /**
     * Shows getTypeName text.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Collects the 30 view slots (0..29) from root, using sIncludes and sViewsWithIds, and hands
     * the array to the private constructor.
     */
    public NoticeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private NoticeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 21 is the count of local observable ids, 0..20, shared by updateRegistration and
        // onFieldChange. Each cast assumes the slot holds that view type, so the layout and these
        // slot numbers must stay in step.
        super(bindingComponent, root, 21
            , (ConstraintLayout) bindings[20]
            , (ImageView) bindings[24]
            , (ImageView) bindings[10]
            , (ImageView) bindings[19]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (RecyclerView) bindings[14]
            , (StatusBarSpacer) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[9]
            , (TextView) bindings[29]
            , (TextView) bindings[28]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            );
        // Each bound view's tag is cleared once the view has been taken from the bindings array,
        // leaving the tag unset for other code.
        this.clRating.setTag(null);
        this.ivPhoto.setTag(null);
        this.ivReplyImage.setTag(null);
        this.ivDislike.setTag(null);
        this.ivLike.setTag(null);
        // Slot 0 is the layout's root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.listView.setTag(null);
        this.dateText.setTag(null);
        // Links root to this binding so the binding can later be looked up from the root view.
        setRootTag(root);
        // Marks everything dirty so that the first pass fills every view. Without it, views would
        // keep their layout defaults until some observable changed.
        invalidateAll();
    }

    /**
     * Assigns 0x400000 rather than ORing it. That bit is in every section mask in executeBindings,
     * so on its own it forces all 21 observables to be re-read and every view to be updated, which
     * covers any bits it overwrites. In the constructor it also replaces mDirtyFlags' all-ones
     * starting value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // Asks for a rebind pass; executeBindings is not run within this call.
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the constructor's 0x400000 before the first
     * pass. The read uses the same lock as every writer, so the 64-bit value is never seen
     * half-written.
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
     * Only variable id 2 is accepted, and it must hold a NoticeDetailViewModel or null, otherwise
     * the cast throws ClassCastException. Any other id changes nothing and returns false, telling
     * the caller that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.garvorix.ui.notice.NoticeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garvorix.ui.notice.NoticeDetailViewModel Notice) {
        // The reference is written outside the lock. executeBindings reads this.viewModel after taking
        // the flags, so it sees the newest model.
        this.viewModel = Notice;
        synchronized(this) {
            // Bit 0x200000 is in every section mask, so any new model, even null, re-reads and
            // re-registers all 21 observables. With null, every registration is dropped, and views
            // take null text and the false branch of each visibility choice.
            mDirtyFlags |= 0x200000L;
        }
        // Reports the change under the same id 2 that setVariable accepts.
        notifyPropertyChanged(2);
        // The rebind is requested after the bit is set, so the pass it schedules sees 0x200000.
        super.requestRebind();
    }

    /**
     * Routes a change for local observable id N, the id that executeBindings passed to
     * updateRegistration for that observable, to a handler that sets bit 1<<N. For example, id 13
     * (getShowWarningCount) sets 0x2000, which is 2^13. Returning true makes the base class
     * request a rebind; unknown ids return false. The object must have the type registered under
     * that id, or the cast throws.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoticeItems((androidx.databinding.ObservableArrayList<Boolean>) object, fieldId);
            case 1 :
                return onChangeNoticePhotoPlaceholder((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNoticeReplyImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeNoticeContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeNoticeShowStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeNoticeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeNoticeLiked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeNoticeShowReply((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeNoticeScrollState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeNoticeRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeNoticeDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeNoticeReplyContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeNoticeReplyDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeNoticeShowRating((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeNoticeShowPhoto((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeNoticeStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeNoticeReplySubject((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeNoticeDisliked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeNoticeStatusIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 19 :
                return onChangeNoticeShowReplyImage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeNoticePhotoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of BR._all marks the list dirty. Any other fieldId returns false and leaves
     * the flags unchanged, so no rebind follows. Every handler below follows the same rule with
     * its own bit.
     */
    private boolean onChangeNoticeItems(androidx.databinding.ObservableArrayList<Boolean> NoticeItems, int fieldId) {
        if (fieldId == com.garvorix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticePhotoPlaceholder(androidx.databinding.ObservableField<java.lang.String> NoticePhotoPlaceholder, int fieldId) {
        if (fieldId == com.garvorix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeReplyImageUrl(androidx.databinding.ObservableField<java.lang.String> NoticeReplyImageUrl, int fieldId) {
        if (fieldId == com.garvorix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeContent(androidx.databinding.ObservableField<java.lang.String> NoticeContent, int fieldId) {
        if (fieldId == com.garvorix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Takes an ObservableBoolean rather than an ObservableField because getShowStatus returns that
     * type; the bit is still 1<<4 = 0x10.
     */
    private boolean onChangeNoticeShowStatus(androidx.databinding.ObservableBoolean NoticeShowStatus, int fieldId) {
        if (fieldId == com.garvorix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeTitle(androidx.databinding.ObservableField<java.lang.String> NoticeTitle, int fieldId) {
        if (fieldId == com.garvorix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 = 1<<6 matches updateRegistration(6, ...) for getFeedbackTypeOne, which drives both
     * ivLike drawables.
     */
    private boolean onChangeNoticeLiked(androidx.databinding.ObservableField<java.lang.Boolean> NoticeLiked, int fieldId) {
        if (fieldId == com.garvorix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeShowReply(androidx.databinding.ObservableField<java.lang.Boolean> NoticeShowReply, int fieldId) {
        if (fieldId == com.garvorix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeScrollState(androidx.databinding.ObservableField<java.lang.Boolean> NoticeScrollState, int fieldId) {
        if (fieldId == com.garvorix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeRemark(androidx.databinding.ObservableField<java.lang.String> NoticeRemark, int fieldId) {
        if (fieldId == com.garvorix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeDescription(androidx.databinding.ObservableField<java.lang.String> NoticeDescription, int fieldId) {
        if (fieldId == com.garvorix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeReplyContent(androidx.databinding.ObservableField<java.lang.String> NoticeReplyContent, int fieldId) {
        if (fieldId == com.garvorix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeReplyDate(androidx.databinding.ObservableField<java.lang.String> NoticeReplyDate, int fieldId) {
        if (fieldId == com.garvorix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeShowRating(androidx.databinding.ObservableField<java.lang.Boolean> NoticeShowRating, int fieldId) {
        if (fieldId == com.garvorix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeShowPhoto(androidx.databinding.ObservableField<java.lang.Boolean> NoticeShowPhoto, int fieldId) {
        if (fieldId == com.garvorix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeStatusText(androidx.databinding.ObservableField<java.lang.String> NoticeStatusText, int fieldId) {
        if (fieldId == com.garvorix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeReplySubject(androidx.databinding.ObservableField<java.lang.String> NoticeReplySubject, int fieldId) {
        if (fieldId == com.garvorix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20000 = 1<<17 matches getFeedbackTypeTwo, which drives both ivDislike drawables.
     */
    private boolean onChangeNoticeDisliked(androidx.databinding.ObservableField<java.lang.Boolean> NoticeDisliked, int fieldId) {
        if (fieldId == com.garvorix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeStatusIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> NoticeStatusIcon, int fieldId) {
        if (fieldId == com.garvorix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoticeShowReplyImage(androidx.databinding.ObservableBoolean NoticeShowReplyImage, int fieldId) {
        if (fieldId == com.garvorix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100000 = 1<<20 is the highest field bit. The next two bits up, 0x200000 and 0x400000,
     * belong to setViewModel and invalidateAll.
     */
    private boolean onChangeNoticePhotoUrl(androidx.databinding.ObservableField<java.lang.String> NoticePhotoUrl, int fieldId) {
        if (fieldId == com.garvorix.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every needed value first and writes to views afterwards. Each value is read only
     * when its section mask matches, and each view is written under that same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change arriving during this pass
        // sets a fresh bit and requests another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, after the flags are taken. A model set during the pass sets
        // 0x200000 again, and the next pass handles it.
        com.garvorix.ui.notice.NoticeDetailViewModel notice = this.viewModel;
        androidx.databinding.ObservableArrayList<Boolean> noticeItems = null;
        java.lang.String noticePhotoPlaceholder = null;
        java.lang.String noticeReplyImageUrl = null;
        java.lang.String noticeContent = null;
        int noticeShowStatusViewVISIBLEViewGONE = 0;
        int noticeShowStatusViewGONEViewVISIBLE = 0;
        java.lang.String noticeTitle = null;
        Drawable noticeLikedImage = null;
        Drawable noticeLikedBackground = null;
        int noticeShowReplyViewVISIBLEViewGONE = 0;
        boolean noticeScrollState = false;
        java.lang.String noticeRemark = null;
        java.lang.String noticeDescription = null;
        java.lang.String noticeReplyContent = null;
        java.lang.String noticeReplyDate = null;
        int noticeShowRatingViewVISIBLEViewGONE = 0;
        int noticeShowPhotoViewGONEViewVISIBLE = 0;
        int noticeShowPhotoViewVISIBLEViewGONE = 0;
        java.lang.String noticeStatusText = null;
        java.lang.String noticeReplySubject = null;
        Drawable noticeDislikedBackground = null;
        Drawable noticeDislikedImage = null;
        Drawable noticeStatusIcon = null;
        boolean noticeShowReplyImage = false;
        java.lang.String noticePhotoUrl = null;

        // 0x7fffff covers bits 0..22: the 21 field bits plus the model and invalidate bits. Each
        // section mask below is 0x600000 plus one field bit. For example, dirtyFlags of 0x20
        // (title changed) matches only 0x600020, so only getTitleText is re-read and only
        // mboundView1's text is set.
        if ((dirtyFlags & 0x7fffffL) != 0) {


            // The list from getWarningFlags is passed as-is to bindWarningList, null included when
            // there is no model.
            if ((dirtyFlags & 0x600001L) != 0) {
                    if (notice != null) {
                        // read notice.items
                        noticeItems = notice.getWarningFlags();
                    }
                // updateRegistration points local id 0 at the list now returned, or at nothing
                // when it is null. After that, changes to a list the model no longer returns stop
                // marking this binding dirty.
                updateRegistration(0, noticeItems);
            }
            if ((dirtyFlags & 0x600002L) != 0) {
                ObservableField<String> noticePhotoPlaceholderField = null;
                    if (notice != null) {
                        // read notice.photoPlaceholder
                        noticePhotoPlaceholderField = notice.getRepairInfo();
                    }
                // Registration happens before the value is read, so a change after this point
                // still sets bit 0x2 for a later pass.
                updateRegistration(1, noticePhotoPlaceholderField);
                // A null model or null field leaves noticePhotoPlaceholder null, and mboundView11
                // then shows empty text.
                if (noticePhotoPlaceholderField != null) {
                    noticePhotoPlaceholder = noticePhotoPlaceholderField.get();
                }
            }
            if ((dirtyFlags & 0x600004L) != 0) {
                ObservableField<String> noticeReplyImageUrlField = null;
                    if (notice != null) {
                        // read notice.replyImageUrl
                        noticeReplyImageUrlField = notice.getFeedbackPicUrl();
                    }
                // Id 2 here is the local observable slot, unrelated to variable id 2 in
                // setVariable.
                updateRegistration(2, noticeReplyImageUrlField);
                if (noticeReplyImageUrlField != null) {
                    noticeReplyImageUrl = noticeReplyImageUrlField.get();
                }
            }
            if ((dirtyFlags & 0x600008L) != 0) {
                ObservableField<String> noticeContentField = null;
                    if (notice != null) {
                        // read notice.content
                        noticeContentField = notice.getTimeText();
                    }
                updateRegistration(3, noticeContentField);
                if (noticeContentField != null) {
                    noticeContent = noticeContentField.get();
                }
            }
            // One boolean yields two opposite visibilities. True gives mboundView3 VISIBLE and
            // mboundView6 GONE; false, including a null model, gives the reverse.
            if ((dirtyFlags & 0x600010L) != 0) {
                ObservableBoolean noticeShowStatus = null;
                boolean noticeShowStatusGet = false;
                    if (notice != null) {
                        // read notice.showStatus
                        noticeShowStatus = notice.getShowStatus();
                    }
                // getShowStatus returns an ObservableBoolean, so the value is read with get() and
                // no unboxing. A null observable leaves noticeShowStatusGet false.
                updateRegistration(4, noticeShowStatus);


                    if (noticeShowStatus != null) {
                        // read notice.showStatus.get()
                        noticeShowStatusGet = noticeShowStatus.get();
                    }
                // marks which branch of the conditional was taken
                if((dirtyFlags & 0x600010L) != 0) {
                    if(noticeShowStatusGet) {
                            dirtyFlags |= 5497558138880L;
                    }
                    else {
                            dirtyFlags |= 2748779069440L;
                    }
                }


                    // read notice.showStatus.get() ? View.VISIBLE : View.GONE
                    noticeShowStatusViewVISIBLEViewGONE = ((noticeShowStatusGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read notice.showStatus.get() ? View.GONE : View.VISIBLE
                    noticeShowStatusViewGONEViewVISIBLE = ((noticeShowStatusGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x600020L) != 0) {
                ObservableField<String> noticeTitleField = null;
                    if (notice != null) {
                        // read notice.title
                        noticeTitleField = notice.getTitleText();
                    }
                updateRegistration(5, noticeTitleField);
                if (noticeTitleField != null) {
                    noticeTitle = noticeTitleField.get();
                }
            }
            // Liked state picks both the icon and the background of ivLike.
            if ((dirtyFlags & 0x600040L) != 0) {
                ObservableField<Boolean> noticeLiked = null;
                    if (notice != null) {
                        // read notice.liked
                        noticeLiked = notice.getFeedbackTypeOne();
                    }
                updateRegistration(6, noticeLiked);
                // safeUnbox turns a null Boolean into false. A missing model, field or value
                // therefore shows ic_thumb_up on ic_ring_primary, and true shows ic_thumb_up_white
                // on ic_circle_primary.
                boolean noticeLikedUnboxed = safeUnbox(noticeLiked != null ? noticeLiked.get() : null);
                if((dirtyFlags & 0x600040L) != 0) {
                    if(noticeLikedUnboxed) {
                            dirtyFlags |= 73014444032L;
                    }
                    else {
                            dirtyFlags |= 36507222016L;
                    }
                }


                    // Drawables are loaded with ivLike's context and reloaded on every pass in
                    // which this section runs.
                    noticeLikedImage = AppCompatResources.getDrawable(ivLike.getContext(), (noticeLikedUnboxed) ? (com.garvorix.R.drawable.ic_thumb_up_white) : (com.garvorix.R.drawable.ic_thumb_up));
                    noticeLikedBackground = AppCompatResources.getDrawable(ivLike.getContext(), (noticeLikedUnboxed) ? (com.garvorix.R.drawable.ic_circle_primary) : (com.garvorix.R.drawable.ic_ring_primary));
            }
            // One value sets the visibility of two views, mboundView12 and mboundView13.
            if ((dirtyFlags & 0x600080L) != 0) {
                ObservableField<Boolean> noticeShowReply = null;
                    if (notice != null) {
                        // read notice.showReply
                        noticeShowReply = notice.getShowReply();
                    }
                updateRegistration(7, noticeShowReply);
                // A null Boolean from getShowReply counts as false and hides both views.
                boolean noticeShowReplyUnboxed = safeUnbox(noticeShowReply != null ? noticeShowReply.get() : null);
                if((dirtyFlags & 0x600080L) != 0) {
                    if(noticeShowReplyUnboxed) {
                            dirtyFlags |= 16777216L;
                    }
                    else {
                            dirtyFlags |= 8388608L;
                    }
                }


                    noticeShowReplyViewVISIBLEViewGONE = ((noticeShowReplyUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Only a primitive boolean is produced here; how it is shown is left to viewShow on
            // mboundView2.
            if ((dirtyFlags & 0x600100L) != 0) {
                ObservableField<Boolean> noticeScrollStateField = null;
                    if (notice != null) {
                        // read notice.scrollState
                        noticeScrollStateField = notice.getLoadingDone();
                    }
                updateRegistration(8, noticeScrollStateField);
                // A null field or null value gives false.
                noticeScrollState = safeUnbox(noticeScrollStateField != null ? noticeScrollStateField.get() : null);
            }
            if ((dirtyFlags & 0x600200L) != 0) {
                ObservableField<String> noticeRemarkField = null;
                    if (notice != null) {
                        // read notice.remark
                        noticeRemarkField = notice.getTypeName();
                    }
                updateRegistration(9, noticeRemarkField);
                if (noticeRemarkField != null) {
                    noticeRemark = noticeRemarkField.get();
                }
            }
            // The getDescriptionText value ends up in dateText's text.
            if ((dirtyFlags & 0x600400L) != 0) {
                ObservableField<String> noticeDescriptionField = null;
                    if (notice != null) {
                        // read notice.description
                        noticeDescriptionField = notice.getDescriptionText();
                    }
                updateRegistration(10, noticeDescriptionField);
                if (noticeDescriptionField != null) {
                    noticeDescription = noticeDescriptionField.get();
                }
            }
            if ((dirtyFlags & 0x600800L) != 0) {
                ObservableField<String> noticeReplyContentField = null;
                    if (notice != null) {
                        // read notice.replyContent
                        noticeReplyContentField = notice.getFeedbackContent();
                    }
                updateRegistration(11, noticeReplyContentField);
                if (noticeReplyContentField != null) {
                    noticeReplyContent = noticeReplyContentField.get();
                }
            }
            // The getCheckTime value ends up in mboundView17's text.
            if ((dirtyFlags & 0x601000L) != 0) {
                ObservableField<String> noticeReplyDateField = null;
                    if (notice != null) {
                        // read notice.replyDate
                        noticeReplyDateField = notice.getCheckTime();
                    }
                updateRegistration(12, noticeReplyDateField);
                if (noticeReplyDateField != null) {
                    noticeReplyDate = noticeReplyDateField.get();
                }
            }
            // Controls only clRating's visibility. A null or false value gives GONE.
            if ((dirtyFlags & 0x602000L) != 0) {
                ObservableField<Boolean> noticeShowRating = null;
                    if (notice != null) {
                        // read notice.showRating
                        noticeShowRating = notice.getShowWarningCount();
                    }
                updateRegistration(13, noticeShowRating);
                boolean noticeShowRatingUnboxed = safeUnbox(noticeShowRating != null ? noticeShowRating.get() : null);
                if((dirtyFlags & 0x602000L) != 0) {
                    if(noticeShowRatingUnboxed) {
                            dirtyFlags |= 274877906944L;
                    }
                    else {
                            dirtyFlags |= 137438953472L;
                    }
                }


                    noticeShowRatingViewVISIBLEViewGONE = ((noticeShowRatingUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Feeds two inverse visibilities, for ivPhoto and mboundView11.
            if ((dirtyFlags & 0x604000L) != 0) {
                ObservableField<Boolean> noticeShowPhoto = null;
                    if (notice != null) {
                        // read notice.showPhoto
                        noticeShowPhoto = notice.getHasPicture();
                    }
                updateRegistration(14, noticeShowPhoto);
                boolean noticeShowPhotoUnboxed = safeUnbox(noticeShowPhoto != null ? noticeShowPhoto.get() : null);
                if((dirtyFlags & 0x604000L) != 0) {
                    if(noticeShowPhotoUnboxed) {
                            dirtyFlags |= 335544320L;
                    }
                    else {
                            dirtyFlags |= 167772160L;
                    }
                }


                    // With getHasPicture true, ivPhoto is VISIBLE and mboundView11 is GONE. With
                    // false or null, the placeholder text shows and the photo is hidden.
                    noticeShowPhotoViewGONEViewVISIBLE = ((noticeShowPhotoUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    noticeShowPhotoViewVISIBLEViewGONE = ((noticeShowPhotoUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x608000L) != 0) {
                ObservableField<String> noticeStatusTextField = null;
                    if (notice != null) {
                        // read notice.statusText
                        noticeStatusTextField = notice.getStatusText();
                    }
                updateRegistration(15, noticeStatusTextField);
                if (noticeStatusTextField != null) {
                    noticeStatusText = noticeStatusTextField.get();
                }
            }
            if ((dirtyFlags & 0x610000L) != 0) {
                ObservableField<String> noticeReplySubjectField = null;
                    if (notice != null) {
                        // read notice.replySubject
                        noticeReplySubjectField = notice.getReplyTitle();
                    }
                updateRegistration(16, noticeReplySubjectField);
                if (noticeReplySubjectField != null) {
                    noticeReplySubject = noticeReplySubjectField.get();
                }
            }
            // Same pattern as the liked section, using ivDislike's context and the red drawable
            // set.
            if ((dirtyFlags & 0x620000L) != 0) {
                ObservableField<Boolean> noticeDisliked = null;
                    if (notice != null) {
                        // read notice.disliked
                        noticeDisliked = notice.getFeedbackTypeTwo();
                    }
                updateRegistration(17, noticeDisliked);
                // A null value counts as false: ic_thumb_down on ic_ring_red. True gives
                // ic_thumb_down_white on ic_circle_red.
                boolean noticeDislikedUnboxed = safeUnbox(noticeDisliked != null ? noticeDisliked.get() : null);
                if((dirtyFlags & 0x620000L) != 0) {
                    if(noticeDislikedUnboxed) {
                            dirtyFlags |= 18253611008L;
                    }
                    else {
                            dirtyFlags |= 9126805504L;
                    }
                }


                    noticeDislikedBackground = AppCompatResources.getDrawable(ivDislike.getContext(), (noticeDislikedUnboxed) ? (com.garvorix.R.drawable.ic_circle_red) : (com.garvorix.R.drawable.ic_ring_red));
                    noticeDislikedImage = AppCompatResources.getDrawable(ivDislike.getContext(), (noticeDislikedUnboxed) ? (com.garvorix.R.drawable.ic_thumb_down_white) : (com.garvorix.R.drawable.ic_thumb_down));
            }
            // The drawable is taken straight from the observable, with no resource lookup. A null
            // model clears mboundView4's image.
            if ((dirtyFlags & 0x640000L) != 0) {
                ObservableField<Drawable> noticeStatusIconField = null;
                    if (notice != null) {
                        // read notice.statusIcon
                        noticeStatusIconField = notice.getStatusIcon();
                    }
                updateRegistration(18, noticeStatusIconField);
                if (noticeStatusIconField != null) {
                    noticeStatusIcon = noticeStatusIconField.get();
                }
            }
            // getHasFeedbackPic is an ObservableBoolean. With no model or no observable,
            // noticeShowReplyImage stays false.
            if ((dirtyFlags & 0x680000L) != 0) {
                ObservableBoolean noticeShowReplyImageField = null;
                    if (notice != null) {
                        // read notice.showReplyImage
                        noticeShowReplyImageField = notice.getHasFeedbackPic();
                    }
                updateRegistration(19, noticeShowReplyImageField);
                if (noticeShowReplyImageField != null) {
                    noticeShowReplyImage = noticeShowReplyImageField.get();
                }
            }
            // The photo URL has its own bit, 0x100000, separate from the photo visibility bit
            // 0x4000.
            if ((dirtyFlags & 0x700000L) != 0) {
                ObservableField<String> noticePhotoUrlField = null;
                    if (notice != null) {
                        // read notice.photoUrl
                        noticePhotoUrlField = notice.getPicUrl();
                    }
                updateRegistration(20, noticePhotoUrlField);
                if (noticePhotoUrlField != null) {
                    noticePhotoUrl = noticePhotoUrlField.get();
                }
            }
        }
        // Every view update below uses the same mask as the section that computed its value, so a
        // local left at its default is never written to a view.
        if ((dirtyFlags & 0x602000L) != 0) {
            this.clRating.setVisibility(noticeShowRatingViewVISIBLEViewGONE);
        }
        // Both views update together under 0x604000, so their opposite visibilities never get out
        // of step.
        if ((dirtyFlags & 0x604000L) != 0) {
            this.ivPhoto.setVisibility(noticeShowPhotoViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(noticeShowPhotoViewGONEViewVISIBLE);
        }
        // A URL change alone reloads the image without touching ivPhoto's visibility, and a
        // visibility change alone does not reload it.
        if ((dirtyFlags & 0x700000L) != 0) {
            com.garvorix.ui.notice.NoticeBindingAdapters.loadParkingPhoto(this.ivPhoto, noticePhotoUrl);
        }
        // The reply image uses the same loader as the main photo. A null URL is passed through
        // when there is no model.
        if ((dirtyFlags & 0x600004L) != 0) {
            com.garvorix.ui.notice.NoticeBindingAdapters.loadParkingPhoto(this.ivReplyImage, noticeReplyImageUrl);
        }
        // Background and image come from the same liked/disliked boolean, so they are always
        // applied as a matching pair.
        if ((dirtyFlags & 0x620000L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivDislike, noticeDislikedBackground);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDislike, noticeDislikedImage);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivLike, noticeLikedBackground);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLike, noticeLikedImage);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, noticeTitle);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, noticePhotoPlaceholder);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            this.mboundView12.setVisibility(noticeShowReplyViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(noticeShowReplyViewVISIBLEViewGONE);
        }
        // Text bindings pass null straight through, which leaves the TextView empty.
        if ((dirtyFlags & 0x610000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, noticeReplySubject);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, noticeReplyContent);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, noticeReplyDate);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            // The boolean is false when the model or its getHasFeedbackPic observable is null.
            com.garvorix.ui.binding.ViewBindingKt.viewShow(this.mboundView18, noticeShowReplyImage);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            com.garvorix.ui.binding.ViewBindingKt.viewShow(this.mboundView2, noticeScrollState);
        }
        // mboundView3 and mboundView6 always receive opposite values.
        if ((dirtyFlags & 0x600010L) != 0) {
            this.mboundView3.setVisibility(noticeShowStatusViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(noticeShowStatusViewGONEViewVISIBLE);
        }
        // The drawable is set as-is; null removes the current image.
        if ((dirtyFlags & 0x640000L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, noticeStatusIcon);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, noticeStatusText);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, noticeContent);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, noticeRemark);
        }
        // The list, possibly null, goes to the shared adapter on every pass where bit 0x1 or a
        // global bit is set.
        if ((dirtyFlags & 0x600001L) != 0) {
            com.garvorix.ui.notice.NoticeBindingAdapters.bindWarningList(this.listView, noticeItems);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, noticeDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
