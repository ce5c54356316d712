/*
 * Abstract data-binding base for the item_report_map_address layout, exposing two TextViews that a
 * subclass passes into the protected constructor. Static inflate overloads build the layout, and
 * bind overloads wrap a view that is already inflated. Each overload without a component argument
 * forwards DataBindingUtil.getDefaultComponent() to a deprecated overload that takes one.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class ItemReportMapAddressBinding extends ViewDataBinding {

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView detailText;

    /**
     * addressText and detailText are both TextView, so swapping them in a subclass call compiles
     * but shows each text in the other's view.
     */
    protected ItemReportMapAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addressText, TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.detailText = detailText;
    }

    @NonNull
    public static ItemReportMapAddressBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot true means root must be non-null to receive the
        // inflated tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemReportMapAddressBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_report_map_address, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemReportMapAddressBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the returned root view must be added to a hierarchy by
        // the caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_report_map_address, null, false, component);
    }

    public static ItemReportMapAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReportMapAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding returned for this view is not an
        // ItemReportMapAddressBinding.
        return (ItemReportMapAddressBinding) ViewDataBinding.bind(component, view, R.layout.item_report_map_address);
    }

    /**
     * Detached inflation with the default component, forwarding to the two-argument overload.
     */
    @NonNull
    public static ItemReportMapAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
