/*
 * Holds references to the title, message and confirm text views of the
 * dialog_bottom_mandatory_beginner_mode layout, and offers static factories that create or attach
 * them. The inflate and bind overloads each supply the default component when none is given, then
 * hand this layout's id to ViewDataBinding, which builds the tree. No bound variables are
 * declared, so callers set text and click handling on these views themselves.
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

public abstract class MandatoryBeginnerModeBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView confirmText;
    /**
     * Stores the three text views given by a subclass. localFieldCount is passed to the base class
     * unchanged.
     */
    protected MandatoryBeginnerModeBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , TextView messageText
        , TextView confirmText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmText = confirmText;
    }

    /**
     * root only supplies layout parameters unless attachToRoot is true, in which case the inflated
     * tree is also added to it.
     */
    @NonNull
    public static MandatoryBeginnerModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MandatoryBeginnerModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_mandatory_beginner_mode, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static MandatoryBeginnerModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached root that has no container layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_mandatory_beginner_mode, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout. The cast in the two-argument form assumes
     * the base class returns a binding for this layout.
     */
    public static MandatoryBeginnerModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MandatoryBeginnerModeBinding bind(@NonNull View view, @Nullable Object component){
        return (MandatoryBeginnerModeBinding)bind(component, view, R.layout.dialog_bottom_mandatory_beginner_mode);
    }
    @NonNull
    public static MandatoryBeginnerModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
