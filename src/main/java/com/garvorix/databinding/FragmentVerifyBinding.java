/*
 * Keeps the age-verification screen in sync with an AgeVerifyViewModel2: six observable values on
 * the view model drive the text, visibility, colour and drawables of views held partly here and
 * partly in the AgeVerifyPendingBinding parent. Change listeners and setViewModel only set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later snapshots and clears those
 * bits, then re-reads just the observables whose bits, or the view-model or full-invalidate bits,
 * are set. It re-registers listeners on them and writes only the affected views. The constructor
 * ends with invalidateAll so the first pass binds everything.
 */
package com.garvorix.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.garvorix.BR;
import com.garvorix.R;
import com.garvorix.ui.verify.AgeVerifyViewModel2;

import androidx.appcompat.content.res.AppCompatResources;

public class FragmentVerifyBinding extends AgeVerifyPendingBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps view ids to slots 10–17 of the bindings array; slots 0–9 hold views located through
	 * their binding tags.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.statusBarSpacer, 10);
		sViewsWithIds.put(R.id.ivBack, 11);
		sViewsWithIds.put(R.id.tvTitle, 12);
		sViewsWithIds.put(R.id.tvVerifyDesc, 13);
		sViewsWithIds.put(R.id.ivSelfiePhoto, 14);
		sViewsWithIds.put(R.id.ivIDPhoto, 15);
		sViewsWithIds.put(R.id.ivImageDelete1, 16);
		sViewsWithIds.put(R.id.ivImageDelete2, 17);
	}

	/**
	 * Bits 0x1–0x20 stand for observable slots 0–5, 0x40 for a replaced view model and 0x80 for
	 * invalidateAll; holds -1 until the constructor's invalidateAll sets 0x80.
	 */
	private long mDirtyFlags = -1;
	@NonNull
	private final LinearLayout llTopRow;
	@NonNull
	private final LinearLayout llAgeWarning;
	@NonNull
	private final TextView tvFirstDesc;
	@NonNull
	private final LinearLayout llSecondRow;
	@NonNull
	private final TextView tvSecondDesc;
	@NonNull
	private final FrameLayout flPhotoBadge;
	@NonNull
	private final TextView tvVerifyStatus;

	public FragmentVerifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 18 slots: 0–9 for tagged views, 10–17 from sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
	}

	private FragmentVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 6 is the number of observable slots listened to; the casts pick views by slot, so these
		// indices must agree with sViewsWithIds and the layout's tags.
		super(bindingComponent, root, 6, (ImageView) bindings[11], (com.makeramen.roundedimageview.RoundedImageView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (com.makeramen.roundedimageview.RoundedImageView) bindings[14], (LinearLayout) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (com.garvorix.weight.view.StatusBarSpacer) bindings[10], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[13]);
		// Clearing the tags removes the markers mapBindings used to find these views.
		llVerified.setTag(null);
		clPending.setTag(null);
		this.llTopRow = (LinearLayout) bindings[0];
		this.llTopRow.setTag(null);
		this.llAgeWarning = (LinearLayout) bindings[1];
		this.llAgeWarning.setTag(null);
		this.tvFirstDesc = (TextView) bindings[4];
		this.tvFirstDesc.setTag(null);
		this.llSecondRow = (LinearLayout) bindings[5];
		this.llSecondRow.setTag(null);
		this.tvSecondDesc = (TextView) bindings[7];
		this.tvSecondDesc.setTag(null);
		this.flPhotoBadge = (FrameLayout) bindings[8];
		this.flPhotoBadge.setTag(null);
		this.tvVerifyStatus = (TextView) bindings[9];
		this.tvVerifyStatus.setTag(null);
		tvInfo.setTag(null);
		setRootTag(root);
		// Leaves 0x80 set so the first executeBindings runs every group.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 128;
		}
		// Only the flag write is locked; requestRebind then schedules executeBindings.
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateRegistration: 0 add-time text, 1 check time, 2
		// verified, 3 status message, 4 check note, 5 loaded. Handler numbers follow the slot,
		// while in executeBindings slot 3 lives in vmText2 and slot 4 in vmText3.
		switch (localFieldId) {
			case 0:
				return onChangeVmText0((ObservableField<String>) object, fieldId);
			case 1:
				return onChangeVmText1((ObservableField<String>) object, fieldId);
			case 2:
				return onChangeVmFlag2((ObservableBoolean) object, fieldId);
			case 3:
				return onChangeVmText3((ObservableField<String>) object, fieldId);
			case 4:
				return onChangeVmText4((ObservableField<String>) object, fieldId);
			case 5:
				return onChangeVmFlag5((ObservableBoolean) object, fieldId);
		}
		return false;
	}

	private boolean onChangeVmText0(ObservableField<String> VmText0, int fieldId) {
		// Only a whole-object notice (BR._all) marks the slot dirty; other property ids return
		// false and request nothing.
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeVmText1(ObservableField<String> VmText1, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeVmFlag2(ObservableBoolean VmFlag2, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeVmText3(ObservableField<String> VmText3, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeVmText4(ObservableField<String> VmText4, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeVmFlag5(ObservableBoolean VmFlag5, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// 2 is the only variable id accepted; others return false so the caller knows nothing was
		// set.
		if (2 == variableId) {
			setViewModel((AgeVerifyViewModel2) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable AgeVerifyViewModel2 ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			// 0x40 is in every group mask, so a new view model makes all six observables be
			// re-read and re-registered.
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Snapshot and clear under the lock: a change arriving mid-pass sets a fresh bit and
			// causes another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String vmText3Get = null;
		java.lang.String vmText2Get = null;
		java.lang.String vmText0Get = null;
		java.lang.String vmText1Get = null;
		boolean vmFlag2Get = false;
		androidx.databinding.ObservableBoolean vmFlag2 = null;
		boolean vmFlag5Get = false;
		androidx.databinding.ObservableBoolean vmFlag5 = null;
		int pendingVisibility = 0;
		Drawable statusIcon = null;
		Drawable badgeBackground = null;
		androidx.databinding.ObservableField<java.lang.String> vmText2 = null;
		androidx.databinding.ObservableField<java.lang.String> vmText0 = null;
		androidx.databinding.ObservableField<java.lang.String> vmText1 = null;
		int ageWarningVisibility = 0;
		int statusTextColor = 0;
		int verifiedVisibility = 0;
		androidx.databinding.ObservableField<java.lang.String> vmText3 = null;
		// Read once so every group in this pass sees the same view model.
		AgeVerifyViewModel2 viewModel = this.viewModel;

		if ((dirtyFlags & 0xffL) != 0) {


			// Example: only check time changed, so dirtyFlags is 0x2; 0xc1 & 0x2 is 0 and this
			// group is skipped while the 0xc2 group runs.
			if ((dirtyFlags & 0xc1L) != 0) {

					if (viewModel != null) {
						vmText0 = viewModel.getAddTimeText();
					}
					// Re-registering moves the slot-0 listener to whatever field the current view
					// model returns, or drops it when that is null, so a replaced view model stops
					// driving these views.
					updateRegistration(0, vmText0);


					if (vmText0 != null) {
						vmText0Get = vmText0.get();
					}
			}
			if ((dirtyFlags & 0xc2L) != 0) {

					if (viewModel != null) {
						vmText1 = viewModel.getCheckTime();
					}
					updateRegistration(1, vmText1);


					if (vmText1 != null) {
						vmText1Get = vmText1.get();
					}
			}
			if ((dirtyFlags & 0xc4L) != 0) {

					if (viewModel != null) {
						vmFlag2 = viewModel.getVerified();
					}
					updateRegistration(2, vmFlag2);


					if (vmFlag2 != null) {
						vmFlag2Get = vmFlag2.get();
					}
				if((dirtyFlags & 0xc4L) != 0) {
					if(vmFlag2Get) {
							dirtyFlags |= 0x200L;
							dirtyFlags |= 0x800L;
							dirtyFlags |= 0x8000L;
							dirtyFlags |= 0x20000L;
							dirtyFlags |= 0x80000L;
					}
					else {
							dirtyFlags |= 0x100L;
							dirtyFlags |= 0x400L;
							dirtyFlags |= 0x4000L;
							dirtyFlags |= 0x10000L;
							dirtyFlags |= 0x40000L;
					}
				}


					// All five outputs follow verified. With a null view model or field,
					// vmFlag2Get stays false, giving the pending look: pending icon, blue500 text,
					// blue50 badge, clPending shown and the verified rows gone.
					statusIcon = AppCompatResources.getDrawable(tvVerifyStatus.getContext(), vmFlag2Get ? com.garvorix.R.drawable.ic_verify_age_approved : com.garvorix.R.drawable.ic_verify_age_pending);
					verifiedVisibility = vmFlag2Get ? View.VISIBLE : View.GONE;
					statusTextColor = vmFlag2Get ? androidx.databinding.ViewDataBinding.getColorFromResource(tvVerifyStatus, com.garvorix.R.color.black600) : androidx.databinding.ViewDataBinding.getColorFromResource(tvVerifyStatus, com.garvorix.R.color.blue500);
					badgeBackground = AppCompatResources.getDrawable(flPhotoBadge.getContext(), vmFlag2Get ? com.garvorix.R.drawable.bg_solid_black50_r8 : com.garvorix.R.drawable.bg_solid_blue50_r8);
					pendingVisibility = vmFlag2Get ? View.GONE : View.VISIBLE;
			}
			if ((dirtyFlags & 0xc8L) != 0) {

					if (viewModel != null) {
						vmText2 = viewModel.getStatusMessage();
					}
					updateRegistration(3, vmText2);


					if (vmText2 != null) {
						vmText2Get = vmText2.get();
					}
			}
			if ((dirtyFlags & 0xd0L) != 0) {

					if (viewModel != null) {
						vmText3 = viewModel.getCheckNote();
					}
					updateRegistration(4, vmText3);


					if (vmText3 != null) {
						vmText3Get = vmText3.get();
					}
			}
			if ((dirtyFlags & 0xe0L) != 0) {

					if (viewModel != null) {
						vmFlag5 = viewModel.getLoaded();
					}
					updateRegistration(5, vmFlag5);


					if (vmFlag5 != null) {
						vmFlag5Get = vmFlag5.get();
					}
				if((dirtyFlags & 0xe0L) != 0) {
					if(vmFlag5Get) {
							dirtyFlags |= 0x2000L;
					}
					else {
							dirtyFlags |= 0x1000L;
					}
				}


					// INVISIBLE rather than GONE keeps the warning row's space while not loaded,
					// including when the view model is null.
					ageWarningVisibility = vmFlag5Get ? View.VISIBLE : View.INVISIBLE;
			}
		}
		// Writes reuse the read masks, so a view is touched only when its inputs were recomputed
		// in this pass.
		if ((dirtyFlags & 0xc4L) != 0) {

			this.llVerified.setVisibility(verifiedVisibility);
			this.clPending.setVisibility(pendingVisibility);
			// llSecondRow shares verifiedVisibility and hides along with llVerified.
			this.llSecondRow.setVisibility(verifiedVisibility);
			androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.flPhotoBadge, badgeBackground);
			androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvVerifyStatus, statusIcon);
			this.tvVerifyStatus.setTextColor(statusTextColor);
		}
		if ((dirtyFlags & 0xe0L) != 0) {

			this.llAgeWarning.setVisibility(ageWarningVisibility);
		}
		if ((dirtyFlags & 0xc1L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstDesc, vmText0Get);
		}
		if ((dirtyFlags & 0xc2L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondDesc, vmText1Get);
		}
		if ((dirtyFlags & 0xc8L) != 0) {

			// tvVerifyStatus takes its icon and colour from the 0xc4 group but its text from slot
			// 3, so either can change without redoing the other.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerifyStatus, vmText2Get);
		}
		if ((dirtyFlags & 0xd0L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, vmText3Get);
		}
	}
}
