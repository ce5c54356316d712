/*
 * Gives typed access to the views of the dialog_bottom_wallet_charge layout. These are a root and
 * content container, three image views, three item containers and several text views. Callers use
 * the static inflate and bind factories. The overloads lacking a component take DataBindingUtil's
 * default one and delegate to overloads that pass the layout id to ViewDataBinding and cast the
 * result. All fields are final and set once during construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

/**
 * Abstract with a protected constructor; instances come from the static factories rather than from
 * direct construction.
 */
public abstract class DialogBottomWalletChargeBinding extends ViewDataBinding {
	/**
	 * The fifteen view fields are annotated non-null and final, and the constructor assigns each
	 * exactly once without a null check.
	 */
	@NonNull
	public final ConstraintLayout rootLayout;
	@NonNull
	public final LinearLayout contentLayout;
	@NonNull
	public final ImageView iconOne;
	@NonNull
	public final ImageView iconTwo;
	@NonNull
	public final ImageView iconThree;
	@NonNull
	public final LinearLayout itemOneLayout;
	@NonNull
	public final LinearLayout itemTwoLayout;
	@NonNull
	public final LinearLayout itemThreeLayout;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final TextView amountText;
	@NonNull
	public final TextView balanceText;
	@NonNull
	public final TextView noteText;
	@NonNull
	public final TextView actionText;
	@NonNull
	public final TextView hintText;

	protected DialogBottomWalletChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                                          ConstraintLayout rootLayout, LinearLayout contentLayout,
	                                          ImageView iconOne, ImageView iconTwo, ImageView iconThree,
	                                          LinearLayout itemOneLayout, LinearLayout itemTwoLayout,
	                                          LinearLayout itemThreeLayout, TextView titleText, TextView subtitleText,
	                                          TextView amountText, TextView balanceText, TextView noteText,
	                                          TextView actionText, TextView hintText) {
		// Base-class initialisation runs before the fields are set. Arguments then map onto fields
		// purely by position, so the three ImageView parameters and the three LinearLayout item
		// parameters must stay in the same order as their fields.
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.contentLayout = contentLayout;
		this.iconOne = iconOne;
		this.iconTwo = iconTwo;
		this.iconThree = iconThree;
		this.itemOneLayout = itemOneLayout;
		this.itemTwoLayout = itemTwoLayout;
		this.itemThreeLayout = itemThreeLayout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.amountText = amountText;
		this.balanceText = balanceText;
		this.noteText = noteText;
		this.actionText = actionText;
		this.hintText = hintText;
	}

	@NonNull
	public static DialogBottomWalletChargeBinding inflate(@NonNull LayoutInflater inflater,
	                                                      @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component, null unless one was set on DataBindingUtil, and hands off to
		// the four-argument overload.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogBottomWalletChargeBinding inflate(@NonNull LayoutInflater inflater,
	                                                      @Nullable ViewGroup root, boolean attachToRoot,
	                                                      @Nullable Object component) {
		// attachToRoot true adds the inflated view to root. With root given and false, root only
		// supplies layout parameters. A null root means the layout's root attributes are not
		// applied.
		return (DialogBottomWalletChargeBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.dialog_bottom_wallet_charge, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static DialogBottomWalletChargeBinding inflate(@NonNull LayoutInflater inflater,
	                                                      @Nullable Object component) {
		// Passes a null parent and no attach, so the root view is returned detached; the
		// one-argument inflate arrives here.
		return (DialogBottomWalletChargeBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.dialog_bottom_wallet_charge, null, false, component);
	}

	public static DialogBottomWalletChargeBinding bind(@NonNull View view) {
		// Expects the root view of a dialog_bottom_wallet_charge inflation, because the delegate
		// binds against that layout id.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogBottomWalletChargeBinding bind(@NonNull View view,
	                                                   @Nullable Object component) {
		// The cast assumes ViewDataBinding returns this binding type for the given layout id.
		return (DialogBottomWalletChargeBinding) ViewDataBinding.bind(component, view,
				R.layout.dialog_bottom_wallet_charge);
	}

	@NonNull
	public static DialogBottomWalletChargeBinding inflate(@NonNull LayoutInflater inflater) {
		// Routes through the deprecated two-argument overload, giving a detached binding with no
		// parent.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
}
