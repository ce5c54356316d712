/*
 * Keeps typed references to the views of the view_parking_fine_suspend layout. These include a
 * Banner with a CircleIndicator from the banner library, a close ImageView and seven TextViews.
 * Instances come from the inflate overloads or from bind on an existing view, both delegating to
 * ViewDataBinding under one layout id. The fields are final and set once in the constructor. No
 * binding variables are declared, so content reaches these views only through the layout itself or
 * through code that holds the binding.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public abstract class ViewParkingFineSuspendBinding extends ViewDataBinding {

    /**
     * bannerView and indicatorView are separate fields and nothing in this class connects them, so
     * the owner has to link the indicator to the banner.
     */
    @NonNull
    public final Banner bannerView;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final CircleIndicator indicatorView;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView noteText;

    /**
     * Each view argument is kept as given. Seven of them are TextViews, so their order in the call
     * decides which field gets which view.
     */
    protected ViewParkingFineSuspendBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner bannerView, FrameLayout bannerContainer, CircleIndicator indicatorView, ImageView closeImage, LinearLayout infoLayout, TextView titleText, TextView addressText, TextView timeText, TextView priceText, TextView statusText, TextView dateText, TextView noteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.bannerContainer = bannerContainer;
        this.indicatorView = indicatorView;
        this.closeImage = closeImage;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.addressText = addressText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.noteText = noteText;
    }

    @NonNull
    public static ViewParkingFineSuspendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewParkingFineSuspendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Together with the two-argument component overload, this is where all inflation in this class
     * ends. inflateInternal returns the binding for the newly created tree, which is then cast.
     */
    @NonNull
    @Deprecated
    public static ViewParkingFineSuspendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewParkingFineSuspendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_parking_fine_suspend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ViewParkingFineSuspendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewParkingFineSuspendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_parking_fine_suspend, null, false, bindingComponent);
    }

    /**
     * Uses the default component when attaching to an existing view_parking_fine_suspend tree.
     */
    public static ViewParkingFineSuspendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewParkingFineSuspendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewParkingFineSuspendBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_parking_fine_suspend);
    }
}
