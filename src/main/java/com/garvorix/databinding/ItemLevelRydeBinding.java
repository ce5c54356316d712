/*
 * Abstract data-binding base for the item_level_ryde layout, exposing one plain View reference
 * supplied by a subclass constructor. inflate overloads create the layout, and bind overloads wrap
 * an existing view. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class ItemLevelRydeBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so callers need a cast for anything beyond View methods.
     */
    @NonNull
    public final View levelView;

    /**
     * The superclass receives the root and the observable-field count before levelView is stored.
     */
    protected ItemLevelRydeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View levelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.levelView = levelView;
    }

    @NonNull
    public static ItemLevelRydeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component. A true attachToRoot requires a non-null root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLevelRydeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_level_ryde, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemLevelRydeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // The result has no parent, so the caller must attach its root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_level_ryde, null, false, component);
    }

    public static ItemLevelRydeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLevelRydeBinding bind(@NonNull View view, @Nullable Object component) {
        // A binding of another class for this view makes the cast throw ClassCastException.
        return (ItemLevelRydeBinding) ViewDataBinding.bind(component, view, R.layout.item_level_ryde);
    }

    @NonNull
    public static ItemLevelRydeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
