/*
 * Wraps the views of the activity_parking_rectified_capture layout, which include a CameraX
 * PreviewView, and holds a nullable ParkingRectCaptureViewModel. Its callers get an instance in
 * one of two ways. They can inflate the layout through inflateInternal, or they can attach to an
 * existing view through ViewDataBinding.bind. Each overload without a component parameter supplies
 * DataBindingUtil's default component before delegating. Apart from the model slot, the class
 * holds no state beyond the nine final view references set once in the constructor.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvorix.ui.camera.ParkingRectCaptureViewModel;
import com.garvorix.weight.view.StatusBarSpacer;

public abstract class ActivityParkingRectifiedCaptureBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Named cameraViewModel, not viewModel, so the accessors are setCameraViewModel and
     * getCameraViewModel; it is null until something assigns it.
     */
    @androidx.databinding.Bindable
    protected ParkingRectCaptureViewModel cameraViewModel;

    protected ActivityParkingRectifiedCaptureBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            android.widget.ImageView btnTakePicture,
            android.widget.ImageView ivBack,
            android.widget.ImageView captureButton,
            android.widget.ImageView ivResultPic,
            androidx.constraintlayout.widget.ConstraintLayout root,
            androidx.camera.view.PreviewView previewView,
            StatusBarSpacer statusBarSpacer,
            TextView hintText,
            TextView tipText) {
        // _root is the top view handed to ViewDataBinding, while the root parameter is a separate
        // ConstraintLayout stored in its own field.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTakePicture = btnTakePicture;
        this.ivBack = ivBack;
        this.captureButton = captureButton;
        this.ivResultPic = ivResultPic;
        // This assigns the ConstraintLayout argument; the field name shadows nothing in the base
        // class that code here uses.
        this.root = root;
        this.previewView = previewView;
        this.statusBarSpacer = statusBarSpacer;
        this.hintText = hintText;
        this.tipText = tipText;
    }

    @androidx.annotation.NonNull public final android.widget.ImageView btnTakePicture;

    @androidx.annotation.NonNull public final android.widget.ImageView ivBack;

    @androidx.annotation.NonNull public final android.widget.ImageView captureButton;

    @androidx.annotation.NonNull public final android.widget.ImageView ivResultPic;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * A CameraX PreviewView shows no frames on its own; it needs a preview use case connected to
     * its surface provider.
     */
    @androidx.annotation.NonNull public final androidx.camera.view.PreviewView previewView;

    @androidx.annotation.NonNull public final StatusBarSpacer statusBarSpacer;

    @androidx.annotation.NonNull public final TextView hintText;

    @androidx.annotation.NonNull public final TextView tipText;

    @androidx.annotation.NonNull
    public static ActivityParkingRectifiedCaptureBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false by routing through the two-argument
        // overload with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityParkingRectifiedCaptureBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true the new views become children of root before the binding is
        // returned.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityParkingRectifiedCaptureBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates activity_parking_rectified_capture and returns the binding
        // mapped to it, which is why this cast is valid.
        return (ActivityParkingRectifiedCaptureBinding)
                androidx.databinding.ViewDataBinding.inflateInternal(
                        inflater,
                        com.garvorix.R.layout.activity_parking_rectified_capture,
                        root,
                        attachToRoot,
                        component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityParkingRectifiedCaptureBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Identical to the overload above except that there is never a parent and nothing is
        // attached.
        return (ActivityParkingRectifiedCaptureBinding)
                androidx.databinding.ViewDataBinding.inflateInternal(
                        inflater,
                        com.garvorix.R.layout.activity_parking_rectified_capture,
                        null,
                        false,
                        component);
    }

    public static ActivityParkingRectifiedCaptureBinding bind(@androidx.annotation.NonNull View view) {
        // Use this when the view tree already exists; the default component is supplied before
        // delegating.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityParkingRectifiedCaptureBinding bind(
            @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view passed in must be the top of an activity_parking_rectified_capture tree, since
        // the result is cast to this type.
        return (ActivityParkingRectifiedCaptureBinding)
                androidx.databinding.ViewDataBinding.bind(
                        component,
                        view,
                        com.garvorix.R.layout.activity_parking_rectified_capture);
    }

    /**
     * Null is allowed; getCameraViewModel returns the field this implementation is expected to
     * fill.
     */
    public abstract void setCameraViewModel(
            @androidx.annotation.Nullable ParkingRectCaptureViewModel cameraViewModel);

    @androidx.annotation.Nullable
    public ParkingRectCaptureViewModel getCameraViewModel() {
        return cameraViewModel;
    }
}
