/*
 * Holds typed references to the views of R.layout.activity_history_main, along with an optional
 * HistoryHeaderViewModel. Static factories either inflate that layout or attach to a root that is
 * already inflated. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component and hands it to the matching deprecated overload, which
 * passes the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The view fields
 * are final and set once in the constructor, so callers read them directly after a factory
 * returns.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draveto.base.widgets.switchbutton.SwitchMultiButton;
import com.garvorix.R;
import com.garvorix.ui.history.HistoryHeaderViewModel;
import com.garvorix.weight.view.StatusBarSpacer;

/**
 * The class is abstract and the constructor protected, so instances come only from the factories
 * below. The concrete subclass they return supplies setViewModel.
 */
public abstract class ActivityHistoryMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flFragment;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final StatusBarSpacer statusBarSpacer;

    @NonNull
    public final SwitchMultiButton tabSwitch;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected HistoryHeaderViewModel viewModel;

    protected ActivityHistoryMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flFragment, ImageView ivBack, ImageView ivFilter, StatusBarSpacer statusBarSpacer,
            SwitchMultiButton tabSwitch, TextView emptyText, TextView titleText) {
        // Java requires this call first. ViewDataBinding keeps _root as the value later returned
        // by getRoot().
        super(_bindingComponent, _root, _localFieldCount);
        this.flFragment = flFragment;
        this.ivBack = ivBack;
        this.ivFilter = ivFilter;
        this.statusBarSpacer = statusBarSpacer;
        this.tabSwitch = tabSwitch;
        this.emptyText = emptyText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable HistoryHeaderViewModel viewModel);

    @Nullable
    public HistoryHeaderViewModel getViewModel() {
        // Returns the field as last assigned. With nothing assigned it is null, Java's default for
        // an object field, so callers must check before dereferencing.
        return viewModel;
    }

    @NonNull
    public static ActivityHistoryMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHistoryMainBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only matters for the layout parameters it supplies.
        // When it is true, the inflated view is also added to root as a child.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHistoryMainBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // This overload and the next one are the only calls to inflateInternal for
        // activity_history_main. Changing the layout id means changing both.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_history_main, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityHistoryMainBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // The result is unattached and has no flFragment layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_history_main, null, false, component);
    }

    public static ActivityHistoryMainBinding bind(@NonNull View view) {
        // Looks up the default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHistoryMainBinding bind(@NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The view must be the root of an activity_history_main tree. The cast assumes the
        // framework returns this class for that layout id.
        return (ActivityHistoryMainBinding)ViewDataBinding.bind(component, view, R.layout.activity_history_main);
    }
}
