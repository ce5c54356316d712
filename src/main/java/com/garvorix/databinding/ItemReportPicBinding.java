/*
 * Binds one item layout, R.layout.item_report_pic, exposing an image view and a delete button and
 * holding no view model. Its static factories either inflate the layout or attach to an existing
 * root. The overloads without a component look up DataBindingUtil's default component and forward
 * it, so inflation ends in ViewDataBinding.inflateInternal and binding ends in
 * ViewDataBinding.bind.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class ItemReportPicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView deleteButton;

    protected ItemReportPicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, ImageView deleteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.deleteButton = deleteButton;
    }

    @NonNull
    public static ItemReportPicBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // For list rows, the parent is usually passed with attachToRoot false, so the item gets
        // the parent's layout parameters without being added to it. Adding the row then stays with
        // the caller, such as a RecyclerView.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReportPicBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_report_pic, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReportPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReportPicBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // A null root leaves the item without layout parameters from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_report_pic, null, false, component);
    }

    public static ItemReportPicBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReportPicBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // Expects the root view of an item_report_pic tree, for example when reusing a row view
        // that was already inflated.
        return (ItemReportPicBinding)ViewDataBinding.bind(component, view, R.layout.item_report_pic);
    }
}
