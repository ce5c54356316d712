/*
 * Wraps R.layout.view_action_countdown, exposing a FrameLayout container, an icon and a
 * countdownText, with no view model. Instances come from the static factories. Those without a
 * component use DataBindingUtil's default component and forward to deprecated overloads, which
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

/**
 * The binding stores views only. Any countdown text or timing must be applied by the caller, since
 * nothing here schedules updates.
 */
public abstract class ViewActionCountdownBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView countdownText;

    /**
     * Each view argument is copied to the final field of the same name after the superclass
     * records the root view.
     */
    protected ViewActionCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, ImageView icon, TextView countdownText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.countdownText = countdownText;
    }

    @NonNull
    public static ViewActionCountdownBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // When placing the view inside a parent, pass that parent and choose whether it should be
        // added right away.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewActionCountdownBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_action_countdown, root, attachToRoot, component);
    }

    @NonNull
    public static ViewActionCountdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewActionCountdownBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Returns a detached tree. The caller adds it to a parent and supplies layout parameters
        // if they are needed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_action_countdown, null, false, component);
    }

    public static ViewActionCountdownBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewActionCountdownBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // Use with a view already inflated from view_action_countdown, since the cast assumes that
        // layout.
        return (ViewActionCountdownBinding)ViewDataBinding.bind(component, view, R.layout.view_action_countdown);
    }
}
