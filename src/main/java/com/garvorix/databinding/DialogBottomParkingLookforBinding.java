/*
 * Gives typed access to the five views of the dialog_bottom_parking_lookfor layout. Instances come
 * from the static inflate and bind factories. Overloads that take no component fetch
 * DataBindingUtil's default one and delegate to overloads that pass the layout id to
 * ViewDataBinding and cast the result.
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

/**
 * Abstract with a protected constructor, so the factories below are the entry point.
 */
public abstract class DialogBottomParkingLookforBinding extends ViewDataBinding {
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final ImageView iconImage;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final TextView buttonText;

	protected DialogBottomParkingLookforBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                                            ConstraintLayout rootLayout, ImageView iconImage,
	                                            TextView titleText, TextView subtitleText, TextView buttonText) {
		// Base-class setup comes first. The five view arguments are then stored in parameter
		// order, so their order must match the field each one is meant to fill.
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.iconImage = iconImage;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.buttonText = buttonText;
	}

	@NonNull
	public static DialogBottomParkingLookforBinding inflate(@NonNull LayoutInflater inflater,
	                                                        @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component, which is null unless one was set, and delegates to the
		// four-argument overload.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogBottomParkingLookforBinding inflate(@NonNull LayoutInflater inflater,
	                                                        @Nullable ViewGroup root, boolean attachToRoot,
	                                                        @Nullable Object component) {
		// If attachToRoot is true the new view is added to root; if root is null, the layout's
		// root layout attributes are not applied.
		return (DialogBottomParkingLookforBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.dialog_bottom_parking_lookfor, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static DialogBottomParkingLookforBinding inflate(@NonNull LayoutInflater inflater,
	                                                        @Nullable Object component) {
		// A null parent with attach false means the returned root view is unattached and has no
		// parent layout parameters.
		return (DialogBottomParkingLookforBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.dialog_bottom_parking_lookfor, null, false, component);
	}

	public static DialogBottomParkingLookforBinding bind(@NonNull View view) {
		// Expects the root view of a dialog_bottom_parking_lookfor inflation.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogBottomParkingLookforBinding bind(@NonNull View view,
	                                                     @Nullable Object component) {
		// The cast relies on ViewDataBinding resolving this layout id to this binding type.
		return (DialogBottomParkingLookforBinding) ViewDataBinding.bind(component, view,
				R.layout.dialog_bottom_parking_lookfor);
	}

	@NonNull
	public static DialogBottomParkingLookforBinding inflate(@NonNull LayoutInflater inflater) {
		// Reaches the deprecated two-argument overload, so it inflates detached with no parent.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
}
