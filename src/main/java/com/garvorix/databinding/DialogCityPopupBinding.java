/*
 * Abstract data-binding base for the dialog_city_popup layout, exposing twelve views that a
 * subclass passes through the protected constructor. The views include a NestedScrollView, a
 * LinearLayout, a FrameLayout and a SwitchButton from the com.draveto.base widgets package. Static
 * inflate overloads build the layout, and bind overloads wrap an already-inflated view. The
 * overloads without a component argument substitute DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated variants that accept one.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draveto.base.widgets.switchbutton.SwitchButton;
import com.garvorix.R;

/**
 * Views are exposed as public final fields, so callers reach them directly after inflate or bind
 * and cannot reassign them.
 */
public abstract class DialogCityPopupBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView cityImage;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final LinearLayout cityListLayout;

    /**
     * Typed as the SwitchButton class from the com.draveto.base widgets package, so the layout's
     * view with this id must be that class for a subclass cast to succeed.
     */
    @NonNull
    public final SwitchButton switchButton;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView cancelText;

    /**
     * Twelve positional parameters with two ImageViews (closeButton, cityImage) and five
     * TextViews. Reordering arguments of the same type compiles but wires the wrong views.
     */
    protected DialogCityPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ImageView closeButton, ImageView cityImage, FrameLayout contentFrame,
            LinearLayout cityListLayout, SwitchButton switchButton, NestedScrollView scrollView, TextView titleText,
            TextView subtitleText, TextView descriptionText, TextView confirmText, TextView cancelText) {
        // The superclass receives the root and the observable-field count before any view field is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.cityImage = cityImage;
        this.contentFrame = contentFrame;
        this.cityListLayout = cityListLayout;
        this.switchButton = switchButton;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    @NonNull
    public static DialogCityPopupBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot true requires a non-null root to add
        // the inflated tree to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCityPopupBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_city_popup, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogCityPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_city_popup, null, false, component);
    }

    public static DialogCityPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCityPopupBinding bind(@NonNull View view, @Nullable Object component) {
        // ClassCastException results if the binding found for this view is not a
        // DialogCityPopupBinding.
        return (DialogCityPopupBinding) ViewDataBinding.bind(component, view, R.layout.dialog_city_popup);
    }

    /**
     * Detached inflation with the default component, forwarding to the two-argument overload
     * above.
     */
    @NonNull
    public static DialogCityPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
