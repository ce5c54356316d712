package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvorix.ui.camera.ScanQrcodeViewModel;
import com.garvorix.weight.view.RotateLoadingView;
import com.garvorix.weight.view.ScooterUsePriceView;
import com.garvorix.weight.view.StatusBarSpacer;

/**
 * Abstract binding for activity_scan_qrcode; it holds 30 view references and one bindable view
 * model.
 */
public abstract class ActivityScanQrcodeBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Bindable so that a new scan view model triggers a rebind.
     */
    @androidx.databinding.Bindable
    protected ScanQrcodeViewModel scanViewModel;

    /**
     * There are 30 view parameters and many share a type: 5 ImageViews, 6 LinearLayouts and 11
     * TextViews. The order must match the subclass call exactly, because swapped arguments of the
     * same type compile without error.
     */
    protected ActivityScanQrcodeBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout root,
            android.widget.FrameLayout container,
            RotateLoadingView loadingView,
            android.widget.ImageView flashIcon,
            android.widget.ImageView ivAutoStartIcon,
            android.widget.ImageView backIcon,
            android.widget.ImageView closeIcon,
            android.widget.ImageView helpIcon,
            android.widget.LinearLayout llGroupTrip,
            android.widget.LinearLayout llGroupCreateDisabled,
            android.widget.LinearLayout optionThree,
            android.widget.LinearLayout llGroupCreate,
            android.widget.LinearLayout llScanFlash,
            androidx.camera.view.PreviewView previewView,
            android.widget.LinearLayout llCheckBattery,
            androidx.recyclerview.widget.RecyclerView rvRidingList,
            StatusBarSpacer statusBar,
            View divider,
            TextView tvTitle,
            TextView tvTip,
            TextView tvGroupMember,
            TextView tvCount,
            TextView tvFlash,
            TextView tvLabel,
            TextView tvValue,
            TextView tvNote,
            TextView tvAction,
            TextView tvDesc,
            TextView tvNoRiding,
            ScooterUsePriceView priceView) {
        // Only the first three arguments go to the superclass; the rest are stored locally.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.container = container;
        this.loadingView = loadingView;
        this.flashIcon = flashIcon;
        this.ivAutoStartIcon = ivAutoStartIcon;
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.helpIcon = helpIcon;
        this.llGroupTrip = llGroupTrip;
        this.llGroupCreateDisabled = llGroupCreateDisabled;
        this.optionThree = optionThree;
        this.llGroupCreate = llGroupCreate;
        this.llScanFlash = llScanFlash;
        // previewView comes between llScanFlash and llCheckBattery, matching the parameter order; it is
        // not grouped with the other options.
        this.previewView = previewView;
        this.llCheckBattery = llCheckBattery;
        this.rvRidingList = rvRidingList;
        this.statusBar = statusBar;
        this.divider = divider;
        this.tvTitle = tvTitle;
        this.tvTip = tvTip;
        this.tvGroupMember = tvGroupMember;
        this.tvCount = tvCount;
        this.tvFlash = tvFlash;
        this.tvLabel = tvLabel;
        this.tvValue = tvValue;
        this.tvNote = tvNote;
        this.tvAction = tvAction;
        this.tvDesc = tvDesc;
        this.tvNoRiding = tvNoRiding;
        // priceView is a ScooterUsePriceView, not the ScooterUsePriceBinding type.
        this.priceView = priceView;
    }

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @androidx.annotation.NonNull public final android.widget.FrameLayout container;

    @androidx.annotation.NonNull public final RotateLoadingView loadingView;

    @androidx.annotation.NonNull public final android.widget.ImageView flashIcon;

    @androidx.annotation.NonNull public final android.widget.ImageView ivAutoStartIcon;

    @androidx.annotation.NonNull public final android.widget.ImageView backIcon;

    @androidx.annotation.NonNull public final android.widget.ImageView closeIcon;

    @androidx.annotation.NonNull public final android.widget.ImageView helpIcon;

    @androidx.annotation.NonNull public final android.widget.LinearLayout llGroupTrip;

    @androidx.annotation.NonNull public final android.widget.LinearLayout llGroupCreateDisabled;

    @androidx.annotation.NonNull public final android.widget.LinearLayout optionThree;

    @androidx.annotation.NonNull public final android.widget.LinearLayout llGroupCreate;

    @androidx.annotation.NonNull public final android.widget.LinearLayout llScanFlash;

    @androidx.annotation.NonNull public final androidx.camera.view.PreviewView previewView;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llCheckBattery;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRidingList;

    @androidx.annotation.NonNull
    public final StatusBarSpacer statusBar;

    @androidx.annotation.NonNull
    public final View divider;

    @androidx.annotation.NonNull public final TextView tvTitle;

    @androidx.annotation.NonNull public final TextView tvTip;

    @androidx.annotation.NonNull public final TextView tvGroupMember;

    @androidx.annotation.NonNull public final TextView tvCount;

    @androidx.annotation.NonNull
    public final TextView tvFlash;

    @androidx.annotation.NonNull public final TextView tvLabel;

    @androidx.annotation.NonNull public final TextView tvValue;

    @androidx.annotation.NonNull public final TextView tvNote;

    @androidx.annotation.NonNull
    public final TextView tvAction;

    @androidx.annotation.NonNull public final TextView tvDesc;

    @androidx.annotation.NonNull
    public final TextView tvNoRiding;

    @androidx.annotation.NonNull
    public final ScooterUsePriceView priceView;

    @androidx.annotation.NonNull
    public static ActivityScanQrcodeBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityScanQrcodeBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot) {
        // root must be non-null when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityScanQrcodeBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // The cast relies on activity_scan_qrcode mapping to this class.
        return (ActivityScanQrcodeBinding)
                androidx.databinding.ViewDataBinding.inflateInternal(
                        inflater,
                        com.garvorix.R.layout.activity_scan_qrcode,
                        root,
                        attachToRoot,
                        component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityScanQrcodeBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // The view is not attached; the caller must place the returned root.
        return (ActivityScanQrcodeBinding)
                androidx.databinding.ViewDataBinding.inflateInternal(
                        inflater,
                        com.garvorix.R.layout.activity_scan_qrcode,
                        null,
                        false,
                        component);
    }

    /**
     * The view must be the root of activity_scan_qrcode.
     */
    public static ActivityScanQrcodeBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScanQrcodeBinding bind(
            @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id selects the concrete binding.
        return (ActivityScanQrcodeBinding)
                androidx.databinding.ViewDataBinding.bind(
                        component, view, com.garvorix.R.layout.activity_scan_qrcode);
    }

    /**
     * Null is accepted; the subclass decides how bound expressions treat a missing view model.
     */
    public abstract void setScanViewModel(
            @androidx.annotation.Nullable ScanQrcodeViewModel scanViewModel);

    @androidx.annotation.Nullable
    public ScanQrcodeViewModel getScanViewModel() {
        return scanViewModel;
    }
}
