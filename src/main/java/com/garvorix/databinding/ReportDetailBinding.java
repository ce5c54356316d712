/*
 * Binds a ReportViewModel to the report detail screen. The constructor maps the inflated view tree
 * into 30 view slots, and each of sixteen observables on the model gets a local field id and one
 * bit in mDirtyFlags. Model swaps, invalidation and observable changes only set bits and request a
 * rebind. executeBindings later snapshots the bits, re-reads and re-registers just the dirty
 * observables, and pushes their values into the matching views. Text typed into contactInput goes
 * back to the model's qrCodeText through an inverse listener, and the rebind that follows hands
 * that text back to the same view.
 */
package com.garvorix.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.garvorix.ui.report.ReportBindingsKt;
import com.garvorix.ui.report.ReportViewModel;
import com.garvorix.weight.view.InfoInputFrameLayout;
import com.garvorix.weight.view.StatusBarSpacer;

import androidx.appcompat.content.res.AppCompatResources;
import com.garvorix.bean.DisplayItem;

public class ReportDetailBinding extends ReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views that carry an id but no binding expression, keyed by id to their slot in the bindings
     * array. Slots 0 to 14 hold the root and the expression-bound views, which mapBindings locates
     * by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garvorix.R.id.statusBarSpacer, 15);
        sViewsWithIds.put(com.garvorix.R.id.ivBack, 16);
        sViewsWithIds.put(com.garvorix.R.id.scrollView, 17);
        sViewsWithIds.put(com.garvorix.R.id.llContainer, 18);
        sViewsWithIds.put(com.garvorix.R.id.frameScooterId, 19);
        sViewsWithIds.put(com.garvorix.R.id.ivScanCode, 20);
        sViewsWithIds.put(com.garvorix.R.id.tvIssueTitle, 21);
        sViewsWithIds.put(com.garvorix.R.id.issueListRequired, 22);
        sViewsWithIds.put(com.garvorix.R.id.tvDescTitle, 23);
        sViewsWithIds.put(com.garvorix.R.id.frameDesc, 24);
        sViewsWithIds.put(com.garvorix.R.id.rlDesc, 25);
        sViewsWithIds.put(com.garvorix.R.id.etDesc, 26);
        sViewsWithIds.put(com.garvorix.R.id.tvCount, 27);
        sViewsWithIds.put(com.garvorix.R.id.tvSupportDesc, 28);
        // Slot 29 is the highest slot, so the bindings array passed around in the constructor
        // needs 30 entries.
        sViewsWithIds.put(com.garvorix.R.id.tvSubmitReport, 29);
    }


    /**
     * Bound view kept in this class rather than passed to the superclass; its visibility follows
     * the model's qrCodeRequired flag.
     */
    @NonNull
    private final TextView beginnerModeText;

    /**
     * Layout root in slot 0; it has no expression of its own and is held so its binding tag can be
     * cleared.
     */
    @NonNull
    private final LinearLayout llRoot;


    /**
     * Pending-change bits. Bits 0 to 15 match local field ids 0 to 15, one per observable; 0x10000
     * marks a new reportModel and 0x20000 marks full invalidation. The all-ones start value is
     * replaced with 0x20000 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ReportDetailBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings walks the root's view tree once and returns a 30-slot array filled from
        // binding tags and from sViewsWithIds.
        this(
                bindingComponent, root,
                mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds)
        );
    }

    private ReportDetailBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slots go to the superclass in the order its constructor expects. The 16 is the number of
        // observable registrations, matching local field ids 0 to 15 used by updateRegistration
        // and onFieldChange.
        super(
                bindingComponent, root, 16,
                (TextView) bindings[7],
                (TextView) bindings[10],
                (EditText) bindings[26],
                (EditText) bindings[4],
                (InfoInputFrameLayout) bindings[24],
                (InfoInputFrameLayout) bindings[19],
                (TextView) bindings[13],
                (TextView) bindings[22],
                (ImageView) bindings[16],
                (TextView) bindings[20],
                (LinearLayout) bindings[18],
                (RelativeLayout) bindings[25],
                (RecyclerView) bindings[12],
                (NestedScrollView) bindings[17],
                (StatusBarSpacer) bindings[15],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[27],
                (TextView) bindings[14],
                (TextView) bindings[23],
                (TextView) bindings[6],
                (TextView) bindings[21],
                (RecyclerView) bindings[11],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[29],
                (TextView) bindings[28],
                (TextView) bindings[1]
        );
        // Binding tags were only needed for mapBindings to find these views; clearing them leaves
        // each view's tag free.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.contactInput.setTag(null);
        this.counterText.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.beginnerModeText = (TextView) bindings[3];
        this.beginnerModeText.setTag(null);
        this.issueList.setTag(null);
        this.noticeText.setTag(null);
        this.ruleText.setTag(null);
        this.amountText.setTag(null);
        this.nameText.setTag(null);
        this.tagList.setTag(null);
        this.priceText.setTag(null);
        this.priceUnitText.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on the root view so the library can look the binding up from that
        // view.
        setRootTag(root);
        // Nothing reaches the views here; this only schedules the first full pass of
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 2, the report model, is known here. For any other id nothing is stored
        // and false is returned.
        boolean variableSet = true;
        if (2 == variableId) {
            setReportModel((ReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReportModel(@Nullable ReportViewModel ReportModel) {
        this.reportModel = ReportModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBeginnerFlag((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelDesc((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelSubmitVisible((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelCameraVisible((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelIcon((ObservableField<Drawable>) object, fieldId);
            case 7:
                return onChangeViewModelIconVisible((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelSubmitText((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelIssues((ObservableList<DisplayItem>) object, fieldId);
            case 10:
                return onChangeViewModelIssueNames((ObservableList<String>) object, fieldId);
            case 11:
                return onChangeViewModelListVisible((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeViewModelDescHint((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeViewModelHint((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 15:
                return onChangeViewModelCount((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler follows one rule: field id 0, the id an observable reports for a change of its
     * whole value, sets the bit for its local id and returns true so a rebind is requested, and
     * any other field id returns false. Here local id 3, addressText, sets 0x8, which feeds
     * ruleText.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 0, qrCodeRequired: bit 0x1 refreshes beginnerModeText visibility.
     */
    private boolean onChangeViewModelBeginnerFlag(ObservableBoolean ViewModelBeginnerFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1, locationHeadline: bit 0x2 refreshes the text of nameText.
     */
    private boolean onChangeViewModelDesc(ObservableField<String> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 2, showPicHint: bit 0x4 refreshes amountText visibility.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 4, gpsRequired: bit 0x10 refreshes titleText visibility.
     */
    private boolean onChangeViewModelSubmitVisible(ObservableBoolean ViewModelSubmitVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 5, qrScanEnabled: bit 0x20 refreshes priceUnitText visibility.
     */
    private boolean onChangeViewModelCameraVisible(ObservableBoolean ViewModelCameraVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 6, deviceIcon: bit 0x40 re-sets the right-hand drawable of contactInput.
     */
    private boolean onChangeViewModelIcon(ObservableField<Drawable> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 7, canAddPic: bit 0x80 restyles noticeText, namely its background, icon, text color
     * and enabled state.
     */
    private boolean onChangeViewModelIconVisible(ObservableBoolean ViewModelIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 8, qrCodeText: bit 0x100 re-sets contactInput's text. Edits typed into contactInput
     * also land here after the inverse listener writes them to the model.
     */
    private boolean onChangeViewModelSubmitText(ObservableField<String> ViewModelSubmitText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 9, filteredIssues: bit 0x200 passes the list to setReportIssueList for issueList
     * again.
     */
    private boolean onChangeViewModelIssues(ObservableList<DisplayItem> ViewModelIssues, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 10, picturePaths: bit 0x400 passes the list to setReportIssuePicList for tagList
     * again.
     */
    private boolean onChangeViewModelIssueNames(ObservableList<String> ViewModelIssueNames, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 11, picRequired: bit 0x800 refreshes subtitleText visibility.
     */
    private boolean onChangeViewModelListVisible(ObservableBoolean ViewModelListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 12, typeName: bit 0x1000 refreshes the text of footerText.
     */
    private boolean onChangeViewModelDescHint(ObservableField<String> ViewModelDescHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 13, idHeadline: bit 0x2000 refreshes the text of priceText.
     */
    private boolean onChangeViewModelHint(ObservableField<String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 14, remakeRequired: bit 0x4000 refreshes counterText visibility.
     */
    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 15, idPlaceholder: bit 0x8000, the highest per-observable bit, just below the model
     * bit 0x10000; it refreshes contactInput's hint.
     */
    private boolean onChangeViewModelCount(ObservableField<String> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the model once, so every block in this pass sees the same instance even if
        // setReportModel runs meanwhile.
        ReportViewModel reportModel = this.reportModel;
        int submitVisibility;
        String count;
        int cameraVisibility;
        Drawable icon;
        Drawable noticeBackground;
        int enabledVisibility;
        ObservableList<DisplayItem> issues;
        ObservableList<String> issueNames;
        int beginnerModeVisibility;
        String hint;
        String descHint;
        int loadingVisibility;
        Drawable noticeIcon;
        String desc;
        String submitText;
        int noticeTextColor;
        boolean iconVisible;
        int listVisibility;
        String title;

        // 0x3ffff covers all 18 bits in use: sixteen observables, the model swap and invalidation.
        // Each block below tests its own bit plus 0x30000, so a new model or invalidateAll
        // recomputes every block.
        if ((0x3ffffL & dirtyFlags) != 0L) {
            // For example, a change to qrCodeRequired alone gives dirtyFlags 0x1, and 0x1 &
            // 0x30001 is nonzero, so this block and the beginnerModeText setter run. A change to
            // addressText alone (0x8) gives zero here and leaves both untouched.
            long beginnerModeDirty = dirtyFlags & 0x30001L;
            if (beginnerModeDirty != 0L) {
                ObservableBoolean flag;
                if (reportModel != null) {
                    flag = reportModel.getQrCodeRequired();
                } else {
                    flag = null;
                }
                // Listens to this observable under local id 0 and drops whatever was registered
                // there before. Passing null only removes the old registration, so a replaced or
                // null model stops reporting changes.
                updateRegistration(0, flag);
                boolean value;
                if (flag != null) {
                    value = flag.get();
                } else {
                    // A missing model or flag counts as false, which hides beginnerModeText.
                    value = false;
                }
                if (beginnerModeDirty != 0L) {
                    dirtyFlags |= value ? 2097152L : 1048576L;
                }
                if (!value) {
                    beginnerModeVisibility = View.GONE;
                } else {
                    beginnerModeVisibility = View.VISIBLE;
                }
            } else {
                // This value never reaches a view, because the beginnerModeText setter below is
                // guarded by the same mask 0x30001. Every block pairs with its setter through one
                // mask in this way.
                beginnerModeVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x30002L) != 0L) {
                ObservableField<String> field;
                if (reportModel != null) {
                    field = reportModel.getLocationHeadline();
                } else {
                    field = null;
                }
                // Registered under local id 1, whose handler sets 0x2, the bit this block tests.
                updateRegistration(1, field);
                if (field != null) {
                    desc = field.get();
                } else {
                    desc = null;
                }
            } else {
                desc = null;
            }
            long loadingDirty = dirtyFlags & 0x30004L;
            if (loadingDirty != 0L) {
                ObservableBoolean flag;
                if (reportModel != null) {
                    flag = reportModel.getShowPicHint();
                } else {
                    flag = null;
                }
                updateRegistration(2, flag);
                boolean value;
                if (flag != null) {
                    value = flag.get();
                } else {
                    value = false;
                }
                if (loadingDirty != 0L) {
                    dirtyFlags |= value ? 2147483648L : 1073741824L;
                }
                if (!value) {
                    loadingVisibility = View.GONE;
                } else {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                loadingVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x30008L) != 0L) {
                ObservableField<String> field;
                if (reportModel != null) {
                    field = reportModel.getAddressText();
                } else {
                    field = null;
                }
                updateRegistration(3, field);
                if (field != null) {
                    title = field.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            long submitVisibleDirty = dirtyFlags & 0x30010L;
            if (submitVisibleDirty != 0L) {
                ObservableBoolean flag;
                if (reportModel != null) {
                    flag = reportModel.getGpsRequired();
                } else {
                    flag = null;
                }
                updateRegistration(4, flag);
                boolean value;
                if (flag != null) {
                    value = flag.get();
                } else {
                    value = false;
                }
                if (submitVisibleDirty != 0L) {
                    dirtyFlags |= value ? 34359738368L : 17179869184L;
                }
                if (!value) {
                    submitVisibility = View.GONE;
                } else {
                    submitVisibility = View.VISIBLE;
                }
            } else {
                submitVisibility = View.VISIBLE;
            }
            long cameraVisibleDirty = dirtyFlags & 0x30020L;
            if (cameraVisibleDirty != 0L) {
                ObservableBoolean flag;
                if (reportModel != null) {
                    flag = reportModel.getQrScanEnabled();
                } else {
                    flag = null;
                }
                updateRegistration(5, flag);
                boolean value;
                if (flag != null) {
                    value = flag.get();
                } else {
                    value = false;
                }
                if (cameraVisibleDirty != 0L) {
                    dirtyFlags |= value ? 33554432L : 16777216L;
                }
                if (!value) {
                    cameraVisibility = View.GONE;
                } else {
                    cameraVisibility = View.VISIBLE;
                }
            } else {
                cameraVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x30040L) != 0L) {
                ObservableField<Drawable> field;
                if (reportModel != null) {
                    field = reportModel.getDeviceIcon();
                } else {
                    field = null;
                }
                updateRegistration(6, field);
                if (field != null) {
                    icon = field.get();
                } else {
                    icon = null;
                }
            } else {
                icon = null;
            }
            long iconVisibleDirty = dirtyFlags & 0x30080L;
            if (iconVisibleDirty != 0L) {
                ObservableBoolean flag;
                if (reportModel != null) {
                    flag = reportModel.getCanAddPic();
                } else {
                    flag = null;
                }
                updateRegistration(7, flag);
                // canAddPic stays a boolean here instead of becoming a visibility, because it
                // drives four properties of noticeText.
                if (flag != null) {
                    iconVisible = flag.get();
                } else {
                    iconVisible = false;
                }
                if (iconVisibleDirty != 0L) {
                    dirtyFlags |= iconVisible ? 545783808L : 272891904L;
                }
                // Resolved through noticeText: colorPrimary when canAddPic is true, colorWhite
                // when false.
                noticeTextColor = getColorFromResource(noticeText,
                        iconVisible ? com.garvorix.R.color.colorPrimary : com.garvorix.R.color.colorWhite);
                // Background and icon switch together with the color. True pairs
                // bg_ripple_solid_white_r8_s1_primary with ic_report_detail_camera; false pairs
                // bg_ripple_solid_black200_r8 with ic_report_detail_camera_white.
                if (iconVisible) {
                    noticeBackground = AppCompatResources.getDrawable(noticeText.getContext(), com.garvorix.R.drawable.bg_ripple_solid_white_r8_s1_primary);
                } else {
                    noticeBackground = AppCompatResources.getDrawable(noticeText.getContext(), com.garvorix.R.drawable.bg_ripple_solid_black200_r8);
                }
                noticeIcon = AppCompatResources.getDrawable(noticeText.getContext(),
                        iconVisible ? com.garvorix.R.drawable.ic_report_detail_camera
                        : com.garvorix.R.drawable.ic_report_detail_camera_white);
            } else {
                // These are placeholders only: the noticeText setters are guarded by 0x30080, the
                // same mask that skipped this block.
                noticeBackground = null;
                noticeIcon = null;
                iconVisible = false;
                noticeTextColor = 0;
            }
            if ((dirtyFlags & 0x30100L) != 0L) {
                ObservableField<String> field;
                if (reportModel != null) {
                    field = reportModel.getQrCodeText();
                } else {
                    field = null;
                }
                updateRegistration(8, field);
                if (field != null) {
                    submitText = field.get();
                } else {
                    submitText = null;
                }
            } else {
                submitText = null;
            }
            if ((dirtyFlags & 0x30200L) != 0L) {
                if (reportModel != null) {
                    // The observable list itself is held and registered under local id 9, so its
                    // change notifications reach onFieldChange.
                    issues = reportModel.getFilteredIssues();
                } else {
                    issues = null;
                }
                updateRegistration(9, issues);
            } else {
                issues = null;
            }
            if ((dirtyFlags & 0x30400L) != 0L) {
                if (reportModel != null) {
                    // picturePaths is held in the local named issueNames and ends up in tagList,
                    // not in issueList.
                    issueNames = reportModel.getPicturePaths();
                } else {
                    issueNames = null;
                }
                updateRegistration(10, issueNames);
            } else {
                issueNames = null;
            }
            long listVisibleDirty = dirtyFlags & 0x30800L;
            if (listVisibleDirty != 0L) {
                ObservableBoolean flag;
                if (reportModel != null) {
                    flag = reportModel.getPicRequired();
                } else {
                    flag = null;
                }
                updateRegistration(11, flag);
                boolean value;
                if (flag != null) {
                    value = flag.get();
                } else {
                    value = false;
                }
                if (listVisibleDirty != 0L) {
                    dirtyFlags |= value ? 134217728L : 67108864L;
                }
                if (!value) {
                    listVisibility = View.GONE;
                } else {
                    listVisibility = View.VISIBLE;
                }
            } else {
                listVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x31000L) != 0L) {
                ObservableField<String> field;
                if (reportModel != null) {
                    field = reportModel.getTypeName();
                } else {
                    field = null;
                }
                updateRegistration(12, field);
                if (field != null) {
                    descHint = field.get();
                } else {
                    descHint = null;
                }
            } else {
                descHint = null;
            }
            if ((dirtyFlags & 0x32000L) != 0L) {
                ObservableField<String> field;
                if (reportModel != null) {
                    field = reportModel.getIdHeadline();
                } else {
                    field = null;
                }
                updateRegistration(13, field);
                if (field != null) {
                    hint = field.get();
                } else {
                    hint = null;
                }
            } else {
                hint = null;
            }
            long enabledDirty = dirtyFlags & 0x34000L;
            if (enabledDirty != 0L) {
                ObservableBoolean flag;
                if (reportModel != null) {
                    flag = reportModel.getRemakeRequired();
                } else {
                    flag = null;
                }
                updateRegistration(14, flag);
                boolean value;
                if (flag != null) {
                    value = flag.get();
                } else {
                    value = false;
                }
                if (enabledDirty != 0L) {
                    dirtyFlags |= value ? 8589934592L : 4294967296L;
                }
                // Same mapping as the other flags, true to VISIBLE and false to GONE, written with
                // the branches swapped.
                if (value) {
                    enabledVisibility = View.VISIBLE;
                } else {
                    enabledVisibility = View.GONE;
                }
            } else {
                enabledVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x38000L) != 0L) {
                ObservableField<String> field;
                if (reportModel != null) {
                    field = reportModel.getIdPlaceholder();
                } else {
                    field = null;
                }
                updateRegistration(15, field);
                if (field != null) {
                    count = field.get();
                } else {
                    count = null;
                }
            } else {
                count = null;
            }
        } else {
            // No bit in 0x3ffff is set, so every setter mask below fails and none of these
            // placeholders is applied.
            count = null;
            issues = null;
            noticeBackground = null;
            icon = null;
            noticeIcon = null;
            title = null;
            submitText = null;
            listVisibility = 0;
            submitVisibility = 0;
            enabledVisibility = 0;
            beginnerModeVisibility = 0;
            iconVisible = false;
            noticeTextColor = 0;
            descHint = null;
            hint = null;
            issueNames = null;
            desc = null;
            loadingVisibility = 0;
            cameraVisibility = 0;
        }

        // Setters run after all values are computed and only under their own masks. For example, a
        // pass triggered by addressText (0x8) alone re-sets just the text of ruleText.
        if ((dirtyFlags & 0x30010L) != 0L) {
            this.titleText.setVisibility(submitVisibility);
        }
        if ((dirtyFlags & 0x30800L) != 0L) {
            this.subtitleText.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x30040L) != 0L) {
            TextViewBindingAdapter.setDrawableRight(this.contactInput, icon);
        }
        if ((0x38000L & dirtyFlags) != 0L) {
            // idPlaceholder becomes contactInput's hint, while qrCodeText becomes its text.
            this.contactInput.setHint(count);
        }
        if ((dirtyFlags & 0x30100L) != 0L) {
            // TextViewBindingAdapter.setText skips text equal to what the view already shows. This
            // keeps the round trip through the inverse listener from re-setting the same text on
            // each keystroke.
            TextViewBindingAdapter.setText(this.contactInput, submitText);
        }
        if ((0x20000L & dirtyFlags) != 0L) {
            // Installed only on full invalidation, that is at construction or a later
            // invalidateAll, and not on a model swap. The listener looks up the current
            // reportModel each time it fires, so one install serves every model.
            TextViewBindingAdapter.setTextWatcher(this.contactInput, null, null, null, mDescriptionChangedListener);
        }
        if ((0x34000L & dirtyFlags) != 0L) {
            this.counterText.setVisibility(enabledVisibility);
        }
        if ((dirtyFlags & 0x30001L) != 0L) {
            this.beginnerModeText.setVisibility(beginnerModeVisibility);
        }
        if ((dirtyFlags & 0x30200L) != 0L) {
            // The ReportBindingsKt setters receive the observable list itself, which is null when
            // the model is null.
            ReportBindingsKt.setReportIssueList(this.issueList, issues);
        }
        if ((dirtyFlags & 0x30080L) != 0L) {
            ViewBindingAdapter.setBackground(this.noticeText, noticeBackground);
            TextViewBindingAdapter.setDrawableRight(this.noticeText, noticeIcon);
            // noticeText accepts input only while canAddPic is true.
            this.noticeText.setEnabled(iconVisible);
            this.noticeText.setTextColor(noticeTextColor);
        }
        if ((dirtyFlags & 0x30008L) != 0L) {
            TextViewBindingAdapter.setText(this.ruleText, title);
        }
        if ((dirtyFlags & 0x30004L) != 0L) {
            this.amountText.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x30002L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, desc);
        }
        if ((dirtyFlags & 0x30400L) != 0L) {
            ReportBindingsKt.setReportIssuePicList(this.tagList, issueNames);
        }
        if ((0x32000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.priceText, hint);
        }
        if ((dirtyFlags & 0x30020L) != 0L) {
            this.priceUnitText.setVisibility(cameraVisibility);
        }
        if ((dirtyFlags & 0x31000L) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, descHint);
        }
    }

    // Writes the edited text of contactInput back into the view model
    private InverseBindingListener mDescriptionChangedListener = new InverseBindingListener() {
        // Fires after each text change on contactInput, through the watcher installed in
        // executeBindings. The model is read at call time, and with no model or no qrCodeText
        // field the edit is dropped. Setting qrCodeText notifies local id 8, which marks 0x100,
        // and the following pass hands the same string back to contactInput.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(contactInput);
            ReportViewModel reportModel = ReportDetailBinding.this.reportModel;
            if (reportModel != null) {
                ObservableField<String> reportModelSubmitText = reportModel.getQrCodeText();
                if (reportModelSubmitText != null) {
                    reportModelSubmitText.set(callbackArg_0);
                }
            }
        }
    };

}
