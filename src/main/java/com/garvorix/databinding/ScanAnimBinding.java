/*
 * Holds the views of a scan button layout inside a root FrameLayout: an animation view, a text and
 * two icons. It binds no variables or observables. Construction maps the views, clears the root's
 * binding tag and requests a bind. The dirty bit only records that a bind is pending, and
 * executeBindings clears it without touching any view.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.weight.view.ScanAnimalView;

public class ScanAnimBinding extends ViewScanButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdIndex;
    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.animView, 1);
        viewIdIndex.put(R.id.tvText, 2);
        viewIdIndex.put(R.id.ivSuccess, 3);
        viewIdIndex.put(R.id.ivLock, 4);
    }
    /**
     * Root view taken from slot 0 of the mapped bindings.
     */
    @NonNull
    private final FrameLayout rootFrame;
    private long dirtyFlags = -1L;

    public ScanAnimBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four ids in viewIdIndex at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdIndex));
    }

    private ScanAnimBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no tracked observables, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
        , (ScanAnimalView) bindings[1]
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        );
        rootFrame = (FrameLayout) bindings[0];
        rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
	@Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports any variable id as set without storing it.
            return variableSet;
    }

	@Override
	protected void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}
}
