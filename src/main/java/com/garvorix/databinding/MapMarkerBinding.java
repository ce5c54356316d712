/*
 * Holds final references to the background and device images of the map_marker_using_device
 * layout, and builds instances by inflating that layout or binding an already inflated view. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent(), so every path
 * reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one layout id.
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

public abstract class MapMarkerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivBackground;
    @NonNull
    public final android.widget.ImageView ivDevice;

    /**
     * Subclasses pass the two images once they have found them in the tree. The fields are final
     * and cannot be repointed later.
     */
    protected MapMarkerBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivBackground, android.widget.ImageView ivDevice) {
        super(bindingComponent, root, localFieldCount);
        this.ivBackground = ivBackground;
        this.ivDevice = ivDevice;
    }
    @NonNull
    public static MapMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MapMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the binding registered for map_marker_using_device is this
        // class or one derived from it.
        return (MapMarkerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.map_marker_using_device, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static MapMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must place the root view
        // itself.
        return (MapMarkerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.map_marker_using_device, null, false, bindingComponent);
    }
    public static MapMarkerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MapMarkerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from map_marker_using_device for this cast to hold.
        return (MapMarkerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.map_marker_using_device);
    }
    @NonNull
    public static MapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
