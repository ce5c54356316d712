/*
 * Wraps the item_release_note_item layout and exposes its one text view. Callers inflate a new
 * copy, optionally attached to a parent, or bind a view already inflated from that layout;
 * overloads lacking a component argument fill in DataBindingUtil's default before forwarding.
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

public abstract class ReleaseNoteItemBinding2 extends ViewDataBinding {

	@NonNull
	public final TextView tvText;

	/**
	 * Only a subclass can construct this; it passes the located text view and the observable-slot
	 * count, which the base class keeps.
	 */
	protected ReleaseNoteItemBinding2(
			Object bindingComponent,
			View root,
			int localFieldCount,

			TextView tvText
	) {
		super(bindingComponent, root, localFieldCount);
		this.tvText = tvText;
	}

	@NonNull
	public static ReleaseNoteItemBinding2 inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup container,
			boolean canBeAttachedToParent
	) {
		return inflate(inflater, container, canBeAttachedToParent, DataBindingUtil.getDefaultComponent());
	}


	@Deprecated
	@NonNull
	public static ReleaseNoteItemBinding2 inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup container,
			boolean canBeAttachedToParent,
			@Nullable Object bindingComponent
	) {
		// All container-taking inflation funnels here, with the layout id fixed to
		// item_release_note_item.
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_release_note_item, container, canBeAttachedToParent, bindingComponent);
	}

	@NonNull
	public static ReleaseNoteItemBinding2 inflate(
			@NonNull LayoutInflater inflater
	) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ReleaseNoteItemBinding2 bind(@NonNull View root) {
		// Reuses a view tree instead of inflating, using the default component.
		return bind(root, DataBindingUtil.getDefaultComponent());
	}


	@Deprecated
	public static ReleaseNoteItemBinding2 bind(@NonNull View root, @Nullable Object bindingComponent) {
		return (ReleaseNoteItemBinding2) ViewDataBinding.bind(bindingComponent, root, R.layout.item_release_note_item);
	}

	@Deprecated
	@NonNull
	public static ReleaseNoteItemBinding2 inflate(
			@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent
	) {
		// No parent: the root stays unattached.
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_release_note_item, null, false, bindingComponent);
	}

}
