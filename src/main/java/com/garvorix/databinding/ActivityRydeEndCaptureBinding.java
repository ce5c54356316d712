/*
 * Exposes the views of R.layout.activity_ryde_end_capture as typed final fields: a CameraX
 * PreviewView, capture and flash controls, a result image, and text views for timer, duration,
 * distance and price, plus an optional ParkingPhotoViewModel. Instances come only from the static
 * factories. Each factory without a component argument resolves DataBindingUtil's default
 * component and delegates, so every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this one layout id. Apart from the views fixed in the constructor, the
 * view model field is the only state.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.ui.camera.ParkingPhotoViewModel;
import com.garvorix.weight.view.StatusBarSpacer;

/**
 * The class is abstract with a protected constructor, so the concrete subclass returned by inflate
 * or bind provides setViewModel.
 */
public abstract class ActivityRydeEndCaptureBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnTakePicture;

    @NonNull
    public final ImageView flashButton;

    @NonNull
    public final ImageView galleryButton;

    @NonNull
    public final ImageView ivPhotoClose;

    @NonNull
    public final ImageView ivResultPic;

    @NonNull
    public final ImageView ivTip;

    /**
     * The declared type decides which layout parameters apply to children here:
     * ConstraintLayout.LayoutParams.
     */
    @NonNull
    public final ConstraintLayout llBottom;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout llResultOperate;

    /**
     * Holding this reference does not start a camera. A CameraX Preview use case must receive
     * previewView's surface provider before anything is drawn.
     */
    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final StatusBarSpacer statusBarSpacer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView resultHeadlineText;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final TextView durationText;

    /**
     * recordIcon is an ImageView listed among the TextView fields. The constructor takes it in the
     * same position, between durationText and stateText.
     */
    @NonNull
    public final ImageView recordIcon;

    @NonNull
    public final TextView stateText;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView tvReTakePic;

    @NonNull
    public final TextView tvContinue;

    @Bindable
    protected ParkingPhotoViewModel viewModel;

    /**
     * Twenty-one views arrive by position, many of the same type, so a swapped argument compiles
     * yet points a field at the wrong view. The body copies each one to the field of the same
     * name.
     */
    protected ActivityRydeEndCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnTakePicture, ImageView flashButton, ImageView galleryButton, ImageView ivPhotoClose,
            ImageView ivResultPic, ImageView ivTip, ConstraintLayout llBottom, LinearLayout topLayout,
            LinearLayout llResultOperate, PreviewView previewView, StatusBarSpacer statusBarSpacer, TextView titleText,
            TextView resultHeadlineText, TextView timerText, TextView durationText, ImageView recordIcon,
            TextView stateText, TextView distanceText, TextView priceText,
            TextView tvReTakePic, TextView tvContinue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTakePicture = btnTakePicture;
        this.flashButton = flashButton;
        this.galleryButton = galleryButton;
        this.ivPhotoClose = ivPhotoClose;
        this.ivResultPic = ivResultPic;
        this.ivTip = ivTip;
        this.llBottom = llBottom;
        this.topLayout = topLayout;
        this.llResultOperate = llResultOperate;
        this.previewView = previewView;
        this.statusBarSpacer = statusBarSpacer;
        this.titleText = titleText;
        this.resultHeadlineText = resultHeadlineText;
        this.timerText = timerText;
        this.durationText = durationText;
        this.recordIcon = recordIcon;
        this.stateText = stateText;
        this.distanceText = distanceText;
        this.priceText = priceText;
        this.tvReTakePic = tvReTakePic;
        this.tvContinue = tvContinue;
    }

    public abstract void setViewModel(@Nullable ParkingPhotoViewModel viewModel);

    @Nullable
    public ParkingPhotoViewModel getViewModel() {
        // Returns null until the field is assigned.
        return viewModel;
    }

    @NonNull
    public static ActivityRydeEndCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRydeEndCaptureBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards root and attachToRoot unchanged to the overload
        // below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRydeEndCaptureBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ryde_end_capture, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityRydeEndCaptureBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // A null root with attachToRoot false yields a detached tree whose root has no layout
        // parameters derived from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ryde_end_capture, null, false, component);
    }

    public static ActivityRydeEndCaptureBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRydeEndCaptureBinding bind(@NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The view must be the root of this layout. The cast relies on the framework producing
        // this binding type for that id.
        return (ActivityRydeEndCaptureBinding)ViewDataBinding.bind(component, view, R.layout.activity_ryde_end_capture);
    }
}
