/*
 * Binds the item_score_parking_warning layout and exposes its warning ImageView. Inflation goes
 * through ViewDataBinding.inflateInternal and wrapping an existing view through
 * ViewDataBinding.bind, both keyed by the same layout id; the overloads taking no component
 * argument use DataBindingUtil's default component.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class ScoreParkingWarningItemBinding extends ViewDataBinding {

	@NonNull
	public final ImageView ivWarning;

	/**
	 * localFieldCount and the image view come from the subclass; the base constructor runs first,
	 * then the view is kept in a final field.
	 */
	protected ScoreParkingWarningItemBinding(
			Object bindingComponent,
			View root,
			int localFieldCount,

			ImageView ivWarning
	) {
		super(bindingComponent, root, localFieldCount);
		this.ivWarning = ivWarning;
	}

	@NonNull
	public static ScoreParkingWarningItemBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup container,
			boolean canBeAttachedToParent
	) {
		// Attaches the new root to container only when canBeAttachedToParent is true.
		return inflate(inflater, container, canBeAttachedToParent, DataBindingUtil.getDefaultComponent());
	}


	@Deprecated
	@NonNull
	public static ScoreParkingWarningItemBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup container,
			boolean canBeAttachedToParent,
			@Nullable Object bindingComponent
	) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_score_parking_warning, container, canBeAttachedToParent, bindingComponent);
	}

	@NonNull
	public static ScoreParkingWarningItemBinding inflate(
			@NonNull LayoutInflater inflater
	) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ScoreParkingWarningItemBinding bind(@NonNull View root) {
		// For a view tree already inflated from item_score_parking_warning, returns its binding
		// instead of inflating again.
		return bind(root, DataBindingUtil.getDefaultComponent());
	}


	@Deprecated
	public static ScoreParkingWarningItemBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
		return (ScoreParkingWarningItemBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.item_score_parking_warning);
	}

	@Deprecated
	@NonNull
	public static ScoreParkingWarningItemBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent
	) {
		// No container and no attachment: the caller must add the returned root to a hierarchy
		// itself.
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_score_parking_warning, null, false, bindingComponent);
	}

}
