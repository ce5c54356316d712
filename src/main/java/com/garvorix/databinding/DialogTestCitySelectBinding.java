/*
 * Provides final references to the eleven views of the dialog_test_city_select layout: a
 * ConstraintLayout, an ImageView, two RecyclerView lists, two SwitchMultiButton controls and five
 * TextView fields. The binding sets no adapters or listeners, so both RecyclerView fields show no
 * items until the code holding the binding gives them an adapter. The static inflate and bind
 * methods all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_test_city_select.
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

import com.draveto.base.widgets.switchbutton.SwitchMultiButton;
import com.garvorix.R;

public abstract class DialogTestCitySelectBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    /**
     * SwitchMultiButton comes from com.draveto.base.widgets.switchbutton, and the binding only
     * holds the reference.
     */
    @NonNull
    public final SwitchMultiButton firstSwitch;

    @NonNull
    public final SwitchMultiButton secondSwitch;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    @NonNull
    public final TextView textFourth;

    @NonNull
    public final TextView textFifth;

    /**
     * The base constructor runs first, followed by eleven assignments by position. The two
     * RecyclerView parameters share a type, as do the two SwitchMultiButton parameters, so the
     * members of each pair are easy to swap by mistake.
     */
    protected DialogTestCitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ImageView imageView, RecyclerView firstList,
            RecyclerView secondList, SwitchMultiButton firstSwitch,
            SwitchMultiButton secondSwitch, TextView textFirst, TextView textSecond,
            TextView textThird, TextView textFourth, TextView textFifth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.firstList = firstList;
        this.secondList = secondList;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
    }

    /**
     * Uses the default component. With attachToRoot true, the dialog content is added to root as
     * it is inflated.
     */
    @NonNull
    public static DialogTestCitySelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTestCitySelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogTestCitySelectBinding>inflateInternal(inflater, R.layout.dialog_test_city_select, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogTestCitySelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogTestCitySelectBinding>inflateInternal(inflater, R.layout.dialog_test_city_select, null, false, component);
    }

    public static DialogTestCitySelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding that ViewDataBinding.bind produces for R.layout.dialog_test_city_select
     * under the given component.
     */
    @Deprecated
    public static DialogTestCitySelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogTestCitySelectBinding)bind(component, view, R.layout.dialog_test_city_select);
    }

    /**
     * Trace: inflate(inflater) calls inflate(inflater, default), which calls
     * inflateInternal(inflater, layout, null, false, default) and returns a tree that is not
     * attached.
     */
    @NonNull
    public static DialogTestCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
