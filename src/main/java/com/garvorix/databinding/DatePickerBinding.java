/*
 * Binds a date-picker layout: a LinearLayout root holding three wheel pickers for month, day and
 * year, found by id and passed to ViewWheelDatePickerNewBinding. The array slots follow
 * sViewsWithIds (month 1, day 2, year 3), but the parent constructor takes them in day, month,
 * year order. Nothing is bound by expression, so executeBindings only clears the dirty flag set by
 * construction or invalidateAll.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.weight.view.wheel.WheelDayPicker;
import com.garvorix.weight.view.wheel.WheelMonthPicker;
import com.garvorix.weight.view.wheel.WheelYearPicker;

public class DatePickerBinding extends ViewWheelDatePickerNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wheel_date_picker_month, 1);
        sViewsWithIds.put(R.id.wheel_date_picker_day, 2);
        sViewsWithIds.put(R.id.wheel_date_picker_year, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;
    public DatePickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three pickers.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DatePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is day, month, year, so slots 2, 1 and 3 are passed in that order.
        // Swapping them would hand the wrong picker to each parent parameter, or fail a cast.
        super(bindingComponent, root, 0
            , (WheelDayPicker) bindings[2]
            , (WheelMonthPicker) bindings[1]
            , (WheelYearPicker) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, that is, from construction or invalidateAll until the next
     * executeBindings.
     */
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so this only resets the flag.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
