/*
 * Declares the abstract binding for the activity_ryde_pass_item layout. It exposes 21 views as
 * public final fields: layout containers, one DrawLineTextView and a set of TextViews. A concrete
 * subclass that is not in this file finds the views and passes them to the protected constructor.
 * Callers get an instance through the static factories: the inflate overloads inflate the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. The overloads without a component fill in DataBindingUtil.getDefaultComponent(), and
 * the cast on each result assumes the layout maps to a subclass of this type.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.weight.view.DrawLineTextView;

public abstract class RydePassItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final ConstraintLayout clHeader;
    @NonNull
    public final ConstraintLayout clIncludes;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView noteView;
    /**
     * This field is typed as the project's own DrawLineTextView, so the layout must use that class
     * at this id.
     */
    @NonNull
    public final DrawLineTextView strikeText;
    @NonNull
    public final TextView tvPassPrice;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView codeView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView feeView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final TextView actionView;

    /**
     * The parameter order here sets the order in which a subclass must pass its views; every
     * argument is stored unchanged into the matching field.
     */
    protected RydePassItemBinding(Object bindingComponent, View root, int localFieldCount,
                                  LinearLayout containerLayout, ConstraintLayout clHeader,
                                  ConstraintLayout clIncludes, LinearLayout llName,
                                  LinearLayout rightLayout, TextView titleView, TextView subtitleView,
                                  TextView contentView, TextView detailView, TextView priceView,
                                  TextView noteView, DrawLineTextView strikeText, TextView tvPassPrice,
                                  TextView timeView, TextView nameView, TextView codeView,
                                  TextView statusView, TextView amountView, TextView feeView,
                                  TextView hintView, TextView actionView) {
        // localFieldCount tells ViewDataBinding how many observable-field slots to reserve for
        // change listeners.
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.clHeader = clHeader;
        this.clIncludes = clIncludes;
        this.llName = llName;
        this.rightLayout = rightLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentView = contentView;
        this.detailView = detailView;
        this.priceView = priceView;
        this.noteView = noteView;
        this.strikeText = strikeText;
        this.tvPassPrice = tvPassPrice;
        this.timeView = timeView;
        this.nameView = nameView;
        this.codeView = codeView;
        this.statusView = statusView;
        this.amountView = amountView;
        this.feeView = feeView;
        this.hintView = hintView;
        this.actionView = actionView;
    }

    @NonNull
    public static RydePassItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RydePassItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object component) {
        // Inflates the layout into root when attachToRoot is true, otherwise only uses root for
        // layout params, and returns the binding the framework creates.
        return (RydePassItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ryde_pass_item,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RydePassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached
        // and has no parent layout params.
        return (RydePassItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ryde_pass_item,
                null, false, component);
    }

    public static RydePassItemBinding bind(@NonNull View view) {
        // Uses the default component and the layout id of this binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RydePassItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding over a view already inflated from activity_ryde_pass_item; the cast
        // fails if that layout maps to another binding type.
        return (RydePassItemBinding) ViewDataBinding.bind(component, view, R.layout.activity_ryde_pass_item);
    }

    @NonNull
    public static RydePassItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the component overload above, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
