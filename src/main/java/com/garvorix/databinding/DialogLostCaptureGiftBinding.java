/*
 * Gives typed access to the five views of the dialog_lost_capture_gift layout: one plain view and
 * four text views. Instances come from the static inflate and bind factories. Overloads without a
 * component fetch DataBindingUtil's default one and delegate to overloads that pass the layout id
 * to ViewDataBinding and cast the result.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

/**
 * Abstract with a protected constructor, so the factories below are how an instance is obtained.
 */
public abstract class DialogLostCaptureGiftBinding extends ViewDataBinding {
	@NonNull
	public final View dividerView;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView messageText;
	@NonNull
	public final TextView confirmText;
	@NonNull
	public final TextView cancelText;

	protected DialogLostCaptureGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                                       View dividerView, TextView titleText, TextView messageText,
	                                       TextView confirmText, TextView cancelText) {
		// After base setup the five arguments are stored by position. The four TextView parameters
		// share a type, so swapping two at a call site compiles but points the fields at the wrong
		// views.
		super(_bindingComponent, _root, _localFieldCount);
		this.dividerView = dividerView;
		this.titleText = titleText;
		this.messageText = messageText;
		this.confirmText = confirmText;
		this.cancelText = cancelText;
	}

	@NonNull
	public static DialogLostCaptureGiftBinding inflate(@NonNull LayoutInflater inflater,
	                                                   @Nullable ViewGroup root, boolean attachToRoot) {
		// The default component is null unless one was set, and it is passed on to the
		// four-argument overload.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogLostCaptureGiftBinding inflate(@NonNull LayoutInflater inflater,
	                                                   @Nullable ViewGroup root, boolean attachToRoot,
	                                                   @Nullable Object component) {
		// attachToRoot true adds the new view to root; a null root leaves the layout's root
		// attributes unapplied.
		return (DialogLostCaptureGiftBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.dialog_lost_capture_gift, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static DialogLostCaptureGiftBinding inflate(@NonNull LayoutInflater inflater,
	                                                   @Nullable Object component) {
		// A null parent and no attach give back an unattached root view.
		return (DialogLostCaptureGiftBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.dialog_lost_capture_gift, null, false, component);
	}

	public static DialogLostCaptureGiftBinding bind(@NonNull View view) {
		// The view must be the root of a dialog_lost_capture_gift inflation.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogLostCaptureGiftBinding bind(@NonNull View view,
	                                                @Nullable Object component) {
		// The cast relies on ViewDataBinding mapping this layout id to this binding type.
		return (DialogLostCaptureGiftBinding) ViewDataBinding.bind(component, view,
				R.layout.dialog_lost_capture_gift);
	}

	@NonNull
	public static DialogLostCaptureGiftBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates to the deprecated two-argument overload, so it inflates with no parent.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
}
