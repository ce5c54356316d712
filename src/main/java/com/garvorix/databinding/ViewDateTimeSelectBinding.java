/*
 * Holds the views of the view_date_time_select layout: three ImageViews, four LinearLayouts, a
 * RecyclerView, a TextView and two WheelPicker wheels from the wheelpicker library. Callers create
 * it with an inflate overload or attach it to an existing view with bind. Every overload falls
 * through to ViewDataBinding under the view_date_time_select id and casts the result. The class
 * declares no variables, so selection state and listeners live outside it and the owning code
 * wires them onto these final fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.garvorix.R;

public abstract class ViewDateTimeSelectBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView confirmImage;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final LinearLayout yearLayout;

    @NonNull
    public final LinearLayout monthLayout;

    @NonNull
    public final LinearLayout dayLayout;

    @NonNull
    public final LinearLayout timeLayout;

    @NonNull
    public final RecyclerView optionList;

    @NonNull
    public final TextView titleText;

    /**
     * The two pickers are separate WheelPicker instances. Each needs its own data list and
     * selection listener, since nothing here links them.
     */
    @NonNull
    public final WheelPicker leftPicker;

    @NonNull
    public final WheelPicker rightPicker;

    /**
     * Several parameters share a type: three ImageViews, four LinearLayouts and two WheelPickers.
     * Swapping same-typed arguments would still compile but would assign the wrong views.
     */
    protected ViewDateTimeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImage, ImageView confirmImage, ImageView backImage, LinearLayout yearLayout, LinearLayout monthLayout, LinearLayout dayLayout, LinearLayout timeLayout, RecyclerView optionList, TextView titleText, WheelPicker leftPicker, WheelPicker rightPicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.confirmImage = confirmImage;
        this.backImage = backImage;
        this.yearLayout = yearLayout;
        this.monthLayout = monthLayout;
        this.dayLayout = dayLayout;
        this.timeLayout = timeLayout;
        this.optionList = optionList;
        this.titleText = titleText;
        this.leftPicker = leftPicker;
        this.rightPicker = rightPicker;
    }

    @NonNull
    public static ViewDateTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a parent lets the root's XML layout params apply. The returned binding's getRoot
     * gives the inflated view whether or not it was attached.
     */
    @NonNull
    public static ViewDateTimeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDateTimeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewDateTimeSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_date_time_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ViewDateTimeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewDateTimeSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_date_time_select, null, false, bindingComponent);
    }

    public static ViewDateTimeSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must have come from view_date_time_select, because the cast depends on that
     * mapping.
     */
    @Deprecated
    public static ViewDateTimeSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewDateTimeSelectBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_date_time_select);
    }
}
