/*
 * Holds typed references to the ten views of the dialog_redeem_code_success layout: a
 * ConstraintLayout root, two image views and seven text views. Static factories either inflate
 * that layout through the library or bind a view already inflated from it, defaulting the binding
 * component when none is given.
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

public abstract class RedeemCodeSuccessDialogBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout clRoot;

	@NonNull
	public final ImageView ivClose;

	@NonNull
	public final ImageView ivIcon;

	@NonNull
	public final TextView tvTitle;

	@NonNull
	public final TextView tvMessage;

	@NonNull
	public final TextView tvCode;

	@NonNull
	public final TextView tvCodeLabel;

	@NonNull
	public final TextView tvAction;

	@NonNull
	public final TextView tvHint;

	@NonNull
	public final TextView tvFooter;

	/**
	 * Views arrive by position, so swapping two TextView arguments would still compile yet wire
	 * the wrong view to a field; each is stored once after the base constructor runs.
	 */
	protected RedeemCodeSuccessDialogBinding(
			Object bindingComponent,
			View root,
			int localFieldCount,
			ConstraintLayout clRoot,

			ImageView ivClose,
			ImageView ivIcon,
			TextView tvTitle,
			TextView tvMessage,
			TextView tvCode,
			TextView tvCodeLabel,
			TextView tvAction,
			TextView tvHint,
			TextView tvFooter
	) {
		super(bindingComponent, root, localFieldCount);
		this.clRoot = clRoot;
		this.ivClose = ivClose;
		this.ivIcon = ivIcon;
		this.tvTitle = tvTitle;
		this.tvMessage = tvMessage;
		this.tvCode = tvCode;
		this.tvCodeLabel = tvCodeLabel;
		this.tvAction = tvAction;
		this.tvHint = tvHint;
		this.tvFooter = tvFooter;
	}

	@NonNull
	public static RedeemCodeSuccessDialogBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup container,
			boolean canBeAttachedToParent
	) {
		// Default-component path; delegates to the four-argument overload, which does the
		// inflation.
		return inflate(inflater, container, canBeAttachedToParent, DataBindingUtil.getDefaultComponent());
	}


	@Deprecated
	@NonNull
	public static RedeemCodeSuccessDialogBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup container,
			boolean canBeAttachedToParent,
			@Nullable Object bindingComponent
	) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_redeem_code_success, container, canBeAttachedToParent, bindingComponent);
	}

	@NonNull
	public static RedeemCodeSuccessDialogBinding inflate(
			@NonNull LayoutInflater inflater
	) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Wraps a view already inflated from dialog_redeem_code_success rather than inflating again.
	 */
	public static RedeemCodeSuccessDialogBinding bind(@NonNull View root) {
		return bind(root, DataBindingUtil.getDefaultComponent());
	}


	@Deprecated
	public static RedeemCodeSuccessDialogBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
		// Returns the instance the library builds for this layout id, cast to the abstract type;
		// callers keep using the public view fields.
		return (RedeemCodeSuccessDialogBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.dialog_redeem_code_success);
	}

	@Deprecated
	@NonNull
	public static RedeemCodeSuccessDialogBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent
	) {
		// With no parent and attachment off, the returned root is not in any hierarchy until the
		// caller adds it.
		return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_redeem_code_success, null, false, bindingComponent);
	}

}
