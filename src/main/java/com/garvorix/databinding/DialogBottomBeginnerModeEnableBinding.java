/*
 * Binding type for the bottom dialog layout. It holds typed references to five views, one blank
 * view and four text views, and offers static factories that either inflate that layout or bind a
 * view already inflated from it. The overloads without a component argument pass the library's
 * default binding component to the overloads that take one, and those hand the layout id to
 * ViewDataBinding.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class DialogBottomBeginnerModeEnableBinding extends ViewDataBinding {


    @NonNull
    public final View blank;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvContent;


    /**
     * Views arrive in the order blank, tvContent, tvCancel, tvTitle, tvConfirm, which differs from
     * the field order. A subclass must pass them in this order or the text fields will point at
     * the wrong views.
     */
    protected DialogBottomBeginnerModeEnableBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            View blank,
            TextView tvContent,
            TextView tvCancel,
            TextView tvTitle,
            TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blank = blank;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
    }

    @NonNull
    public static DialogBottomBeginnerModeEnableBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls through to the two-argument overload below with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBottomBeginnerModeEnableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBottomBeginnerModeEnableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBottomBeginnerModeEnableBinding>inflateInternal(inflater, R.layout.dialog_bottom_beginner_mode_enable, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogBottomBeginnerModeEnableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned binding's root is not added to
        // any view group, and it gets no layout params from a parent.
        return ViewDataBinding.<DialogBottomBeginnerModeEnableBinding>inflateInternal(inflater, R.layout.dialog_bottom_beginner_mode_enable, null, false, component);
    }

    public static DialogBottomBeginnerModeEnableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBottomBeginnerModeEnableBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id identifies which layout the given view must have been inflated from for
        // this binding to apply.
        return (DialogBottomBeginnerModeEnableBinding) bind(component, view, R.layout.dialog_bottom_beginner_mode_enable);
    }

}
