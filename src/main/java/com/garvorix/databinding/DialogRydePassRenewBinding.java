/*
 * Abstract data-binding base for the dialog layout inflated below, holding seventeen view
 * references supplied in one call to the protected constructor. The references are a
 * ConstraintLayout, two LinearLayouts, one ImageView and thirteen TextViews. Static inflate
 * overloads create the layout, and bind overloads wrap a view that already exists. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * variants that accept one.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

/**
 * All view references are final and assigned only in the constructor, so a binding instance always
 * points at the same views.
 */
public abstract class DialogRydePassRenewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * headerLayout and contentLayout share the LinearLayout type, so their argument positions are
     * not compiler-checked.
     */
    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView validityText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView originalPriceText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView footerText;

    /**
     * Thirteen TextView parameters run in sequence from titleText to footerText. A subclass that
     * shifts any of them by one position still compiles but puts text into the wrong view.
     */
    protected DialogRydePassRenewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, LinearLayout headerLayout, ImageView backImage,
            LinearLayout contentLayout, TextView titleText, TextView subtitleText,
            TextView validityText, TextView priceText, TextView originalPriceText,
            TextView discountText, TextView dateText, TextView timeText, TextView extraText,
            TextView descriptionText, TextView noteText, TextView actionText, TextView footerText) {
        // The superclass needs the root and the observable-field count before the fields are
        // filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.backImage = backImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.validityText = validityText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.extraText = extraText;
        this.descriptionText = descriptionText;
        this.noteText = noteText;
        this.actionText = actionText;
        // Last assignment. Every field is set before the constructor returns, matching the
        // @NonNull declarations as long as the subclass passes non-null views.
        this.footerText = footerText;
    }

    /**
     * Forwards with the default component. attachToRoot true requires root to be a non-null
     * parent.
     */
    @NonNull
    public static DialogRydePassRenewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRydePassRenewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ryde_pass_renew, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogRydePassRenewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root view has no parent, so the caller must attach it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ryde_pass_renew, null, false, component);
    }

    public static DialogRydePassRenewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRydePassRenewBinding bind(@NonNull View view, @Nullable Object component) {
        // ClassCastException is thrown if the binding for this view is of another class.
        return (DialogRydePassRenewBinding) ViewDataBinding.bind(component, view, R.layout.dialog_ryde_pass_renew);
    }

    /**
     * Detached inflation with the default component.
     */
    @NonNull
    public static DialogRydePassRenewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
