/*
 * Pushes values from an OrderDetailViewModel's thirty observable booleans, strings and drawables
 * into the views of a detail layout, rebinding only what changed. The shared state is one dirty
 * bitmask guarded by this object's lock: a change on observable n sets bit n through
 * onFieldChange, setViewModel sets bit 30 and invalidateAll sets bit 31. executeBindings takes and
 * clears that mask. For each observable whose own bit, bit 30 or bit 31 is set, it re-registers a
 * listener, reads the value and turns flags into visibilities, colors or drawables, then writes
 * each result to its views under the same mask. The constructor must resolve the views from the
 * root before calling invalidateAll, so that the first pass reads and registers every observable.
 */
package com.garvorix.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.appcompat.content.res.AppCompatResources;
import com.garvorix.R;
import com.garvorix.ui.binding.ViewBindingKt;
import com.garvorix.ui.history.OrderDetailViewModel;

/**
 * Binds into the view model held in the parent's viewModel field. It also keeps its own references
 * to seven views that take bound values but are not passed to the parent constructor.
 */
public class ReceiptBinding extends ActivityHistoryRydeDetailBinding  {

    /**
     * Null because this layout tracks no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 25 to 34 in the bindings array for views that have an id but no
     * bound value; slots 0 to 24 are filled from the binding tags that mapBindings finds.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarSpacer, 25);
        sViewsWithIds.put(R.id.ivBack, 26);
        sViewsWithIds.put(R.id.tvTitle, 27);
        sViewsWithIds.put(R.id.ivReport, 28);
        sViewsWithIds.put(R.id.clMap, 29);
        sViewsWithIds.put(R.id.mapView, 30);
        sViewsWithIds.put(R.id.ivMapZoomOut, 31);
        sViewsWithIds.put(R.id.ivMapZoomIn, 32);
        sViewsWithIds.put(R.id.tvPaymentTitle, 33);
        sViewsWithIds.put(R.id.flSendReceipt, 34);
    }

    // bits 0-29: observable fields of the view model, bit 30: the view model itself, bit 31: rebind all
    private long mDirtyFlags = -1L;
    /**
     * These views are read from fixed slots of the bindings array in the private constructor and
     * are written only by executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.LinearLayout llPaymentInfo;
    @NonNull
    private final android.widget.LinearLayout llStatusRow;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clMap;
    @NonNull
    private final android.widget.FrameLayout flSendReceiptBtn;
    @NonNull
    private final android.widget.ImageView ivReportIcon;
    @NonNull
    private final android.widget.TextView tvSendReceipt;

    /**
     * mapBindings walks the inflated view tree from root and returns an array with one slot per
     * view, which the private constructor then casts slot by slot; a slot index that does not
     * match the layout's view type fails with a ClassCastException.
     */
    public ReceiptBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots cover indices 0 to 34, the highest index being 34 for the view with id
        // flSendReceipt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the resolved views, hands most of them to the parent constructor and keeps the rest in
     * this class's fields; the order of the cast arguments must match the parent's constructor
     * parameters exactly.
     */
    private ReceiptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 30 is the number of local observable ids, 0 to 29, that executeBindings registers and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 30
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[28]
            , (com.google.android.gms.maps.MapView) bindings[30]
            , (com.garvorix.weight.view.StatusBarSpacer) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (com.garvorix.weight.view.MessageInfoView) bindings[18]
            , (com.garvorix.weight.view.MessageInfoView) bindings[16]
            , (com.garvorix.weight.view.MessageInfoView) bindings[12]
            , (com.garvorix.weight.view.MessageInfoView) bindings[10]
            , (com.garvorix.weight.view.MessageInfoView) bindings[17]
            , (com.garvorix.weight.view.MessageInfoView) bindings[15]
            , (com.garvorix.weight.view.MessageInfoView) bindings[14]
            , (com.garvorix.weight.view.MessageInfoView) bindings[11]
            , (com.garvorix.weight.view.MessageInfoView) bindings[8]
            , (com.garvorix.weight.view.MessageInfoView) bindings[13]
            , (com.garvorix.weight.view.MessageInfoView) bindings[9]
            );
        // Clears the tag that mapBindings used to locate the view, leaving the tag free for other
        // use; the same is done for every view bound below.
        this.moreImage.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llPaymentInfo = (android.widget.LinearLayout) bindings[1];
        this.llPaymentInfo.setTag(null);
        this.llStatusRow = (android.widget.LinearLayout) bindings[19];
        this.llStatusRow.setTag(null);
        this.clMap = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.clMap.setTag(null);
        this.flSendReceiptBtn = (android.widget.FrameLayout) bindings[23];
        this.flSendReceiptBtn.setTag(null);
        this.ivReportIcon = (android.widget.ImageView) bindings[4];
        this.ivReportIcon.setTag(null);
        this.tvSendReceipt = (android.widget.TextView) bindings[7];
        this.tvSendReceipt.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.startText.setTag(null);
        this.endText.setTag(null);
        this.durationText.setTag(null);
        this.driverText.setTag(null);
        this.startInfo.setTag(null);
        this.endInfo.setTag(null);
        this.driverInfo.setTag(null);
        this.carInfo.setTag(null);
        this.feeInfo.setTag(null);
        this.discountInfo.setTag(null);
        this.tipInfo.setTag(null);
        this.taxInfo.setTag(null);
        this.totalInfo.setTag(null);
        this.payInfo.setTag(null);
        this.noteInfo.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Schedules the first pass with bit 31 set, so executeBindings reads every observable,
        // registers all 30 listeners and writes every view once.
        invalidateAll();
    }
    /**
     * Reports true while any bit is set, that is after invalidateAll, setViewModel or an
     * observable change and before executeBindings has taken the mask; the read is under the same
     * lock the writers use.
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
     * Assigns instead of ORing because every mask tested in executeBindings contains bit 31, so
     * any single-field bits already present are covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000000L;
        }
        // Called outside the lock; requestRebind only schedules executeBindings, which takes the
        // lock itself to read the mask.
        requestRebind();
    }

    /**
     * Receives the local id that executeBindings passed to updateRegistration along with the
     * observed object. It returns true only when the matching handler marked the binding dirty,
     * and returning true lets the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the wrapper type registered under that id in executeBindings; an id
        // is tied to one getter, so the cast matches what was registered.
        switch (localFieldId) {
        case 0 :
            return onChangeMapLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeSendEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeSendReceiptSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        case 4 :
            return onChangeBodyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 5 :
            return onChangeMsgText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 6 :
            return onChangeFooterText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 7 :
            return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        case 8 :
            return onChangeVisibleFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        case 9 :
            return onChangePaymentVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        case 10 :
            return onChangeIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        case 11 :
            return onChangeReportLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 12 :
            return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 13 :
            return onChangeMapAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 14 :
            return onChangeMapLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 15 :
            return onChangeZoomEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        case 16 :
            return onChangeReceiptNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 17 :
            return onChangeAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 18 :
            return onChangeDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 19 :
            return onChangeTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 20 :
            return onChangeStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 21 :
            return onChangePaymentTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 22 :
            return onChangeAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 23 :
            return onChangeNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 24 :
            return onChangeHasReceipt((androidx.databinding.ObservableBoolean) object, fieldId);
        case 25 :
            return onChangeFlagA((androidx.databinding.ObservableBoolean) object, fieldId);
        case 26 :
            return onChangeOrderNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 27 :
            return onChangeCarrier((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 28 :
            return onChangeFeeLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 29 :
            return onChangeBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        // Ids outside 0 to 29 are never registered here, so they mark nothing and trigger no
        // rebind.
        return false;
    }
    /**
     * Tracks viewModel.getHasExtraFee(), local id 0. fieldId 0 is the id an ObservableBoolean or
     * ObservableField reports when its value is set. Bit 0x1 then selects the read block and the
     * discountInfo visibility update; any other fieldId returns false and changes nothing.
     */
    private boolean onChangeMapLoaded(androidx.databinding.ObservableBoolean ModelMapLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks viewModel.getParkingImageLoading(), local id 1; bit 0x2 reruns the read and the show
     * or hide of both clMap and ivReportIcon.
     */
    private boolean onChangeSendEnabled(androidx.databinding.ObservableBoolean ModelSendEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks viewModel.getParkingImageUrl(), local id 2; bit 0x4 reruns the read and the parking
     * photo binding on moreImage.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks viewModel.getPayAgainVisible(), local id 3; bit 0x8 reruns the text color of
     * tvSendReceipt, the visibility of dateText and the background of durationText.
     */
    private boolean onChangeSendReceiptSelected(androidx.databinding.ObservableBoolean ModelSendReceiptSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks viewModel.getTotalFeeText(), local id 4; bit 0x10 rewrites the message info of
     * tipInfo.
     */
    private boolean onChangeBodyText(androidx.databinding.ObservableField<java.lang.String> ModelBodyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks viewModel.getVatText(), local id 5; bit 0x20 rewrites the message info of feeInfo.
     */
    private boolean onChangeMsgText(androidx.databinding.ObservableField<java.lang.String> ModelMsgText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks viewModel.getPaidTotalText(), local id 6; bit 0x40 rewrites the message info of
     * startInfo.
     */
    private boolean onChangeFooterText(androidx.databinding.ObservableField<java.lang.String> ModelFooterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks viewModel.getHasDiscount(), local id 7; bit 0x80 reruns the visibility of endInfo.
     */
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean ModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks viewModel.getVippsPaymentFlag(), local id 8; bit 0x100 reruns the visibility of
     * startText.
     */
    private boolean onChangeVisibleFlag(androidx.databinding.ObservableBoolean ModelVisibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks viewModel.getPayAgainAlternate(), local id 9; bit 0x200 reruns the visibility of
     * endText.
     */
    private boolean onChangePaymentVisible(androidx.databinding.ObservableBoolean ModelPaymentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks viewModel.getDeviceIcon(), local id 10; bit 0x400 reruns the image drawable of
     * ivReportIcon.
     */
    private boolean onChangeIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks viewModel.getPayableText(), local id 11; bit 0x800 rewrites the text of
     * tvSendReceipt.
     */
    private boolean onChangeReportLabel(androidx.databinding.ObservableField<java.lang.String> ModelReportLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks viewModel.getRidingText(), local id 12; bit 0x1000 rewrites the message title of
     * tipInfo.
     */
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> ModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks viewModel.getPaymentCardName(), local id 13; bit 0x2000 rewrites the text of
     * startText.
     */
    private boolean onChangeMapAddress(androidx.databinding.ObservableField<java.lang.String> ModelMapAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks viewModel.getQrCodeText(), local id 14; bit 0x4000 rewrites the message info of
     * totalInfo.
     */
    private boolean onChangeMapLabel(androidx.databinding.ObservableField<java.lang.String> ModelMapLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks viewModel.getPayableVisible(), local id 15; bit 0x8000 reruns the visibility of
     * flSendReceiptBtn.
     */
    private boolean onChangeZoomEnabled(androidx.databinding.ObservableBoolean ModelZoomEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks viewModel.getStartTimeText(), local id 16; bit 0x10000 rewrites the message info of
     * noteInfo.
     */
    private boolean onChangeReceiptNo(androidx.databinding.ObservableField<java.lang.String> ModelReceiptNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks viewModel.getEndAddressText(), local id 17; bit 0x20000 rewrites the message info of
     * driverInfo.
     */
    private boolean onChangeAmount(androidx.databinding.ObservableField<java.lang.String> ModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks viewModel.getTripSummary(), local id 18; bit 0x40000 rewrites the text of driverText.
     */
    private boolean onChangeDate(androidx.databinding.ObservableField<java.lang.String> ModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks viewModel.getOpenFeeText(), local id 19; bit 0x80000 rewrites the message info of
     * payInfo.
     */
    private boolean onChangeTime(androidx.databinding.ObservableField<java.lang.String> ModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks viewModel.getSendReceiptText(), local id 20; bit 0x100000 rewrites the text of
     * durationText.
     */
    private boolean onChangeStatus(androidx.databinding.ObservableField<java.lang.String> ModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks viewModel.getTaxText(), local id 21; bit 0x200000 rewrites the message title of
     * feeInfo.
     */
    private boolean onChangePaymentTitle(androidx.databinding.ObservableField<java.lang.String> ModelPaymentTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks viewModel.getTripDateText(), local id 22; bit 0x400000 rewrites the text of
     * priceText.
     */
    private boolean onChangeAddress(androidx.databinding.ObservableField<java.lang.String> ModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks viewModel.getStartAddressText(), local id 23; bit 0x800000 rewrites the message info
     * of taxInfo.
     */
    private boolean onChangeNote(androidx.databinding.ObservableField<java.lang.String> ModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks viewModel.getPaymentVisible(), local id 24; bit 0x1000000 reruns the visibility of
     * llStatusRow.
     */
    private boolean onChangeHasReceipt(androidx.databinding.ObservableBoolean ModelHasReceipt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks viewModel.getErrorVisible(), local id 25; bit 0x2000000 reruns the show or hide of
     * llPaymentInfo.
     */
    private boolean onChangeFlagA(androidx.databinding.ObservableBoolean ModelFlagA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks viewModel.getEndTimeText(), local id 26; bit 0x4000000 rewrites the message info of
     * carInfo.
     */
    private boolean onChangeOrderNo(androidx.databinding.ObservableField<java.lang.String> ModelOrderNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks viewModel.getDiscountText(), local id 27; bit 0x8000000 rewrites the message info of
     * endInfo.
     */
    private boolean onChangeCarrier(androidx.databinding.ObservableField<java.lang.String> ModelCarrier, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks viewModel.getExtraFeeText(), local id 28; bit 0x10000000 rewrites the message info of
     * discountInfo.
     */
    private boolean onChangeFeeLabel(androidx.databinding.ObservableField<java.lang.String> ModelFeeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tracks viewModel.getPaymentIcon(), local id 29, the highest id; bit 0x20000000 reruns the
     * right-hand drawable of startText.
     */
    private boolean onChangeBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ModelBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Replacing the model sets bit 30, which every mask in executeBindings contains. The next pass
     * therefore rereads all 30 observables from the new model, and updateRegistration moves each
     * listener off the old model's objects. Passing null makes every getter call skip and leaves
     * each value at its default.
     */
    @Override
    public void setViewModel(@Nullable com.garvorix.ui.history.OrderDetailViewModel ViewModel) {
        // Stored before the bit is set, so a pass that sees bit 30 always reads the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        // Announces variable id 2, the same id setVariable accepts, to any observer of this
        // binding.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Generic entry used when the variable is set by id. Only id 2 is accepted, and it goes
     * through setViewModel. Any other id returns false and changes nothing, while a non-null value
     * of another type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.garvorix.ui.history.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Runs one binding pass: it snapshots the mask, recomputes only the values whose bits are set
     * and then writes only the views whose masks match. All view calls happen outside the lock, so
     * an observable that changes mid-pass sets a new bit in mDirtyFlags and causes another pass.
     */
    @Override
    protected void executeBindings() {
        // Takes and clears the mask atomically, so a change reported after this point is not lost
        // but kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model, even if setViewModel runs meanwhile.
        OrderDetailViewModel viewModel = this.viewModel;
        // These defaults stand when the model or an observable is null: false for flags, null for
        // text and drawables. Each visibility variable is assigned in its block before use, so its
        // initial 0 is never written to a view.
        int viewModelHasExtraFeeViewVISIBLEViewGONE = 0;
        boolean viewModelParkingImageLoadingGet = false;
        boolean viewModelParkingImageNotLoading = false;
        String viewModelParkingImageUrlGet = null;
        int viewModelPayAgainVisibleTextColor = 0;
        Drawable viewModelPayAgainVisibleBackground = null;
        int viewModelPayAgainVisibleViewVISIBLEViewGONE = 0;
        String viewModelTotalFeeTextGet = null;
        String viewModelVatTextGet = null;
        String viewModelPaidTotalTextGet = null;
        int viewModelHasDiscountViewVISIBLEViewGONE = 0;
        int viewModelVippsPaymentFlagViewVISIBLEViewGONE = 0;
        int viewModelPayAgainAlternateViewVISIBLEViewGONE = 0;
        Drawable viewModelDeviceIconGet = null;
        String viewModelPayableTextGet = null;
        String viewModelRidingTextGet = null;
        String viewModelPaymentCardNameGet = null;
        String viewModelQrCodeTextGet = null;
        int viewModelPayableVisibleViewVISIBLEViewINVISIBLE = 0;
        String viewModelStartTimeTextGet = null;
        String viewModelEndAddressTextGet = null;
        String viewModelTripSummaryGet = null;
        String viewModelOpenFeeTextGet = null;
        String viewModelSendReceiptTextGet = null;
        String viewModelTaxTextGet = null;
        String viewModelTripDateTextGet = null;
        String viewModelStartAddressTextGet = null;
        int viewModelPaymentVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelErrorVisibleGet = false;
        String viewModelEndTimeTextGet = null;
        String viewModelDiscountTextGet = null;
        String viewModelExtraFeeTextGet = null;
        Drawable viewModelPaymentIconGet = null;

        // 0xffffffffL covers bits 0 to 31, every bit that mDirtyFlags can carry; when none is set,
        // no value is read, and every write below is skipped as well.
        if ((dirtyFlags & 0xffffffffL) != 0) {
            // 0xc0000001L is bit 31, bit 30 and bit 0. For example, after invalidateAll the mask
            // is 0x80000000, which matches here and in all 29 other blocks, so every observable is
            // read once.
            if ((dirtyFlags & 0xc0000001L) != 0) {
                ObservableBoolean viewModelHasExtraFee = null;
                boolean viewModelHasExtraFeeGet = false;
                // With a null model the getter is skipped, the registration below is cleared and
                // the flag stays false, so the view it drives ends up GONE.
                if (viewModel != null) {
                    // read viewModel.hasExtraFee
                    viewModelHasExtraFee = viewModel.getHasExtraFee();
                }
                // Moves the listener for id 0 onto the current observable, or drops it when that
                // is null, so later changes of the current model's value reach onFieldChange with
                // id 0.
                updateRegistration(0, viewModelHasExtraFee);
                if (viewModelHasExtraFee != null) {
                    viewModelHasExtraFeeGet = viewModelHasExtraFee.get();
                }
                // Records which branch the flag took in bits above 31 of the local copy only;
                // those bits are dropped when the method returns and never reach mDirtyFlags.
                if((dirtyFlags & 0xc0000001L) != 0) {
                    if(viewModelHasExtraFeeGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // True gives VISIBLE and false gives GONE, which removes discountInfo from the
                // layout.
                viewModelHasExtraFeeViewVISIBLEViewGONE = ((viewModelHasExtraFeeGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc0000002L) != 0) {
                ObservableBoolean viewModelParkingImageLoading = null;
                if (viewModel != null) {
                    // read viewModel.parkingImageLoading
                    viewModelParkingImageLoading = viewModel.getParkingImageLoading();
                }
                updateRegistration(1, viewModelParkingImageLoading);
                if (viewModelParkingImageLoading != null) {
                    viewModelParkingImageLoadingGet = viewModelParkingImageLoading.get();
                }
                // Derived once so that clMap and ivReportIcon get opposite flags: while loading is
                // true clMap is shown and the icon is hidden, and the reverse holds once loading
                // ends.
                viewModelParkingImageNotLoading = !viewModelParkingImageLoadingGet;
            }
            if ((dirtyFlags & 0xc0000004L) != 0) {
                ObservableField<String> viewModelParkingImageUrl = null;
                if (viewModel != null) {
                    // read viewModel.parkingImageUrl
                    viewModelParkingImageUrl = viewModel.getParkingImageUrl();
                }
                updateRegistration(2, viewModelParkingImageUrl);
                if (viewModelParkingImageUrl != null) {
                    viewModelParkingImageUrlGet = viewModelParkingImageUrl.get();
                }
            }
            if ((dirtyFlags & 0xc0000008L) != 0) {
                ObservableBoolean viewModelPayAgainVisible = null;
                boolean viewModelPayAgainVisibleGet = false;
                if (viewModel != null) {
                    // read viewModel.payAgainVisible
                    viewModelPayAgainVisible = viewModel.getPayAgainVisible();
                }
                updateRegistration(3, viewModelPayAgainVisible);
                if (viewModelPayAgainVisible != null) {
                    viewModelPayAgainVisibleGet = viewModelPayAgainVisible.get();
                }
                // The same kind of local branch record as above, with three bits per outcome for
                // the three values that derive from this one flag.
                if((dirtyFlags & 0xc0000008L) != 0) {
                    if(viewModelPayAgainVisibleGet) {
                            dirtyFlags |= 0x2000000000000L;
                            dirtyFlags |= 0x200000000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                // Resolves a color through the resources of tvSendReceipt: red500 when the flag is
                // true and black900 otherwise.
                viewModelPayAgainVisibleTextColor = getColorFromResource(tvSendReceipt,
                        viewModelPayAgainVisibleGet ? R.color.red500 : R.color.black900);
                // Loads a fresh drawable through AppCompatResources with the context of
                // durationText each time this block runs: the ripple background when true,
                // otherwise the send-receipt drawable.
                viewModelPayAgainVisibleBackground = AppCompatResources.getDrawable(durationText.getContext(),
                        viewModelPayAgainVisibleGet ? R.drawable.bg_ripple_solid_primary_r8
                        : R.drawable.ic_detail_send_receipt);
                // Drives dateText, which is removed from the layout when the flag is false.
                viewModelPayAgainVisibleViewVISIBLEViewGONE = ((viewModelPayAgainVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc0000010L) != 0) {
                ObservableField<String> viewModelTotalFeeText = null;
                if (viewModel != null) {
                    // read viewModel.totalFeeText
                    viewModelTotalFeeText = viewModel.getTotalFeeText();
                }
                updateRegistration(4, viewModelTotalFeeText);
                if (viewModelTotalFeeText != null) {
                    viewModelTotalFeeTextGet = viewModelTotalFeeText.get();
                }
            }
            if ((dirtyFlags & 0xc0000020L) != 0) {
                ObservableField<String> viewModelVatText = null;
                if (viewModel != null) {
                    // read viewModel.vatText
                    viewModelVatText = viewModel.getVatText();
                }
                updateRegistration(5, viewModelVatText);
                if (viewModelVatText != null) {
                    viewModelVatTextGet = viewModelVatText.get();
                }
            }
            if ((dirtyFlags & 0xc0000040L) != 0) {
                ObservableField<String> viewModelPaidTotalText = null;
                if (viewModel != null) {
                    // read viewModel.paidTotalText
                    viewModelPaidTotalText = viewModel.getPaidTotalText();
                }
                updateRegistration(6, viewModelPaidTotalText);
                if (viewModelPaidTotalText != null) {
                    viewModelPaidTotalTextGet = viewModelPaidTotalText.get();
                }
            }
            if ((dirtyFlags & 0xc0000080L) != 0) {
                ObservableBoolean viewModelHasDiscount = null;
                boolean viewModelHasDiscountGet = false;
                if (viewModel != null) {
                    // read viewModel.hasDiscount
                    viewModelHasDiscount = viewModel.getHasDiscount();
                }
                updateRegistration(7, viewModelHasDiscount);
                if (viewModelHasDiscount != null) {
                    viewModelHasDiscountGet = viewModelHasDiscount.get();
                }
                // For example, hasDiscount false sets the local bit 0x400000000 and gives GONE, so
                // endInfo is removed once the write below runs under the same mask.
                if((dirtyFlags & 0xc0000080L) != 0) {
                    if(viewModelHasDiscountGet) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                viewModelHasDiscountViewVISIBLEViewGONE = ((viewModelHasDiscountGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc0000100L) != 0) {
                ObservableBoolean viewModelVippsPaymentFlag = null;
                boolean viewModelVippsPaymentFlagGet = false;
                if (viewModel != null) {
                    // read viewModel.vippsPaymentFlag
                    viewModelVippsPaymentFlag = viewModel.getVippsPaymentFlag();
                }
                updateRegistration(8, viewModelVippsPaymentFlag);
                if (viewModelVippsPaymentFlag != null) {
                    viewModelVippsPaymentFlagGet = viewModelVippsPaymentFlag.get();
                }
                if((dirtyFlags & 0xc0000100L) != 0) {
                    if(viewModelVippsPaymentFlagGet) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                viewModelVippsPaymentFlagViewVISIBLEViewGONE = ((viewModelVippsPaymentFlagGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc0000200L) != 0) {
                ObservableBoolean viewModelPayAgainAlternate = null;
                boolean viewModelPayAgainAlternateGet = false;
                if (viewModel != null) {
                    // read viewModel.payAgainAlternate
                    viewModelPayAgainAlternate = viewModel.getPayAgainAlternate();
                }
                updateRegistration(9, viewModelPayAgainAlternate);
                if (viewModelPayAgainAlternate != null) {
                    viewModelPayAgainAlternateGet = viewModelPayAgainAlternate.get();
                }
                if((dirtyFlags & 0xc0000200L) != 0) {
                    if(viewModelPayAgainAlternateGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // Drives endText, with false mapping to GONE.
                viewModelPayAgainAlternateViewVISIBLEViewGONE = ((viewModelPayAgainAlternateGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc0000400L) != 0) {
                ObservableField<Drawable> viewModelDeviceIcon = null;
                if (viewModel != null) {
                    // read viewModel.deviceIcon
                    viewModelDeviceIcon = viewModel.getDeviceIcon();
                }
                updateRegistration(10, viewModelDeviceIcon);
                if (viewModelDeviceIcon != null) {
                    viewModelDeviceIconGet = viewModelDeviceIcon.get();
                }
            }
            if ((dirtyFlags & 0xc0000800L) != 0) {
                ObservableField<String> viewModelPayableText = null;
                if (viewModel != null) {
                    // read viewModel.payableText
                    viewModelPayableText = viewModel.getPayableText();
                }
                updateRegistration(11, viewModelPayableText);
                if (viewModelPayableText != null) {
                    viewModelPayableTextGet = viewModelPayableText.get();
                }
            }
            if ((dirtyFlags & 0xc0001000L) != 0) {
                ObservableField<String> viewModelRidingText = null;
                if (viewModel != null) {
                    // read viewModel.ridingText
                    viewModelRidingText = viewModel.getRidingText();
                }
                updateRegistration(12, viewModelRidingText);
                if (viewModelRidingText != null) {
                    viewModelRidingTextGet = viewModelRidingText.get();
                }
            }
            if ((dirtyFlags & 0xc0002000L) != 0) {
                ObservableField<String> viewModelPaymentCardName = null;
                if (viewModel != null) {
                    // read viewModel.paymentCardName
                    viewModelPaymentCardName = viewModel.getPaymentCardName();
                }
                updateRegistration(13, viewModelPaymentCardName);
                if (viewModelPaymentCardName != null) {
                    viewModelPaymentCardNameGet = viewModelPaymentCardName.get();
                }
            }
            if ((dirtyFlags & 0xc0004000L) != 0) {
                ObservableField<String> viewModelQrCodeText = null;
                if (viewModel != null) {
                    // read viewModel.qrCodeText
                    viewModelQrCodeText = viewModel.getQrCodeText();
                }
                updateRegistration(14, viewModelQrCodeText);
                if (viewModelQrCodeText != null) {
                    viewModelQrCodeTextGet = viewModelQrCodeText.get();
                }
            }
            if ((dirtyFlags & 0xc0008000L) != 0) {
                ObservableBoolean viewModelPayableVisible = null;
                boolean viewModelPayableVisibleGet = false;
                if (viewModel != null) {
                    // read viewModel.payableVisible
                    viewModelPayableVisible = viewModel.getPayableVisible();
                }
                updateRegistration(15, viewModelPayableVisible);
                if (viewModelPayableVisible != null) {
                    viewModelPayableVisibleGet = viewModelPayableVisible.get();
                }
                if((dirtyFlags & 0xc0008000L) != 0) {
                    if(viewModelPayableVisibleGet) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                // Unlike the other flags this maps false to INVISIBLE, so flSendReceiptBtn keeps
                // its space in the layout while hidden.
                viewModelPayableVisibleViewVISIBLEViewINVISIBLE = ((viewModelPayableVisibleGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0xc0010000L) != 0) {
                ObservableField<String> viewModelStartTimeText = null;
                if (viewModel != null) {
                    // read viewModel.startTimeText
                    viewModelStartTimeText = viewModel.getStartTimeText();
                }
                updateRegistration(16, viewModelStartTimeText);
                if (viewModelStartTimeText != null) {
                    viewModelStartTimeTextGet = viewModelStartTimeText.get();
                }
            }
            if ((dirtyFlags & 0xc0020000L) != 0) {
                ObservableField<String> viewModelEndAddressText = null;
                if (viewModel != null) {
                    // read viewModel.endAddressText
                    viewModelEndAddressText = viewModel.getEndAddressText();
                }
                updateRegistration(17, viewModelEndAddressText);
                if (viewModelEndAddressText != null) {
                    viewModelEndAddressTextGet = viewModelEndAddressText.get();
                }
            }
            if ((dirtyFlags & 0xc0040000L) != 0) {
                ObservableField<String> viewModelTripSummary = null;
                if (viewModel != null) {
                    // read viewModel.tripSummary
                    viewModelTripSummary = viewModel.getTripSummary();
                }
                updateRegistration(18, viewModelTripSummary);
                if (viewModelTripSummary != null) {
                    viewModelTripSummaryGet = viewModelTripSummary.get();
                }
            }
            if ((dirtyFlags & 0xc0080000L) != 0) {
                ObservableField<String> viewModelOpenFeeText = null;
                if (viewModel != null) {
                    // read viewModel.openFeeText
                    viewModelOpenFeeText = viewModel.getOpenFeeText();
                }
                updateRegistration(19, viewModelOpenFeeText);
                if (viewModelOpenFeeText != null) {
                    viewModelOpenFeeTextGet = viewModelOpenFeeText.get();
                }
            }
            if ((dirtyFlags & 0xc0100000L) != 0) {
                ObservableField<String> viewModelSendReceiptText = null;
                if (viewModel != null) {
                    // read viewModel.sendReceiptText
                    viewModelSendReceiptText = viewModel.getSendReceiptText();
                }
                updateRegistration(20, viewModelSendReceiptText);
                if (viewModelSendReceiptText != null) {
                    viewModelSendReceiptTextGet = viewModelSendReceiptText.get();
                }
            }
            if ((dirtyFlags & 0xc0200000L) != 0) {
                ObservableField<String> viewModelTaxText = null;
                if (viewModel != null) {
                    // read viewModel.taxText
                    viewModelTaxText = viewModel.getTaxText();
                }
                updateRegistration(21, viewModelTaxText);
                if (viewModelTaxText != null) {
                    viewModelTaxTextGet = viewModelTaxText.get();
                }
            }
            if ((dirtyFlags & 0xc0400000L) != 0) {
                ObservableField<String> viewModelTripDateText = null;
                if (viewModel != null) {
                    // read viewModel.tripDateText
                    viewModelTripDateText = viewModel.getTripDateText();
                }
                updateRegistration(22, viewModelTripDateText);
                if (viewModelTripDateText != null) {
                    viewModelTripDateTextGet = viewModelTripDateText.get();
                }
            }
            if ((dirtyFlags & 0xc0800000L) != 0) {
                ObservableField<String> viewModelStartAddressText = null;
                if (viewModel != null) {
                    // read viewModel.startAddressText
                    viewModelStartAddressText = viewModel.getStartAddressText();
                }
                updateRegistration(23, viewModelStartAddressText);
                if (viewModelStartAddressText != null) {
                    viewModelStartAddressTextGet = viewModelStartAddressText.get();
                }
            }
            if ((dirtyFlags & 0xc1000000L) != 0) {
                ObservableBoolean viewModelPaymentVisible = null;
                boolean viewModelPaymentVisibleGet = false;
                if (viewModel != null) {
                    // read viewModel.paymentVisible
                    viewModelPaymentVisible = viewModel.getPaymentVisible();
                }
                updateRegistration(24, viewModelPaymentVisible);
                if (viewModelPaymentVisible != null) {
                    viewModelPaymentVisibleGet = viewModelPaymentVisible.get();
                }
                if((dirtyFlags & 0xc1000000L) != 0) {
                    if(viewModelPaymentVisibleGet) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                // Drives llStatusRow, with false mapping to GONE.
                viewModelPaymentVisibleViewVISIBLEViewGONE = ((viewModelPaymentVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc2000000L) != 0) {
                ObservableBoolean viewModelErrorVisible = null;
                if (viewModel != null) {
                    // read viewModel.errorVisible
                    viewModelErrorVisible = viewModel.getErrorVisible();
                }
                updateRegistration(25, viewModelErrorVisible);
                if (viewModelErrorVisible != null) {
                    // Kept as a raw boolean because it is passed to ViewBindingKt.viewShow rather
                    // than turned into a visibility here.
                    viewModelErrorVisibleGet = viewModelErrorVisible.get();
                }
            }
            if ((dirtyFlags & 0xc4000000L) != 0) {
                ObservableField<String> viewModelEndTimeText = null;
                if (viewModel != null) {
                    // read viewModel.endTimeText
                    viewModelEndTimeText = viewModel.getEndTimeText();
                }
                updateRegistration(26, viewModelEndTimeText);
                if (viewModelEndTimeText != null) {
                    viewModelEndTimeTextGet = viewModelEndTimeText.get();
                }
            }
            if ((dirtyFlags & 0xc8000000L) != 0) {
                ObservableField<String> viewModelDiscountText = null;
                if (viewModel != null) {
                    // read viewModel.discountText
                    viewModelDiscountText = viewModel.getDiscountText();
                }
                updateRegistration(27, viewModelDiscountText);
                if (viewModelDiscountText != null) {
                    viewModelDiscountTextGet = viewModelDiscountText.get();
                }
            }
            // 0xd0000000L is bit 31, bit 30 and bit 28 for local id 28.
            if ((dirtyFlags & 0xd0000000L) != 0) {
                ObservableField<String> viewModelExtraFeeText = null;
                if (viewModel != null) {
                    // read viewModel.extraFeeText
                    viewModelExtraFeeText = viewModel.getExtraFeeText();
                }
                updateRegistration(28, viewModelExtraFeeText);
                if (viewModelExtraFeeText != null) {
                    viewModelExtraFeeTextGet = viewModelExtraFeeText.get();
                }
            }
            // 0xe0000000L is bit 31, bit 30 and bit 29 for local id 29, the last registered
            // observable.
            if ((dirtyFlags & 0xe0000000L) != 0) {
                ObservableField<Drawable> viewModelPaymentIcon = null;
                if (viewModel != null) {
                    // read viewModel.paymentIcon
                    viewModelPaymentIcon = viewModel.getPaymentIcon();
                }
                updateRegistration(29, viewModelPaymentIcon);
                if (viewModelPaymentIcon != null) {
                    viewModelPaymentIconGet = viewModelPaymentIcon.get();
                }
            }
        }
        // Every write below uses the same mask as the block that computed its value. A view is
        // therefore only touched when its value was recomputed in this pass, and unrelated views
        // keep their current state.
        if ((dirtyFlags & 0xc0000004L) != 0) {
            // Passes the url, null when the model or field is absent, to the shared binding helper
            // for moreImage.
            ViewBindingKt.bindParkingPhoto(this.moreImage, viewModelParkingImageUrlGet);
        }
        if ((dirtyFlags & 0xc2000000L) != 0) {
            // errorVisible decides whether llPaymentInfo is shown.
            ViewBindingKt.viewShow(this.llPaymentInfo, viewModelErrorVisibleGet);
        }
        if ((dirtyFlags & 0xc1000000L) != 0) {
            this.llStatusRow.setVisibility(viewModelPaymentVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0000002L) != 0) {
            // Both calls share bit 0x2, so the two views always switch together and in opposite
            // directions.
            ViewBindingKt.viewShow(this.clMap, viewModelParkingImageLoadingGet);
            ViewBindingKt.viewShow(this.ivReportIcon, viewModelParkingImageNotLoading);
        }
        if ((dirtyFlags & 0xc0008000L) != 0) {
            // payableVisible false keeps the button's space but hides it.
            this.flSendReceiptBtn.setVisibility(viewModelPayableVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc0000400L) != 0) {
            // ivReportIcon is driven from two sources: its shown state comes from the parking
            // image loading flag, while its drawable comes from the device icon under bit 0x400.
            ImageViewBindingAdapter.setImageDrawable(this.ivReportIcon, viewModelDeviceIconGet);
        }
        if ((dirtyFlags & 0xc0000800L) != 0) {
            // tvSendReceipt takes its text from payableText and its color from the payAgainVisible
            // flag, under two independent bits.
            TextViewBindingAdapter.setText(this.tvSendReceipt, viewModelPayableTextGet);
        }
        if ((dirtyFlags & 0xc0000008L) != 0) {
            // The three values computed together from payAgainVisible are written together, so the
            // color, the visibility and the background never disagree.
            this.tvSendReceipt.setTextColor(viewModelPayAgainVisibleTextColor);
            this.dateText.setVisibility(viewModelPayAgainVisibleViewVISIBLEViewGONE);
            ViewBindingAdapter.setBackground(this.durationText, viewModelPayAgainVisibleBackground);
        }
        if ((dirtyFlags & 0xc0400000L) != 0) {
            // priceText shows the trip date text.
            TextViewBindingAdapter.setText(this.priceText, viewModelTripDateTextGet);
        }
        if ((dirtyFlags & 0xe0000000L) != 0) {
            // startText is fed by three observables: the payment icon as its right drawable, the
            // card name as its text and vippsPaymentFlag as its visibility, each under its own
            // bit.
            TextViewBindingAdapter.setDrawableRight(this.startText, viewModelPaymentIconGet);
        }
        if ((dirtyFlags & 0xc0002000L) != 0) {
            TextViewBindingAdapter.setText(this.startText, viewModelPaymentCardNameGet);
        }
        if ((dirtyFlags & 0xc0000100L) != 0) {
            this.startText.setVisibility(viewModelVippsPaymentFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0000200L) != 0) {
            // endText's visibility is the only value bound to endText here.
            this.endText.setVisibility(viewModelPayAgainAlternateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0100000L) != 0) {
            // durationText takes its text from sendReceiptText here and its background from the
            // payAgainVisible block above.
            TextViewBindingAdapter.setText(this.durationText, viewModelSendReceiptTextGet);
        }
        if ((dirtyFlags & 0xc0040000L) != 0) {
            // driverText shows the trip summary.
            TextViewBindingAdapter.setText(this.driverText, viewModelTripSummaryGet);
        }
        if ((dirtyFlags & 0xc0000040L) != 0) {
            // The MessageInfoView writes from here on pass the raw string through, including null
            // when the model or field is absent.
            this.startInfo.setMsgInfo(viewModelPaidTotalTextGet);
        }
        if ((dirtyFlags & 0xc0000080L) != 0) {
            // endInfo is shown or removed by hasDiscount and filled from discountText under
            // separate bits.
            this.endInfo.setVisibility(viewModelHasDiscountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8000000L) != 0) {
            this.endInfo.setMsgInfo(viewModelDiscountTextGet);
        }
        if ((dirtyFlags & 0xc0020000L) != 0) {
            // driverInfo is filled from endAddressText.
            this.driverInfo.setMsgInfo(viewModelEndAddressTextGet);
        }
        if ((dirtyFlags & 0xc4000000L) != 0) {
            // carInfo is filled from endTimeText.
            this.carInfo.setMsgInfo(viewModelEndTimeTextGet);
        }
        if ((dirtyFlags & 0xc0000020L) != 0) {
            // feeInfo takes its info from vatText and its title from taxText, under bits 0x20 and
            // 0x200000.
            this.feeInfo.setMsgInfo(viewModelVatTextGet);
        }
        if ((dirtyFlags & 0xc0200000L) != 0) {
            this.feeInfo.setMsgTitle(viewModelTaxTextGet);
        }
        if ((dirtyFlags & 0xc0000001L) != 0) {
            // discountInfo's visibility follows hasExtraFee and its info follows extraFeeText.
            this.discountInfo.setVisibility(viewModelHasExtraFeeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0000000L) != 0) {
            this.discountInfo.setMsgInfo(viewModelExtraFeeTextGet);
        }
        if ((dirtyFlags & 0xc0000010L) != 0) {
            // tipInfo takes its info from totalFeeText and its title from ridingText.
            this.tipInfo.setMsgInfo(viewModelTotalFeeTextGet);
        }
        if ((dirtyFlags & 0xc0001000L) != 0) {
            this.tipInfo.setMsgTitle(viewModelRidingTextGet);
        }
        if ((dirtyFlags & 0xc0800000L) != 0) {
            // taxInfo is filled from startAddressText.
            this.taxInfo.setMsgInfo(viewModelStartAddressTextGet);
        }
        if ((dirtyFlags & 0xc0004000L) != 0) {
            // totalInfo is filled from qrCodeText.
            this.totalInfo.setMsgInfo(viewModelQrCodeTextGet);
        }
        if ((dirtyFlags & 0xc0080000L) != 0) {
            // payInfo is filled from openFeeText.
            this.payInfo.setMsgInfo(viewModelOpenFeeTextGet);
        }
        if ((dirtyFlags & 0xc0010000L) != 0) {
            // Last write of the pass; noteInfo is filled from startTimeText under bit 0x10000.
            this.noteInfo.setMsgInfo(viewModelStartTimeTextGet);
        }
    }
}
