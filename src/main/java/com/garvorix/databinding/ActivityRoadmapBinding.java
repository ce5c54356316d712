/*
 * Holds the views of the activity_roadmap layout, plus a bindable RoadmapViewModel. The views are
 * an EditText with its InfoInputFrameLayout container, an icon, two LinearLayout sections, four
 * labels, a status-bar spacer and the roadmapList RecyclerView. Instances come from static inflate
 * and bind factories whose short overloads add the default component before forwarding to
 * ViewDataBinding. A subclass implements setViewModel, and getViewModel only reads the protected
 * field.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvorix.R;
import com.garvorix.ui.setting.RoadmapViewModel;
import com.garvorix.weight.view.InfoInputFrameLayout;
import com.garvorix.weight.view.StatusBarSpacer;

public abstract class ActivityRoadmapBinding extends ViewDataBinding {

    @NonNull
    public final InfoInputFrameLayout inputContainer;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final LinearLayout firstSection;

    @NonNull
    public final TextView fourthLabel;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final EditText inputText;

    @NonNull
    public final RecyclerView roadmapList;

    @NonNull
    public final StatusBarSpacer statusBarSpacer;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final LinearLayout secondSection;

    @NonNull
    public final TextView secondLabel;

    @Bindable
    protected RoadmapViewModel viewModel;

    /**
     * Views arrive in parameter order, not field order, so a subclass must keep to this sequence
     * when passing them. The four TextView labels sit next to each other, so mixing them up would
     * compile but bind the wrong label.
     */
    protected ActivityRoadmapBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText inputText, InfoInputFrameLayout inputContainer,
            ImageView iconView, LinearLayout firstSection, LinearLayout secondSection,
            RecyclerView roadmapList, StatusBarSpacer statusBarSpacer,
            TextView firstLabel, TextView secondLabel, TextView thirdLabel,
            TextView fourthLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputText = inputText;
        this.inputContainer = inputContainer;
        this.iconView = iconView;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.roadmapList = roadmapList;
        this.statusBarSpacer = statusBarSpacer;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }

    @NonNull
    public static ActivityRoadmapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, possibly null, and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRoadmapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_roadmap, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityRoadmapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false, so the caller is
        // responsible for adding the root to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_roadmap, null, false, component);
    }

    public static ActivityRoadmapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRoadmapBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when view is the root of activity_roadmap, the layout id given to
        // ViewDataBinding.bind.
        return (ActivityRoadmapBinding) ViewDataBinding.bind(component, view, R.layout.activity_roadmap);
    }

    @NonNull
    public static ActivityRoadmapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract, so how the model is stored and applied is up to the subclass; the annotation
     * permits null.
     */
    public abstract void setViewModel(@Nullable RoadmapViewModel viewModel);

    @Nullable
    public RoadmapViewModel getViewModel() {
        // Returns null while the field is unassigned.
        return viewModel;
    }
}
