/*
 * Keeps a map screen's views in step with a MainMapViewModel: thirteen observable fields of the
 * view model drive visibility flags, two info panels, a tip list and four text views. Each
 * observable owns one bit in mDirtyFlags, equal to the slot it is registered under; bit 13 marks a
 * new view model and bit 14 a full invalidation. Listener callbacks and setViewModel only set bits
 * and ask for a rebind, and executeBindings later snapshots the bits, re-reads and re-registers
 * only the dirty observables, and pushes their values to the views through binding adapters.
 */
package com.garvorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvorix.R;
import com.garvorix.ui.main.MainMapViewModel;

/**
 * Fields written through this., such as viewModel, mainConstraintLayout and routeInfoView, are
 * inherited from FragmentMainMapBinding; this class only fills and updates them.
 */
public class MapHomeBinding extends FragmentMainMapBinding {

    /**
     * There are no included layouts, so sIncludes stays null and mapBindings resolves only tagged
     * views and the ids listed below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The two private views are reached only through slots 0 and 7, since the superclass
     * constructor is given neither.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    static {
        // Ids serve the four views that executeBindings never writes, placed after the other slots
        // 0 to 10, e.g. mapView at 11 and ivCityNoticeClose at 14, which is why the array needs 15
        // slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 11);
        sViewsWithIds.put(R.id.statusBarSpacer, 12);
        sViewsWithIds.put(R.id.llMapTip, 13);
        sViewsWithIds.put(R.id.ivCityNoticeClose, 14);
    }

    /**
     * The public constructor walks root once through mapBindings into a 15-slot array and
     * delegates to the private one.
     */
    public MapHomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MapHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 13 gives one watched-observable slot per view-model field, numbered 0
        // to 12 to match updateRegistration and onFieldChange. Views go by slot, e.g. slot 14
        // becomes the superclass's third argument.
        super(bindingComponent, root, 13
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[13]
                , (com.google.android.gms.maps.MapView) bindings[11]
                , (com.garvorix.weight.view.MapPolygonInfoView) bindings[10]
                , (com.garvorix.weight.view.MapRouteInfoView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.garvorix.weight.view.StatusBarSpacer) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the tags of the root and of every view executeBindings writes to, once
        // mapBindings has used them to find the views.
        this.mainConstraintLayout.setTag(null);
        this.bottomConstraintLayout.setTag(null);
        this.myLocationImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.polygonInfoView.setTag(null);
        this.routeInfoView.setTag(null);
        this.recyclerView.setTag(null);
        this.tvPrimaryText.setTag(null);
        this.tvSecondaryText.setTag(null);
        this.tvTertiaryText.setTag(null);
        setRootTag(root);
        // Marking everything dirty here gives the views their first values on the next rebind even
        // before any view model is set; with none, each observable reads as null and each flag as
        // false.
        invalidateAll();
    }

