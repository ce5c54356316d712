/*
 * Binds the item_view_parking_fine layout to typed fields: a ConstraintLayout, a RoundedImageView
 * from the roundedimageview library, one ImageView and two TextViews. The static factories either
 * inflate the layout or attach to an existing view. Each routes to ViewDataBinding with the same
 * layout id, using the default binding component when none is supplied. All references are final
 * and set once in the constructor.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.garvorix.R;

public abstract class ItemViewParkingFineBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * RoundedImageView extends ImageView, so the usual image setters and image-loading libraries
     * can target it.
     */
    @NonNull
    public final RoundedImageView photoImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    /**
     * Receives the views in declaration order and stores them unchanged.
     */
    protected ItemViewParkingFineBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, RoundedImageView photoImage, ImageView iconImage, TextView titleText, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.photoImage = photoImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @NonNull
    public static ItemViewParkingFineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemViewParkingFineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The bindingComponent is passed to inflateInternal, which makes it available to binding
     * adapters that need a component; null is accepted.
     */
    @NonNull
    @Deprecated
    public static ItemViewParkingFineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemViewParkingFineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_view_parking_fine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemViewParkingFineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemViewParkingFineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_view_parking_fine, null, false, bindingComponent);
    }

    /**
     * Binds with the default component, so it behaves like inflate except that no new views are
     * created.
     */
    public static ItemViewParkingFineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewParkingFineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemViewParkingFineBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_view_parking_fine);
    }
}
