/*
 * Binds a DrawerMenuViewModel presenter to the main page's views. The constructor maps the
 * layout's views into 30 slots and hands most of them to the base binding. setPresenter or
 * setVariable stores the presenter, and executeBindings copies its observable values onto the
 * views. Changes are tracked as bits in mDirtyFlags, guarded by synchronizing on this: bits 0-28
 * belong to the presenter's observables, bit 29 to the presenter itself and bit 30 to
 * invalidateAll. A registered observable's change reaches onFieldChange, which routes it by slot
 * number to an onStateChange method that sets the matching bit. The next executeBindings pass
 * takes and clears the bits, re-reads only the dirty values and updates only the views that depend
 * on them.
 */
package com.garvorix.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;

import com.garvorix.BR;
import com.garvorix.R;
import com.garvorix.bean.CardInfoBean;
import com.garvorix.bean.ParkingFineDetailBean;
import com.garvorix.ui.binding.ViewBindingKt;
import com.garvorix.ui.main.DrawerMenuViewModel;
import com.garvorix.weight.view.FineOrderBindingAdapter;
import com.garvorix.weight.view.MainFunSwitchView;
import com.garvorix.weight.view.MainLoadingView;
import com.garvorix.weight.view.MessageBubbleView;
import com.garvorix.weight.view.ParkingWarningSuspendView;
import com.garvorix.weight.view.PayCardPromptBindings;
import com.garvorix.weight.view.PayCardPromptView;
import com.garvorix.weight.view.RideInfoBindingAdapter;
import com.garvorix.weight.view.ScanButton;
import com.garvorix.weight.view.ScooterRidingStatusView;
import com.garvorix.weight.view.StartTripLoadingView;
import com.garvorix.weight.view.StatusBarSpacer;
import com.garvorix.weight.view.ThirdFineSuspendView;
import com.garvorix.weight.view.TipResultBindingAdapter;
import com.garvorix.weight.view.TripStartResultState;
import com.garvorix.weight.view.TripStartResultView;
import ride.state.RideInfo;

/**
 * Extends ActivityMainPageBinding, whose constructor receives the views cast from the slot array
 * and whose fields (drawerLayout, menuIcon, presenter and the other views) this class then sets
 * and reads.
 */
public class MainFragmentBinding extends ActivityMainPageBinding {

