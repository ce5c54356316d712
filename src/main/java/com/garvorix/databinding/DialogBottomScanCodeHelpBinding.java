/*
 * Abstract data-binding base for the dialog_bottom_scan_code_help layout, exposing four views set
 * once by a subclass constructor. Callers obtain an instance either through an inflate overload,
 * which creates the view tree, or through a bind overload, which wraps an existing tree. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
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

import com.garvorix.R;

public abstract class DialogBottomScanCodeHelpBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    /**
     * titleText and messageText share the TextView type, so their argument order in a subclass
     * call is not checked by the compiler.
     */
    protected DialogBottomScanCodeHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ImageView imageView, TextView titleText, TextView messageText) {
        // The superclass must receive the root and the observable-field count before the view
        // references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @NonNull
    public static DialogBottomScanCodeHelpBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is true, root must be a non-null
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBottomScanCodeHelpBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_scan_code_help, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogBottomScanCodeHelpBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attachment yields a root view that the caller must place in a
        // hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_scan_code_help, null, false, component);
    }

    public static DialogBottomScanCodeHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBottomScanCodeHelpBinding bind(@NonNull View view, @Nullable Object component) {
        // A binding of another class returned for this view makes the cast throw
        // ClassCastException.
        return (DialogBottomScanCodeHelpBinding) ViewDataBinding.bind(component, view, R.layout.dialog_bottom_scan_code_help);
    }

    /**
     * Shortcut for a detached inflation using the default component.
     */
    @NonNull
    public static DialogBottomScanCodeHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
