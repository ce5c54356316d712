/*
 * Gives typed access to five views of the fragment_school_overview layout, among them a Banner
 * from the banner library and a RecyclerView. Callers get it by inflating through the inflate
 * overloads or by binding an existing view. Each route resolves to the same layout id and casts
 * the library's result to this type. No binding variables are declared, so the class carries only
 * view references set once in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garvorix.R;
import com.youth.banner.Banner;

public abstract class FragmentSchoolOverviewBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    /**
     * Each view is stored once in its final field; nothing here configures them, so adapters and
     * data must be attached by the code holding the binding.
     */
    protected FragmentSchoolOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, LinearLayout contentLayout, RecyclerView recyclerView, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static FragmentSchoolOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When a parent is given with attachToRoot false, as a Fragment's onCreateView usually does,
     * the parent only supplies layout params and the fragment manager adds the view later.
     */
    @NonNull
    public static FragmentSchoolOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSchoolOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentSchoolOverviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_school_overview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentSchoolOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentSchoolOverviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_school_overview, null, false, bindingComponent);
    }

    public static FragmentSchoolOverviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from fragment_school_overview.
     */
    @Deprecated
    public static FragmentSchoolOverviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentSchoolOverviewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_school_overview);
    }
}
