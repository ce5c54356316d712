/*
 * Keeps the views of the drawer menu layout in step with a DrawerMenuViewModel. The constructor
 * locates views through mapBindings, passes most of them to the superclass and keeps four of them
 * itself. Setting the view model, or a change in any of the fourteen observables registered from
 * it, ORs a bit into dirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock, re-reads only the observables whose bits are set, re-registers them and
 * writes their values into the matching views. Every read and write of dirtyFlags is synchronized
 * on the binding, so a bit set while a pass is running is kept for the next pass.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.florent37.parallax.ScrollView;
import com.garvorix.R;
import com.garvorix.bean.UserInfoScoreBean;
import com.garvorix.ui.binding.ViewBindingKt;
import com.garvorix.ui.main.DrawerMenuViewModel;
import com.garvorix.weight.view.DrawerLevelBindingAdapter;
import com.garvorix.weight.view.DrawerLevelView;
import com.garvorix.weight.view.UserScoreBindingAdapter;
import com.garvorix.weight.view.RydeScoreView;
import com.garvorix.weight.view.StatusBarSpacer;
import com.garvorix.bean.UserLevelInfo;

/**
 * Two bits beyond the per-observable ones drive refreshes: 0x4000 for a new view model and 0x8000
 * for invalidateAll. Every mask tested in executeBindings includes both, so either one refreshes
 * every bound view.
 */
public class DrawerMenuBinding extends ActivityMainPageDrawerBinding {

    /**
     * With no included layouts, mapBindings gets null here and resolves only the tagged views and
     * the IDs listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its index in the bindings array that mapBindings fills. Indexes 0 to 10
     * are not in this table: they are the views that carry binding tags, and mapBindings finds
     * those by tag. Indexes 11 to 45 are plain views that are found by ID. Every index has to stay
     * below the 46 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clTitleTop, 11);
        sViewsWithIds.put(R.id.clTitleTopBg, 12);
        sViewsWithIds.put(R.id.statusBarSpacer, 13);
        sViewsWithIds.put(R.id.ivBack, 14);
        sViewsWithIds.put(R.id.scrollBody, 15);
        sViewsWithIds.put(R.id.tvHello, 16);
        sViewsWithIds.put(R.id.tvHelloDesc, 17);
        sViewsWithIds.put(R.id.menuWallet, 18);
        sViewsWithIds.put(R.id.ivWallet, 19);
        sViewsWithIds.put(R.id.tvWallet, 20);
        sViewsWithIds.put(R.id.menuHistory, 21);
        sViewsWithIds.put(R.id.img_dis, 22);
        sViewsWithIds.put(R.id.tvTripHistory, 23);
        sViewsWithIds.put(R.id.menuRydePass, 24);
        sViewsWithIds.put(R.id.img_pass, 25);
        sViewsWithIds.put(R.id.tvRydePass, 26);
        sViewsWithIds.put(R.id.ivSchool, 27);
        sViewsWithIds.put(R.id.tvRydeSchool, 28);
        sViewsWithIds.put(R.id.llBuyHelmet, 29);
        sViewsWithIds.put(R.id.tvHelmet, 30);
        sViewsWithIds.put(R.id.menuSustainable, 31);
        sViewsWithIds.put(R.id.tvSustainability, 32);
        sViewsWithIds.put(R.id.menuSetting, 33);
        sViewsWithIds.put(R.id.tvSetting, 34);
        sViewsWithIds.put(R.id.menuHelp, 35);
        sViewsWithIds.put(R.id.img_cus, 36);
        sViewsWithIds.put(R.id.tvHelp, 37);
        sViewsWithIds.put(R.id.flJoinUs, 38);
        sViewsWithIds.put(R.id.tvJoinUs, 39);
        sViewsWithIds.put(R.id.tvCountDesc, 40);
        sViewsWithIds.put(R.id.tvTimeDesc, 41);
        sViewsWithIds.put(R.id.tvDesigned, 42);
        sViewsWithIds.put(R.id.tvFotTest, 43);
        sViewsWithIds.put(R.id.llOpenTime, 44);
        sViewsWithIds.put(R.id.tvVersion, 45);
    }

    /**
     * Taken from bindings[0] and untagged in the constructor; executeBindings never writes to it.
     */
    @NonNull
    private final ConstraintLayout rootLayout6;
    /**
     * Taken from bindings[6]. executeBindings passes it the slot 4 boolean through viewShow, the
     * slot 2 boolean through setAvailableCard, and the slot 12 level value.
     */
    @NonNull
    private final DrawerLevelView levelView;
    /**
     * Taken from bindings[7]; receives the slot 11 string.
     */
    @NonNull
    private final TextView tvTitle;
    /**
     * Taken from bindings[8]; receives the slot 3 string.
     */
    @NonNull
    private final TextView tvSubtitle;
    /**
     * Pending-change bits: bit 1 << n marks observable slot n (0 to 13) as changed, 0x4000 marks a
     * new view model and 0x8000 a full invalidation. Starting at -1 sets every bit, so
     * hasPendingBindings reports true before the first pass. The constructor's invalidateAll then
     * narrows the value to 0x8000, which still refreshes everything.
     */
    private long dirtyFlags = -1L;

