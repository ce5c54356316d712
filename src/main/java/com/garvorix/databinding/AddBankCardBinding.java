/*
 * Wires a layout's twenty views into the typed view fields of its parent binding type. The public
 * constructor has ViewDataBinding.mapBindings collect the root and nineteen id-mapped views into a
 * 20-slot array. The private constructor then casts each slot into the parent's fields and calls
 * invalidateAll. The layout has no binding expressions or observed fields, so the only mutable
 * state is dirtyFlags: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * tests it, each under the instance lock. setVariable accepts only variable id 2, which stores a
 * PaymentViewModel without refreshing any view.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.ui.payment.PaymentViewModel;
import com.garvorix.weight.view.InfoInputFrameLayout;
import com.garvorix.weight.view.StatusBarSpacer;

/**
 * Concrete binding whose parent type declares the view fields and the viewModel field. This class
 * supplies their values and a binding lifecycle with no expressions to evaluate.
 */
public class AddBankCardBinding extends com.garvorix.databinding.ActivityBindPayCardBinding {

    // =========================
    // includes / sparse ids
    // 本页面没有 include 布局，因此 INCLUDES 为 null；
    // SPARSE_VIEW_IDS 记录控件 id 与绑定数组下标的对应关系。
    // =========================
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Filled once in the static block before any constructor can run, so mapBindings sees the full
     * table. Each index stored here must equal the slot the private constructor casts for that
     * view, or the cast hits the wrong view type.
     */
    @Nullable
    private static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();

    static {
        // 作用：控件 id -> bindings 数组下标（下标 0 为根布局）。
        SPARSE_VIEW_IDS.put(R.id.statusBarSpacer, 1);
        SPARSE_VIEW_IDS.put(R.id.clTitleTop, 2);
        SPARSE_VIEW_IDS.put(R.id.ivBack, 3);
        SPARSE_VIEW_IDS.put(R.id.tvTitle, 4);
        SPARSE_VIEW_IDS.put(R.id.tvCardNum, 5);
        SPARSE_VIEW_IDS.put(R.id.tvScanCard, 6);
        SPARSE_VIEW_IDS.put(R.id.frameCardNum, 7);
        SPARSE_VIEW_IDS.put(R.id.etCardNum, 8);
        SPARSE_VIEW_IDS.put(R.id.tvDate, 9);
        SPARSE_VIEW_IDS.put(R.id.frameDate, 10);
        SPARSE_VIEW_IDS.put(R.id.etDate, 11);
        SPARSE_VIEW_IDS.put(R.id.ivDateTip, 12);
        SPARSE_VIEW_IDS.put(R.id.tvVV, 13);
        SPARSE_VIEW_IDS.put(R.id.frameCVV, 14);
        SPARSE_VIEW_IDS.put(R.id.etCVV, 15);
        SPARSE_VIEW_IDS.put(R.id.ivCVVTip, 16);
        SPARSE_VIEW_IDS.put(R.id.tvDescTitle, 17);
        SPARSE_VIEW_IDS.put(R.id.tvDesc, 18);
        // Index 19 is the highest one used, which is why the public constructor asks mapBindings
        // for 20 slots (0 through 19).
        SPARSE_VIEW_IDS.put(R.id.tvAddCard, 19);
    }

    // 作用：页面的根布局容器。
    @NonNull
    private final ConstraintLayout rootLayout8;
    // 作用：记录待刷新的绑定标记，0 表示没有待处理的变化。
    private long dirtyFlags = -1;

    /**
     * Chain: mapBindings builds the array, then the private constructor receives it. A layout
     * whose view ids or types differ from SPARSE_VIEW_IDS and the casts there fails during
     * construction.
     */
    public AddBankCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 作用：从根布局中查找控件，20 为需要查找的控件数量（含根布局）。
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, INCLUDES, SPARSE_VIEW_IDS));
    }

    /**
     * No rebind is requested here, and executeBindings reads nothing, so replacing the view model
     * changes no view on this layout.
     */
    @Override
    public void setViewModel(@Nullable PaymentViewModel viewModel) {
        // 作用：保存页面数据对象，不触发界面刷新。
        this.viewModel = viewModel;
    }

    @Override
    public boolean hasPendingBindings() {
        // 作用：判断是否有待执行的绑定；dirtyFlags 为 0 时返回 false。
        synchronized (this) {
            // After construction dirtyFlags is 2, so this returns true until executeBindings has
            // run once.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // 作用：把所有绑定标记为待刷新，并请求重新绑定。
        synchronized (this) {
            // A single bit, 0x2, is enough because hasPendingBindings only tests for non-zero and
            // executeBindings clears everything at once.
            dirtyFlags = 0x2L;
        }
        // The rebind request is made after the lock is released, so the flag update and the
        // scheduling are not held together under the instance monitor.
        requestRebind();
    }

    /**
     * The private constructor passes a local field count of 0 to super, so no observable field
     * slot exists for this to be called about.
     */
    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // 作用：本布局没有被观察的字段，始终返回 false。
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 作用：变量编号为 2 时把数据对象交给 setViewModel 保存；其它编号不处理。
        boolean set = true;
        // Returning false for any id other than 2 tells the caller that this layout does not
        // declare that variable.
        if (2 != variableId) {
            return false;
        } else {
            // A non-null argument that is not a PaymentViewModel throws ClassCastException here. A
            // null argument passes the cast and clears the stored view model.
            setViewModel((PaymentViewModel) variable);
        }
        // Reached only when the id was 2, so this always returns true.
        return set;
    }

    @Override
    protected void executeBindings() {
        // 作用：本布局没有绑定表达式，只清空待刷新标记。
        synchronized (this) {
            // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }

    /**
     * Arguments follow the parent constructor's parameter order, not the array order. Each index
     * must match SPARSE_VIEW_IDS, and each cast must match the view's real class.
     */
    private AddBankCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 作用：把查找到的控件按顺序传给父类的绑定字段。
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]      // clTitleTop
                , (EditText) bindings[15]             // etCVV
                , (EditText) bindings[8]              // etCardNum
                , (EditText) bindings[11]             // etDate
                , (InfoInputFrameLayout) bindings[14] // frameCVV
                , (InfoInputFrameLayout) bindings[7]  // frameCardNum
                , (InfoInputFrameLayout) bindings[10] // frameDate
                , (ImageView) bindings[3]             // ivBack
                , (ImageView) bindings[16]            // ivCVVTip
                , (ImageView) bindings[12]            // ivDateTip
                , (StatusBarSpacer) bindings[1]       // statusBarSpacer
                , (TextView) bindings[19]             // tvAddCard
                , (TextView) bindings[5]              // tvCardNum
                , (TextView) bindings[9]              // tvDate
                , (TextView) bindings[18]             // tvDesc
                , (TextView) bindings[17]             // tvDescTitle
                , (TextView) bindings[6]              // tvScanCard
                , (TextView) bindings[4]              // tvTitle
                , (TextView) bindings[13]             // tvVV
        );
        // Runs after super() and after the dirtyFlags initializer, so dirtyFlags is -1 at this
        // point. The root is tagged with this binding before invalidateAll, which is called last
        // so that the rebind request sees a fully built object. invalidateAll then moves
        // dirtyFlags from -1 to 2, and executeBindings later moves it to 0.
        rootLayout8 = (ConstraintLayout) bindings[0];
        // 作用：清除根布局在 XML 中设置的 tag。
        rootLayout8.setTag(null);
        // 作用：把绑定对象挂到根布局上。
        setRootTag(root);
        // 作用：标记全部待刷新并请求首次绑定。
        invalidateAll();
    }

}
