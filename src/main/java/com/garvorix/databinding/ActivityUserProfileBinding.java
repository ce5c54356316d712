/*
 * Keeps typed references to the views of R.layout.activity_user_profile: two InfoInputEditText
 * inputs, several ImageView fields named as switches, and text views for labels, id, email status
 * and logout, plus a UserProfileViewModel reference. Factory methods create the instances. The
 * ones without a component argument resolve DataBindingUtil's default component and forward to
 * deprecated overloads, which pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Views are fixed once the constructor finishes, and only the view model
 * reference can change, through the abstract setter the concrete subclass supplies.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.ui.user.UserProfileViewModel;
import com.garvorix.weight.view.InfoInputEditText;
import com.garvorix.weight.view.StatusBarSpacer;

/**
 * Binding for R.layout.activity_user_profile. It holds the name and phone InfoInputEditText
 * fields, ivBack images and profile labels. The UserProfileViewModel is null until set.
 */
public abstract class ActivityUserProfileBinding extends ViewDataBinding {
    /**
     * InfoInputEditText is a project view type, and this class only stores it without calling
     * anything on it.
     */
    @NonNull
    public final InfoInputEditText nameInput;

    @NonNull
    public final InfoInputEditText phoneInput;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivNewOffer;

    /**
     * This field, like notificationsSwitch and offersSwitch, is declared as an ImageView rather
     * than a CompoundButton, so it has no checked state of its own. Any on or off state must be
     * tracked outside the view and shown through its image.
     */
    @NonNull
    public final ImageView beginnerModeSwitch;

    @NonNull
    public final ImageView notificationsSwitch;

    @NonNull
    public final ImageView offersSwitch;

    @NonNull
    public final StatusBarSpacer statusBarSpacer;

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final TextView phoneLabel;

    @NonNull
    public final TextView genderLabel;

    @NonNull
    public final TextView birthdayLabel;

    @NonNull
    public final TextView tvNotifications;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView logoutText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView idText;

    @NonNull
    public final TextView verifyEmailText;

    @NonNull
    public final TextView emailStatusText;

    @Bindable
    protected UserProfileViewModel viewModel;

    /**
     * Twenty views are passed by position, twelve of them TextViews and five ImageViews. A swapped
     * argument therefore compiles but binds a field to the wrong view.
     */
    protected ActivityUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            InfoInputEditText nameInput, InfoInputEditText phoneInput, ImageView ivBack, ImageView ivNewOffer,
            ImageView beginnerModeSwitch, ImageView notificationsSwitch, ImageView offersSwitch, StatusBarSpacer statusBarSpacer,
            TextView nameLabel, TextView phoneLabel, TextView genderLabel, TextView birthdayLabel,
            TextView tvNotifications, TextView phoneText, TextView titleText, TextView logoutText, TextView hintText,
            TextView idText, TextView verifyEmailText, TextView emailStatusText) {
        // Java requires the superclass call first. ViewDataBinding keeps _root as what getRoot()
        // returns and uses _localFieldCount for the observable fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.ivBack = ivBack;
        this.ivNewOffer = ivNewOffer;
        this.beginnerModeSwitch = beginnerModeSwitch;
        this.notificationsSwitch = notificationsSwitch;
        this.offersSwitch = offersSwitch;
        this.statusBarSpacer = statusBarSpacer;
        this.nameLabel = nameLabel;
        this.phoneLabel = phoneLabel;
        this.genderLabel = genderLabel;
        this.birthdayLabel = birthdayLabel;
        this.tvNotifications = tvNotifications;
        this.phoneText = phoneText;
        this.titleText = titleText;
        this.logoutText = logoutText;
        this.hintText = hintText;
        this.idText = idText;
        this.verifyEmailText = verifyEmailText;
        this.emailStatusText = emailStatusText;
    }

    public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

    @Nullable
    public UserProfileViewModel getViewModel() {
        // Callers must handle null, since the field holds nothing unless assigned.
        return viewModel;
    }

    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form produces a detached view tree with no parent, which can be passed
        // to an Activity's setContentView as it is.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // This overload and the one below are the only calls to inflateInternal for this layout,
        // so changing the layout id means changing both.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_profile, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_profile, null, false, component);
    }

    public static ActivityUserProfileBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserProfileBinding bind(@NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The view must be the root of an activity_user_profile tree. The cast assumes the
        // framework maps that id to this class.
        return (ActivityUserProfileBinding)ViewDataBinding.bind(component, view, R.layout.activity_user_profile);
    }
}
