/*
 * Exposes the views of the dialog_bottom_parking_warning layout: a container, a close image, a
 * RecyclerView list, and title, message, confirm and cancel texts. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id. The bind overloads wrap a view tree that
 * already exists, and each path supplies the default DataBindingUtil component when the caller
 * gives none. The class holds no bound variables or observable state, so filling warningList and
 * handling the two action texts are left to the code that owns the binding.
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

public abstract class ParkingWarningBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout warningContainer;
    @NonNull
    public final ImageView closeImage;
    /**
     * The list needs an adapter and a layout manager from the caller before it shows anything.
     */
    @NonNull
    public final RecyclerView warningList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView cancelText;
    /**
     * Keeps each view passed by a subclass in a final field. localFieldCount goes through to the
     * base class untouched.
     */
    protected ParkingWarningBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout warningContainer
        , ImageView closeImage
        , RecyclerView warningList
        , TextView titleText
        , TextView messageText
        , TextView confirmText
        , TextView cancelText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.warningContainer = warningContainer;
        this.closeImage = closeImage;
        this.warningList = warningList;
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    /**
     * Delegates with the default component. attachToRoot decides whether the new tree is added to
     * root or only sized by its layout parameters.
     */
    @NonNull
    public static ParkingWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ParkingWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_parking_warning, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ParkingWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the root view has no container layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_parking_warning, null, false, component);
    }

    /**
     * Wraps an existing view from this layout rather than inflating a new one.
     */
    public static ParkingWarningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ParkingWarningBinding bind(@NonNull View view, @Nullable Object component){
        // The layout id lets the base class produce the matching binding, and the cast relies on
        // it being this type.
        return (ParkingWarningBinding)bind(component, view, R.layout.dialog_bottom_parking_warning);
    }
    @NonNull
    public static ParkingWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
