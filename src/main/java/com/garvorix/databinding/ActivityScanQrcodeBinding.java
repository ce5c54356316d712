/*
 * Exposes the many views of the activity_scan_qrcode layout and a nullable ScanQrcodeViewModel, so
 * screen code can reach them by field instead of by id lookup. Views are created by the inflate
 * overloads, which call inflateInternal with the layout id. The bind overloads attach to an
 * existing tree through ViewDataBinding.bind. The overloads that take no component supply
 * DataBindingUtil's default one first. The constructor takes 29 view arguments positionally and
 * stores each in a final field. Callers must therefore pass them in exactly the declared order, or
 * views of the same type, such as the TextViews, would land in the wrong fields without any error.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvorix.ui.camera.ScanQrcodeViewModel;
import com.garvorix.weight.view.RotateLoadingView;
import com.garvorix.weight.view.ScooterUsePriceView;
import com.garvorix.weight.view.StatusBarSpacer;

public abstract class ActivityScanQrcodeBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Stored under the property name scanViewModel, giving accessors setScanViewModel and
     * getScanViewModel; Java leaves it null until assigned.
     */
    @androidx.databinding.Bindable
    protected ScanQrcodeViewModel scanViewModel;

    protected ActivityScanQrcodeBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout root,
            android.widget.FrameLayout flPaymentMethod,
            RotateLoadingView groupAddLoading,
            android.widget.ImageView ivAutoStart,
            android.widget.ImageView ivAutoStartIcon,
            android.widget.ImageView ivBack,
            android.widget.ImageView ivHelp,
            android.widget.ImageView ivScanFlash,
            android.widget.LinearLayout llGroupTrip,
            android.widget.LinearLayout llGroupCreateDisabled,
            android.widget.LinearLayout llScanEnterId,
            android.widget.LinearLayout llGroupCreate,
            android.widget.LinearLayout llScanFlash,
            androidx.camera.view.PreviewView previewView,
            android.widget.LinearLayout llCheckBattery,
            androidx.recyclerview.widget.RecyclerView rvRidingList,
            StatusBarSpacer statusBarSpacer,
            View targetView,
            TextView tvAutoStartDesc,
            TextView tvAutoStartTitle,
            TextView tvGroupMember,
            TextView tvEnterID,
            TextView tvFlash,
            TextView tvGroupDesc,
            TextView tvValue,
            TextView tvScanCodeDesc,
            TextView tvScanEnterID,
            TextView tvScanFlash,
            TextView tvNoRiding,
            ScooterUsePriceView priceView) {
        // _root is the top view that ViewDataBinding tracks; the ConstraintLayout named root is a
        // separate argument kept in its own field.
        super(_bindingComponent, _root, _localFieldCount);
        // All of these assignments copy references only, one per parameter, with no checks; a null
        // argument would break the NonNull promise on its field.
        this.root = root;
        this.flPaymentMethod = flPaymentMethod;
        this.groupAddLoading = groupAddLoading;
        this.ivAutoStart = ivAutoStart;
        this.ivAutoStartIcon = ivAutoStartIcon;
        this.ivBack = ivBack;
        this.ivHelp = ivHelp;
        this.ivScanFlash = ivScanFlash;
        this.llGroupTrip = llGroupTrip;
        this.llGroupCreateDisabled = llGroupCreateDisabled;
        this.llScanEnterId = llScanEnterId;
        this.llGroupCreate = llGroupCreate;
        this.llScanFlash = llScanFlash;
        // previewView comes between llScanFlash and llCheckBattery, matching the parameter order; it is
        // not grouped with the other options.
        this.previewView = previewView;
        this.llCheckBattery = llCheckBattery;
        this.rvRidingList = rvRidingList;
        this.statusBarSpacer = statusBarSpacer;
        this.targetView = targetView;
        // The twelve trailing TextView parameters share one type, so the compiler cannot catch a
        // swapped pair such as tvEnterID and tvScanEnterID.
        this.tvAutoStartDesc = tvAutoStartDesc;
        this.tvAutoStartTitle = tvAutoStartTitle;
        this.tvGroupMember = tvGroupMember;
        this.tvEnterID = tvEnterID;
        this.tvFlash = tvFlash;
        this.tvGroupDesc = tvGroupDesc;
        this.tvValue = tvValue;
        this.tvScanCodeDesc = tvScanCodeDesc;
        this.tvScanEnterID = tvScanEnterID;
        this.tvScanFlash = tvScanFlash;
        this.tvNoRiding = tvNoRiding;
        // priceView is the last parameter and is a ScooterUsePriceView, so it must stay last for
        // positional calls to line up.
        this.priceView = priceView;
    }

    /**
     * Distinct from the view returned by getRoot, which is the _root passed to the base
     * constructor.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @androidx.annotation.NonNull public final android.widget.FrameLayout flPaymentMethod;

    /**
     * Typed as the app's RotateLoadingView rather than a platform view, so its behaviour comes
     * from that class.
     */
    @androidx.annotation.NonNull public final RotateLoadingView groupAddLoading;

    @androidx.annotation.NonNull public final android.widget.ImageView ivAutoStart;

    @androidx.annotation.NonNull public final android.widget.ImageView ivAutoStartIcon;

    @androidx.annotation.NonNull public final android.widget.ImageView ivBack;

    @androidx.annotation.NonNull public final android.widget.ImageView ivHelp;

    @androidx.annotation.NonNull public final android.widget.ImageView ivScanFlash;

    @androidx.annotation.NonNull public final android.widget.LinearLayout llGroupTrip;

    @androidx.annotation.NonNull public final android.widget.LinearLayout llGroupCreateDisabled;

    @androidx.annotation.NonNull public final android.widget.LinearLayout llScanEnterId;

    @androidx.annotation.NonNull public final android.widget.LinearLayout llGroupCreate;

    @androidx.annotation.NonNull public final android.widget.LinearLayout llScanFlash;

    /**
     * A CameraX PreviewView; it renders only after a camera preview use case is connected to its
     * surface provider.
     */
    @androidx.annotation.NonNull public final androidx.camera.view.PreviewView previewView;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llCheckBattery;

    /**
     * A RecyclerView shows no items until it has both an adapter and a layout manager.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRidingList;

    @androidx.annotation.NonNull
    public final StatusBarSpacer statusBarSpacer;

    /**
     * Typed as a plain View, so only base View methods are available without a cast.
     */
    @androidx.annotation.NonNull
    public final View targetView;

    @androidx.annotation.NonNull public final TextView tvAutoStartDesc;

    @androidx.annotation.NonNull public final TextView tvAutoStartTitle;

    @androidx.annotation.NonNull public final TextView tvGroupMember;

    @androidx.annotation.NonNull public final TextView tvEnterID;

    @androidx.annotation.NonNull
    public final TextView tvFlash;

    @androidx.annotation.NonNull public final TextView tvGroupDesc;

    @androidx.annotation.NonNull public final TextView tvValue;

    @androidx.annotation.NonNull public final TextView tvScanCodeDesc;

    @androidx.annotation.NonNull
    public final TextView tvScanEnterID;

    @androidx.annotation.NonNull public final TextView tvScanFlash;

    @androidx.annotation.NonNull
    public final TextView tvNoRiding;

    @androidx.annotation.NonNull
    public final ScooterUsePriceView priceView;

    @androidx.annotation.NonNull
    public static ActivityScanQrcodeBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // Routes through the two-argument overload, so the layout is inflated with a null parent
        // and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityScanQrcodeBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // provides layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityScanQrcodeBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // The cast is valid because inflateInternal returns the binding registered for
        // activity_scan_qrcode.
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
        // Same as the four-argument overload with the parent fixed at null and nothing attached.
        return (ActivityScanQrcodeBinding)
                androidx.databinding.ViewDataBinding.inflateInternal(
                        inflater,
                        com.garvorix.R.layout.activity_scan_qrcode,
                        null,
                        false,
                        component);
    }

    public static ActivityScanQrcodeBinding bind(@androidx.annotation.NonNull View view) {
        // For an already inflated activity_scan_qrcode tree; the default component is supplied
        // here.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScanQrcodeBinding bind(
            @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // ViewDataBinding.bind finds the binding for this layout id; a view from another layout
        // would not yield this type.
        return (ActivityScanQrcodeBinding)
                androidx.databinding.ViewDataBinding.bind(
                        component, view, com.garvorix.R.layout.activity_scan_qrcode);
    }

    /**
     * Accepts null; getScanViewModel simply returns the field.
     */
    public abstract void setScanViewModel(
            @androidx.annotation.Nullable ScanQrcodeViewModel scanViewModel);

    @androidx.annotation.Nullable
    public ScanQrcodeViewModel getScanViewModel() {
        return scanViewModel;
    }
}
