/*
 * Typed data binding holder for R.layout.activity_pass_charge that captures fourteen views from
 * that layout as final fields, together with a bindable PassChargeViewModel. inflate builds a new
 * tree and bind wraps an existing one. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that accepts it. The view model
 * is set after construction through the abstract setViewModel.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvorix.R;
import com.garvorix.ui.wallet.PassChargeViewModel;
import com.garvorix.weight.view.StatusBarSpacer;

public abstract class ActivityPassChargeBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout clCredits;

	@NonNull
	public final ConstraintLayout clTitleTop;

	@NonNull
	public final FrameLayout flChargeList;

	@NonNull
	public final ImageView ivBack;

	@NonNull
	public final ImageView ivHelp;

	@NonNull
	public final RecyclerView rvChargeList;

    @NonNull
    public final StatusBarSpacer statusBarSpacer;

	@NonNull
	public final TextView tvGiftCreditsInfo;

	@NonNull
	public final TextView tvCredits;

	@NonNull
	public final TextView tvCreditsText;

	@NonNull
	public final TextView tvDesc;

    @NonNull
    public final TextView tvDescDtail;

	@NonNull
	public final TextView tvTitle;

	@NonNull
	public final TextView tvBuyButton;

	@Bindable
	protected PassChargeViewModel viewModel;

    /**
     * Fields are copied in the order received; seven TextViews run consecutively from
     * tvGiftCreditsInfo to tvBuyButton, so a swapped pair still compiles but binds the wrong text.
     */
    protected ActivityPassChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ConstraintLayout clCredits, ConstraintLayout clTitleTop, FrameLayout flChargeList,
                                        ImageView ivBack, ImageView ivHelp, RecyclerView rvChargeList, StatusBarSpacer statusBarSpacer,
                                        TextView tvGiftCreditsInfo, TextView tvCredits, TextView tvCreditsText, TextView tvDesc, TextView tvDescDtail,
                                        TextView tvTitle, TextView tvBuyButton) {
		// The base constructor receives the binding component, root and local field count before
		// any view field is set.
		super(_bindingComponent, _root, _localFieldCount);
		this.clCredits = clCredits;
        this.clTitleTop = clTitleTop;
        this.flChargeList = flChargeList;
        this.ivBack = ivBack;
        this.ivHelp = ivHelp;
        this.rvChargeList = rvChargeList;
        this.statusBarSpacer = statusBarSpacer;
        this.tvGiftCreditsInfo = tvGiftCreditsInfo;
		this.tvCredits = tvCredits;
        this.tvCreditsText = tvCreditsText;
        this.tvDesc = tvDesc;
        this.tvDescDtail = tvDescDtail;
        this.tvTitle = tvTitle;
        this.tvBuyButton = tvBuyButton;
	}

	@Nullable
	public PassChargeViewModel getViewModel() {
		return viewModel;
	}

	/**
	 * Left to the concrete subclass; the annotation allows a null view model to be passed.
	 */
	public abstract void setViewModel(@Nullable PassChargeViewModel viewModel);

	@NonNull
	public static ActivityPassChargeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityPassChargeBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityPassChargeBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflates activity_pass_charge, attaching to root only when attachToRoot is true, and
		// casts the library's binding to this type.
		return (ActivityPassChargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pass_charge, root,
				attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static ActivityPassChargeBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// With a null root and false, the tree is returned detached and the caller adds it to a
		// parent.
		return (ActivityPassChargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pass_charge, null, false,
				component);
	}

	public static ActivityPassChargeBinding bind(@NonNull android.view.View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityPassChargeBinding bind(@NonNull android.view.View view,
			@Nullable Object component) {
		// Binds a view already inflated from activity_pass_charge; a binding of another class
		// would make the cast throw ClassCastException.
		return (ActivityPassChargeBinding)ViewDataBinding.bind(component, view, R.layout.activity_pass_charge);
	}
}
