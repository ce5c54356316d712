/*
 * Holds typed references to the eight views of the dialog_bottom_city_open_time layout (the
 * ConstraintLayout root, a close icon, a RecyclerView and five TextViews). Its static factories
 * either inflate that layout or bind a view that is already inflated. Every factory reaches
 * ViewDataBinding with the same layout id, and the result is cast to this type. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() instead.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvorix.R;

public abstract class DialogBottomCityOpenTimeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView rvCityOpenTime;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvOpenTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWeekTitle;

    @NonNull
    public final TextView tvWeekValue;

    /**
     * Receives views that a subclass has already resolved; _localFieldCount tells the base class
     * how many observable slots to reserve for field listeners.
     */
    protected DialogBottomCityOpenTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView ivClose, RecyclerView rvCityOpenTime, TextView tvTitle, TextView tvOpenTime, TextView tvWeekTitle, TextView tvWeekValue, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivClose = ivClose;
        this.rvCityOpenTime = rvCityOpenTime;
        this.tvTitle = tvTitle;
        this.tvOpenTime = tvOpenTime;
        this.tvWeekTitle = tvWeekTitle;
        this.tvWeekValue = tvWeekValue;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogBottomCityOpenTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBottomCityOpenTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; when it is false, root
        // only supplies layout parameters for the new view.
        return (DialogBottomCityOpenTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_city_open_time, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogBottomCityOpenTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the root view gets no layout parameters
        // from a container.
        return (DialogBottomCityOpenTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_city_open_time, null, false, component);
    }

    public static DialogBottomCityOpenTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBottomCityOpenTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // Does not inflate anything: the layout id tells the binding component which binding to
        // build over the existing hierarchy rooted at view.
        return (DialogBottomCityOpenTimeBinding) bind(component, view, R.layout.dialog_bottom_city_open_time);
    }

    @NonNull
    public static DialogBottomCityOpenTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
