/*
 * Abstract data-binding base for the fragment_safe_reminder_summary layout, exposing nine
 * TextViews and no container views. A subclass constructor passes the views in once. Static
 * inflate overloads build the layout, and bind overloads wrap an existing view tree. Overloads
 * lacking a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated versions that take it.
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
 * All nine exposed views are TextViews, and the layout root is reached through the inherited
 * getRoot rather than through a field.
 */
public abstract class FragmentSafeReminderSummaryBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView footerText;

    /**
     * Every parameter after _localFieldCount is a TextView, so the compiler cannot catch a swapped
     * argument. The order here defines which view each field refers to.
     */
    protected FragmentSafeReminderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, TextView subtitleText, TextView bodyText, TextView labelText,
            TextView valueText, TextView detailText, TextView noteText, TextView actionText,
            TextView footerText) {
        // The superclass must get the root and the observable-field count before any field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.actionText = actionText;
        this.footerText = footerText;
    }

    @NonNull
    public static FragmentSafeReminderSummaryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component path. When attachToRoot is true, root must be non-null because the
        // inflated tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSafeReminderSummaryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_safe_reminder_summary, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSafeReminderSummaryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_safe_reminder_summary, null, false, component);
    }

    public static FragmentSafeReminderSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSafeReminderSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException when the binding returned for this view is not this
        // type.
        return (FragmentSafeReminderSummaryBinding) ViewDataBinding.bind(component, view, R.layout.fragment_safe_reminder_summary);
    }

    /**
     * Detached inflation using the default component.
     */
    @NonNull
    public static FragmentSafeReminderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
