/*
 * Typed data binding holder for R.layout.activity_login_main that keeps final references to
 * twenty-two views from that layout and a bindable LoginSelectViewModel. The static inflate
 * overloads create a new view tree, and bind wraps one already inflated from the layout. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones
 * that take it. View references are set once by the constructor, and the view model arrives later
 * through the abstract setViewModel.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.ui.login.LoginSelectViewModel;
import com.garvorix.weight.view.InfoInputFrameLayout;

public abstract class ActivityLoginMainBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final ConstraintLayout clContent;

	@NonNull
	public final EditText etInput;

	@NonNull
	public final FrameLayout flContainer;

	/**
	 * Typed as the app's InfoInputFrameLayout, so callers reach its own methods without a cast.
	 */
	@NonNull
	public final InfoInputFrameLayout infoInput;

	@NonNull
	public final ImageView ivLogo;

	@NonNull
	public final ImageView ivBack;

	@NonNull
	public final ImageView ivClear;

	@NonNull
	public final LinearLayout llSocial;

    @NonNull
    public final FrameLayout flPreview;

    @NonNull
    public final LinearLayout llBottom;

	@NonNull
	public final SurfaceView surfaceView;

	@NonNull
	public final TextView tvTitle;

	@NonNull
	public final TextView tvSubtitle;

	@NonNull
	public final TextView tvAction;

	@NonNull
	public final TextView tvAgreement;

    @NonNull
    public final TextView tvSkip;

	@NonNull
	public final TextView tvRegister;

	@NonNull
	public final LinearLayout llSelectCountry;

	@NonNull
	public final LinearLayout llTest;

	@NonNull
	public final TextView tvTest;

	/**
	 * Typed only as View, so using it as a more specific widget needs a cast.
	 */
	@NonNull
	public final View viewBottom;

	@Bindable
	protected LoginSelectViewModel viewModel;

    /**
     * Arguments are stored in exactly the order given; the six TextViews from tvTitle to
     * tvRegister sit next to each other, so a shifted argument still compiles but points fields at
     * the wrong views.
     */
    protected ActivityLoginMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ConstraintLayout rootLayout, ConstraintLayout clContent, EditText etInput, FrameLayout flContainer,
                                       InfoInputFrameLayout infoInput, ImageView ivLogo, ImageView ivBack, ImageView ivClear, LinearLayout llSocial,
                                       FrameLayout flPreview, LinearLayout llBottom, SurfaceView surfaceView, TextView tvTitle, TextView tvSubtitle,
                                       TextView tvAction, TextView tvAgreement, TextView tvSkip, TextView tvRegister,
                                       LinearLayout llSelectCountry, LinearLayout llTest, TextView tvTest, View viewBottom) {
		// _localFieldCount is handed to ViewDataBinding, which sizes its table of observed local
		// fields from it.
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
        this.clContent = clContent;
        this.etInput = etInput;
        this.flContainer = flContainer;
        this.infoInput = infoInput;
        this.ivLogo = ivLogo;
		this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.llSocial = llSocial;
        this.flPreview = flPreview;
        this.llBottom = llBottom;
		this.surfaceView = surfaceView;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvAction = tvAction;
        this.tvAgreement = tvAgreement;
        this.tvSkip = tvSkip;
		this.tvRegister = tvRegister;
		this.llSelectCountry = llSelectCountry;
		this.llTest = llTest;
		this.tvTest = tvTest;
		this.viewBottom = viewBottom;
	}

	@Nullable
	public LoginSelectViewModel getViewModel() {
		return viewModel;
	}

	/**
	 * Implemented by the concrete subclass; the annotation allows null, so getViewModel may return
	 * null.
	 */
	public abstract void setViewModel(@Nullable LoginSelectViewModel viewModel);

	@NonNull
	public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflates activity_login_main, attaching to root only when attachToRoot is true, and
		// casts the binding the library produced.
		return (ActivityLoginMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_main, root,
				attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// A null root and false give a detached tree; the caller must add the returned root view
		// itself.
		return (ActivityLoginMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_main, null, false,
				component);
	}

	public static ActivityLoginMainBinding bind(@NonNull android.view.View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityLoginMainBinding bind(@NonNull android.view.View view,
			@Nullable Object component) {
		// Wraps an existing view from activity_login_main; the cast throws ClassCastException if a
		// binding of another class comes back.
		return (ActivityLoginMainBinding)ViewDataBinding.bind(component, view, R.layout.activity_login_main);
	}
}
