/*
 * Gives final, typed handles to the five views of the dialog_free_ride layout: a plain View, an
 * ImageView and three TextView fields. The static inflate overloads build the tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree through
 * ViewDataBinding.bind. Both use R.layout.dialog_free_ride.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

/**
 * Base binding for R.layout.dialog_free_ride; blank here is a field of the layout, distinct
 * from the binding's getRoot().
 */
public abstract class DialogFreeRideBinding extends ViewDataBinding {
    /**
     * It is typed only as View, so callers must cast it to use any methods specific to a widget.
     */
    @NonNull
    public final View blank;

    @NonNull
    public final ImageView ivGiftBox;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView confirmButton;

    /**
     * Runs the base constructor and then stores the five views in parameter order; nothing else is
     * set up.
     */
    protected DialogFreeRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View blank, ImageView ivGiftBox, TextView titleText, TextView messageText,
            TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blank = blank;
        this.ivGiftBox = ivGiftBox;
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static DialogFreeRideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument replaces the default one for this single inflation.
     */
    @Deprecated
    @NonNull
    public static DialogFreeRideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFreeRideBinding>inflateInternal(inflater, R.layout.dialog_free_ride, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogFreeRideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogFreeRideBinding>inflateInternal(inflater, R.layout.dialog_free_ride, null, false, component);
    }

    public static DialogFreeRideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of ViewDataBinding.bind for R.layout.dialog_free_ride, so the view passed
     * in must come from that layout.
     */
    @Deprecated
    public static DialogFreeRideBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogFreeRideBinding)bind(component, view, R.layout.dialog_free_ride);
    }

    /**
     * Like inflate(inflater, null, false), this returns a tree that is not attached and has no
     * parent.
     */
    @NonNull
    public static DialogFreeRideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
