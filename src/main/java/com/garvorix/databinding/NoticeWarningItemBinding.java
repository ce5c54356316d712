/*
 * Typed wrapper for the item_notice_warniing layout that exposes a single ImageView named icon.
 * The static inflate and bind methods all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The overloads without a component parameter pass
 * DataBindingUtil's default component along. No variable or model is declared, so the binding only
 * carries the view reference set in the constructor.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garvorix.R;

public abstract class NoticeWarningItemBinding extends androidx.databinding.ViewDataBinding {

    protected NoticeWarningItemBinding(
            Object _bindingComponent, View _root, int _localFieldCount, ImageView icon) {
        // _localFieldCount goes to the base class, which keeps listener slots for that many
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    /**
     * Final and assigned once in the constructor, so it always refers to the same view.
     */
    @androidx.annotation.NonNull
    public final ImageView icon;

    @androidx.annotation.NonNull
    public static NoticeWarningItemBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // Leads to an inflate with a null parent and attachToRoot false, using the default
        // component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static NoticeWarningItemBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot true adds the inflated item to root; false uses root only for layout
        // parameters, which suits list items added later by an adapter.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static NoticeWarningItemBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // inflateInternal returns the binding registered for item_notice_warniing, which makes
        // this cast valid.
        return (NoticeWarningItemBinding)
                androidx.databinding.ViewDataBinding.inflateInternal(
                        inflater, R.layout.item_notice_warniing, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static NoticeWarningItemBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Same as above with no parent and no attachment.
        return (NoticeWarningItemBinding)
                androidx.databinding.ViewDataBinding.inflateInternal(
                        inflater,
                        R.layout.item_notice_warniing,
                        null,
                        false,
                        component);
    }

    public static NoticeWarningItemBinding bind(@androidx.annotation.NonNull View view) {
        // For a view already inflated from item_notice_warniing; the default component is supplied
        // here.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoticeWarningItemBinding bind(
            @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view must come from item_notice_warniing for the returned binding to be of this
        // type.
        return (NoticeWarningItemBinding)
                androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_notice_warniing);
    }
}
