/*
 * Exposes the three text views of dialog_helmet_still_use and creates the binding either by
 * inflating that layout or by wrapping a view that is already inflated. Each convenience overload
 * supplies DataBindingUtil's default component and forwards to the deprecated overload that does
 * the work, so the layout id appears only in those deprecated overloads.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class HelmetStillUseDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * Concrete subclasses pass in the views they located; the fields are final, so the same
     * TextView instances are kept for the binding's life.
     */
    protected HelmetStillUseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText
        , TextView secondText
        , TextView thirdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    public static HelmetStillUseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HelmetStillUseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HelmetStillUseDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_helmet_still_use, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HelmetStillUseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HelmetStillUseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (HelmetStillUseDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_helmet_still_use, null, false, bindingComponent);
    }

    public static HelmetStillUseDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HelmetStillUseDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (HelmetStillUseDialogBinding)bind(bindingComponent, view, R.layout.dialog_helmet_still_use);
    }
}
