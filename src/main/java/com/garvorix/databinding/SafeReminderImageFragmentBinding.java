/*
 * Provides a binding for the fragment_safe_reminder_image layout, whose only exposed view is an
 * ImageView. The public inflate and bind overloads supply the default binding component and
 * forward to deprecated overloads. Those call the library with the fixed layout id, so every entry
 * point produces or wraps the same view tree.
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

public abstract class SafeReminderImageFragmentBinding extends ViewDataBinding {

	@NonNull
	public final ImageView ivImage;

	/**
	 * The image view is handed in by the subclass and stored in a final field after the base class
	 * records root, component and localFieldCount.
	 */
	protected SafeReminderImageFragmentBinding(
			Object bindingComponent,
			View root,
			int localFieldCount,

			ImageView ivImage
	) {
		super(bindingComponent, root, localFieldCount);
		this.ivImage = ivImage;
	}

	@NonNull
	public static SafeReminderImageFragmentBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup container,
			boolean canBeAttachedToParent
	) {
		return inflate(inflater, container, canBeAttachedToParent, DataBindingUtil.getDefaultComponent());
	}


	@Deprecated
	@NonNull
	public static SafeReminderImageFragmentBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup container,
			boolean canBeAttachedToParent,
			@Nullable Object bindingComponent
	) {
		// When canBeAttachedToParent is false, container still supplies layout parameters for the
		// root without adding it.
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_safe_reminder_image, container, canBeAttachedToParent, bindingComponent);
	}

	@NonNull
	public static SafeReminderImageFragmentBinding inflate(
			@NonNull LayoutInflater inflater
	) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static SafeReminderImageFragmentBinding bind(@NonNull View root) {
		return bind(root, DataBindingUtil.getDefaultComponent());
	}


	@Deprecated
	public static SafeReminderImageFragmentBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
		return (SafeReminderImageFragmentBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_safe_reminder_image);
	}

	@Deprecated
	@NonNull
	public static SafeReminderImageFragmentBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent
	) {
		// Passing null and false leaves the root detached with no parent layout parameters
		// applied.
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_safe_reminder_image, null, false, bindingComponent);
	}

}
