/*
 * Gives typed access to the popup_copy_qrcode layout through its single text view field. Each
 * static factory ends in one of two library calls keyed by that layout id: inflateInternal to
 * build a new view tree, or ViewDataBinding.bind to wrap a tree that was already inflated.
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

public abstract class CopyQrcodePopupBinding extends ViewDataBinding {

	@NonNull
	public final TextView tvQrcode;

	/**
	 * Reachable only from a subclass, which supplies the located text view; localFieldCount is
	 * passed through so the base class sizes its observable slots.
	 */
	protected CopyQrcodePopupBinding(
			Object bindingComponent,
			View root,
			int localFieldCount,

			TextView tvQrcode
	) {
		super(bindingComponent, root, localFieldCount);
		this.tvQrcode = tvQrcode;
	}

	@NonNull
	public static CopyQrcodePopupBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup container,
			boolean canBeAttachedToParent
	) {
		// Fills in the default binding component; when canBeAttachedToParent is true the new root
		// is also added to container.
		return inflate(inflater, container, canBeAttachedToParent, DataBindingUtil.getDefaultComponent());
	}


	@Deprecated
	@NonNull
	public static CopyQrcodePopupBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup container,
			boolean canBeAttachedToParent,
			@Nullable Object bindingComponent
	) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.popup_copy_qrcode, container, canBeAttachedToParent, bindingComponent);
	}

	@NonNull
	public static CopyQrcodePopupBinding inflate(
			@NonNull LayoutInflater inflater
	) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static CopyQrcodePopupBinding bind(@NonNull View root) {
		return bind(root, DataBindingUtil.getDefaultComponent());
	}


	@Deprecated
	public static CopyQrcodePopupBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
		return (CopyQrcodePopupBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.popup_copy_qrcode);
	}

	@Deprecated
	@NonNull
	public static CopyQrcodePopupBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent
	) {
		// Null parent and false attach flag: the root comes back detached, and placing it is left
		// to the caller.
		return ViewDataBinding.inflateInternal(inflater, R.layout.popup_copy_qrcode, null, false, bindingComponent);
	}

}
