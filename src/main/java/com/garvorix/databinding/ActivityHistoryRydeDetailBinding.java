/*
 * Holds typed references to the views of the activity_history_ryde_detail layout plus an
 * OrderDetailViewModel variable for data binding expressions. Every factory path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id, and the result
 * is cast to this type. The constructor stores each view once in a final field, so the references
 * stay fixed for the binding's lifetime. The view model can be read here but is set only through
 * the abstract setViewModel.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.garvorix.R;
import com.garvorix.weight.view.MessageInfoView;
import com.garvorix.weight.view.StatusBarSpacer;

/**
 * Abstract: a concrete subclass supplies setViewModel and the evaluation of binding expressions,
 * while this type fixes the view fields and factory methods that callers code against.
 */
public abstract class ActivityHistoryRydeDetailBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout mapContainer;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final ImageView callImage;

    @NonNull
    public final ImageView moreImage;

    @NonNull
    public final ImageView locationImage;

    /**
     * The Maps library expects the hosting screen to forward lifecycle calls such as onCreate,
     * onResume, onPause and onDestroy to a MapView; holding it in this field does not do that.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final StatusBarSpacer statusBarSpacer;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView startText;

    @NonNull
    public final TextView endText;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView driverText;

    @NonNull
    public final TextView carText;

    @NonNull
    public final MessageInfoView startInfo;

    @NonNull
    public final MessageInfoView endInfo;

    @NonNull
    public final MessageInfoView driverInfo;

    @NonNull
    public final MessageInfoView carInfo;

    @NonNull
    public final MessageInfoView feeInfo;

    @NonNull
    public final MessageInfoView discountInfo;

    @NonNull
    public final MessageInfoView tipInfo;

    @NonNull
    public final MessageInfoView taxInfo;

    @NonNull
    public final MessageInfoView totalInfo;

    @NonNull
    public final MessageInfoView payInfo;

    @NonNull
    public final MessageInfoView noteInfo;

    @Bindable
    protected com.garvorix.ui.history.OrderDetailViewModel viewModel;

    protected ActivityHistoryRydeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, FrameLayout mapContainer, ImageView backImage, ImageView shareImage, ImageView callImage, ImageView moreImage, ImageView locationImage, MapView mapView, StatusBarSpacer statusBarSpacer, TextView priceText, TextView dateText, TextView startText, TextView endText, TextView distanceText, TextView durationText, TextView driverText, TextView carText, MessageInfoView startInfo, MessageInfoView endInfo, MessageInfoView driverInfo, MessageInfoView carInfo, MessageInfoView feeInfo, MessageInfoView discountInfo, MessageInfoView tipInfo, MessageInfoView taxInfo, MessageInfoView totalInfo, MessageInfoView payInfo, MessageInfoView noteInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.mapContainer = mapContainer;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.callImage = callImage;
        this.moreImage = moreImage;
        this.locationImage = locationImage;
        this.mapView = mapView;
        this.statusBarSpacer = statusBarSpacer;
        this.priceText = priceText;
        this.dateText = dateText;
        this.startText = startText;
        this.endText = endText;
        this.distanceText = distanceText;
        this.durationText = durationText;
        this.driverText = driverText;
        this.carText = carText;
        this.startInfo = startInfo;
        this.endInfo = endInfo;
        this.driverInfo = driverInfo;
        this.carInfo = carInfo;
        this.feeInfo = feeInfo;
        this.discountInfo = discountInfo;
        this.tipInfo = tipInfo;
        this.taxInfo = taxInfo;
        this.totalInfo = totalInfo;
        this.payInfo = payInfo;
        this.noteInfo = noteInfo;
    }

    /**
     * Uses the default binding component and no parent. It goes through the component overload,
     * which passes a null root and attachToRoot false, so the root's XML layout params are not
     * resolved against any parent.
     */
    @NonNull
    public static ActivityHistoryRydeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with the default component. When root is non-null but
     * attachToRoot is false, root only supplies layout params, and the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static ActivityHistoryRydeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflation ends here or in the overload below. inflateInternal inflates
     * activity_history_ryde_detail and returns its binding, which is cast to this type.
     */
    @NonNull
    @Deprecated
    public static ActivityHistoryRydeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (ActivityHistoryRydeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_history_ryde_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityHistoryRydeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityHistoryRydeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_history_ryde_detail, null, false, component);
    }

    public static ActivityHistoryRydeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view passed in must be the root of an inflated activity_history_ryde_detail tree,
     * because the result of ViewDataBinding.bind is cast to this type.
     */
    @Deprecated
    public static ActivityHistoryRydeDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHistoryRydeDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_history_ryde_detail);
    }

    @Nullable
    public com.garvorix.ui.history.OrderDetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The annotation allows null. Storing the value and refreshing the bound expressions are left
     * to the implementing subclass.
     */
    public abstract void setViewModel(@Nullable com.garvorix.ui.history.OrderDetailViewModel viewModel);
}
