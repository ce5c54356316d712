/*
 * Binds the item_test_city_country layout and exposes two views: an ImageView, iconView, and a
 * TextView, titleView. Static factories either inflate the layout or wrap an already inflated
 * view. Each shorter overload adds the default binding component and forwards until
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind does the work.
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

public abstract class ItemTestCityCountryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    protected ItemTestCityCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView, TextView titleView) {
        // Both views must be passed in the order iconView then titleView; each is stored unchanged
        // in its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @NonNull
    public static ItemTestCityCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Substitutes the app-wide default component, which may be null, then delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTestCityCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_test_city_country, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemTestCityCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and with attachToRoot false, so the caller must attach the
        // returned root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_test_city_country, null, false, component);
    }

    public static ItemTestCityCountryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTestCityCountryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view is the root of item_test_city_country, the layout id passed to
        // ViewDataBinding.bind.
        return (ItemTestCityCountryBinding) ViewDataBinding.bind(component, view, R.layout.item_test_city_country);
    }

    @NonNull
    public static ItemTestCityCountryBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains through the deprecated two-argument inflate, so the result is likewise detached
        // from any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
