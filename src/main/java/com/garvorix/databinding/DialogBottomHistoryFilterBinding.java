/*
 * Gives typed access to the views of the dialog_bottom_history_filter layout, either by inflating
 * that layout or by binding a view already inflated from it. Callers go through the static inflate
 * and bind factories. Each overload without a component argument fetches DataBindingUtil's default
 * component and forwards to an overload that takes one. That overload passes the layout id to
 * ViewDataBinding and casts the result to this type. The view fields are final and filled once by
 * the constructor, so they stay fixed handles for the life of the binding.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.weight.view.DateTimeSelectView;

/**
 * The constructor is protected and the class abstract, so outside code cannot build one directly;
 * the static factories below are the way to get an instance.
 */
public abstract class DialogBottomHistoryFilterBinding extends ViewDataBinding {
	/**
	 * The sixteen view fields are annotated non-null and final, and each is assigned exactly once
	 * in the constructor; the constructor itself does no null check.
	 */
	@NonNull
	public final DateTimeSelectView dateTimeSelectView;
	@NonNull
	public final FrameLayout topFrame;
	@NonNull
	public final FrameLayout bottomFrame;
	@NonNull
	public final View divider;
	@NonNull
	public final LinearLayout leftLayout;
	@NonNull
	public final LinearLayout rightLayout;
	@NonNull
	public final RadioButton firstRadio;
	@NonNull
	public final RadioButton secondRadio;
	@NonNull
	public final RadioGroup radioGroup;
	@NonNull
	public final TextView startTimeText;
	@NonNull
	public final TextView endTimeText;
	@NonNull
	public final TextView confirmText;
	@NonNull
	public final TextView detailText;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView hintText;
	@NonNull
	public final TextView summaryText;

	protected DialogBottomHistoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                                           DateTimeSelectView dateTimeSelectView, FrameLayout topFrame,
	                                           FrameLayout bottomFrame, View divider, LinearLayout leftLayout,
	                                           LinearLayout rightLayout, RadioButton firstRadio,
	                                           RadioButton secondRadio, RadioGroup radioGroup, TextView startTimeText,
	                                           TextView endTimeText, TextView confirmText, TextView detailText,
	                                           TextView titleText, TextView hintText, TextView summaryText) {
		// The bound root view and local field count go to ViewDataBinding unchanged, and the view
		// arguments then map one to one onto fields in parameter order, so reordering the
		// parameters silently swaps which view a field holds.
		super(_bindingComponent, _root, _localFieldCount);
		this.dateTimeSelectView = dateTimeSelectView;
		this.topFrame = topFrame;
		this.bottomFrame = bottomFrame;
		this.divider = divider;
		this.leftLayout = leftLayout;
		this.rightLayout = rightLayout;
		this.firstRadio = firstRadio;
		this.secondRadio = secondRadio;
		this.radioGroup = radioGroup;
		this.startTimeText = startTimeText;
		this.endTimeText = endTimeText;
		this.confirmText = confirmText;
		this.detailText = detailText;
		this.titleText = titleText;
		this.hintText = hintText;
		this.summaryText = summaryText;
	}

	@NonNull
	public static DialogBottomHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
	                                                       @Nullable ViewGroup root, boolean attachToRoot) {
		// The default component is null unless one was set on DataBindingUtil, and it is then
		// handed to the four-argument overload.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogBottomHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
	                                                       @Nullable ViewGroup root, boolean attachToRoot,
	                                                       @Nullable Object component) {
		// With attachToRoot true the inflated view is added to root. With a root but false, root
		// only supplies layout parameters. With a null root the layout's root layout attributes
		// have no parent to apply to.
		return (DialogBottomHistoryFilterBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.dialog_bottom_history_filter, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static DialogBottomHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
	                                                       @Nullable Object component) {
		// Always uses a null parent and no attach, so the returned root view is detached;
		// inflate(inflater) ends up here through the default component.
		return (DialogBottomHistoryFilterBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.dialog_bottom_history_filter, null, false, component);
	}

	public static DialogBottomHistoryFilterBinding bind(@NonNull View view) {
		// The view must be the root of a dialog_bottom_history_filter inflation, because the
		// two-argument overload binds against that layout id.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogBottomHistoryFilterBinding bind(@NonNull View view,
	                                                    @Nullable Object component) {
		// The cast assumes ViewDataBinding returns this binding type for the layout id; a view
		// from another layout would not give that.
		return (DialogBottomHistoryFilterBinding) ViewDataBinding.bind(component, view,
				R.layout.dialog_bottom_history_filter);
	}

	@NonNull
	public static DialogBottomHistoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
		// Goes through the deprecated two-argument overload, so the result is inflated with no
		// parent and not attached anywhere.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
}
