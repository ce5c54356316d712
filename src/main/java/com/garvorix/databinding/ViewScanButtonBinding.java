/*
 * Exposes the views of R.layout.view_scan_button: a ScanAnimalView, top and bottom images and a
 * hint text, with no view model. The factories without a component argument resolve
 * DataBindingUtil's default component and delegate to deprecated overloads. Those overloads pass
 * this layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.weight.view.ScanAnimalView;

/**
 * The class holds only view references, so any animation or state on scanView is driven by callers
 * through the field.
 */
public abstract class ViewScanButtonBinding extends ViewDataBinding {
    /**
     * ScanAnimalView is a project view type, and this class only keeps the reference.
     */
    @NonNull
    public final ScanAnimalView scanView;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final ImageView bottomImage;

    @NonNull
    public final TextView hintText;

    /**
     * topImage and bottomImage are both ImageViews taken by position, so their order in the call
     * decides which field gets which view.
     */
    protected ViewScanButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ScanAnimalView scanView, ImageView topImage, ImageView bottomImage, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scanView = scanView;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.hintText = hintText;
    }

    @NonNull
    public static ViewScanButtonBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and attachToRoot decides whether the view is also added
        // to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewScanButtonBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_scan_button, root, attachToRoot, component);
    }

    @NonNull
    public static ViewScanButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewScanButtonBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // The returned view has no parent until the caller adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_scan_button, null, false, component);
    }

    public static ViewScanButtonBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewScanButtonBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // Expects the root of a view_scan_button tree. The cast relies on the framework mapping
        // that id to this class.
        return (ViewScanButtonBinding)ViewDataBinding.bind(component, view, R.layout.view_scan_button);
    }
}
