/*
 * Binds a UserProfileViewModel to the profile settings screen, pushing its observable booleans and
 * strings into switch images, text, text color, visibility and alpha. Eleven observables are
 * registered under local ids 0 to 10. When one changes, onFieldChange sets its bit in mDirtyFlags,
 * while setViewModel sets 0x800 and invalidateAll sets 0x1000. executeBindings takes and clears
 * those bits under the object's lock, then runs only the sections whose mask matches, so a change
 * to one field updates only the views tied to it. Changes to mDirtyFlags in the methods are made
 * inside synchronized(this).
 */
package com.garvorix.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.garvorix.ui.user.UserProfileViewModel;

public class SettingsBinding extends ActivityUserProfileBinding {

    /**
     * Null means this layout maps no included layouts into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garvorix.R.id.statusBarSpacer, 10);
        sViewsWithIds.put(com.garvorix.R.id.ivBack, 11);
        sViewsWithIds.put(com.garvorix.R.id.tvTitle, 12);
        sViewsWithIds.put(com.garvorix.R.id.tvProfileTitle, 13);
        sViewsWithIds.put(com.garvorix.R.id.tvSettingTitle, 14);
        sViewsWithIds.put(com.garvorix.R.id.tvBeginMode, 15);
        sViewsWithIds.put(com.garvorix.R.id.tvNotifications, 16);
        sViewsWithIds.put(com.garvorix.R.id.ivNewOffer, 17);
        sViewsWithIds.put(com.garvorix.R.id.tvNewAndOffer, 18);
        sViewsWithIds.put(com.garvorix.R.id.tvDeleteAccount, 19);
        sViewsWithIds.put(com.garvorix.R.id.tvSignOut, 20);
    }
    /**
     * Bits 0x1 to 0x400 stand for observables 0 to 10, 0x800 for the view model and 0x1000 for a
     * full invalidate. The start value -1L has every bit set, so work counts as pending before the
     * first pass even though the constructor's invalidateAll then replaces it with 0x1000.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once to fill all 21 slots, and the private constructor then takes
        // the views from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 11 matches local ids 0 to 10 used by updateRegistration and onFieldChange.
        // Each slot is cast to the type the parent constructor expects, so a layout whose view at
        // a slot has another type fails here with ClassCastException.
        super(bindingComponent, root, 11
            , (com.garvorix.weight.view.InfoInputEditText) bindings[3]
            , (com.garvorix.weight.view.InfoInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.garvorix.weight.view.StatusBarSpacer) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared once the views are in the array, so no leftover tag values stay on
        // these bound views.
        this.phoneInput.setTag(null);
        this.nameInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.beginnerModeSwitch.setTag(null);
        this.notificationsSwitch.setTag(null);
        this.offersSwitch.setTag(null);
        this.birthdayLabel.setTag(null);
        this.phoneText.setTag(null);
        this.verifyEmailText.setTag(null);
        this.emailStatusText.setTag(null);
        // Recording the binding on root comes before invalidateAll, so the first scheduled pass
        // can reach this binding. That first pass shows view-model data, or the null defaults,
        // without waiting for a change.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even 0x800 alone after a view model is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1000 is part of every section mask and alone
                // forces every section to recompute.
                mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which observable changed and so which bit to set. Ids outside 0 to 10
        // fall through to false, and nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeObservable0((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeObservable1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeObservable2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeObservable3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeString4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeObservable5((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeObservable6((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeString7((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeString8((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeObservable9((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeString10((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean and ObservableField report a change to their value with field id 0. Any
     * other id leaves the flags untouched and returns false. The ten handlers below follow the
     * same pattern, each with its own bit.
     */
    private boolean onChangeObservable0(androidx.databinding.ObservableBoolean Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable1(androidx.databinding.ObservableBoolean Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable2(androidx.databinding.ObservableBoolean Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable3(androidx.databinding.ObservableBoolean Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4 is the user name field, and its bit 0x10 is read only by the 0x1810 section.
     */
    private boolean onChangeString4(androidx.databinding.ObservableField<java.lang.String> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable5(androidx.databinding.ObservableBoolean Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable6(androidx.databinding.ObservableBoolean Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeString7(androidx.databinding.ObservableField<java.lang.String> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeString8(androidx.databinding.ObservableField<java.lang.String> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable9(androidx.databinding.ObservableBoolean Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeString10(androidx.databinding.ObservableField<java.lang.String> Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.garvorix.ui.user.UserProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // 2 is the id of the viewModel variable
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.garvorix.ui.user.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and gets its own rebind instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy makes every section below read the same object, even if the field is
        // replaced mid-pass.
        UserProfileViewModel viewModel = this.viewModel;
        // These defaults stand when a section does not run. Inside a section, a null view model or
        // field gives false for booleans and null for strings.
        float offersSwitchAlpha = 0.0f;
        Drawable beginnerModeDrawable = null;
        Drawable notificationsDrawable = null;
        Drawable offersDrawable = null;
        int emailStatusVisibility = 0;
        int emailStatusColor = 0;
        int verifyEmailVisibility = 0;
        int offersDisabledVisibility = 0;
        String name = null;
        String emailStatus = null;
        String phone = null;
        String email = null;

        // 0x1fff covers all 13 input bits, and each inner mask is 0x1800 plus one observable bit.
        // For example, a name change sets 0x10: 0x10 & 0x1810 is nonzero but 0x10 & 0x1801 is
        // zero, so only the name section and phoneInput update.
        if ((dirtyFlags & 0x1fffL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableBoolean beginnerModeOn = viewModel != null ? viewModel.getBeginnerMode() : null;
                // Registering every time the section runs lets a new view model's field replace
                // the old one, so later changes reach onChangeObservable0.
                updateRegistration(0, beginnerModeOn);
                boolean on = beginnerModeOn != null ? beginnerModeOn.get() : false;
                if ((dirtyFlags & 0x1801L) != 0) {
                    // Bits from 0x2000 up are added only to this local copy to record which branch
                    // was taken. Every later test in this method uses masks below 0x2000, so these
                    // bits do not change which setters run.
                    dirtyFlags |= on ? 0x40000L : 0x20000L;
                }
                // The drawable is loaded through the switch's own context and AppCompatResources.
                Context context = this.beginnerModeSwitch.getContext();
                beginnerModeDrawable = on
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(context, com.garvorix.R.drawable.ic_switch_on)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(context, com.garvorix.R.drawable.ic_switch_off);
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                ObservableBoolean emailVerified = viewModel != null ? viewModel.getEmailVerified() : null;
                updateRegistration(1, emailVerified);
                boolean verified = emailVerified != null ? emailVerified.get() : false;
                if ((dirtyFlags & 0x1802L) != 0) {
                    dirtyFlags |= verified ? 0x10000000L : 0x8000000L;
                }
                // For example, with a null view model verified is false, so the text gets
                // orange500; a verified email gets black500.
                emailStatusColor = getColorFromResource(this.emailStatusText,
                        verified ? com.garvorix.R.color.black500 : com.garvorix.R.color.orange500);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableBoolean notificationsOn = viewModel != null ? viewModel.getNotifyStatus() : null;
                updateRegistration(2, notificationsOn);
                boolean on = notificationsOn != null ? notificationsOn.get() : false;
                if ((dirtyFlags & 0x1804L) != 0) {
                    dirtyFlags |= on ? 0x1000000L : 0x800000L;
                }
                // Same on and off drawables as the beginner switch, driven by local id 2.
                Context context = this.notificationsSwitch.getContext();
                notificationsDrawable = on
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(context, com.garvorix.R.drawable.ic_switch_on)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(context, com.garvorix.R.drawable.ic_switch_off);
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableBoolean emailStatusVisible = viewModel != null ? viewModel.getHasEmail() : null;
                updateRegistration(3, emailStatusVisible);
                boolean visible = emailStatusVisible != null ? emailStatusVisible.get() : false;
                if ((dirtyFlags & 0x1808L) != 0) {
                    dirtyFlags |= visible ? 0x4000L : 0x2000L;
                }
                // GONE rather than INVISIBLE, so a hidden status takes no space in the layout.
                emailStatusVisibility = visible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField<String> nameField = viewModel != null ? viewModel.getUserName() : null;
                updateRegistration(4, nameField);
                name = nameField != null ? nameField.get() : null;
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableBoolean verifyEmailVisible = viewModel != null ? viewModel.getEmailNotVerified() : null;
                updateRegistration(5, verifyEmailVisible);
                boolean visible = verifyEmailVisible != null ? verifyEmailVisible.get() : false;
                if ((dirtyFlags & 0x1820L) != 0) {
                    dirtyFlags |= visible ? 0x4000000L : 0x2000000L;
                }
                verifyEmailVisibility = visible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                ObservableBoolean offersDisabled = viewModel != null ? viewModel.getShowAddEmail() : null;
                updateRegistration(6, offersDisabled);
                // One flag drives two outputs. For example, disabled = true shows
                // birthdayLabel and dims the offers switch to alpha 0.5. False hides the text
                // and gives alpha 1.0.
                boolean disabled = offersDisabled != null ? offersDisabled.get() : false;
                if ((dirtyFlags & 0x1840L) != 0) {
                    // Two marker bits per branch, since this one value decides both visibility and
                    // alpha.
                    dirtyFlags |= disabled ? 0x110000L : 0x88000L;
                }
                offersDisabledVisibility = disabled ? View.VISIBLE : View.GONE;
                offersSwitchAlpha = disabled ? 0.5f : 1.0f;
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableField<String> emailStatusField = viewModel != null ? viewModel.getEmailStatus() : null;
                updateRegistration(7, emailStatusField);
                emailStatus = emailStatusField != null ? emailStatusField.get() : null;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField<String> phoneField = viewModel != null ? viewModel.getPhone() : null;
                updateRegistration(8, phoneField);
                phone = phoneField != null ? phoneField.get() : null;
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                // The value is inverted: true from getReMessageOff gives ic_switch_off. A null
                // field also gives off, because on falls back to false and not to !false.
                ObservableBoolean offersOn = viewModel != null ? viewModel.getReMessageOff() : null;
                updateRegistration(9, offersOn);
                // the switch shows on while offers are not turned off
                boolean on = offersOn != null ? !offersOn.get() : false;
                if ((dirtyFlags & 0x1a00L) != 0) {
                    dirtyFlags |= on ? 0x400000L : 0x200000L;
                }
                offersDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.offersSwitch.getContext(),
                        on ? com.garvorix.R.drawable.ic_switch_on : com.garvorix.R.drawable.ic_switch_off);
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableField<String> emailField = viewModel != null ? viewModel.getEmail() : null;
                updateRegistration(10, emailField);
                // Email is only read here and is applied at the 0x1c00 check below.
                email = emailField != null ? emailField.get() : null;
            }
        }

        // Each setter runs under the same mask as the section that computed its value, so it never
        // applies a default in place of a value that was not recomputed.
        if ((dirtyFlags & 0x1810L) != 0) {
            this.phoneInput.setInputDefault(name);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.nameInput.setInputDefault(email);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.beginnerModeSwitch, beginnerModeDrawable);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.notificationsSwitch, notificationsDrawable);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // Alpha is set only when the build SDK is 11 or higher. Below that, this flag changes
            // only birthdayLabel's visibility.
            if (getBuildSdkInt() >= 11) {
                this.offersSwitch.setAlpha(offersSwitchAlpha);
            }
            this.birthdayLabel.setVisibility(offersDisabledVisibility);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // The image is set under its own mask, separate from alpha, so a pass that changes
            // both applies both.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.offersSwitch, offersDrawable);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, phone);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            this.verifyEmailText.setVisibility(verifyEmailVisibility);
        }
        // emailStatusText takes text, color and visibility from three separate bits. A change to
        // emailVerified alone recolors it without setting its text again.
        if ((dirtyFlags & 0x1880L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailStatusText, emailStatus);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.emailStatusText.setTextColor(emailStatusColor);
        }
        // Applied last, and driven only by the hasEmail field under bit 0x8.
        if ((dirtyFlags & 0x1808L) != 0) {
            this.emailStatusText.setVisibility(emailStatusVisibility);
        }
    }
}
