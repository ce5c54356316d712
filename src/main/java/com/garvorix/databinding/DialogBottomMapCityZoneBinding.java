/*
 * Exposes the views of the dialog_bottom_map_city_zone layout as final fields: one
 * ConstraintLayout, seven ImageView fields and fifteen TextView fields named textFirst through
 * textFifteenth. The binding only holds references and sets no text, images or listeners, so every
 * visual change is made by the code that holds the binding. Creation goes through the static
 * inflate and bind methods. Their short forms supply DataBindingUtil.getDefaultComponent() and
 * then reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_bottom_map_city_zone.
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

public abstract class DialogBottomMapCityZoneBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clHandleTop;

    @NonNull
    public final ImageView ivCluster;

    @NonNull
    public final ImageView imageSecond;

    @NonNull
    public final ImageView ivNoParking;

    @NonNull
    public final ImageView ivNoRiding;

    @NonNull
    public final ImageView ivParking;

    @NonNull
    public final ImageView ivPerfectParking;

    @NonNull
    public final ImageView ivSlow;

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

    @NonNull
    public final TextView textSixth;

    @NonNull
    public final TextView textSeventh;

    @NonNull
    public final TextView textEighth;

    @NonNull
    public final TextView textNinth;

    @NonNull
    public final TextView textTenth;

    @NonNull
    public final TextView textEleventh;

    @NonNull
    public final TextView textTwelfth;

    @NonNull
    public final TextView textThirteenth;

    @NonNull
    public final TextView textFourteenth;

    @NonNull
    public final TextView textFifteenth;

    /**
     * Arguments are assigned by position. If two of the fifteen TextView parameters were swapped,
     * the code would still compile but two fields would point at each other's views, so the
     * parameter order must stay in step with the assignments below.
     */
    protected DialogBottomMapCityZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clHandleTop, ImageView ivCluster, ImageView imageSecond,
            ImageView ivNoParking, ImageView ivNoRiding, ImageView ivParking, ImageView ivPerfectParking,
            ImageView ivSlow, TextView textFirst, TextView textSecond, TextView textThird,
            TextView textFourth, TextView textFifth, TextView textSixth, TextView textSeventh,
            TextView textEighth, TextView textNinth, TextView textTenth, TextView textEleventh,
            TextView textTwelfth, TextView textThirteenth, TextView textFourteenth,
            TextView textFifteenth) {
        // Must run before the field stores, because it gives ViewDataBinding the root view and the
        // local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.clHandleTop = clHandleTop;
        this.ivCluster = ivCluster;
        this.imageSecond = imageSecond;
        this.ivNoParking = ivNoParking;
        this.ivNoRiding = ivNoRiding;
        this.ivParking = ivParking;
        this.ivPerfectParking = ivPerfectParking;
        this.ivSlow = ivSlow;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
        this.textNinth = textNinth;
        this.textTenth = textTenth;
        this.textEleventh = textEleventh;
        this.textTwelfth = textTwelfth;
        this.textThirteenth = textThirteenth;
        this.textFourteenth = textFourteenth;
        this.textFifteenth = textFifteenth;
    }

    /**
     * Delegates to the four-argument overload with the default component. If attachToRoot is false
     * and root is non-null, root still supplies layout parameters for the inflated root.
     */
    @NonNull
    public static DialogBottomMapCityZoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBottomMapCityZoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBottomMapCityZoneBinding>inflateInternal(inflater, R.layout.dialog_bottom_map_city_zone, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogBottomMapCityZoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogBottomMapCityZoneBinding>inflateInternal(inflater, R.layout.dialog_bottom_map_city_zone, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from dialog_bottom_map_city_zone, using the default
     * component.
     */
    public static DialogBottomMapCityZoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBottomMapCityZoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogBottomMapCityZoneBinding)bind(component, view, R.layout.dialog_bottom_map_city_zone);
    }

    /**
     * Trace: this calls inflate(inflater, component) with the default component, which inflates
     * with parent null and attachToRoot false. The caller must then add getRoot() to a container
     * itself.
     */
    @NonNull
    public static DialogBottomMapCityZoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