    public DrawerMenuBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The slot count of 46 covers indexes 0 to 45. It has to match the highest index in
        // sViewsWithIds plus one, or mapBindings has no slot for a view.
        this(component, root, ViewDataBinding.mapBindings(component, root, 46, sIncludes, sViewsWithIds));
    }

    private DrawerMenuBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 14 is the number of observable slots; updateRegistration uses indexes 0 to 13 and
        // onFieldChange handles the same range. Each cast needs the view at that index to have the
        // type named, or the constructor throws ClassCastException.
        super(component, root, 14,
                (ConstraintLayout) bindings[11],
                (View) bindings[12],
                (FrameLayout) bindings[38],
                (ImageView) bindings[36],
                (ImageView) bindings[22],
                (ImageView) bindings[25],
                (ImageView) bindings[14],
                (ImageView) bindings[27],
                (ImageView) bindings[19],
                (LinearLayout) bindings[29],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[35],
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[24],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[33],
                (LinearLayout) bindings[31],
                (ConstraintLayout) bindings[18],
                (RydeScoreView) bindings[9],
                (ScrollView) bindings[15],
                (StatusBarSpacer) bindings[13],
                (TextView) bindings[4],
                (TextView) bindings[40],
                (TextView) bindings[42],
                (TextView) bindings[43],
                (TextView) bindings[16],
                (TextView) bindings[17],
                (TextView) bindings[30],
                (TextView) bindings[37],
                (TextView) bindings[39],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[26],
                (TextView) bindings[28],
                (TextView) bindings[34],
                (TextView) bindings[32],
                (TextView) bindings[41],
                (TextView) bindings[23],
                (TextView) bindings[10],
                (TextView) bindings[20],
                (LinearLayout) bindings[44],
                (TextView) bindings[45]);
        // Clears the tags that mapBindings matched on, now that each tagged view is held in a
        // field.
        this.menuSecondLayout.setTag(null);
        this.rootLayout6 = (ConstraintLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.levelView = (DrawerLevelView) bindings[6];
        this.levelView.setTag(null);
        this.tvTitle = (TextView) bindings[7];
        this.tvTitle.setTag(null);
        this.tvSubtitle = (TextView) bindings[8];
        this.tvSubtitle.setTag(null);
        this.menuSixthLayout.setTag(null);
        this.scoreView.setTag(null);
        this.nameText.setTag(null);
        this.orderText.setTag(null);
        this.walletText.setTag(null);
        this.menuLabelSeven.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the root later.
        setRootTag(root);
        // Queues the first full pass; without it no view would get a value until a setter or
        // observable change set a bit.
        invalidateAll();
    }

    @Override
    public void setDrawerViewModel(@Nullable DrawerMenuViewModel drawerViewModel) {
        // Only dirtyFlags is guarded by the lock; the field itself is written outside it. A null
        // model makes the next pass unregister every slot and write null text and GONE visibility.
        this.mDrawerViewModel = drawerViewModel;
        synchronized (this) {
            // The bit has to be set before requestRebind, so the pass it schedules sees 0x4000 and
            // re-reads every observable from the new model.
            dirtyFlags |= 0x4000L;
        }
        // Notifies property listeners with the same id, 2, that setVariable accepts for this
        // model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means executeBindings still has views to
            // update.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8000 is in every mask executeBindings tests, so dropping
            // any other bits loses nothing.
            dirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration for that observable, and
        // the cast in each case needs that slot to hold the type shown. A slot outside 0 to 13
        // returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNameText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSubtitleText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelWalletText((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelLevelEnabled((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelTripVisible((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelAddressText((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelWalletVisible((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelScoreInfo((ObservableField<UserInfoScoreBean>) object, fieldId);
            case 9:
                return onChangeViewModelSchoolVisible((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeViewModelBadgeText((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeViewModelHeaderText((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeViewModelLevel((ObservableField<UserLevelInfo>) object, fieldId);
            case 13:
                return onChangeViewModelTextColor((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelNameText(ObservableField<String> oldValue, int fieldId) {
        // Returning true makes the library schedule a rebind; any other fieldId returns false and
        // leaves dirtyFlags unchanged. Each handler sets bit 1 << localFieldId, here 1 << 0 = 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitleText(ObservableField<String> oldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean oldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWalletText(ObservableField<String> oldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLevelEnabled(ObservableBoolean oldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTripVisible(ObservableBoolean oldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddressText(ObservableField<String> oldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWalletVisible(ObservableBoolean oldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 sets 0x100, which executeBindings tests with mask 0xc100 before re-reading the score
     * value and rebinding scoreView.
     */
    private boolean onChangeViewModelScoreInfo(ObservableField<UserInfoScoreBean> oldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSchoolVisible(ObservableBoolean oldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBadgeText(ObservableField<String> oldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeaderText(ObservableField<String> oldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLevel(ObservableField<UserLevelInfo> oldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 sets 0x2000. The only other bits in the mask 0xe000 are 0x4000 and 0x8000, so when
     * this change arrives alone, only the wallet text color is recomputed and written.
     */
    private boolean onChangeViewModelTextColor(ObservableBoolean oldValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 2 is accepted. Any other id returns false, telling the caller this
        // layout has no such variable; a value of the wrong type throws ClassCastException at the
        // cast.
        boolean handled = true;
        if (2 == variableId) {
            setDrawerViewModel((DrawerMenuViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that arrives during this pass
        // therefore sets a fresh bit and gets its own pass, instead of being wiped by a later
        // clear.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Read once into a local, so every block in this pass uses the same model even if
        // setDrawerViewModel runs meanwhile.
        DrawerMenuViewModel drawerViewModel = this.mDrawerViewModel;
        // These defaults stand whenever the model or an observable is null: null text, false flags
        // and 0 for the derived ints.
        String nameTextGet = null;
        boolean loadingGet = false;
        String walletTextGet = null;
        boolean levelEnabledGet = false;
        boolean tripVisibleGet = false;
        int tripVisibleAndroidxDatabindingViewDataBindingSafeUnboxTripVisibleGetVisibilityGone = 0;
        String addressTextGet = null;
        UserInfoScoreBean scoreInfoGet = null;
        boolean schoolVisibleGet = false;
        boolean showScoreGet = false;
        int schoolVisibleAndroidxDatabindingViewDataBindingSafeUnboxSchoolVisibleGetVisibilityGone = 0;
        String badgeTextGet = null;
        String headerTextGet = null;
        UserLevelInfo levelGet = null;
        int textColorGet = 0;
        String subtitleTextGet = null;

        // 0xffff covers slots 0 to 13 plus the 0x4000 and 0x8000 bits, so with none of them set no
        // observable is read. Each inner mask is (1 << slot) | 0xc000; for example, slot 0 gives
        // 0xc001.
        if ((dirtyFlags & 0xffffL) != 0) {

            if ((dirtyFlags & 0xc001L) != 0) {
                ObservableField<String> walletTextObservable = null;
                if (drawerViewModel != null) {
                    walletTextObservable = drawerViewModel.getWalletText();
                }
                // Registers a listener on this observable under slot 0, replacing whatever was
                // held there; a null observable leaves the slot without one. Later changes come
                // back through onFieldChange with localFieldId 0.
                updateRegistration(0, walletTextObservable);
                if (walletTextObservable != null) {
                    walletTextGet = walletTextObservable.get();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                ObservableField<String> nameTextObservable = null;
                if (drawerViewModel != null) {
                    nameTextObservable = drawerViewModel.getNameText();
                }
                updateRegistration(1, nameTextObservable);
                if (nameTextObservable != null) {
                    nameTextGet = nameTextObservable.get();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                ObservableBoolean loadingObservable = null;
                if (drawerViewModel != null) {
                    loadingObservable = drawerViewModel.getLoading();
                }
                // Slot 2's boolean is the one later passed to levelView.setAvailableCard.
                updateRegistration(2, loadingObservable);
                if (loadingObservable != null) {
                    loadingGet = loadingObservable.get();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                ObservableField<String> subtitleTextObservable = null;
                if (drawerViewModel != null) {
                    subtitleTextObservable = drawerViewModel.getSubtitleText();
                }
                updateRegistration(3, subtitleTextObservable);
                if (subtitleTextObservable != null) {
                    subtitleTextGet = subtitleTextObservable.get();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                ObservableBoolean levelEnabledObservable = null;
                if (drawerViewModel != null) {
                    levelEnabledObservable = drawerViewModel.getLevelEnabled();
                }
                updateRegistration(4, levelEnabledObservable);
                if (levelEnabledObservable != null) {
                    levelEnabledGet = levelEnabledObservable.get();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                ObservableBoolean tripVisibleObservable = null;
                if (drawerViewModel != null) {
                    tripVisibleObservable = drawerViewModel.getTripVisible();
                }
                updateRegistration(5, tripVisibleObservable);
                if (tripVisibleObservable != null) {
                    tripVisibleGet = tripVisibleObservable.get();
                }

                if ((dirtyFlags & 0xc020L) != 0) {
                    if (tripVisibleGet) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                // Maps the boolean to View.VISIBLE or View.GONE. A null model or observable leaves
                // it false, which gives GONE.
                tripVisibleAndroidxDatabindingViewDataBindingSafeUnboxTripVisibleGetVisibilityGone = ((tripVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                ObservableField<String> addressTextObservable = null;
                if (drawerViewModel != null) {
                    addressTextObservable = drawerViewModel.getAddressText();
                }
                updateRegistration(6, addressTextObservable);
                if (addressTextObservable != null) {
                    addressTextGet = addressTextObservable.get();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableBoolean schoolVisibleObservable = null;
                if (drawerViewModel != null) {
                    schoolVisibleObservable = drawerViewModel.getSchoolVisible();
                }
                updateRegistration(7, schoolVisibleObservable);
                if (schoolVisibleObservable != null) {
                    schoolVisibleGet = schoolVisibleObservable.get();
                }

                if ((dirtyFlags & 0xc080L) != 0) {
                    if (schoolVisibleGet) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                // The same mapping for slot 7; the result sets the visibility of menuSecondLayout.
                schoolVisibleAndroidxDatabindingViewDataBindingSafeUnboxSchoolVisibleGetVisibilityGone = ((schoolVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                ObservableField<UserInfoScoreBean> scoreInfoObservable = null;
                if (drawerViewModel != null) {
                    scoreInfoObservable = drawerViewModel.getScoreInfo();
                }
                updateRegistration(8, scoreInfoObservable);
                if (scoreInfoObservable != null) {
                    scoreInfoGet = scoreInfoObservable.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableBoolean showScoreObservable = null;
                if (drawerViewModel != null) {
                    showScoreObservable = drawerViewModel.getShowScore();
                }
                updateRegistration(9, showScoreObservable);
                if (showScoreObservable != null) {
                    showScoreGet = showScoreObservable.get();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                ObservableField<String> badgeTextObservable = null;
                if (drawerViewModel != null) {
                    badgeTextObservable = drawerViewModel.getBadgeText();
                }
                updateRegistration(10, badgeTextObservable);
                if (badgeTextObservable != null) {
                    badgeTextGet = badgeTextObservable.get();
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                ObservableField<String> headerTextObservable = null;
                if (drawerViewModel != null) {
                    headerTextObservable = drawerViewModel.getHeaderText();
                }
                updateRegistration(11, headerTextObservable);
                if (headerTextObservable != null) {
                    headerTextGet = headerTextObservable.get();
                }
            }
            // The mask 0xd000 is slot 12's bit 0x1000 plus 0xc000. The value may be null and is
            // passed on unchanged.
            if ((dirtyFlags & 0xd000L) != 0) {
                ObservableField<UserLevelInfo> levelObservable = null;
                if (drawerViewModel != null) {
                    levelObservable = drawerViewModel.getLevel();
                }
                updateRegistration(12, levelObservable);
                if (levelObservable != null) {
                    levelGet = levelObservable.get();
                }
            }
            if ((dirtyFlags & 0xe000L) != 0) {
                ObservableBoolean textColorObservable = null;
                if (drawerViewModel != null) {
                    textColorObservable = drawerViewModel.getTextColor();
                }
                updateRegistration(13, textColorObservable);
                boolean textColorBoolean = false;
                if (textColorObservable != null) {
                    textColorBoolean = textColorObservable.get();
                }
                if ((dirtyFlags & 0xe000L) != 0) {
                    if (textColorBoolean) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }

                // Both colors are resolved through walletText's resources: true gives primary700,
                // and false, including the null-model case, gives red500.
                textColorGet = (textColorBoolean) ? (ViewDataBinding.getColorFromResource(walletText, R.color.primary700)) : (ViewDataBinding.getColorFromResource(walletText, R.color.red500));
            }
        }
        // The writes below repeat the masks used for the reads above. A view is therefore touched
        // only when its value was re-read in this pass; otherwise the local would still hold its
        // default.
        if ((dirtyFlags & 0xc080L) != 0) {
            this.menuSecondLayout.setVisibility(schoolVisibleAndroidxDatabindingViewDataBindingSafeUnboxSchoolVisibleGetVisibilityGone);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            // viewShow receives the slot 4 boolean for levelView.
            ViewBindingKt.viewShow(this.levelView, levelEnabledGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            this.levelView.setAvailableCard(loadingGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            // A null level, from a null model or an empty observable, is passed to the adapter as
            // is.
            DrawerLevelBindingAdapter.bindUserLevelInfo(this.levelView, levelGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, headerTextGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, subtitleTextGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // Uses the VISIBLE or GONE value computed from slot 5.
            this.menuSixthLayout.setVisibility(tripVisibleAndroidxDatabindingViewDataBindingSafeUnboxTripVisibleGetVisibilityGone);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // viewShow receives the slot 9 boolean for scoreView, and the next write passes the
            // slot 8 score value.
            ViewBindingKt.viewShow(this.scoreView, showScoreGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            UserScoreBindingAdapter.bindUserScoreInfo(this.scoreView, scoreInfoGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, nameTextGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            // orderText shows the slot 6 string.
            TextViewBindingAdapter.setText(this.orderText, addressTextGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            TextViewBindingAdapter.setText(this.walletText, walletTextGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            // When the 0xe000 block did not run, textColorGet would still be 0, but the same mask
            // keeps this write from running in that case.
            this.walletText.setTextColor(textColorGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // menuLabelSeven shows the slot 10 string.
            TextViewBindingAdapter.setText(this.menuLabelSeven, badgeTextGet);
        }
    }
}
