/*
 * Binds a selectable row: a LinearLayout root, an ImageView found by id, and a TextView whose text
 * comes from a DisplayItem view model. The DisplayItem arrives either through setVariable with id
 * 1 or directly through setViewModel, and either path sets dirty bit 0x1 and requests a rebind.
 * executeBindings then copies and clears the flags under lock. If bit 0x1 or the invalidate-all
 * bit 0x2 is set, it writes getDisplayText() into the TextView.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvorix.R;

import com.garvorix.bean.DisplayItem;

public class SelectItemBinding extends ItemReportIssueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ivSelect is looked up by id. Slot 1 is the TextView carrying the displayText
        // expression, which mapBindings finds through its binding tag, so 3 slots are needed.
        sViewsWithIds.put(R.id.ivSelect, 2);
    }
    // views
    @NonNull
    private final TextView valueText;
    private long dirtyFlags = -1;
    public SelectItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
        );
        this.container.setTag(null);
        this.valueText = (TextView) bindings[1];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means refresh everything. It is separate from 0x1, which setViewModel uses.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the view model unchanged and returns false.
        if (1 == variableId) {
            setViewModel((DisplayItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DisplayItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Uses OR so that a pending invalidate-all bit is kept.
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of field 1 before super.requestRebind() requests the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelDisplayText = null;
        DisplayItem viewModel = this.mViewModel;

        // Example: right after construction the flags are 0x2, so 0x2 & 0x3 is nonzero and the
        // text is written. A null view model leaves viewModelDisplayText null, and that null is
        // passed to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.displayText
                    viewModelDisplayText = viewModel.getDisplayText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, viewModelDisplayText);
        }
    }
}
