/*
 * Wraps the item_main_warning_big layout and exposes its one ImageView as a final field. Instances
 * come from inflating the layout or binding an existing view. All overloads delegate, with the
 * default binding component when none is given, to the two ViewDataBinding entry points under the
 * same layout id.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class ItemMainWarningBigBinding extends ViewDataBinding {

    @NonNull
    public final ImageView warningImage;

    /**
     * Only one view reference is kept, and the class declares no binding variables.
     */
    protected ItemMainWarningBigBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView warningImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.warningImage = warningImage;
    }

    @NonNull
    public static ItemMainWarningBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a list item, pass the parent with attachToRoot false. The item keeps its XML layout
     * params without being added, and the list adds it itself.
     */
    @NonNull
    public static ItemMainWarningBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainWarningBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMainWarningBigBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_warning_big, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemMainWarningBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root, so the layout_width and layout_height of the layout's root are
        // ignored, and whichever parent later adds the view decides its size.
        return (ItemMainWarningBigBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_warning_big, null, false, bindingComponent);
    }

    public static ItemMainWarningBigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainWarningBigBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemMainWarningBigBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_main_warning_big);
    }
}