    /**
     * Replaces, not ORs, the flags with bit 14 alone; every block in executeBindings tests a mask
     * containing 0x4000, so this one bit forces all of them and dropping other pending bits loses
     * nothing. Run from the constructor, it also replaces the all-ones value mDirtyFlags holds
     * after field initialisers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flags count; with no included layouts there are no child bindings to
     * ask.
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
     * Variable id 2 is the one routed to setViewModel, through a cast that throws
     * ClassCastException for a non-null value of another type; every other id returns false so the
     * caller knows nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((MainMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model first, then sets bit 13 (0x2000); that bit is in every block mask of
     * executeBindings, so all thirteen observables are fetched again from the new model and
     * re-registered, moving listeners off the previous model's fields.
     */
    @Override
    public void setViewModel(@Nullable MainMapViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies listeners of property id 2, the same id setVariable accepts, then asks for a
        // rebind rather than updating views at once.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot given to
     * updateRegistration. Case 9, for instance, holds the object from getMyLocationVisibleFlag,
     * and its handler sets 1 << 9 = 0x200. Returning true makes ViewDataBinding schedule a rebind;
     * an unknown slot returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVisibleFlag((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFlagVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeCityFences((androidx.databinding.ObservableField<com.garvorix.bean.CityFencesItem>) object, fieldId);
            case 4 :
                return onChangeLoadingFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeSecondaryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeRouteItem((androidx.databinding.ObservableField<com.garvorix.bean.CityFencesItem>) object, fieldId);
            case 7 :
                return onChangePrimaryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeCityTipPolygon((androidx.databinding.ObservableList<com.garvorix.bean.PolygonAndCityTip>) object, fieldId);
            case 9 :
                return onChangeRouteFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeMapLoadingFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeTipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeRouteReachedFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, the getPolygonVisibleFlag field. Only fieldId 0, the whole-value change that
     * set() on an ObservableField or ObservableBoolean reports, marks bit 0x1; other ids return
     * false, and ORing keeps bits already pending.
     */
    private boolean onChangeVisibleFlag(androidx.databinding.ObservableField<Boolean> VisibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(androidx.databinding.ObservableField<java.lang.String> TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is filled from getMainVisibleFlag; its bit 0x4 later drives mainConstraintLayout.
     */
    private boolean onChangeFlagVisible(androidx.databinding.ObservableBoolean FlagVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds getRouteFence, not getPolygonFence; bit 0x8 feeds the route info view.
     */
    private boolean onChangeCityFences(androidx.databinding.ObservableField<com.garvorix.bean.CityFencesItem> CityFences, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is the getBottomVisibleFlag field; bit 0x10 drives bottomConstraintLayout.
     */
    private boolean onChangeLoadingFlag(androidx.databinding.ObservableBoolean LoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondaryText(androidx.databinding.ObservableField<java.lang.String> SecondaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds getPolygonFence; bit 0x40 refreshes only the polygon info view's content, while
     * its visibility uses bit 0x1.
     */
    private boolean onChangeRouteItem(androidx.databinding.ObservableField<com.garvorix.bean.CityFencesItem> RouteItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrimaryText(androidx.databinding.ObservableField<java.lang.String> PrimaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is an ObservableList; list edits such as add or remove reach here through the list
     * listener with fieldId 0, so any change passes the whole tip list to bindTips again.
     */
    private boolean onChangeCityTipPolygon(androidx.databinding.ObservableList<com.garvorix.bean.PolygonAndCityTip> CityTipPolygon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is getMyLocationVisibleFlag; bit 0x200 drives myLocationImageView.
     */
    private boolean onChangeRouteFlag(androidx.databinding.ObservableBoolean RouteFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is getRouteFlag; bit 0x400 drives the route info view's visibility.
     */
    private boolean onChangeMapLoadingFlag(androidx.databinding.ObservableBoolean MapLoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is getCityName; bit 0x800 updates the TextView in slot 7.
     */
    private boolean onChangeTipText(androidx.databinding.ObservableField<java.lang.String> TipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is getRouteReached, a Boolean field whose value may be null; bit 0x1000.
     */
    private boolean onChangeRouteReachedFlag(androidx.databinding.ObservableField<java.lang.Boolean> RouteReachedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebind pass: for each dirty bit it reads the current observable from the view
     * model, re-registers it under its slot and unwraps its value, then writes only the dirty
     * values to the views. Locals start at null or false, which is what a view receives when the
     * view model or an observable is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock: a change that arrives while views are being written
            // sets a fresh bit and triggers another pass instead of being erased by a late reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.garvorix.bean.PolygonAndCityTip> cityTipPolygonTips = null;
        boolean routeFlagRouteFlagGet = false;
        java.lang.String secondaryTextSecondaryTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> secondaryTextSecondaryText = null;
        // Read once into a local so every block in this pass uses the same view model even if
        // setViewModel runs meanwhile.
        com.garvorix.ui.main.MainMapViewModel viewModel = this.viewModel;
        boolean bottomConstraintLayoutAndroidxDatabindingViewDataBindingSafeUnboxVisibleFlagGet = false;
        java.lang.Boolean routeReachedRouteReached = null;
        java.lang.String tertiaryTextTertiaryTextGet = null;
        boolean mainConstraintLayoutAndroidxDatabindingViewDataBindingSafeUnboxFlagVisibleGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxRouteReachedRouteReachedGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> routeReached = null;
        androidx.databinding.ObservableBoolean routeFlag = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPolygonVisibleFlagGet = false;
        androidx.databinding.ObservableField<java.lang.String> cityNameCityName = null;
        androidx.databinding.ObservableField<java.lang.String> tertiaryTextTertiaryText = null;
        androidx.databinding.ObservableBoolean flagVisibleFlagVisible = null;
        androidx.databinding.ObservableField<java.lang.String> primaryTextPrimaryText2 = null;
        boolean flagVisibleFlagVisibleGet = false;
        java.lang.String cityNameCityNameGet = null;
        java.lang.Boolean polygonVisibleFlagGet = null;
        androidx.databinding.ObservableField<com.garvorix.bean.CityFencesItem> polygonFenceCityFences2 = null;
        androidx.databinding.ObservableField<com.garvorix.bean.CityFencesItem> routeFenceCityFences2 = null;
        com.garvorix.bean.CityFencesItem polygonFenceCityFences3 = null;
        androidx.databinding.ObservableBoolean bottomConstraintLayoutVisibleFlag = null;
        androidx.databinding.ObservableField<java.lang.Boolean> polygonVisibleFlag = null;
        androidx.databinding.ObservableList<com.garvorix.bean.PolygonAndCityTip> cityTipPolygonTips1 = null;
        androidx.databinding.ObservableBoolean mainConstraintLayoutAndroidxDatabindingViewDataBindingSafeUnboxFlagVisible = null;
        com.garvorix.bean.CityFencesItem routeFenceCityFences3 = null;
        java.lang.String primaryTextPrimaryText3 = null;

        // 0x7fff covers bits 0 to 14; when none are set the read phase is skipped, and the write
        // phase, whose masks are all inside 0x7fff, does nothing.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each block fires on its own bit or on bits 13 and 14 (0x6000). Example: after
            // setViewModel dirtyFlags is 0x2000, and 0x2000 & 0x6001 = 0x2000, so this block runs;
            // after only slot 5 changes dirtyFlags is 0x20, and 0x20 & 0x6001 = 0, so it is
            // skipped.
            if ((dirtyFlags & 0x6001L) != 0) {
                    // read viewModel.polygonVisibleFlag
                    polygonVisibleFlag = null;
                if (viewModel != null) {
                    // read viewModel.polygonVisibleFlag
                    polygonVisibleFlag = viewModel.getPolygonVisibleFlag();
                }
                // Registration happens even when the observable is null, which drops any listener
                // held in slot 0, so a field swapped out on the view model stops triggering
                // rebinds.
                updateRegistration(0, polygonVisibleFlag);


                // The Boolean may be null, from a null field or a null value; the unbox step after
                // this check maps null to false, so the polygon info view is then passed false.
                if (polygonVisibleFlag != null) {
                    // read viewModel.polygonVisibleFlag.get()
                    polygonVisibleFlagGet = polygonVisibleFlag.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.polygonVisibleFlag.get())
                androidxDatabindingViewDataBindingSafeUnboxPolygonVisibleFlagGet = androidx.databinding.ViewDataBinding.safeUnbox(polygonVisibleFlagGet);
            }
            // A null field or value leaves the tertiary string null, and that null is what setText
            // receives.
            if ((dirtyFlags & 0x6002L) != 0) {
                    // read viewModel.tertiaryText
                    tertiaryTextTertiaryText = null;
                if (viewModel != null) {
                    // read viewModel.tertiaryText
                    tertiaryTextTertiaryText = viewModel.getTertiaryText();
                }
                updateRegistration(1, tertiaryTextTertiaryText);


                if (tertiaryTextTertiaryText != null) {
                    // read viewModel.tertiaryText.get()
                    tertiaryTextTertiaryTextGet = tertiaryTextTertiaryText.get();
                }
            }
            // Slot 2 is an ObservableBoolean, so get() yields a primitive and no unboxing is
            // needed; a null field leaves false.
            if ((dirtyFlags & 0x6004L) != 0) {
                    // read viewModel.mainVisibleFlag
                    mainConstraintLayoutAndroidxDatabindingViewDataBindingSafeUnboxFlagVisible = null;
                if (viewModel != null) {
                    // read viewModel.mainVisibleFlag
                    mainConstraintLayoutAndroidxDatabindingViewDataBindingSafeUnboxFlagVisible = viewModel.getMainVisibleFlag();
                }
                updateRegistration(2, mainConstraintLayoutAndroidxDatabindingViewDataBindingSafeUnboxFlagVisible);


                if (mainConstraintLayoutAndroidxDatabindingViewDataBindingSafeUnboxFlagVisible != null) {
                    // read viewModel.mainVisibleFlag.get()
                    mainConstraintLayoutAndroidxDatabindingViewDataBindingSafeUnboxFlagVisibleGet = mainConstraintLayoutAndroidxDatabindingViewDataBindingSafeUnboxFlagVisible.get();
                }
            }
            // The route fence item reaches bindPolygonRouteInfo as read, null included.
            if ((dirtyFlags & 0x6008L) != 0) {
                    // read viewModel.routeFence
                    routeFenceCityFences2 = null;
                if (viewModel != null) {
                    // read viewModel.routeFence
                    routeFenceCityFences2 = viewModel.getRouteFence();
                }
                updateRegistration(3, routeFenceCityFences2);


                if (routeFenceCityFences2 != null) {
                    // read viewModel.routeFence.get()
                    routeFenceCityFences3 = routeFenceCityFences2.get();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    // read viewModel.bottomVisibleFlag
                    bottomConstraintLayoutVisibleFlag = null;
                if (viewModel != null) {
                    // read viewModel.bottomVisibleFlag
                    bottomConstraintLayoutVisibleFlag = viewModel.getBottomVisibleFlag();
                }
                updateRegistration(4, bottomConstraintLayoutVisibleFlag);


                if (bottomConstraintLayoutVisibleFlag != null) {
                    // read viewModel.bottomVisibleFlag.get()
                    bottomConstraintLayoutAndroidxDatabindingViewDataBindingSafeUnboxVisibleFlagGet = bottomConstraintLayoutVisibleFlag.get();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    // read viewModel.secondaryText
                    secondaryTextSecondaryText = null;
                if (viewModel != null) {
                    // read viewModel.secondaryText
                    secondaryTextSecondaryText = viewModel.getSecondaryText();
                }
                updateRegistration(5, secondaryTextSecondaryText);


                if (secondaryTextSecondaryText != null) {
                    // read viewModel.secondaryText.get()
                    secondaryTextSecondaryTextGet = secondaryTextSecondaryText.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    // read viewModel.polygonFence
                    polygonFenceCityFences2 = null;
                if (viewModel != null) {
                    // read viewModel.polygonFence
                    polygonFenceCityFences2 = viewModel.getPolygonFence();
                }
                updateRegistration(6, polygonFenceCityFences2);


                if (polygonFenceCityFences2 != null) {
                    // read viewModel.polygonFence.get()
                    polygonFenceCityFences3 = polygonFenceCityFences2.get();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    // read viewModel.primaryText
                    primaryTextPrimaryText2 = null;
                if (viewModel != null) {
                    // read viewModel.primaryText
                    primaryTextPrimaryText2 = viewModel.getPrimaryText();
                }
                updateRegistration(7, primaryTextPrimaryText2);


                if (primaryTextPrimaryText2 != null) {
                    // read viewModel.primaryText.get()
                    primaryTextPrimaryText3 = primaryTextPrimaryText2.get();
                }
            }
            // No get() here: the list itself is the value handed to bindTips, and it stays null
            // when the view model or the list is null.
            if ((dirtyFlags & 0x6100L) != 0) {
                    // read viewModel.polygonAndCityTips
                    cityTipPolygonTips1 = null;
                if (viewModel != null) {
                    // read viewModel.polygonAndCityTips
                    cityTipPolygonTips1 = viewModel.getPolygonAndCityTips();
                }
                updateRegistration(8, cityTipPolygonTips1);


                if (cityTipPolygonTips1 != null) {
                    cityTipPolygonTips = cityTipPolygonTips1;
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    // read viewModel.myLocationVisibleFlag
                    flagVisibleFlagVisible = null;
                if (viewModel != null) {
                    // read viewModel.myLocationVisibleFlag
                    flagVisibleFlagVisible = viewModel.getMyLocationVisibleFlag();
                }
                updateRegistration(9, flagVisibleFlagVisible);


                if (flagVisibleFlagVisible != null) {
                    // read viewModel.myLocationVisibleFlag.get()
                    flagVisibleFlagVisibleGet = flagVisibleFlagVisible.get();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    // read viewModel.routeFlag
                    routeFlag = null;
                if (viewModel != null) {
                    // read viewModel.routeFlag
                    routeFlag = viewModel.getRouteFlag();
                }
                updateRegistration(10, routeFlag);


                if (routeFlag != null) {
                    // read viewModel.routeFlag.get()
                    routeFlagRouteFlagGet = routeFlag.get();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    // read viewModel.cityName
                    cityNameCityName = null;
                if (viewModel != null) {
                    // read viewModel.cityName
                    cityNameCityName = viewModel.getCityName();
                }
                updateRegistration(11, cityNameCityName);


                if (cityNameCityName != null) {
                    // read viewModel.cityName.get()
                    cityNameCityNameGet = cityNameCityName.get();
                }
            }
            // Mask 0x7000 is bit 12 plus 0x6000. As with slot 0, a null Boolean becomes false so
            // setRouteReached receives a primitive.
            if ((dirtyFlags & 0x7000L) != 0) {
                    // read viewModel.routeReached
                    routeReached = null;
                if (viewModel != null) {
                    // read viewModel.routeReached
                    routeReached = viewModel.getRouteReached();
                }
                updateRegistration(12, routeReached);


                if (routeReached != null) {
                    // read viewModel.routeReached.get()
                    routeReachedRouteReached = routeReached.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.routeReached.get())
                androidxDatabindingViewDataBindingSafeUnboxRouteReachedRouteReachedGet = androidx.databinding.ViewDataBinding.safeUnbox(routeReachedRouteReached);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6004L) != 0) {
            // The write phase reuses the read masks, so a view is touched only when the value it
            // shows was just re-read; locals for clean bits keep their defaults and are never
            // written.
            com.garvorix.ui.binding.ViewBindingKt.viewShow(this.mainConstraintLayout, mainConstraintLayoutAndroidxDatabindingViewDataBindingSafeUnboxFlagVisibleGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            com.garvorix.ui.binding.ViewBindingKt.viewShow(this.bottomConstraintLayout, bottomConstraintLayoutAndroidxDatabindingViewDataBindingSafeUnboxVisibleFlagGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            com.garvorix.ui.binding.ViewBindingKt.viewShow(this.myLocationImageView, flagVisibleFlagVisibleGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // Text comes from getCityName's value, read in the slot 11 block, and is null when
            // that field or the view model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, cityNameCityNameGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // polygonInfoView gets two independent updates: visibility from bit 0x1 here and fence
            // content from bit 0x40 below, so either can change without re-running the other.
            com.garvorix.ui.binding.ViewBindingKt.viewShow(this.polygonInfoView, androidxDatabindingViewDataBindingSafeUnboxPolygonVisibleFlagGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            com.garvorix.weight.view.MapPolygonBindingAdapters.bindPolygonMarkerInfo(this.polygonInfoView, polygonFenceCityFences3);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // When dirty together, routeInfoView receives its fence, then the reached state, then
            // its visibility, in that order within one pass.
            com.garvorix.weight.view.MapRouteBindingAdapters.bindPolygonRouteInfo(this.routeInfoView, routeFenceCityFences3);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            this.routeInfoView.setRouteReached(androidxDatabindingViewDataBindingSafeUnboxRouteReachedRouteReachedGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            com.garvorix.ui.binding.ViewBindingKt.viewShow(this.routeInfoView, routeFlagRouteFlagGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // bindTips receives the ObservableList reference itself whenever slot 8 or bits 13 and
            // 14 are dirty.
            com.garvorix.ui.main.TipBindingAdapters.bindTips(this.recyclerView, cityTipPolygonTips);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // Each of the three text views follows its own observable: primaryText bit 0x80,
            // secondaryText 0x20, tertiaryText 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrimaryText, primaryTextPrimaryText3);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondaryText, secondaryTextSecondaryTextGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTertiaryText, tertiaryTextTertiaryTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.polygonVisibleFlag
        flag 1 (0x2L): viewModel.tertiaryText
        flag 2 (0x4L): viewModel.mainVisibleFlag
        flag 3 (0x8L): viewModel.routeFence
        flag 4 (0x10L): viewModel.bottomVisibleFlag
        flag 5 (0x20L): viewModel.secondaryText
        flag 6 (0x40L): viewModel.polygonFence
        flag 7 (0x80L): viewModel.primaryText
        flag 8 (0x100L): viewModel.polygonAndCityTips
        flag 9 (0x200L): viewModel.myLocationVisibleFlag
        flag 10 (0x400L): viewModel.routeFlag
        flag 11 (0x800L): viewModel.cityName
        flag 12 (0x1000L): viewModel.routeReached
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
