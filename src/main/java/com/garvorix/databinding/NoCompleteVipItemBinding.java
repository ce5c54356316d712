/*
 * Holds the ConstraintLayout root, the icon image and the title text of
 * dialog_bottom_no_complete_vipp_item, and offers inflate and bind factories for that layout. The
 * factories without a component parameter fill in DataBindingUtil.getDefaultComponent() and call
 * their deprecated twins, which pass the layout id to ViewDataBinding and cast the returned
 * binding to this type.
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

public abstract class NoCompleteVipItemBinding extends ViewDataBinding {

    /**
     * The root view is exposed here as a field of its own, alongside getRoot().
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    protected NoCompleteVipItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , ImageView iconView
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
    }

    @NonNull
    public static NoCompleteVipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NoCompleteVipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NoCompleteVipItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_no_complete_vipp_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NoCompleteVipItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NoCompleteVipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Neither a parent nor attachment is given, so the root comes back detached.
        return (NoCompleteVipItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_no_complete_vipp_item, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static NoCompleteVipItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoCompleteVipItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (NoCompleteVipItemBinding)bind(bindingComponent, view, R.layout.dialog_bottom_no_complete_vipp_item);
    }
}
