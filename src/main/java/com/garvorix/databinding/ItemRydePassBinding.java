/*
 * Exposes the views of the item_ryde_pass layout: a LinearLayout root holding two ConstraintLayout
 * sections, plus eleven TextViews. Code reaches them after inflating the layout through an inflate
 * overload or after attaching to an existing view with bind. Both resolve through ViewDataBinding
 * under the item_ryde_pass id and cast the result to this type. Since no binding variables are
 * declared, any changing content must be pushed onto these fields by the code that holds the
 * binding.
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

public abstract class ItemRydePassBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final TextView plateText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView validText;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final TextView ruleText;

    /**
     * Eleven parameters share the TextView type, so reordering them still compiles but would wire
     * fields to the wrong views; callers must keep the declared order.
     */
    protected ItemRydePassBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout, TextView plateText, TextView dateText, TextView timeText, TextView amountText, TextView statusText, TextView typeText, TextView codeText, TextView priceText, TextView validText, TextView extraText, TextView ruleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.plateText = plateText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.typeText = typeText;
        this.codeText = codeText;
        this.priceText = priceText;
        this.validText = validText;
        this.extraText = extraText;
        this.ruleText = ruleText;
    }

    @NonNull
    public static ItemRydePassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the default component. With attachToRoot true the view is added to root, and inflation
     * still returns this binding rather than one for the parent.
     */
    @NonNull
    public static ItemRydePassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRydePassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemRydePassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ryde_pass, root, attachToRoot, bindingComponent);
    }

    /**
     * Returns a detached tree: the root is null and attachToRoot is false, so the layout params
     * declared on the LinearLayout root are dropped.
     */
    @NonNull
    @Deprecated
    public static ItemRydePassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemRydePassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ryde_pass, null, false, bindingComponent);
    }

    /**
     * Reuses an already inflated item_ryde_pass view, for example one recycled by a list, instead
     * of inflating a new one.
     */
    public static ItemRydePassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRydePassBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemRydePassBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_ryde_pass);
    }
}
