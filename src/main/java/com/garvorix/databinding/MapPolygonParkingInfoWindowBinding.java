/*
 * Abstract binding for the map_polygon_parking_info_window layout that exposes eleven views as
 * public final fields and offers static helpers to inflate or bind that layout. The static helpers
 * all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * resource, differing in parent container, attach flag and component. Variants without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The protected constructor receives the
 * views already located and cast, and only stores them after passing the local field count to the
 * base class.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class MapPolygonParkingInfoWindowBinding extends ViewDataBinding {
    protected MapPolygonParkingInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clContainer
        , ConstraintLayout clContent
        , ImageView ivImage
        , ImageView ivIcon
        , ImageView ivArrow
        , ImageView ivClose
        , LinearLayout llBottom
        , TextView tvTitle
        , TextView tvSubtitle
        , TextView tvPrice
        , TextView tvAction
    ) {
        // The local field count passed up sets how many observables the base class can register
        // for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.clContent = clContent;
        this.ivImage = ivImage;
        this.ivIcon = ivIcon;
        this.ivArrow = ivArrow;
        this.ivClose = ivClose;
        this.llBottom = llBottom;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvPrice = tvPrice;
        this.tvAction = tvAction;
    }
    // views
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public static MapPolygonParkingInfoWindowBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Uses the default component; with attachToParent true the inflated root is added to
        // container.
        return inflateAttachedWithComponent(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MapPolygonParkingInfoWindowBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        return (MapPolygonParkingInfoWindowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.map_polygon_parking_info_window, container, attachToParent, component);
    }
    @Deprecated
    @NonNull
    public static MapPolygonParkingInfoWindowBinding inflateDetachedWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false returns a root not attached to any view group.
        return (MapPolygonParkingInfoWindowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.map_polygon_parking_info_window, null, false, component);
    }
    public static MapPolygonParkingInfoWindowBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MapPolygonParkingInfoWindowBinding bindViewWithComponent(@NonNull View root, @Nullable Object component) {
        // The cast assumes root was inflated from map_polygon_parking_info_window.
        return (MapPolygonParkingInfoWindowBinding)ViewDataBinding.bind(component, root, R.layout.map_polygon_parking_info_window);
    }


    @NonNull
    public static MapPolygonParkingInfoWindowBinding inflateDetached(@NonNull LayoutInflater inflater) {
        // Same as inflateDetachedWithComponent with the default component, so the root has no
        // parent.
        return inflateDetachedWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