    /**
     * Set to null in the static block, so mapBindings resolves no included layouts for this
     * binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Shared by every instance; it is filled once in the static block and only read afterwards, by
     * mapBindings in the public constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout ids to binding slots 19-29. These views have ids but no bound expressions.
        // mapBindings fills the slots, and the super call casts them by index, so each slot must
        // match the view type expected there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 19);
        sViewsWithIds.put(R.id.statusBarSpacer, 20);
        sViewsWithIds.put(R.id.clOperate, 21);
        sViewsWithIds.put(R.id.BottomBtn, 22);
        sViewsWithIds.put(R.id.ivReport, 23);
        sViewsWithIds.put(R.id.ivNav, 24);
        sViewsWithIds.put(R.id.ibLocation, 25);
        sViewsWithIds.put(R.id.llScanBottom, 26);
        sViewsWithIds.put(R.id.bottom, 27);
        sViewsWithIds.put(R.id.navigation_view, 28);
        sViewsWithIds.put(R.id.ivMarketing, 29);
    }

    // views
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final TextView tvRideButton;
    @NonNull
    private final StartTripLoadingView startTripLoading;
    @NonNull
    private final TripStartResultView tripStartResult;
    private long mDirtyFlags = -1L;

    /**
     * Public entry point that builds the binding from an inflated root view; bindingComponent may
     * be null and is passed unchanged to mapBindings and the base constructor.
     */
    public MainFragmentBinding(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // 30 is the number of binding slots (0-29) that mapBindings fills from the root.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        30,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    /**
     * Splits the slot array. Slot 0 (the root DrawerLayout), the slots listed in sViewsWithIds and
     * most bound views go to the base constructor by position. Slots 4, 11, 12 and 17 are kept in
     * this class's own fields. The body must end with invalidateAll so the first pass writes every
     * value.
     */
    private MainFragmentBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // 29 is the number of observable slots (0-28) that updateRegistration and onFieldChange
        // use. The casts below follow the order of the base constructor's parameters, so a slot
        // holding the wrong view type fails here with ClassCastException.
        super(
                bindingComponent,
                root,
                29,
                (LinearLayout) bindings[22],
                (View) bindings[27],
                (ConstraintLayout) bindings[21],
                (ConstraintLayout) bindings[19],
                (DrawerLayout) bindings[0],
                (ImageView) bindings[9],
                (ImageView) bindings[25],
                (ImageButton) bindings[7],
                (MainFunSwitchView) bindings[15],
                (ImageView) bindings[8],
                (ImageView) bindings[24],
                (ImageView) bindings[23],
                (LinearLayout) bindings[26],
                (MainLoadingView) bindings[18],
                (MessageBubbleView) bindings[1],
                (FrameLayout) bindings[28],
                (ThirdFineSuspendView) bindings[6],
                (ParkingWarningSuspendView) bindings[5],
                (ScooterRidingStatusView) bindings[14],
                (LinearLayout) bindings[16],
                (ScanButton) bindings[13],
                (StatusBarSpacer) bindings[20],
                (TextView) bindings[10],
                (PayCardPromptView) bindings[3],
                (ImageView) bindings[2],
                (ImageView) bindings[29]
        );
        // mapBindings located the bound views through their tags; once each view is held in a
        // field its tag is reset to null.
        this.drawerLayout.setTag(null);
        this.menuIcon.setTag(null);
        this.menuButton.setTag(null);
        this.funSwitchView.setTag(null);
        this.helpIcon.setTag(null);
        this.loadingView.setTag(null);
        // tvTitle, tvRideButton, startTripLoading and tripStartResult are bound only in this
        // class, so they are stored here rather than passed to the base constructor.
        this.tvTitle = (TextView) bindings[11];
        this.tvTitle.setTag(null);
        this.tvRideButton = (TextView) bindings[12];
        this.tvRideButton.setTag(null);
        this.startTripLoading = (StartTripLoadingView) bindings[17];
        this.startTripLoading.setTag(null);
        this.tripStartResult = (TripStartResultView) bindings[4];
        this.tripStartResult.setTag(null);
        this.messageBubbleView.setTag(null);
        this.thirdFineView.setTag(null);
        this.parkingWarningView.setTag(null);
        this.ridingStatusView.setTag(null);
        this.scanPanel.setTag(null);
        this.scanButton.setTag(null);
        this.titleText.setTag(null);
        this.payCardPrompt.setTag(null);
        this.avatarIcon.setTag(null);
        // Associates root with this binding so a later lookup of the binding from the root view
        // finds this instance.
        setRootTag(root);
        // Sets the flags to bit 30 alone and schedules the first pass. Every read mask in
        // executeBindings includes bit 30, so that pass reads all presenter values.
        invalidateAll();
    }

