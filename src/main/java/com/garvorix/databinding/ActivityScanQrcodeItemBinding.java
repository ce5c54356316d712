/*
 * Typed data binding holder for R.layout.activity_scan_qrcode_item that exposes seven views as
 * final fields. It declares no bindable variable, so it only hands views to callers. inflate
 * creates a fresh tree and bind wraps an existing one, with overloads that lack a component
 * passing DataBindingUtil.getDefaultComponent().
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class ActivityScanQrcodeItemBinding extends ViewDataBinding {

	@NonNull
	public final FrameLayout flRoot;

	@NonNull
	public final ImageView ivAdd;

	@NonNull
	public final ImageView ivEmpty;

	@NonNull
	public final ImageView ivIcon;

	/**
	 * Declared as FrameLayout, so callers get FrameLayout's API for this view.
	 */
	@NonNull
	public final FrameLayout llAdd;

	@NonNull
	public final LinearLayout llUseShow;

    /**
     * A Chronometer counts from its base time once started; this binding only stores the
     * reference.
     */
    @NonNull
    public final Chronometer ridingTime;

    /**
     * The views must be passed in this exact positional order; the ridingTime is the last
     * argument.
     */
    protected ActivityScanQrcodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            FrameLayout flRoot, ImageView ivAdd, ImageView ivEmpty, ImageView ivIcon,
                                            FrameLayout llAdd, LinearLayout llUseShow, Chronometer ridingTime) {
        // Base binding state is set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.flRoot = flRoot;
        this.ivAdd = ivAdd;
        this.ivEmpty = ivEmpty;
        this.ivIcon = ivIcon;
        this.llAdd = llAdd;
        this.llUseShow = llUseShow;
        this.ridingTime = ridingTime;
	}

	@NonNull
	public static ActivityScanQrcodeItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityScanQrcodeItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityScanQrcodeItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflates activity_scan_qrcode_item, attaching to root only when attachToRoot is true,
		// and casts the result to this binding type.
		return (ActivityScanQrcodeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_qrcode_item, root,
				attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static ActivityScanQrcodeItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// A null root and false return a detached tree that the caller must attach.
		return (ActivityScanQrcodeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_qrcode_item, null, false,
				component);
	}

	public static ActivityScanQrcodeItemBinding bind(@NonNull android.view.View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityScanQrcodeItemBinding bind(@NonNull android.view.View view,
			@Nullable Object component) {
		// Wraps a view inflated from this layout; a binding of another class makes the cast throw.
		return (ActivityScanQrcodeItemBinding)ViewDataBinding.bind(component, view, R.layout.activity_scan_qrcode_item);
	}
}
