/*
 * Typed view holder for the view_scooter_use_price layout, exposing text fields, two LinearLayout
 * rows and a divider. Views are obtained either by inflating through inflateInternal with the
 * layout id or by wrapping an existing tree through ViewDataBinding.bind. The overloads without a
 * component parameter fill in DataBindingUtil's default. The class keeps no state beyond the nine
 * final view references assigned in its constructor, and it declares no variables to bind.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ScooterUsePriceBinding extends androidx.databinding.ViewDataBinding {

    protected ScooterUsePriceBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView title,
            TextView subtitle,
            TextView value,
            LinearLayout priceRow,
            TextView label,
            LinearLayout discountRow,
            TextView total,
            TextView note,
            View divider) {
        // The base class receives the top view as _root; the nine views after _localFieldCount are
        // positional and must keep the declared order.
        super(_bindingComponent, _root, _localFieldCount);
        // Title, subtitle, value, label, total and note are all TextViews, so a swapped argument
        // would compile and silently misplace text.
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.priceRow = priceRow;
        this.label = label;
        this.discountRow = discountRow;
        this.total = total;
        this.note = note;
        // divider is typed as a plain View, so only base View methods apply without a cast.
        this.divider = divider;
    }

    @androidx.annotation.NonNull
    public final TextView title;

    @androidx.annotation.NonNull public final TextView subtitle;

    @androidx.annotation.NonNull public final TextView value;

    /**
     * priceRow and discountRow are LinearLayouts, so each one's children are laid out in a single
     * row or column.
     */
    @androidx.annotation.NonNull public final LinearLayout priceRow;

    @androidx.annotation.NonNull public final TextView label;

    @androidx.annotation.NonNull public final LinearLayout discountRow;

    @androidx.annotation.NonNull public final TextView total;

    @androidx.annotation.NonNull public final TextView note;

    @androidx.annotation.NonNull public final View divider;

    @androidx.annotation.NonNull
    public static ScooterUsePriceBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false through the two-argument overload, so
        // the top view's layout_ attributes are not resolved against a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ScooterUsePriceBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the price view joins root immediately; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ScooterUsePriceBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // inflateInternal returns the binding registered for view_scooter_use_price, which is why
        // the cast holds.
        return (ScooterUsePriceBinding)
                androidx.databinding.ViewDataBinding.inflateInternal(
                        inflater,
                        com.garvorix.R.layout.view_scooter_use_price,
                        root,
                        attachToRoot,
                        component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ScooterUsePriceBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Same as the four-argument overload with root null and attachToRoot false.
        return (ScooterUsePriceBinding)
                androidx.databinding.ViewDataBinding.inflateInternal(
                        inflater,
                        com.garvorix.R.layout.view_scooter_use_price,
                        null,
                        false,
                        component);
    }

    public static ScooterUsePriceBinding bind(@androidx.annotation.NonNull View view) {
        // For a view already built from view_scooter_use_price; the default component is supplied
        // before delegating.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScooterUsePriceBinding bind(
            @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view passed in must be the top of a view_scooter_use_price tree, since the result is
        // cast to this type.
        return (ScooterUsePriceBinding)
                androidx.databinding.ViewDataBinding.bind(
                        component, view, com.garvorix.R.layout.view_scooter_use_price);
    }
}
