/*
 * Holds the views of dialog_bottom_report (a ConstraintLayout root, a close icon, a RecyclerView
 * list, a close text and a title) and builds the binding by inflating that layout or by binding an
 * existing view. The non-deprecated factories add DataBindingUtil's default component and delegate
 * to the deprecated ones, which name the layout resource and cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garvorix.R;

public abstract class ReportDialogBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivDialogClose;

    /**
     * Nothing in this class sets an adapter or a layout manager on the list; it only holds the
     * reference.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvTitle;

    /**
     * The views are taken by position, so a subclass that passed the two trailing TextViews in the
     * wrong order would still compile but would swap tvClose with tvTitle.
     */
    protected ReportDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , ImageView ivDialogClose
        , RecyclerView rvList
        , TextView tvClose
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivDialogClose = ivDialogClose;
        this.rvList = rvList;
        this.tvClose = tvClose;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing attachToRoot true adds the inflated root to the given parent, while false uses
        // the parent only for layout parameters.
        return (ReportDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_report, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ReportDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_report, null, false, bindingComponent);
    }

    public static ReportDialogBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReportDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ReportDialogBinding)bind(bindingComponent, view, R.layout.dialog_bottom_report);
    }
}
