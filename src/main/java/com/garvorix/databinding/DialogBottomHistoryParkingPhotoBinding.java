/*
 * Holds typed references to the four views of the dialog_bottom_history_parking_photo layout: the
 * ConstraintLayout root, a close icon, a photo ImageView and a title TextView. Its static
 * factories inflate that layout or wrap an existing view. They route through
 * ViewDataBinding.inflateInternal or bind with that one layout id, and the overloads that omit a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class DialogBottomHistoryParkingPhotoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvTitle;

    /**
     * The parameter order differs from the order in which the fields are declared, so a subclass
     * must pass views in the order of this parameter list.
     */
    protected DialogBottomHistoryParkingPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView ivClose, ImageView ivPhoto, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivClose = ivClose;
        this.ivPhoto = ivPhoto;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogBottomHistoryParkingPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBottomHistoryParkingPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root contributes only layout parameters and the inflated
        // view stays detached.
        return (DialogBottomHistoryParkingPhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_history_parking_photo, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogBottomHistoryParkingPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated detached and without any parent
        // layout parameters.
        return (DialogBottomHistoryParkingPhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_history_parking_photo, null, false, component);
    }

    public static DialogBottomHistoryParkingPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBottomHistoryParkingPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps the hierarchy already rooted at view onto this layout's binding instead of
        // inflating a new one.
        return (DialogBottomHistoryParkingPhotoBinding) bind(component, view, R.layout.dialog_bottom_history_parking_photo);
    }

    @NonNull
    public static DialogBottomHistoryParkingPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
