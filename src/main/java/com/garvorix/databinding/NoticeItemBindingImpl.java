/*
 * Binds one notice list entry to its row. The icon goes into the first image, and the unread flag
 * makes the second image visible or gone. The pending and selected flags show or hide the third
 * image and the footer divider through ViewBindingKt.viewShow, and title and time fill two text
 * views. setNotice, also reached through setVariable with id 2, stores the item and sets bit 0x1,
 * while invalidateAll sets bit 0x2; both request a rebind, and executeBindings later takes and
 * clears the bits under the lock.
 */
package com.garvorix.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvorix.R;
import com.garvorix.ui.binding.ViewBindingKt;

public class NoticeItemBindingImpl extends ItemMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the more button is found by id, in slot 7. Slots 0 to 6 are filled by mapBindings
        // from the binding tags on the views that carry expressions, so the array size is 8.
        sViewsWithIds.put(R.id.ivMore, 7);
    }

    public NoticeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NoticeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the ConstraintLayout root and is passed as a child argument rather than being
        // stored in a field of this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find the expression views. The more
        // button was found by id and has no such tag.
        this.imgFirst.setTag(null);
        this.imgSecond.setTag(null);
        this.imgThird.setTag(null);
        this.contentLayout.setTag(null);
        this.footerDivider.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes every view even before any notice is set.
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
                dirtyFlags = 0x2L;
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
        // Id 2 is the notice variable, the same id sent to notifyPropertyChanged in setNotice. Any
        // other id returns false.
        if (2 == variableId) {
            setNotice((com.garvorix.ui.notice.NoticeListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotice(@Nullable com.garvorix.ui.notice.NoticeListItem Notice) {
        // The item is stored before the bit is raised, so a pass that sees 0x1 reads the new item.
        // The lock guards only the flags.
        this.mNotice = Notice;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // requestRebind schedules executeBindings rather than running it here, so several
        // setNotice calls in a row lead to one pass that reads the latest item.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setNotice that arrives
            // while the views are being written sets a fresh bit and triggers another pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        com.garvorix.ui.notice.NoticeListItem notice = this.mNotice;
        // Only bit 0x1 (notice changed) and bit 0x2 (full invalidate) require view updates. When
        // neither is set, every view keeps its current state.
        long changedFlags = flags & 0x3L;
        Drawable icon = null;
        int secondImageVisibility = 0;
        boolean showThirdImage;
        boolean showFooterDivider;
        String time;
        String title;
        if (changedFlags != 0L) {
            boolean showSecondImage;
            // A null notice blanks both texts, clears the icon, and hides the second image, the
            // third image and the divider.
            if (notice != null) {
                icon = notice.getIcon();
                showThirdImage = notice.getPending();
                showFooterDivider = notice.getSelected();
                time = notice.getTime();
                title = notice.getTitle();
                showSecondImage = notice.getUnread();
            } else {
                time = null;
                title = null;
                showSecondImage = false;
                showThirdImage = false;
                showFooterDivider = false;
            }
            if (changedFlags != 0L) {
                flags |= showSecondImage ? 0x8L : 0x4L;
            }
            // Example: an item with unread true leaves the visibility at 0, which is View.VISIBLE.
            // An item with unread false gives View.GONE, so the image takes no space.
            if (!showSecondImage) {
                secondImageVisibility = View.GONE;
            }
        } else {
            time = null;
            title = null;
            showThirdImage = false;
            showFooterDivider = false;
        }
        // Right after construction the flags are 0x2 with no notice. The first pass therefore sets
        // a null icon and null texts and hides all three optional views.
        if ((flags & 0x3L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.imgFirst, icon);
            this.imgSecond.setVisibility(secondImageVisibility);
            ViewBindingKt.viewShow(this.imgThird, showThirdImage);
            ViewBindingKt.viewShow(this.footerDivider, showFooterDivider);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.timeText, time);
        }
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notice
        flag 1 (0x2L): null
        flag 2 (0x4L): second image hidden
        flag 3 (0x8L): second image shown
    flag mapping end*/
}
