/*
 * Holds four views of the dialog_bottom_notice_photo layout (a ConstraintLayout, two ImageViews
 * and a TextView) as public final fields, and offers static factories that either inflate that
 * layout through ViewDataBinding.inflateInternal or bind a view already inflated from it.
 * Factories without a component argument pass DataBindingUtil's default component, and each result
 * is cast to this type.
 */
package com.garvorix.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class NoticePhotoDialogBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHandleTop;
    @NonNull
    public final android.widget.ImageView ivPhoto;
    @NonNull
    public final android.widget.ImageView ivParkingPhoto;
    @NonNull
    public final android.widget.TextView tvContent;
    /**
     * The concrete binding passes the views it found in the layout; each is stored once and never
     * reassigned.
     */
    protected NoticePhotoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clHandleTop, android.widget.ImageView ivPhoto
        , android.widget.ImageView ivParkingPhoto, android.widget.TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHandleTop = clHandleTop;
        this.ivPhoto = ivPhoto;
        this.ivParkingPhoto = ivParkingPhoto;
        this.tvContent = tvContent;
    }
    @NonNull
    public static NoticePhotoDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates detached from any parent, so the caller must add the returned root to a
        // container itself.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoticePhotoDialogBinding inflateWithParent(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root joins parent at once; with false a given parent only
        // supplies the layout parameters.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NoticePhotoDialogBinding inflateWithParentAndComponent(@NonNull android.view.LayoutInflater inflater
        , @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (NoticePhotoDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.garvorix.R.layout.dialog_bottom_notice_photo, parent
            , attachToParent, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static NoticePhotoDialogBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (NoticePhotoDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.garvorix.R.layout.dialog_bottom_notice_photo, null, false, bindingComponent);
    }
    /**
     * Uses a view already inflated from dialog_bottom_notice_photo instead of inflating the layout
     * again.
     */
    public static NoticePhotoDialogBinding bind(@NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NoticePhotoDialogBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (NoticePhotoDialogBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.garvorix.R.layout.dialog_bottom_notice_photo);
    }
}
