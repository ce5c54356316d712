/*
 * Abstract data-binding base for the dialog_bottom_parking_problem_zone_img layout, holding five
 * view references that a subclass supplies through the protected constructor. The static inflate
 * overloads create the layout, and the bind overloads attach to a view that is already inflated.
 * Each overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to a deprecated overload that takes one.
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

import com.garvorix.R;

public abstract class DialogBottomParkingProblemZoneImgBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView confirmButton;

    /**
     * Parameters are positional. titleText, messageText and confirmButton are all TextView, so
     * swapping them in a subclass call still compiles but wires the wrong views.
     */
    protected DialogBottomParkingProblemZoneImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ImageView imageView, TextView titleText, TextView messageText, TextView confirmButton) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        // It must be passed before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
    }

    /**
     * With attachToRoot true the inflated tree is added to root, so root must then be non-null.
     */
    @NonNull
    public static DialogBottomParkingProblemZoneImgBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBottomParkingProblemZoneImgBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_parking_problem_zone_img, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogBottomParkingProblemZoneImgBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached
        // and the caller must add it to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_parking_problem_zone_img, null, false, component);
    }

    public static DialogBottomParkingProblemZoneImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBottomParkingProblemZoneImgBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if ViewDataBinding.bind returns a binding of some
        // other class for this view.
        return (DialogBottomParkingProblemZoneImgBinding) ViewDataBinding.bind(component, view, R.layout.dialog_bottom_parking_problem_zone_img);
    }

    @NonNull
    public static DialogBottomParkingProblemZoneImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
