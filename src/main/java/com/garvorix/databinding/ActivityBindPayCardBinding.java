/*
 * Holds typed references to the views of the activity_bind_pay_card layout, along with a bindable
 * PaymentViewModel. Every static inflate or bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id. Overloads that take no component use
 * DataBindingUtil's default one. The concrete subclass returned by those calls finds the views,
 * passes them to the protected constructor and implements setViewModel.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.ui.payment.PaymentViewModel;
import com.garvorix.weight.view.InfoInputFrameLayout;
import com.garvorix.weight.view.StatusBarSpacer;

public abstract class ActivityBindPayCardBinding extends ViewDataBinding {

    /**
     * Nothing in this class assigns it, so getViewModel returns null until a subclass writes it.
     */
    @Bindable
    protected PaymentViewModel viewModel;
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText firstInput;

    @NonNull
    public final EditText secondInput;

    @NonNull
    public final EditText thirdInput;

    @NonNull
    public final InfoInputFrameLayout firstInfoLayout;

    @NonNull
    public final InfoInputFrameLayout secondInfoLayout;

    @NonNull
    public final InfoInputFrameLayout thirdInfoLayout;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final StatusBarSpacer statusBarSpacer;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView sixthText;

    @NonNull
    public final TextView seventhText;

    @NonNull
    public final TextView eighthText;

    /**
     * Stores the views it is given unchanged. _localFieldCount goes to ViewDataBinding, which
     * sizes its table of observed local fields from it.
     */
    protected ActivityBindPayCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, EditText firstInput, EditText secondInput, EditText thirdInput,
        InfoInputFrameLayout firstInfoLayout, InfoInputFrameLayout secondInfoLayout,
        InfoInputFrameLayout thirdInfoLayout, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon,
        StatusBarSpacer statusBarSpacer, TextView firstText, TextView secondText, TextView thirdText,
        TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.firstInfoLayout = firstInfoLayout;
        this.secondInfoLayout = secondInfoLayout;
        this.thirdInfoLayout = thirdInfoLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.statusBarSpacer = statusBarSpacer;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
    }

    /**
     * The concrete subclass implements this, and a null argument is allowed.
     */
    public abstract void setViewModel(@Nullable PaymentViewModel vm);

    @Nullable
    public PaymentViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Chain: this calls inflate(inflater, component) with the default component, which calls
     * inflateInternal with a null parent and attachToRoot false, so the returned root is detached.
     */
    @NonNull
    public static ActivityBindPayCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes root and attachToRoot through unchanged. With attachToRoot false, root only supplies
     * layout parameters and the view is not added to it.
     */
    @NonNull
    public static ActivityBindPayCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, so a binding registered for the layout that does not extend
     * this class throws ClassCastException here.
     */
    @Deprecated
    @NonNull
    public static ActivityBindPayCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (ActivityBindPayCardBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_bind_pay_card, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static ActivityBindPayCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBindPayCardBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_bind_pay_card, null, false, component);
    }

    /**
     * Wraps a view inflated elsewhere. The view should be the root of activity_bind_pay_card,
     * because that layout id drives the lookup.
     */
    public static ActivityBindPayCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates with the given component and casts the result to this type.
     */
    @Deprecated
    public static ActivityBindPayCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBindPayCardBinding) ViewDataBinding.bind(component, view, R.layout.activity_bind_pay_card);
    }
}
