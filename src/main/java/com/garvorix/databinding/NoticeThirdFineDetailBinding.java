/*
 * Exposes the views of the activity_notice_third_fine_detial layout, including a RecyclerView list
 * and a rounded image, together with one bindable model property, notice. Callers get an instance
 * from the static inflate and bind helpers, which defer to ViewDataBinding with the layout id and,
 * unless given one, DataBindingUtil's default component. setNotice is abstract, so the concrete
 * subclass chosen for the layout decides how a new model reaches the views. getNotice returns
 * whatever is currently held in the protected field.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garvorix.R;
import com.garvorix.ui.notice.NoticeThirdFineDetailViewModel;
import com.garvorix.weight.view.StatusBarSpacer;

public abstract class NoticeThirdFineDetailBinding extends ViewDataBinding {

  @NonNull
  public final StatusBarSpacer statusBarSpacer;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RoundedImageView roundedImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView attachmentImage;

  @Bindable
  protected NoticeThirdFineDetailViewModel notice;

  /**
   * Subclasses must supply the views in this parameter order; the constructor only copies each
   * reference into its final field.
   */
  protected NoticeThirdFineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView leftIcon, ImageView rightIcon,
      RoundedImageView roundedImage, ImageView attachmentImage, LinearLayout containerLayout,
      RecyclerView recyclerList, StatusBarSpacer statusBarSpacer, TextView titleText,
      TextView contentText, TextView timeText, TextView dateText, TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.roundedImage = roundedImage;
    this.attachmentImage = attachmentImage;
    this.containerLayout = containerLayout;
    this.recyclerList = recyclerList;
    this.statusBarSpacer = statusBarSpacer;
    this.titleText = titleText;
    this.contentText = contentText;
    this.timeText = timeText;
    this.dateText = dateText;
    this.extraText = extraText;
  }

  /**
   * Accepts null. How the model is stored and when the views refresh is left to the subclass.
   */
  public abstract void setNotice(@Nullable NoticeThirdFineDetailViewModel notice);

  @Nullable
  public NoticeThirdFineDetailViewModel getNotice() {
    // Returns the field as it stands, with no copy and no rebind.
    return notice;
  }

  @NonNull
  public static NoticeThirdFineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoticeThirdFineDetailBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Named differently from inflate(LayoutInflater) but routed the same way, through
    // inflateWithComponent with the default component. With attachToParent true, the root is added
    // to parent.
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticeThirdFineDetailBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice_third_fine_detial, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static NoticeThirdFineDetailBinding inflateNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Identical to inflateWithComponent with a null parent and false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice_third_fine_detial, null, false, component);
  }

  public static NoticeThirdFineDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeThirdFineDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (NoticeThirdFineDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_notice_third_fine_detial);
  }
}
