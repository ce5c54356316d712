/*
 * Holds the views of dialog_bottom_trip_start_far_away (a ConstraintLayout root with an icon, a
 * title, a message and two button texts) and provides inflate and bind factories for it. The
 * convenience overloads use DataBindingUtil's default component and forward to the deprecated
 * overloads, which are the only places that name the layout id. The results are cast to this type,
 * so the layout must produce a subclass of it.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class TripStartFarAwayDialogBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    /**
     * The two buttons are plain TextViews, and nothing in this class attaches click handling to
     * them.
     */
    @NonNull
    public final TextView firstButton;

    @NonNull
    public final TextView secondButton;

    /**
     * View parameters are taken by position, so a subclass that swapped firstButton and
     * secondButton would still compile.
     */
    protected TripStartFarAwayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , ImageView iconView
        , TextView titleText
        , TextView messageText
        , TextView firstButton
        , TextView secondButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @NonNull
    public static TripStartFarAwayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TripStartFarAwayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TripStartFarAwayDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_trip_start_far_away, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TripStartFarAwayDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TripStartFarAwayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The root comes back detached, with no parent to supply layout parameters.
        return (TripStartFarAwayDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_trip_start_far_away, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout rather than creating a new one.
     */
    public static TripStartFarAwayDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TripStartFarAwayDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TripStartFarAwayDialogBinding)bind(bindingComponent, view, R.layout.dialog_bottom_trip_start_far_away);
    }
}
