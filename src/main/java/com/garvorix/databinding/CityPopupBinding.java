/*
 * Gives typed handles to the views of the dialog_bottom_city_popup layout, plus static ways to
 * create them. A caller either inflates the layout through an inflate overload or wraps a view
 * tree that is already inflated with bind. Both routes end in the ViewDataBinding base class,
 * which is given this layout's resource id. Each shorter overload fills in the default component
 * from DataBindingUtil and delegates to a longer one. The class declares no bound variables, so
 * its fields are only view references for callers to read and change.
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

public abstract class CityPopupBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clHandleTop;
    @NonNull
    public final ConstraintLayout searchContainer;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout linearContainer;
    @NonNull
    public final com.draveto.base.widgets.switchbutton.SwitchButton switchButton;
    @NonNull
    public final NestedScrollView svContent;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView tvTitle;
    /**
     * Only subclasses call this. localFieldCount goes to the base class unchanged, and each view
     * argument is kept in a final field for the life of the binding.
     */
    protected CityPopupBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout clHandleTop
        , ConstraintLayout searchContainer
        , ImageView closeIcon
        , ImageView backIcon
        , FrameLayout frameContainer
        , LinearLayout linearContainer
        , com.draveto.base.widgets.switchbutton.SwitchButton switchButton
        , NestedScrollView svContent
        , TextView titleText
        , TextView subtitleText
        , TextView messageText
        , TextView confirmText
        , TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clHandleTop = clHandleTop;
        this.searchContainer = searchContainer;
        this.closeIcon = closeIcon;
        this.backIcon = backIcon;
        this.frameContainer = frameContainer;
        this.linearContainer = linearContainer;
        this.switchButton = switchButton;
        this.svContent = svContent;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.confirmText = confirmText;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot true the inflated tree is added to root. With false, root only supplies
     * layout parameters, and a null root gives none.
     */
    @NonNull
    public static CityPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CityPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixed here ties every inflate overload to the same layout, and the base
        // call's result is typed as this class by inference.
        return ViewDataBinding.inflateInternal(inflater, com.garvorix.R.layout.dialog_bottom_city_popup, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CityPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout
        // parameters from a container.
        return ViewDataBinding.inflateInternal(inflater, com.garvorix.R.layout.dialog_bottom_city_popup, null, false, component);
    }

    /**
     * Use this for a view tree that was already inflated from this layout, instead of inflating a
     * second copy.
     */
    public static CityPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CityPopupBinding bind(@NonNull View view, @Nullable Object component){
        // Passes this layout's id so the base class can match the view to its binding, and the
        // cast assumes the result belongs to this layout.
        return (CityPopupBinding)bind(component, view, com.garvorix.R.layout.dialog_bottom_city_popup);
    }
    @NonNull
    public static CityPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
