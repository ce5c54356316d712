/*
 * Gives direct access to the views of R.layout.activity_map_position, among them a Google Maps
 * MapView, a RecyclerView, an address EditText and a SlidingUpPanelLayout, plus an optional
 * ReportMapViewModel. Callers obtain an instance through inflate or bind. Overloads lacking a
 * component look up DataBindingUtil's default component and forward it, and only the deprecated
 * overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The
 * constructor stores each passed view in a final field once, and the view model is the only state
 * that can change.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.garvorix.R;
import com.garvorix.ui.report.ReportMapViewModel;
import com.garvorix.weight.view.StatusBarSpacer;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * The constructor is protected and the class abstract, so only a concrete subclass obtained from
 * the factories exists. That subclass must implement setViewModel.
 */
public abstract class ActivityMapPositionBinding extends ViewDataBinding {
    /**
     * This field is separate from the View handed to the superclass as _root, which is what
     * getRoot() returns. Code should not assume this field and getRoot() are the same object
     * without checking.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout clHandleTop;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final EditText etAddress;

    @NonNull
    public final ImageButton ibLocation;

    @NonNull
    public final ImageView ivDialogClose;

    @NonNull
    public final ImageView ivEditClear;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llBottomSearch;

    /**
     * The binding only holds this reference. A Maps SDK MapView expects its owner to forward
     * lifecycle calls such as onCreate, onResume and onDestroy, and nothing in this class does
     * that.
     */
    @NonNull
    public final MapView mapView;

    /**
     * This class sets no adapter or layout manager on the list. Both must be assigned before it
     * shows any rows.
     */
    @NonNull
    public final RecyclerView picList;

    @NonNull
    public final SlidingUpPanelLayout slidingPanel;

    @NonNull
    public final StatusBarSpacer statusBarSpacer;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvCurrentPosition;

    @NonNull
    public final TextView tagedView;

    @NonNull
    public final TextView countText;

    @Bindable
    protected ReportMapViewModel viewModel;

    /**
     * Many parameters share a type, so the compiler cannot catch two TextViews or two ImageViews
     * passed in swapped order. The body copies each argument to the field of the same name.
     */
    protected ActivityMapPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout root, ConstraintLayout clHandleTop, LinearLayout container, EditText etAddress,
            ImageButton ibLocation, ImageView ivDialogClose, ImageView ivEditClear, ImageView ivLocation,
            ImageView ivSearch, LinearLayout llBottomSearch, MapView mapView, RecyclerView picList,
            SlidingUpPanelLayout slidingPanel, StatusBarSpacer statusBarSpacer, TextView addressText, TextView tvCancel,
            TextView tvConfirm, TextView tvCurrentPosition, TextView tagedView, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.clHandleTop = clHandleTop;
        this.container = container;
        this.etAddress = etAddress;
        this.ibLocation = ibLocation;
        this.ivDialogClose = ivDialogClose;
        this.ivEditClear = ivEditClear;
        this.ivLocation = ivLocation;
        this.ivSearch = ivSearch;
        this.llBottomSearch = llBottomSearch;
        this.mapView = mapView;
        this.picList = picList;
        this.slidingPanel = slidingPanel;
        this.statusBarSpacer = statusBarSpacer;
        this.addressText = addressText;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvCurrentPosition = tvCurrentPosition;
        this.tagedView = tagedView;
        this.countText = countText;
    }

    public abstract void setViewModel(@Nullable ReportMapViewModel viewModel);

    @Nullable
    public ReportMapViewModel getViewModel() {
        // Null whenever nothing has been assigned to the field, which is Java's default for an
        // object reference.
        return viewModel;
    }

    @NonNull
    public static ActivityMapPositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMapPositionBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMapPositionBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root, so root must be non-null.
        // With false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_map_position, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMapPositionBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // A null parent means the layout root's own layout_ attributes have no parent to interpret
        // them. The caller must add the view with explicit parameters if those matter.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_map_position, null, false, component);
    }

    public static ActivityMapPositionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMapPositionBinding bind(@NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The cast is unchecked at compile time, so the view passed in must be the root of an
        // activity_map_position tree.
        return (ActivityMapPositionBinding)ViewDataBinding.bind(component, view, R.layout.activity_map_position);
    }
}
