package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.garvorix.R;
import com.garvorix.bean.NewFunctionBean;
import com.garvorix.ui.setting.RoadmapBindingAdapter;
import com.garvorix.ui.setting.RoadmapViewModel;
import com.garvorix.weight.view.InfoInputFrameLayout;
import com.garvorix.weight.view.StatusBarSpacer;

/**
 * The concrete binding of activity_roadmap: the function list section shows once the view model's
 * loadingFlag is set, and the list follows its functionList.
 */
public class ActivityRoadmapBindingImpl extends ActivityRoadmapBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarSpacer, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvFunctionTitle, 6);
        sViewsWithIds.put(R.id.tvFunctionDesc, 7);
        sViewsWithIds.put(R.id.llSuggest, 8);
        sViewsWithIds.put(R.id.tvSuggestTitle, 9);
        sViewsWithIds.put(R.id.frameSuggest, 10);
        sViewsWithIds.put(R.id.etSuggest, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public ActivityRoadmapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityRoadmapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (EditText) bindings[11]
                , (InfoInputFrameLayout) bindings[10]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[2]
                , (StatusBarSpacer) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstSection.setTag(null);
        this.roadmapList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.garvorix.BR.viewModel == variableId) {
            setViewModel((RoadmapViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RoadmapViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.garvorix.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != com.garvorix.BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoadmapViewModel viewModel = this.viewModel;
        ObservableBoolean loadingFlag = viewModel != null ? viewModel.getLoadingFlag() : null;
        ObservableArrayList<NewFunctionBean.Function> functionList = viewModel != null ? viewModel.getFunctionList() : null;
        if ((dirtyFlags & 0xdL) != 0) {
            updateRegistration(0, loadingFlag);
            boolean loaded = loadingFlag != null && loadingFlag.get();
            this.firstSection.setVisibility(loaded ? View.VISIBLE : View.INVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            updateRegistration(1, functionList);
            if (functionList != null) {
                RoadmapBindingAdapter.bindRoadmapList(this.roadmapList, functionList);
            }
        }
    }
}
