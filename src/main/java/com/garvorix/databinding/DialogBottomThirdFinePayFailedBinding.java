/*
 * Wraps the dialog_bottom_third_fine_pay_failed layout in nineteen final view fields: two
 * ConstraintLayout, four LinearLayout, four ImageView and nine TextView references. The
 * constructor sets each field once and none is reassigned, and the binding itself changes no view
 * state. The static inflate methods build the view tree through ViewDataBinding.inflateInternal,
 * while bind attaches to an existing tree through ViewDataBinding.bind. Both are keyed by
 * R.layout.dialog_bottom_third_fine_pay_failed.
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

public abstract class DialogBottomThirdFinePayFailedBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ConstraintLayout clHandleTop;

    /**
     * This LinearLayout is named container and is a separate field from clContainer and from
     * getRoot().
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView imageFirst;

    @NonNull
    public final ImageView imageSecond;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final LinearLayout linearFirst;

    @NonNull
    public final LinearLayout linearSecond;

    @NonNull
    public final LinearLayout linearThird;

    @NonNull
    public final TextView textFirst;

    /**
     * There is no textSecond field; tvErrorCoe fills that position in the constructor's argument
     * order.
     */
    @NonNull
    public final TextView tvErrorCoe;

    @NonNull
    public final TextView textThird;

    @NonNull
    public final TextView textFourth;

    @NonNull
    public final TextView textFifth;

    @NonNull
    public final TextView textSixth;

    @NonNull
    public final TextView textSeventh;

    @NonNull
    public final TextView textEighth;

    /**
     * Parameters come in the same order as the field declarations, with titleText first. Many of
     * them share a type, so their order alone decides which view goes into which field.
     */
    protected DialogBottomThirdFinePayFailedBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleText, ConstraintLayout clContainer,
            ConstraintLayout clHandleTop, LinearLayout container, ImageView imageFirst,
            ImageView imageSecond, ImageView ivMore, ImageView ivSelect,
            LinearLayout linearFirst, LinearLayout linearSecond, LinearLayout linearThird,
            TextView textFirst, TextView tvErrorCoe, TextView textThird, TextView textFourth,
            TextView textFifth, TextView textSixth, TextView textSeventh, TextView textEighth) {
        // Java requires the ViewDataBinding constructor to be called first, which also gives the
        // base class its root view before any field is read.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.clContainer = clContainer;
        this.clHandleTop = clHandleTop;
        this.container = container;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.ivMore = ivMore;
        this.ivSelect = ivSelect;
        this.linearFirst = linearFirst;
        this.linearSecond = linearSecond;
        this.linearThird = linearThird;
        this.textFirst = textFirst;
        this.tvErrorCoe = tvErrorCoe;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
    }

    /**
     * Uses the default component. For example, inflate(inflater, container, false) returns a tree
     * that is not attached, and its root carries layout parameters generated from container.
     */
    @NonNull
    public static DialogBottomThirdFinePayFailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBottomThirdFinePayFailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBottomThirdFinePayFailedBinding>inflateInternal(inflater, R.layout.dialog_bottom_third_fine_pay_failed, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogBottomThirdFinePayFailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogBottomThirdFinePayFailedBinding>inflateInternal(inflater, R.layout.dialog_bottom_third_fine_pay_failed, null, false, component);
    }

    /**
     * Returns a binding over an existing root. The view must come from this layout for the cast in
     * the overload below to hold.
     */
    public static DialogBottomThirdFinePayFailedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBottomThirdFinePayFailedBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DialogBottomThirdFinePayFailedBinding)bind(component, view, R.layout.dialog_bottom_third_fine_pay_failed);
    }

    /**
     * Inflates with no parent at all, so the root view has no layout parameters until the caller
     * adds it to a container.
     */
    @NonNull
    public static DialogBottomThirdFinePayFailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
