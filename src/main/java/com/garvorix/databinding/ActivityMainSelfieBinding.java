/*
 * Holds the views of the activity_main_selfie layout, together with a bindable MainViewModel. The
 * views include a CameraX PreviewView, a camera container, a switch-camera button, top and bottom
 * ConstraintLayout sections with their dividers, three icons and seven labels. The static inflate
 * and bind factories build the binding: shorter overloads add the default component and forward,
 * ending in ViewDataBinding.inflateInternal or ViewDataBinding.bind. The model is supplied through
 * the abstract setViewModel, which a subclass implements, while getViewModel just reads the stored
 * field.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.ui.main.MainViewModel;
import com.garvorix.weight.view.StatusBarSpacer;

public abstract class ActivityMainSelfieBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout cameraContainer;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView fifthLabel;

    @NonNull
    public final TextView fourthLabel;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView seventhLabel;

    @NonNull
    public final TextView sixthLabel;

    @NonNull
    public final StatusBarSpacer statusBarSpacer;

    @NonNull
    public final Button switchCameraButton;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final View topDivider;

    @Bindable
    protected MainViewModel viewModel;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final PreviewView previewView;

    /**
     * Parameters follow a different order from the field declarations, so a subclass must pass the
     * views in this parameter order. Several neighbouring parameters share a type, so a swap would
     * still compile but wire the wrong view.
     */
    protected ActivityMainSelfieBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button switchCameraButton, FrameLayout cameraContainer,
            ConstraintLayout topLayout, ConstraintLayout bottomLayout, View topDivider,
            ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon,
            View bottomDivider, PreviewView previewView, StatusBarSpacer statusBarSpacer,
            TextView firstLabel, TextView secondLabel, TextView thirdLabel,
            TextView fourthLabel, TextView fifthLabel, TextView sixthLabel,
            TextView seventhLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchCameraButton = switchCameraButton;
        this.cameraContainer = cameraContainer;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.topDivider = topDivider;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.bottomDivider = bottomDivider;
        this.previewView = previewView;
        this.statusBarSpacer = statusBarSpacer;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
    }

    @NonNull
    public static ActivityMainSelfieBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component, which may be null, to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainSelfieBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_selfie, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMainSelfieBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses no parent and attachToRoot false, so the returned root is detached until the caller
        // adds it to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_selfie, null, false, component);
    }

    public static ActivityMainSelfieBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainSelfieBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on view being the root of activity_main_selfie, the layout id handed to
        // ViewDataBinding.bind.
        return (ActivityMainSelfieBinding) ViewDataBinding.bind(component, view, R.layout.activity_main_selfie);
    }

    @NonNull
    public static ActivityMainSelfieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract, so storing the model and any layout update are left to the subclass; the
     * annotation permits a null argument.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        // Returns the protected field, which stays null until something assigns it.
        return viewModel;
    }
}
