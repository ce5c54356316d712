/*
 * Binds the view_ryde_score layout and exposes a divider view, three LinearLayout rows and eight
 * TextViews, among them tvScoreSum, tvScoreParking and secondScore. Static factories either
 * inflate the layout or wrap an existing view. Each shorter overload supplies the default binding
 * component and forwards until ViewDataBinding.inflateInternal or ViewDataBinding.bind does the
 * work.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

/**
 * Abstract, so instances come from the static factories below rather than direct construction.
 */
public abstract class ViewRydeScoreBinding extends ViewDataBinding {

    @NonNull
    public final View line;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView tvScoreSum;

    @NonNull
    public final TextView firstValue;

    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView secondScore;

    @NonNull
    public final TextView secondValue;

    @NonNull
    public final LinearLayout secondRow;

    @NonNull
    public final TextView tvScoreParking;

    @NonNull
    public final TextView thirdValue;

    @NonNull
    public final LinearLayout thirdRow;

    /**
     * The eight TextView parameters sit side by side in an order unlike the field declarations;
     * for instance, tvScoreParking comes between secondLabel and firstValue. A subclass must
     * therefore follow this exact sequence, or views get silently swapped.
     */
    protected ViewRydeScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View line, LinearLayout firstRow, LinearLayout secondRow,
            LinearLayout thirdRow, TextView firstLabel, TextView secondLabel,
            TextView tvScoreParking, TextView firstValue, TextView secondValue,
            TextView thirdValue, TextView tvScoreSum, TextView secondScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.tvScoreParking = tvScoreParking;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.tvScoreSum = tvScoreSum;
        this.secondScore = secondScore;
    }

    @NonNull
    public static ViewRydeScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, possibly null, to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewRydeScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // If attachToRoot is true the views are added to root; if false, root only provides layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_ryde_score, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewRydeScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root that the caller must add
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_ryde_score, null, false, component);
    }

    public static ViewRydeScoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRydeScoreBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on view being the root of view_ryde_score, whose layout id is handed to
        // ViewDataBinding.bind.
        return (ViewRydeScoreBinding) ViewDataBinding.bind(component, view, R.layout.view_ryde_score);
    }

    @NonNull
    public static ViewRydeScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
