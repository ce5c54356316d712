/*
 * Gives typed access to five views of the view_schoolo_judge_new layout: two ImageViews, a
 * ConstraintLayout and two TextViews. Whether the binding is created by inflating or by binding an
 * existing view, each path reaches ViewDataBinding with that layout id and casts the outcome to
 * this type. No binding variables are declared, and the constructor fixes the view references
 * once.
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

public abstract class ViewSchoolJudgeNewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    /**
     * Parameters follow the field order. The two ImageViews and the two TextViews share types, so
     * their order in the call must be kept.
     */
    protected ViewSchoolJudgeNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, ImageView closeImage, ConstraintLayout rootLayout, TextView titleText, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    @NonNull
    public static ViewSchoolJudgeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates with the default component. A null root means attachToRoot is ignored and the
     * root's XML layout params are dropped.
     */
    @NonNull
    public static ViewSchoolJudgeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSchoolJudgeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every layout-id reference in this class names view_schoolo_judge_new, so renaming the
        // resource means updating all of them together.
        return (ViewSchoolJudgeNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_schoolo_judge_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ViewSchoolJudgeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewSchoolJudgeNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_schoolo_judge_new, null, false, bindingComponent);
    }

    /**
     * Attaches to a view already inflated from that layout instead of creating a new one.
     */
    public static ViewSchoolJudgeNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSchoolJudgeNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewSchoolJudgeNewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_schoolo_judge_new);
    }
}
