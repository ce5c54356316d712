/*
 * Binds the activity_history_item_header layout and exposes its single TextView, tvDateFlag.
 * Static factories either inflate the layout or wrap a view already inflated from it. Each shorter
 * overload supplies the default binding component and forwards to a longer one, so inflation
 * always ends in ViewDataBinding.inflateInternal and binding in ViewDataBinding.bind.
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

/**
 * Abstract, so callers obtain instances through the static inflate and bind methods below.
 */
public abstract class ActivityHistoryItemHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDateFlag;

    protected ActivityHistoryItemHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvDateFlag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDateFlag = tvDateFlag;
    }

    @NonNull
    public static ActivityHistoryItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns whatever component was registered app-wide,
        // which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHistoryItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_history_item_header, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityHistoryItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_history_item_header, null, false, component);
    }

    public static ActivityHistoryItemHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHistoryItemHeaderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view is the root of this layout, since ViewDataBinding.bind is given
        // this layout's id.
        return (ActivityHistoryItemHeaderBinding) ViewDataBinding.bind(component, view, R.layout.activity_history_item_header);
    }

    @NonNull
    public static ActivityHistoryItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
