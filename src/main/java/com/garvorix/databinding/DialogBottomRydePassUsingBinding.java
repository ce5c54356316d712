/*
 * Gives typed access to the views of the dialog_bottom_ryde_pass_using layout. These are four row
 * containers, several dividers, an arrow image, a toggle switch and a set of text views. Objects
 * are created only through the static inflate and bind factories. The variants without a component
 * fetch DataBindingUtil's default one and forward it. The variants with a component pass the
 * layout id to ViewDataBinding and cast what comes back. Every view field is final and set once in
 * the constructor.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.garvorix.R;

/**
 * Abstract, with a protected constructor, so outside code cannot instantiate it directly and must
 * use the factories.
 */
public abstract class DialogBottomRydePassUsingBinding extends ViewDataBinding {
	/**
	 * The twenty-two view fields are annotated non-null and final and are assigned once each; the
	 * constructor stores whatever it receives without checking for null.
	 */
	@NonNull
	public final View headerDivider;
	@NonNull
	public final ConstraintLayout firstRowLayout;
	@NonNull
	public final ConstraintLayout secondRowLayout;
	@NonNull
	public final ConstraintLayout thirdRowLayout;
	@NonNull
	public final ConstraintLayout fourthRowLayout;
	@NonNull
	public final ImageView arrowImage;
	@NonNull
	public final View dividerOne;
	@NonNull
	public final View dividerTwo;
	@NonNull
	public final View dividerThree;
	/**
	 * Typed as SwitchButton from the imported com.kyleduo.switchbutton library rather than a
	 * platform widget, so that library must stay on the classpath for this class to load.
	 */
	@NonNull
	public final SwitchButton toggleSwitch;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final TextView detailText;
	@NonNull
	public final TextView statusText;
	@NonNull
	public final TextView dateText;
	@NonNull
	public final TextView timeText;
	@NonNull
	public final TextView amountText;
	@NonNull
	public final TextView noteText;
	@NonNull
	public final TextView actionText;
	@NonNull
	public final TextView cancelText;
	@NonNull
	public final TextView confirmText;
	@NonNull
	public final TextView footerText;

	protected DialogBottomRydePassUsingBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                                           View headerDivider, ConstraintLayout firstRowLayout,
	                                           ConstraintLayout secondRowLayout, ConstraintLayout thirdRowLayout,
	                                           ConstraintLayout fourthRowLayout, ImageView arrowImage, View dividerOne,
	                                           View dividerTwo, View dividerThree, SwitchButton toggleSwitch,
	                                           TextView titleText, TextView subtitleText, TextView detailText,
	                                           TextView statusText, TextView dateText, TextView timeText,
	                                           TextView amountText, TextView noteText, TextView actionText,
	                                           TextView cancelText, TextView confirmText, TextView footerText) {
		// ViewDataBinding receives the component, root and local field count first. The twenty-two
		// view arguments are then copied in parameter order, and a caller that swaps two arguments
		// of the same type, such as the TextViews, gets fields pointing at the wrong views with no
		// error.
		super(_bindingComponent, _root, _localFieldCount);
		this.headerDivider = headerDivider;
		this.firstRowLayout = firstRowLayout;
		this.secondRowLayout = secondRowLayout;
		this.thirdRowLayout = thirdRowLayout;
		this.fourthRowLayout = fourthRowLayout;
		this.arrowImage = arrowImage;
		this.dividerOne = dividerOne;
		this.dividerTwo = dividerTwo;
		this.dividerThree = dividerThree;
		this.toggleSwitch = toggleSwitch;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.detailText = detailText;
		this.statusText = statusText;
		this.dateText = dateText;
		this.timeText = timeText;
		this.amountText = amountText;
		this.noteText = noteText;
		this.actionText = actionText;
		this.cancelText = cancelText;
		this.confirmText = confirmText;
		this.footerText = footerText;
	}

	@NonNull
	public static DialogBottomRydePassUsingBinding inflate(@NonNull LayoutInflater inflater,
	                                                       @Nullable ViewGroup root, boolean attachToRoot) {
		// Fetches the default component, null unless one was set on DataBindingUtil, and delegates
		// to the overload below.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static DialogBottomRydePassUsingBinding inflate(@NonNull LayoutInflater inflater,
	                                                       @Nullable ViewGroup root, boolean attachToRoot,
	                                                       @Nullable Object component) {
		// attachToRoot true adds the inflated view to root. A non-null root with false only lends
		// layout parameters. A null root leaves the layout's root attributes unused.
		return (DialogBottomRydePassUsingBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.dialog_bottom_ryde_pass_using, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static DialogBottomRydePassUsingBinding inflate(@NonNull LayoutInflater inflater,
	                                                       @Nullable Object component) {
		// Hard-codes a null parent and no attach, so the root view comes back detached; the
		// one-argument inflate reaches this path.
		return (DialogBottomRydePassUsingBinding) ViewDataBinding.inflateInternal(inflater,
				R.layout.dialog_bottom_ryde_pass_using, null, false, component);
	}

	public static DialogBottomRydePassUsingBinding bind(@NonNull View view) {
		// The argument should be the root view of a dialog_bottom_ryde_pass_using inflation, as
		// the next overload binds against that layout id.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogBottomRydePassUsingBinding bind(@NonNull View view,
	                                                    @Nullable Object component) {
		// The cast depends on ViewDataBinding mapping this layout id to this binding type.
		return (DialogBottomRydePassUsingBinding) ViewDataBinding.bind(component, view,
				R.layout.dialog_bottom_ryde_pass_using);
	}

	@NonNull
	public static DialogBottomRydePassUsingBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates to the deprecated two-argument overload, so the binding is created with no
		// parent and not attached.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
}
