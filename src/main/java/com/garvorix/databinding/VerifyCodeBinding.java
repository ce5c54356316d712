/*
 * Binds the verification-code screen. It pushes five observable fields of LoginCodeViewModel into
 * two text views, textThree and textFive. sendCodeEnabled sets textThree's clickability and text
 * colour, sendCodeMessage its text and resendEnabled its visibility, while textFive shows
 * inputHint. Each field is registered in its own slot, 0 to 4, and a change to one sets one bit in
 * mDirtyFlags. Setting the view model sets 0x20, and invalidateAll sets 0x40. executeBindings
 * takes and clears the bits. Each of its masks combines 0x20, 0x40 and one field bit, so only the
 * properties whose source changed are re-read and applied.
 */
package com.garvorix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class VerifyCodeBinding extends LoginVerCodeBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts S = null;
    /**
     * Maps ids to slots 3 to 10. Slots 1 and 2 are missing because those views are found by tag,
     * and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray T = new SparseIntArray();
    static {
        // Views
        T.put(com.garvorix.R.id.statusBarSpacer, 3);
        T.put(com.garvorix.R.id.ivBack, 4);
        T.put(com.garvorix.R.id.tvTip, 5);
        T.put(com.garvorix.R.id.tvChangePhone, 6);
        T.put(com.garvorix.R.id.llInputCode, 7);
        T.put(com.garvorix.R.id.passwordView, 8);
        T.put(com.garvorix.R.id.llBottom, 9);
        T.put(com.garvorix.R.id.tvContinue, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VerifyCodeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, the two tagged views and the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, S, T));
    }
    private VerifyCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 gives registration slots 0 to 4, one for each observable read
        // in executeBindings.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[7]
                , (com.garvorix.weight.view.PasswordView) bindings[8]
                , (com.garvorix.weight.view.StatusBarSpacer) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                );
        // The root is kept here because the superclass constructor does not take it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags of the two views whose properties executeBindings sets, along with the
        // root's tag above.
        this.textThree.setTag(null);
        this.textFive.setTag(null);
        setRootTag(root);
        // Sets 0x40 so the first pass evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 64 is 0x40, which lies in every mask of executeBindings, so an invalidation re-reads
            // all five fields.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEnabledState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeButtonState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingState(androidx.databinding.ObservableField<java.lang.Boolean> LoadingState, int fieldId) {
        // An ObservableField reports its value change with fieldId 0; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is registered on the same sendCodeEnabled field as slot 0. A single change therefore
     * reaches both handlers, setting 0x1 for clickability and 0x2 for colour.
     */
    private boolean onChangeEnabledState(androidx.databinding.ObservableField<java.lang.Boolean> EnabledState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds sendCodeMessage, so bit 0x4 drives textThree's text.
     */
    private boolean onChangePhoneText(androidx.databinding.ObservableField<java.lang.String> PhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds inputHint, so bit 0x8 drives textFive's text.
     */
    private boolean onChangeCodeText(androidx.databinding.ObservableField<java.lang.String> CodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds resendEnabled, so bit 0x10 drives textThree's visibility.
     */
    private boolean onChangeButtonState(androidx.databinding.ObservableField<java.lang.Boolean> ButtonState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLoginViewModel(@Nullable com.garvorix.ui.login.LoginCodeViewModel ViewModel) {
        this.loginViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every mask, so a new view model re-reads all five fields and
            // moves each registration to the new model's fields.
            mDirtyFlags |= 32;
        }
        // Notifies listeners of this binding under variable id 2, the id setVariable maps to this
        // setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other returns false and changes nothing.
        if (2 == variableId) {
            setLoginViewModel((com.garvorix.ui.login.LoginCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them under the lock; changes made while binding set new
            // bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model or a field is null, giving not
        // clickable, a 0 colour, null text and INVISIBLE.
        boolean viewModelSendCodeEnabledClickable = false;
        java.lang.String viewModelGetSendCodeMessageGet = null;
        java.lang.String viewModelInputHintGet = null;
        int viewModelSendCodeEnabledTextViewAndroidColorTextViewAndroidColorPrimaryTextViewAndroidColorBlack500 = 0;
        int viewModelResendEnabledTextViewVISIBLETextViewINVISIBLE = 0;
        com.garvorix.ui.login.LoginCodeViewModel viewModel = loginViewModel;

        // 0x7f spans all seven flag bits, so any pending change enters this read phase.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is 0x1, 0x20 and 0x40: clickability is re-read only for its own field, a new
            // view model or an invalidation.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<java.lang.Boolean> viewModelClickableState = null;
                if (viewModel != null) {
                    // read viewModel.sendCodeEnabled
                    viewModelClickableState = viewModel.getSendCodeEnabled();
                }
                // updateRegistration moves slot 0's listener to this field, or removes it when the
                // field is null. safeUnbox then turns a null Boolean into false.
                updateRegistration(0, viewModelClickableState);

                // read viewModel.sendCodeEnabled.get()
                viewModelSendCodeEnabledClickable = ViewDataBinding.safeUnbox(viewModelClickableState != null ? viewModelClickableState.get() : null);
            }
            // 0x62 selects the colour path: field bit 0x2 plus 0x20 and 0x40.
            long colorFlags = dirtyFlags & 0x62L;
            if (colorFlags != 0) {
                ObservableField<java.lang.Boolean> viewModelSendCodeEnabled = null;
                if (viewModel != null) {
                    // read viewModel.sendCodeEnabled
                    viewModelSendCodeEnabled = viewModel.getSendCodeEnabled();
                }
                // The same sendCodeEnabled field is registered again in slot 1, so colour and
                // clickability each track it through their own bit.
                updateRegistration(1, viewModelSendCodeEnabled);

                // read viewModel.sendCodeEnabled.get()
                boolean viewModelSendCodeEnabledGet = ViewDataBinding.safeUnbox(viewModelSendCodeEnabled != null ? viewModelSendCodeEnabled.get() : null);
                if (colorFlags != 0) {
                    if (viewModelSendCodeEnabledGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // true resolves to colorPrimary and false or null to black500, using textThree's
                // context to read the resource.
                viewModelSendCodeEnabledTextViewAndroidColorTextViewAndroidColorPrimaryTextViewAndroidColorBlack500 = getColorFromResource(textThree,
                        viewModelSendCodeEnabledGet ? com.garvorix.R.color.colorPrimary : com.garvorix.R.color.black500);
            }
            // 0x64 selects the sendCodeMessage text path.
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<java.lang.String> viewModelGetSendCodeMessage = null;
                if (viewModel != null) {
                    // read viewModel.sendCodeMessage
                    viewModelGetSendCodeMessage = viewModel.getSendCodeMessage();
                }
                updateRegistration(2, viewModelGetSendCodeMessage);

                // A null field leaves the text null, which clears textThree when it is applied.
                if (viewModelGetSendCodeMessage != null) {
                    // read viewModel.sendCodeMessage.get()
                    viewModelGetSendCodeMessageGet = viewModelGetSendCodeMessage.get();
                }
            }
            // 0x68 selects the inputHint path, which feeds textFive.
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<java.lang.String> viewModelInputHint = null;
                if (viewModel != null) {
                    // read viewModel.inputHint
                    viewModelInputHint = viewModel.getInputHint();
                }
                updateRegistration(3, viewModelInputHint);

                if (viewModelInputHint != null) {
                    // read viewModel.inputHint.get()
                    viewModelInputHintGet = viewModelInputHint.get();
                }
            }
            // 0x70 selects the visibility path driven by resendEnabled.
            long visibilityFlags = dirtyFlags & 0x70L;
            if (visibilityFlags != 0) {
                ObservableField<java.lang.Boolean> viewModelResendEnabled = null;
                if (viewModel != null) {
                    // read viewModel.resendEnabled
                    viewModelResendEnabled = viewModel.getResendEnabled();
                }
                updateRegistration(4, viewModelResendEnabled);

                // read viewModel.resendEnabled.get()
                boolean viewModelResendEnabledGet = ViewDataBinding.safeUnbox(viewModelResendEnabled != null ? viewModelResendEnabled.get() : null);
                if (visibilityFlags != 0) {
                    if (viewModelResendEnabledGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Example: resendEnabled set to true sets 0x10. 0x10 & 0x70 is non-zero, so this
                // yields VISIBLE. 0x10 misses the other masks, so nothing else is touched.
                viewModelResendEnabledTextViewVISIBLETextViewINVISIBLE = viewModelResendEnabledGet ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // Apply phase: each view property is written only when its mask was hit in the read phase,
        // so unchanged properties are left alone.
        if ((dirtyFlags & 0x61L) != 0) {
            textThree.setClickable(viewModelSendCodeEnabledClickable);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // text, which avoids needless text-change events.
            TextViewBindingAdapter.setText(textThree, viewModelGetSendCodeMessageGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            textThree.setTextColor(viewModelSendCodeEnabledTextViewAndroidColorTextViewAndroidColorPrimaryTextViewAndroidColorBlack500);
        }
        // INVISIBLE keeps textThree's space in the layout while resend is not allowed.
        if ((dirtyFlags & 0x70L) != 0) {
            textThree.setVisibility(viewModelResendEnabledTextViewVISIBLETextViewINVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // textFive is written only on the inputHint path; none of textThree's bits affect it.
            TextViewBindingAdapter.setText(textFive, viewModelInputHintGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sendCodeEnabled (clickable)
        flag 1 (0x2L): viewModel.sendCodeEnabled (text color)
        flag 2 (0x4L): viewModel.sendCodeMessage
        flag 3 (0x8L): viewModel.inputHint
        flag 4 (0x10L): viewModel.resendEnabled
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
