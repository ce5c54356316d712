/*
 * Typed data binding holder for R.layout.activity_his_receipt that keeps a final reference to each
 * of ten views from that layout, plus a bindable ReceiptPdfViewModel. The static inflate overloads
 * build a new view tree, and bind wraps a view already inflated from the same layout. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes one. The views are fixed at construction, while the view model is
 * supplied later through setViewModel, which a concrete subclass implements.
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
import androidx.viewpager.widget.ViewPager;

import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.garvorix.R;
import com.garvorix.ui.history.ReceiptPdfViewModel;
import com.garvorix.weight.view.ResultInfoView;
import com.garvorix.weight.view.RotateLoadingView;
import com.garvorix.weight.view.StatusBarSpacer;

public abstract class ActivityHisReceiptBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout container;

	@NonNull
	public final FrameLayout frameContainer;

	@NonNull
	public final ImageView ivIcon;

	@NonNull
	public final ResultInfoView resultInfoView;

	@NonNull
	public final RotateLoadingView rotateLoadingView;

	@NonNull
	public final StatusBarSpacer statusBarSpacer;

	@NonNull
	public final RecyclerTabLayout recyclerTabLayout;

	@NonNull
	public final TextView tvTitle;

	@NonNull
	public final TextView tvSubtitle;

	@NonNull
	public final ViewPager viewPager;

	@Bindable
	protected ReceiptPdfViewModel viewModel;

	/**
	 * Only stores the views in the order received; tvTitle and tvSubtitle share a type, so
	 * swapping them compiles but binds the wrong text views.
	 */
	protected ActivityHisReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
			ConstraintLayout container, FrameLayout frameContainer, ImageView ivIcon,
			ResultInfoView resultInfoView, RotateLoadingView rotateLoadingView, StatusBarSpacer statusBarSpacer,
			RecyclerTabLayout recyclerTabLayout, TextView tvTitle, TextView tvSubtitle, ViewPager viewPager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
		this.frameContainer = frameContainer;
		this.ivIcon = ivIcon;
		this.resultInfoView = resultInfoView;
		this.rotateLoadingView = rotateLoadingView;
		this.statusBarSpacer = statusBarSpacer;
		this.recyclerTabLayout = recyclerTabLayout;
		this.tvTitle = tvTitle;
		this.tvSubtitle = tvSubtitle;
		this.viewPager = viewPager;
	}

	@Nullable
	public ReceiptPdfViewModel getViewModel() {
		return viewModel;
	}

	public abstract void setViewModel(@Nullable ReceiptPdfViewModel viewModel);

	@NonNull
	public static ActivityHisReceiptBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityHisReceiptBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityHisReceiptBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflates the layout, attaching it to root only when attachToRoot is true, and casts the
		// binding that data binding created for it.
		return (ActivityHisReceiptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_his_receipt, root,
				attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static ActivityHisReceiptBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// A null root with false yields a detached tree whose root layout params are not resolved
		// against any parent.
		return (ActivityHisReceiptBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_his_receipt, null, false,
				component);
	}

	public static ActivityHisReceiptBinding bind(@NonNull android.view.View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityHisReceiptBinding bind(@NonNull android.view.View view,
			@Nullable Object component) {
		// Returns the binding for a view inflated from activity_his_receipt; the cast throws
		// ClassCastException if the library returns a binding of another class.
		return (ActivityHisReceiptBinding)ViewDataBinding.bind(component, view, R.layout.activity_his_receipt);
	}
}
