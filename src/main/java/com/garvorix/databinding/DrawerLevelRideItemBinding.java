/*
 * Binds the item_drawer_level_ride layout, keeping references to its container frame and divider
 * view. Overloads without a component argument substitute DataBindingUtil's default and forward to
 * the deprecated ones. Those pass the layout id to the library, either to inflate a new tree or to
 * wrap an existing one.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class DrawerLevelRideItemBinding extends ViewDataBinding {

	@NonNull
	public final FrameLayout flContainer;

	@NonNull
	public final View viewDivider;

	/**
	 * Both views are stored after the base constructor has registered root and component; the
	 * fields are final, so they are set only here.
	 */
	protected DrawerLevelRideItemBinding(
			Object bindingComponent,
			View root,
			int localFieldCount,
			FrameLayout flContainer,
			View viewDivider
	) {
		super(bindingComponent, root, localFieldCount);
		this.flContainer = flContainer;
		this.viewDivider = viewDivider;
	}

	@NonNull
	public static DrawerLevelRideItemBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup container,
			boolean canBeAttachedToParent
	) {
		return inflate(inflater, container, canBeAttachedToParent, DataBindingUtil.getDefaultComponent());
	}


	@Deprecated
	@NonNull
	public static DrawerLevelRideItemBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup container,
			boolean canBeAttachedToParent,
			@Nullable Object bindingComponent
	) {
		// container only lends layout parameters unless canBeAttachedToParent is true, in which
		// case the inflated root is added to it as well.
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_drawer_level_ride, container, canBeAttachedToParent, bindingComponent);
	}

	@NonNull
	public static DrawerLevelRideItemBinding inflate(
			@NonNull LayoutInflater inflater
	) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static DrawerLevelRideItemBinding bind(@NonNull View root) {
		return bind(root, DataBindingUtil.getDefaultComponent());
	}


	@Deprecated
	public static DrawerLevelRideItemBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
		// The cast expects root to have been inflated from item_drawer_level_ride.
		return (DrawerLevelRideItemBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.item_drawer_level_ride);
	}

	@Deprecated
	@NonNull
	public static DrawerLevelRideItemBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent
	) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_drawer_level_ride, null, false, bindingComponent);
	}

}
