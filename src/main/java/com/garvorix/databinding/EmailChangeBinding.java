/*
 * Connects the email change dialog, whose root is a FrameLayout, to the views declared by
 * DialogBottomMarketLockBinding. These include the custom InfoInputEditText name and email fields
 * and a PasswordView for the code. One mapBindings pass collects fourteen views into slots 1 to
 * 14, and the private constructor hands them to the superclass. The constructor then sets the
 * single dirty bit and requests a rebind. With no variables or observed fields, executeBindings
 * only clears that bit.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public class EmailChangeBinding extends DialogBottomMarketLockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivFlag, 1);
        viewIdMap.put(R.id.tvTitle, 2);
        viewIdMap.put(R.id.tvDesc, 3);
        viewIdMap.put(R.id.tvChangeEmial, 4);
        viewIdMap.put(R.id.llNameInput, 5);
        viewIdMap.put(R.id.inputName, 6);
        viewIdMap.put(R.id.inputEmail, 7);
        viewIdMap.put(R.id.tvVerifyStatus, 8);
        viewIdMap.put(R.id.llEmailCode, 9);
        viewIdMap.put(R.id.emailCode, 10);
        viewIdMap.put(R.id.tvEmailCodeError, 11);
        viewIdMap.put(R.id.flUnlock, 12);
        viewIdMap.put(R.id.tvUnlock, 13);
        viewIdMap.put(R.id.tvClose, 14);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;

    private long dirtyFlags = -1;
    public EmailChangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover the root at 0 plus the highest mapped slot, 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includeLayouts, viewIdMap));
    }

    private EmailChangeBinding(DataBindingComponent bindingComponent, View root, Object[] viewIds) {
        // The arguments follow the superclass parameter order, not slot order. Slot 10 (emailCode,
        // a PasswordView) goes first, and slot 7 (inputEmail) comes before slot 6 (inputName). A
        // cast that does not match the widget at its slot fails with ClassCastException here.
        super(bindingComponent, root, 0
            , (com.garvorix.weight.view.PasswordView) viewIds[10]
            , (FrameLayout) viewIds[12]
            , (com.garvorix.weight.view.InfoInputEditText) viewIds[7]
            , (com.garvorix.weight.view.InfoInputEditText) viewIds[6]
            , (ImageView) viewIds[1]
            , (LinearLayout) viewIds[9]
            , (LinearLayout) viewIds[5]
            , (TextView) viewIds[4]
            , (TextView) viewIds[14]
            , (TextView) viewIds[3]
            , (TextView) viewIds[11]
            , (TextView) viewIds[2]
            , (TextView) viewIds[13]
            , (TextView) viewIds[8]
        );
        this.rootLayout = (FrameLayout) viewIds[0];
        // Clears the tag that located the root during mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty right after construction, so the first frame runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until executeBindings has run.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