    /**
     * Every onStateChangeN follows this pattern: N is the local field id and the bit set is 1L <<
     * N, here 0x1 for menuVisibility. Only BR._all sets the bit and returns true, which asks the
     * base class for a rebind. Any other field id returns false and leaves the flags unchanged.
     */
    private boolean onStateChange0(ObservableBoolean presenterMenuVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 13 (0x2000) only updates tvTitle's text; tvTitle's visibility has its own bit 7.
     */
    private boolean onStateChange13(ObservableField<String> presenterTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 7 controls tvTitle's visibility. It is kept apart from bit 13, so showing or hiding the
     * title does not rewrite its text.
     */
    private boolean onStateChange7(ObservableBoolean presenterTitleVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 6 feeds the loading view's error message through setMainLoadingErrorMsg.
     */
    private boolean onStateChange6(ObservableField<String> presenterErrorMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 decides the loading view's visibility. Note the inverted mapping in executeBindings:
     * true hides the view.
     */
    private boolean onStateChange1(ObservableBoolean presenterHideLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 11 drives setMainLoadingRefresh on the same loading view, independently of its
     * visibility and error text.
     */
    private boolean onStateChange11(ObservableBoolean presenterRefreshVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 15 sets helpIcon's visibility: true shows it, false hides it with View.GONE.
     */
    private boolean onStateChange15(ObservableBoolean presenterWelfareRedDotVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 12 rebinds tripStartResult's content through TipResultBindingAdapter; the view's
     * visibility is bit 3.
     */
    private boolean onStateChange12(ObservableField<TripStartResultState> presenterTipResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 3 only shows or hides tripStartResult.
     */
    private boolean onStateChange3(ObservableBoolean presenterTripStartResultVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 5 passes the current RideInfo, possibly null, to RideInfoBindingAdapter for
     * ridingStatusView.
     */
    private boolean onStateChange5(ObservableField<RideInfo> presenterRideInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 23 shows or hides funSwitchView.
     */
    private boolean onStateChange23(ObservableBoolean presenterFunSwitchVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 controls the titleText view (slot 10), a different view from tvTitle.
     */
    private boolean onStateChange8(ObservableBoolean presenterTitleTextVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 22 drives three views from one int: startTripLoading's show type, scanPanel's visibility
     * and scanButton's loading state.
     */
    private boolean onStateChange22(ObservableInt presenterShowType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 24 shows or hides both menuButton and tvRideButton together.
     */
    private boolean onStateChange24(ObservableBoolean presenterRidingMenuVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 27 updates only tvRideButton's text; its colors and icons depend on bit 16.
     */
    private boolean onStateChange27(ObservableField<String> presenterRideButtonTxt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 makes the next pass resolve tvRideButton's background, right icon and text color from
     * resources again.
     */
    private boolean onStateChange16(ObservableBoolean presenterRideButtonHighlight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 9 is passed to ridingStatusView.setRidingShow.
     */
    private boolean onStateChange9(ObservableBoolean presenterRidingPanelShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 10 sets payCardPrompt's visibility. It is the one flag here whose false value gives
     * View.INVISIBLE rather than View.GONE.
     */
    private boolean onStateChange10(ObservableBoolean presenterPayCardVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 28 forwards the pass type int to payCardPrompt.setShowPassType.
     */
    private boolean onStateChange28(ObservableInt presenterShowPassType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 26 shows or hides thirdFineView; the fine list it displays comes from bit 19.
     */
    private boolean onStateChange26(
            ObservableBoolean presenterPayRideThirdFineVisibility,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 19 belongs to the fine order list, which is registered directly as an ObservableList
     * rather than through an ObservableField.
     */
    private boolean onStateChange19(ObservableList<ParkingFineDetailBean> presenterFineOrders, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 25 supplies the number shown in messageBubbleView. Whether the bubble is visible depends
     * on bit 21 instead.
     */
    private boolean onStateChange25(ObservableInt presenterMessagesPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 20 rebinds avatarIcon's drawable.
     */
    private boolean onStateChange20(ObservableField<Drawable> presenterAvatarDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 21 only decides whether messageBubbleView is shown, from whether the count is above
     * zero.
     */
    private boolean onStateChange21(ObservableInt presenterBubbleMsgCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 18 forwards the warning count to parkingWarningView.
     */
    private boolean onStateChange18(ObservableInt presenterSuspendWarningNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 rebinds payCardPrompt's card details through PayCardPromptBindings.
     */
    private boolean onStateChange2(ObservableField<CardInfoBean> presenterCardInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 17 forwards the suspension day count to parkingWarningView.
     */
    private boolean onStateChange17(ObservableInt presenterSuspendDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 forwards the suspension time string to parkingWarningView.
     */
    private boolean onStateChange4(ObservableField<String> presenterSuspendTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 14 shows or hides parkingWarningView; its day, time and count use bits 17, 4 and 18.
     */
    private boolean onStateChange14(ObservableBoolean presenterParkingWarningVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the presenter before marking bit 29, so the pass that requestRebind schedules reads
     * the new one. Bit 29 is in every read mask, so each observable is re-read and re-registered
     * against the new presenter. Passing null detaches every listener and gives each view its
     * default of false, 0 or null.
     */
    @Override
    public void setPresenter(@Nullable DrawerMenuViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x20000000L;
        }
        // 2 is the presenter's variable id, the same id setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Reports true while any bit is set. executeBindings clears the field to 0 at its start, so
     * this returns false after a pass until a change, setPresenter or invalidateAll sets a bit
     * again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs: bit 30 alone is enough, because every read and apply mask in
     * executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40000000L;
        }
        requestRebind();
    }

    /**
     * The base class calls this with the local field id given to updateRegistration. Each case's
     * cast must match the type registered for that id in executeBindings. Ids outside 0-28 return
     * false and request no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onStateChange0((ObservableBoolean) object, fieldId);
            case 1:
                return onStateChange1((ObservableBoolean) object, fieldId);
            case 2:
                return onStateChange2((ObservableField<CardInfoBean>) object, fieldId);
            case 3:
                return onStateChange3((ObservableBoolean) object, fieldId);
            case 4:
                return onStateChange4((ObservableField<String>) object, fieldId);
            case 5:
                return onStateChange5((ObservableField<RideInfo>) object, fieldId);
            case 6:
                return onStateChange6((ObservableField<String>) object, fieldId);
            case 7:
                return onStateChange7((ObservableBoolean) object, fieldId);
            case 8:
                return onStateChange8((ObservableBoolean) object, fieldId);
            case 9:
                return onStateChange9((ObservableBoolean) object, fieldId);
            case 10:
                return onStateChange10((ObservableBoolean) object, fieldId);
            case 11:
                return onStateChange11((ObservableBoolean) object, fieldId);
            case 12:
                return onStateChange12((ObservableField<TripStartResultState>) object, fieldId);
            case 13:
                return onStateChange13((ObservableField<String>) object, fieldId);
            case 14:
                return onStateChange14((ObservableBoolean) object, fieldId);
            case 15:
                return onStateChange15((ObservableBoolean) object, fieldId);
            case 16:
                return onStateChange16((ObservableBoolean) object, fieldId);
            case 17:
                return onStateChange17((ObservableInt) object, fieldId);
            case 18:
                return onStateChange18((ObservableInt) object, fieldId);
            case 19:
                return onStateChange19((ObservableList<ParkingFineDetailBean>) object, fieldId);
            case 20:
                return onStateChange20((ObservableField<Drawable>) object, fieldId);
            case 21:
                return onStateChange21((ObservableInt) object, fieldId);
            case 22:
                return onStateChange22((ObservableInt) object, fieldId);
            case 23:
                return onStateChange23((ObservableBoolean) object, fieldId);
            case 24:
                return onStateChange24((ObservableBoolean) object, fieldId);
            case 25:
                return onStateChange25((ObservableInt) object, fieldId);
            case 26:
                return onStateChange26((ObservableBoolean) object, fieldId);
            case 27:
                return onStateChange27((ObservableField<String>) object, fieldId);
            case 28:
                return onStateChange28((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Accepts only variable id 2, the presenter, and returns false for any other id without
     * changing state. A non-null value of another type throws ClassCastException at the cast; null
     * is passed on to setPresenter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setPresenter((DrawerMenuViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Runs in two phases. It first reads each dirty value from the presenter and re-registers its
     * observable, then writes the values to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change reported while the views are
        // being updated then sets a fresh bit and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every read in this pass uses the same presenter.
        DrawerMenuViewModel presenter = this.presenter;
        // These defaults stand for a missing presenter or observable (false, 0 or null), and the
        // apply phase passes them on unchanged.
        boolean presenterTitleVisibility = false;
        int presenterShowPassType = 0;
        int presenterLoadingVisibilityViewVISIBLEViewGONE = 0;
        CardInfoBean presenterCardInfo = null;
        boolean presenterTripStartResultVisibility = false;
        String presenterSuspendTime = null;
        RideInfo presenterRideInfo = null;
        boolean presenterTitleTextVisibility = false;
        int presenterThirdFineVisibility = 0;
        boolean presenterStartLoading = false;
        int presenterPayCardVisibilityViewVisibleViewInvisible = 0;
        boolean presenterRidingPanelShow = false;
        boolean presenterParkingWarningVisibility = false;
        TripStartResultState presenterTipResult = null;
        int presenterWelfareRedDotVisibility = 0;
        Drawable presenterRideButtonBgAndroidGraphicsDrawableDrawable = null;
        Drawable presenterRideButtonRightIcon = null;
        int presenterSuspendDayInt = 0;
        int presenterSuspendWarningData = 0;
        ObservableList<ParkingFineDetailBean> presenterFineOrders = null;
        Drawable presenterAvatarDrawable = null;
        boolean presenterHasBubbleMsg = false;
        int presenterMenuIconVisibilityViewVISIBLEViewGONE = 0;
        int presenterShowType = 0;
        boolean presenterRidingMenuVisibility = false;
        int presenterMessagesPoint = 0;
        int presenterScanPanelVisibility = 0;
        int presenterRideButtonTextColor = 0;
        String presenterErrorMsg = null;
        boolean presenterRefreshVisibility = false;
        String presenterTitle = null;
        boolean presenterFunSwitchVisibility = false;
        String presenterRideButtonTxt = null;

        // 0x7fffffff covers bits 0-30. Each read mask below is 0x60000000 plus one field bit; for
        // example 0x60000001 is bit 30 | bit 29 | bit 0. A new presenter or invalidateAll
        // therefore re-reads everything, while one observable's change re-reads only its own
        // value.
        if ((dirtyFlags & 0x7fffffffL) != 0) {
            long menuVisibilityDirty = dirtyFlags & 0x60000001L;
            if (menuVisibilityDirty != 0) {
                // read presenter.menuVisibility
                ObservableBoolean observable = (presenter != null) ? presenter.getMenuVisibility() : null;
                // Ties slot 0 to this observable, so its later changes return through
                // onFieldChange case 0. Passing null detaches the slot's listener.
                updateRegistration(0, observable);
                boolean value = (observable != null) ? observable.get() : false;
                if (menuVisibilityDirty != 0) {
                    // ORs a branch marker into the local copy only: 17179869184 is 1L << 34 and
                    // 8589934592 is 1L << 33. Both lie above bit 30, so these markers change none
                    // of the mask checks that follow.
                    dirtyFlags |= value ? 17179869184L : 8589934592L;
                }
                // false maps to 8 (View.GONE) and true to 0 (View.VISIBLE), so a null presenter
                // hides the menu icon.
                presenterMenuIconVisibilityViewVISIBLEViewGONE = !value ? 8 : 0;
            }
            long hideLoadingDirty = dirtyFlags & 0x60000002L;
            if (hideLoadingDirty != 0) {
                // read presenter.hideLoading
                ObservableBoolean observable = (presenter != null) ? presenter.getHideLoading() : null;
                updateRegistration(1, observable);
                boolean value = (observable != null) ? observable.get() : false;
                if (hideLoadingDirty != 0) {
                    dirtyFlags |= value ? 17592186044416L : 8796093022208L;
                }
                // Inverted compared with the menu icon: true gives 8 (View.GONE) and false gives 0
                // (View.VISIBLE), so a null presenter leaves the loading view shown.
                presenterLoadingVisibilityViewVISIBLEViewGONE = value ? 8 : 0;
            }
            if ((dirtyFlags & 0x60000004L) != 0) {
                // read presenter.cardInfo
                ObservableField<CardInfoBean> field = (presenter != null) ? presenter.getCardInfo() : null;
                updateRegistration(2, field);
                // The value is null when the presenter or the field is missing, or when the field
                // holds null; the adapter receives null in each case.
                presenterCardInfo = (field != null) ? field.get() : null;
            }
            if ((dirtyFlags & 0x60000008L) != 0) {
                // read presenter.tripStartResultVisibility
                ObservableBoolean observable = (presenter != null) ? presenter.getTripStartResultVisibility() : null;
                updateRegistration(3, observable);
                presenterTripStartResultVisibility = (observable != null) ? observable.get() : false;
            }
            if ((dirtyFlags & 0x60000010L) != 0) {
                // read presenter.suspendTime
                ObservableField<String> field = (presenter != null) ? presenter.getSuspendTime() : null;
                updateRegistration(4, field);
                presenterSuspendTime = (field != null) ? field.get() : null;
            }
            if ((dirtyFlags & 0x60000020L) != 0) {
                // read presenter.rideInfo
                ObservableField<RideInfo> field = (presenter != null) ? presenter.getRideInfo() : null;
                updateRegistration(5, field);
                presenterRideInfo = (field != null) ? field.get() : null;
            }
            if ((dirtyFlags & 0x60000040L) != 0) {
                // read presenter.errorMsg
                ObservableField<String> field = (presenter != null) ? presenter.getErrorMsg() : null;
                updateRegistration(6, field);
                presenterErrorMsg = (field != null) ? field.get() : null;
            }
            if ((dirtyFlags & 0x60000080L) != 0) {
                // read presenter.titleVisibility
                ObservableBoolean observable = (presenter != null) ? presenter.getTitleVisibility() : null;
                updateRegistration(7, observable);
                presenterTitleVisibility = (observable != null) ? observable.get() : false;
            }
            if ((dirtyFlags & 0x60000100L) != 0) {
                // read presenter.titleTextVisibility
                ObservableBoolean observable = (presenter != null) ? presenter.getTitleTextVisibility() : null;
                updateRegistration(8, observable);
                presenterTitleTextVisibility = (observable != null) ? observable.get() : false;
            }
            if ((dirtyFlags & 0x60000200L) != 0) {
                // read presenter.ridingPanelShow
                ObservableBoolean observable = (presenter != null) ? presenter.getRidingPanelShow() : null;
                updateRegistration(9, observable);
                presenterRidingPanelShow = (observable != null) ? observable.get() : false;
            }
            long payCardVisibilityDirty = dirtyFlags & 0x60000400L;
            if (payCardVisibilityDirty != 0) {
                // read presenter.payCardVisibility
                ObservableBoolean observable = (presenter != null) ? presenter.getPayCardVisibility() : null;
                updateRegistration(10, observable);
                boolean value = (observable != null) ? observable.get() : false;
                if (payCardVisibilityDirty != 0) {
                    dirtyFlags |= value ? 274877906944L : 137438953472L;
                }
                // false gives 4 (View.INVISIBLE), so the hidden prompt keeps its space in the
                // layout; true gives 0 (View.VISIBLE).
                presenterPayCardVisibilityViewVisibleViewInvisible = value ? 0 : 4;
            }
            if ((dirtyFlags & 0x60000800L) != 0) {
                // read presenter.refreshVisibility
                ObservableBoolean observable = (presenter != null) ? presenter.getRefreshVisibility() : null;
                updateRegistration(11, observable);
                presenterRefreshVisibility = (observable != null) ? observable.get() : false;
            }
            if ((dirtyFlags & 0x60001000L) != 0) {
                // read presenter.tipResult
                ObservableField<TripStartResultState> field = (presenter != null) ? presenter.getTipResult() : null;
                updateRegistration(12, field);
                presenterTipResult = (field != null) ? field.get() : null;
            }
            if ((dirtyFlags & 0x60002000L) != 0) {
                // read presenter.title
                ObservableField<String> field = (presenter != null) ? presenter.getTitle() : null;
                updateRegistration(13, field);
                presenterTitle = (field != null) ? field.get() : null;
            }
            if ((dirtyFlags & 0x60004000L) != 0) {
                // read presenter.parkingWarningVisibility
                ObservableBoolean observable = (presenter != null) ? presenter.getParkingWarningVisibility() : null;
                updateRegistration(14, observable);
                presenterParkingWarningVisibility = (observable != null) ? observable.get() : false;
            }
            long welfareRedDotDirty = dirtyFlags & 0x60008000L;
            if (welfareRedDotDirty != 0) {
                // read presenter.welfareRedDotVisibility
                ObservableBoolean observable = (presenter != null) ? presenter.getWelfareRedDotVisibility() : null;
                updateRegistration(15, observable);
                boolean value = (observable != null) ? observable.get() : false;
                if (welfareRedDotDirty != 0) {
                    dirtyFlags |= value ? 1099511627776L : 549755813888L;
                }
                // Same mapping as the menu icon: false hides helpIcon with 8 (View.GONE) and true
                // shows it with 0.
                presenterWelfareRedDotVisibility = !value ? 8 : 0;
            }
            long rideButtonHighlightDirty = dirtyFlags & 0x60010000L;
            if (rideButtonHighlightDirty != 0) {
                // read presenter.rideButtonHighlight
                ObservableBoolean observable = (presenter != null) ? presenter.getRideButtonHighlight() : null;
                updateRegistration(16, observable);
                boolean value = (observable != null) ? observable.get() : false;
                if (rideButtonHighlightDirty != 0) {
                    dirtyFlags |= value ? 285941742698496L : 142970871349248L;
                }
                // One boolean chooses three resources. true gives white text, the orange500
                // background and the orange100 scooter icon; false gives black900 text, the white
                // background and the primary700 icon. All are resolved against tvRideButton's
                // context in each pass where bit 16, 29 or 30 is set.
                presenterRideButtonTextColor = getColorFromResource(this.tvRideButton,
                        value ? R.color.white : R.color.black900);
                if (value) {
                    presenterRideButtonBgAndroidGraphicsDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvRideButton.getContext(), R.drawable.bg_solid_orange500_r8);
                } else {
                    presenterRideButtonBgAndroidGraphicsDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvRideButton.getContext(), R.drawable.bg_solid_white_r8);
                }
                presenterRideButtonRightIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvRideButton.getContext(),
                        value ? R.drawable.ic_main_ride_scooter_orange100
                        : R.drawable.ic_main_ride_scooter_primary700);
            }
            if ((dirtyFlags & 0x60020000L) != 0) {
                // read presenter.suspendDay
                ObservableInt observable = (presenter != null) ? presenter.getSuspendDay() : null;
                updateRegistration(17, observable);
                presenterSuspendDayInt = (observable != null) ? observable.get() : 0;
            }
            if ((dirtyFlags & 0x60040000L) != 0) {
                // read presenter.suspendWarningNum
                ObservableInt observable = (presenter != null) ? presenter.getSuspendWarningNum() : null;
                updateRegistration(18, observable);
                presenterSuspendWarningData = (observable != null) ? observable.get() : 0;
            }
            if ((dirtyFlags & 0x60080000L) != 0) {
                // read presenter.fineOrders
                presenterFineOrders = (presenter != null) ? presenter.getFineOrders() : null;
                updateRegistration(19, presenterFineOrders);
            }
            if ((dirtyFlags & 0x60100000L) != 0) {
                // read presenter.avatarDrawable
                ObservableField<Drawable> field = (presenter != null) ? presenter.getAvatarDrawable() : null;
                updateRegistration(20, field);
                presenterAvatarDrawable = (field != null) ? field.get() : null;
            }
            if ((dirtyFlags & 0x60200000L) != 0) {
                // read presenter.bubbleMsgCount > 0
                ObservableInt observable = (presenter != null) ? presenter.getBubbleMsgCount() : null;
                updateRegistration(21, observable);
                // Only whether the count is above zero is kept. A count of 3 shows the bubble; 0,
                // a negative count or a null observable hides it.
                presenterHasBubbleMsg = observable != null && observable.get() > 0;
            }
            long showTypeDirty = dirtyFlags & 0x60400000L;
            if (showTypeDirty != 0) {
                // read presenter.showType
                ObservableInt observable = (presenter != null) ? presenter.getShowType() : null;
                updateRegistration(22, observable);
                // Example: -1 gives scanPanel 8 (View.GONE) and passes false to setStartLoading. 0
                // gives scanPanel 0 (View.VISIBLE) and passes true. 2 gives View.VISIBLE and
                // false. A null observable reads as 0, so it also passes true.
                presenterShowType = (observable != null) ? observable.get() : 0;
                boolean showTypeNonNegative = presenterShowType >= 0;
                presenterStartLoading = presenterShowType == 0;
                if (showTypeDirty != 0) {
                    dirtyFlags |= showTypeNonNegative ? 4294967296L : 2147483648L;
                }
                presenterScanPanelVisibility = showTypeNonNegative ? 0 : 8;
            }
            if ((dirtyFlags & 0x60800000L) != 0) {
                // read presenter.funSwitchVisibility
                ObservableBoolean observable = (presenter != null) ? presenter.getFunSwitchVisibility() : null;
                updateRegistration(23, observable);
                presenterFunSwitchVisibility = (observable != null) ? observable.get() : false;
            }
            if ((dirtyFlags & 0x61000000L) != 0) {
                // read presenter.ridingMenuVisibility
                ObservableBoolean observable = (presenter != null) ? presenter.getRidingMenuVisibility() : null;
                updateRegistration(24, observable);
                presenterRidingMenuVisibility = (observable != null) ? observable.get() : false;
            }
            if ((dirtyFlags & 0x62000000L) != 0) {
                // read presenter.messagesPoint
                ObservableInt observable = (presenter != null) ? presenter.getMessagesPoint() : null;
                updateRegistration(25, observable);
                presenterMessagesPoint = (observable != null) ? observable.get() : 0;
            }
            long thirdFineDirty = dirtyFlags & 0x64000000L;
            if (thirdFineDirty != 0) {
                // read presenter.payRideThirdFineVisibility
                ObservableBoolean observable = (presenter != null) ? presenter.getPayRideThirdFineVisibility() : null;
                updateRegistration(26, observable);
                boolean value = (observable != null) ? observable.get() : false;
                if (thirdFineDirty != 0) {
                    dirtyFlags |= value ? 70368744177664L : 35184372088832L;
                }
                // false hides thirdFineView with 8 (View.GONE) and true shows it with 0.
                presenterThirdFineVisibility = !value ? 8 : 0;
            }
            if ((dirtyFlags & 0x68000000L) != 0) {
                // read presenter.rideButtonTxt
                ObservableField<String> field = (presenter != null) ? presenter.getRideButtonTxt() : null;
                updateRegistration(27, field);
                presenterRideButtonTxt = (field != null) ? field.get() : null;
            }
            if ((dirtyFlags & 0x70000000L) != 0) {
                // read presenter.showPassType
                ObservableInt observable = (presenter != null) ? presenter.getShowPassType() : null;
                updateRegistration(28, observable);
                presenterShowPassType = (observable != null) ? observable.get() : 0;
            }
        }
        // Apply phase. Each block uses the same mask as its read block above, so a view is written
        // only in passes where its value was just read. Changing one mask without the other would
        // write a default value onto the view.
        if ((dirtyFlags & 0x60000001L) != 0) {
            this.menuIcon.setVisibility(presenterMenuIconVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61000000L) != 0) {
            // The same flag drives both views, so menuButton and tvRideButton always appear or
            // disappear together.
            ViewBindingKt.viewShow(this.menuButton, presenterRidingMenuVisibility);
            ViewBindingKt.viewShow(this.tvRideButton, presenterRidingMenuVisibility);
        }
        if ((dirtyFlags & 0x60800000L) != 0) {
            ViewBindingKt.viewShow(this.funSwitchView, presenterFunSwitchVisibility);
        }
        if ((dirtyFlags & 0x60008000L) != 0) {
            this.helpIcon.setVisibility(presenterWelfareRedDotVisibility);
        }
        // The loading view receives visibility, error message and refresh state from three
        // separate bits, so each can change without resetting the others.
        if ((dirtyFlags & 0x60000002L) != 0) {
            this.loadingView.setVisibility(presenterLoadingVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60000040L) != 0) {
            this.loadingView.setMainLoadingErrorMsg(presenterErrorMsg);
        }
        if ((dirtyFlags & 0x60000800L) != 0) {
            this.loadingView.setMainLoadingRefresh(presenterRefreshVisibility);
        }
        // tvTitle's text and visibility are written from separate bits; titleText's visibility is
        // written further down from bit 8.
        if ((dirtyFlags & 0x60002000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, presenterTitle);
        }
        if ((dirtyFlags & 0x60000080L) != 0) {
            ViewBindingKt.viewShow(this.tvTitle, presenterTitleVisibility);
        }
        // Background, right icon and text color all come from bit 16's boolean, so they are always
        // written together and cannot disagree.
        if ((dirtyFlags & 0x60010000L) != 0) {
            ViewBindingAdapter.setBackground(this.tvRideButton, presenterRideButtonBgAndroidGraphicsDrawableDrawable);
            TextViewBindingAdapter.setDrawableRight(this.tvRideButton, presenterRideButtonRightIcon);
            this.tvRideButton.setTextColor(presenterRideButtonTextColor);
        }
        if ((dirtyFlags & 0x68000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvRideButton, presenterRideButtonTxt);
        }
        // All three writes use the showType value read in this pass, which keeps the loading view,
        // scan panel and scan button in step.
        if ((dirtyFlags & 0x60400000L) != 0) {
            this.startTripLoading.setShowType(presenterShowType);
            this.scanPanel.setVisibility(presenterScanPanelVisibility);
            this.scanButton.setStartLoading(presenterStartLoading);
        }
        if ((dirtyFlags & 0x60000008L) != 0) {
            ViewBindingKt.viewShow(this.tripStartResult, presenterTripStartResultVisibility);
        }
        if ((dirtyFlags & 0x60001000L) != 0) {
            TipResultBindingAdapter.bindTipResultInfo(this.tripStartResult, presenterTipResult);
        }
        // The bubble's visibility comes from bubbleMsgCount (bit 21), while the count it displays
        // comes from messagesPoint (bit 25).
        if ((dirtyFlags & 0x60200000L) != 0) {
            ViewBindingKt.viewShow(this.messageBubbleView, presenterHasBubbleMsg);
        }
        if ((dirtyFlags & 0x62000000L) != 0) {
            this.messageBubbleView.setBubbleMsgCount(presenterMessagesPoint);
        }
        if ((dirtyFlags & 0x64000000L) != 0) {
            this.thirdFineView.setVisibility(presenterThirdFineVisibility);
        }
        if ((dirtyFlags & 0x60080000L) != 0) {
            // The fine list is rebound only when bit 19, 29 or 30 is set; a visibility change for
            // thirdFineView alone does not rebind it.
            FineOrderBindingAdapter.bindFineOrders(this.thirdFineView, (java.util.ArrayList<ParkingFineDetailBean>) presenterFineOrders);
        }
        if ((dirtyFlags & 0x60004000L) != 0) {
            ViewBindingKt.viewShow(this.parkingWarningView, presenterParkingWarningVisibility);
        }
        // parkingWarningView's day, time and warning count are each written under their own bit,
        // so one can change without rewriting the others.
        if ((dirtyFlags & 0x60020000L) != 0) {
            this.parkingWarningView.setSuspendDay(presenterSuspendDayInt);
        }
        if ((dirtyFlags & 0x60000010L) != 0) {
            this.parkingWarningView.setSuspendTime(presenterSuspendTime);
        }
        if ((dirtyFlags & 0x60040000L) != 0) {
            this.parkingWarningView.setSuspendWarningNum(presenterSuspendWarningData);
        }
        if ((dirtyFlags & 0x60000020L) != 0) {
            RideInfoBindingAdapter.bindRideInfo(this.ridingStatusView, presenterRideInfo);
        }
        if ((dirtyFlags & 0x60000200L) != 0) {
            this.ridingStatusView.setRidingShow(presenterRidingPanelShow);
        }
        if ((dirtyFlags & 0x60000100L) != 0) {
            ViewBindingKt.viewShow(this.titleText, presenterTitleTextVisibility);
        }
        // payCardPrompt receives visibility, pass type and card info under bits 10, 28 and 2, each
        // written independently.
        if ((dirtyFlags & 0x60000400L) != 0) {
            this.payCardPrompt.setVisibility(presenterPayCardVisibilityViewVisibleViewInvisible);
        }
        if ((dirtyFlags & 0x70000000L) != 0) {
            this.payCardPrompt.setShowPassType(presenterShowPassType);
        }
        if ((dirtyFlags & 0x60000004L) != 0) {
            PayCardPromptBindings.bindUserPassInfo(this.payCardPrompt, presenterCardInfo);
        }
        // With no presenter or no drawable the value here is null, and that null is passed to
        // avatarIcon unchanged.
        if ((dirtyFlags & 0x60100000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.avatarIcon, presenterAvatarDrawable);
        }
    }
}
