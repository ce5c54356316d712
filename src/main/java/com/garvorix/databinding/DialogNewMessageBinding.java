/*
 * Abstract data-binding base for the dialog_new_message layout, exposing seven views set by a
 * subclass constructor. It has no container field: the root is reached through the inherited
 * getRoot. The fields are a plain View, an ImageView and five TextViews. inflate creates the view
 * tree and bind wraps an existing one. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads.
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

public abstract class DialogNewMessageBinding extends ViewDataBinding {

    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View separatorView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView senderText;

    @NonNull
    public final TextView actionText;

    /**
     * Five consecutive TextView parameters (titleText through actionText) can be reordered without
     * a compile error, which would wire the wrong views.
     */
    protected DialogNewMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View separatorView, ImageView iconImage, TextView titleText, TextView bodyText,
            TextView timeText, TextView senderText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.separatorView = separatorView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.timeText = timeText;
        this.senderText = senderText;
        this.actionText = actionText;
    }

    @NonNull
    public static DialogNewMessageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. A true attachToRoot needs a non-null root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNewMessageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_message, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogNewMessageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller places the returned root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_message, null, false, component);
    }

    public static DialogNewMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNewMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails with ClassCastException if the binding returned for this view belongs to
        // another class.
        return (DialogNewMessageBinding) ViewDataBinding.bind(component, view, R.layout.dialog_new_message);
    }

    /**
     * Detached inflation with the default component.
     */
    @NonNull
    public static DialogNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
