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
 * Binding for R.layout.activity_map_position. It exposes the map, sliding panel, photo list,
 * description input and labels. The ReportMapViewModel is null until set.
 */
public abstract class ActivityMapPositionBinding extends ViewDataBinding {
    /**
     * This field is a ConstraintLayout from the layout and is a separate field from the root view
     * kept by the base class.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout bottomPanel;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final EditText descriptionInput;

    @NonNull
    public final ImageButton addPhotoButton;

    @NonNull
    public final ImageView locationIcon;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView pinIcon;

    @NonNull
    public final ImageView markerIcon;

    @NonNull
    public final LinearLayout reasonLayout;

    /**
     * A MapView needs its lifecycle calls forwarded by the owner. Holding the reference here does
     * not forward them.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final RecyclerView picList;

    @NonNull
    public final SlidingUpPanelLayout slidingPanel;

    @NonNull
    public final StatusBarSpacer statusBar;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView tagedView;

    @NonNull
    public final TextView countText;

    @Bindable
    protected ReportMapViewModel viewModel;

    protected ActivityMapPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout root, ConstraintLayout bottomPanel, LinearLayout infoLayout, EditText descriptionInput,
            ImageButton addPhotoButton, ImageView locationIcon, ImageView closeIcon, ImageView pinIcon,
            ImageView markerIcon, LinearLayout reasonLayout, MapView mapView, RecyclerView picList,
            SlidingUpPanelLayout slidingPanel, StatusBarSpacer statusBar, TextView addressText, TextView submitText,
            TextView titleText, TextView subtitleText, TextView tagedView, TextView countText) {
        // Base initialisation must come before field assignment. _localFieldCount tells it how
        // many observable locals to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.bottomPanel = bottomPanel;
        this.infoLayout = infoLayout;
        this.descriptionInput = descriptionInput;
        this.addPhotoButton = addPhotoButton;
        this.locationIcon = locationIcon;
        this.closeIcon = closeIcon;
        this.pinIcon = pinIcon;
        this.markerIcon = markerIcon;
        this.reasonLayout = reasonLayout;
        this.mapView = mapView;
        this.picList = picList;
        this.slidingPanel = slidingPanel;
        this.statusBar = statusBar;
        this.addressText = addressText;
        this.submitText = submitText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tagedView = tagedView;
        this.countText = countText;
    }

    /**
     * Subclasses store the model and schedule rebinding. Passing null detaches the model from the
     * layout.
     */
    public abstract void setViewModel(@Nullable ReportMapViewModel viewModel);

    @Nullable
    public ReportMapViewModel getViewModel() {
        // Returns the last model set, or null before the first setViewModel call.
        return viewModel;
    }

    @NonNull
    public static ActivityMapPositionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, which is the usual case for an activity's content view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMapPositionBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMapPositionBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // root gives layout parameters. The view is added to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_map_position, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMapPositionBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // The returned view is detached, so the caller is responsible for attaching it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_map_position, null, false, component);
    }

    public static ActivityMapPositionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMapPositionBinding bind(@NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The cast is valid only for the root view of activity_map_position.
        return (ActivityMapPositionBinding)ViewDataBinding.bind(component, view, R.layout.activity_map_position);
    }
}
