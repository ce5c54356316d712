/*
 * Declares the view references and the bindable NoticeDetailViewModel for the
 * activity_notice_detial layout, plus factories that inflate that layout or bind an existing view
 * from it. Overloads without a component delegate with DataBindingUtil.getDefaultComponent(), and
 * the fuller overloads call ViewDataBinding.inflateInternal or bind with the same layout id. The
 * model is read through getViewModel, while setViewModel is abstract and must be implemented by
 * the concrete subclass.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvorix.R;
import com.garvorix.ui.notice.NoticeDetailViewModel;
import com.garvorix.weight.view.StatusBarSpacer;

public abstract class NoticeDetailBinding extends ViewDataBinding {

  @Bindable
  protected NoticeDetailViewModel viewModel;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReplyImage;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView tvReplyImageTitle;

  @NonNull
  public final ConstraintLayout clRating;

  @NonNull
  public final StatusBarSpacer statusBarSpacer;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor takes clRating first, then icons, list, spacer and texts; subclasses must
   * keep this positional order.
   */
  protected NoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRating, ImageView ivBack, ImageView ivPhoto, ImageView ivReplyImage,
      ImageView ivDislike, ImageView ivLike, RecyclerView listView,
      StatusBarSpacer statusBarSpacer, TextView contentText, TextView dateText,
      TextView linkText, TextView tvReplyImageTitle, TextView tvType, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRating = clRating;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.ivReplyImage = ivReplyImage;
    this.ivDislike = ivDislike;
    this.ivLike = ivLike;
    this.listView = listView;
    this.statusBarSpacer = statusBarSpacer;
    this.contentText = contentText;
    this.dateText = dateText;
    this.linkText = linkText;
    this.tvReplyImageTitle = tvReplyImageTitle;
    this.tvType = tvType;
    this.titleText = titleText;
  }

  @Nullable
  public NoticeDetailViewModel getViewModel() {
    return viewModel;
  }

  /**
   * getViewModel only reads the protected viewModel field, so an implementation has to assign that
   * field for the getter to see the new model.
   */
  public abstract void setViewModel(@Nullable NoticeDetailViewModel viewModel);

  @NonNull
  public static NoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the inflated
    // tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice_detial, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached tree with no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice_detial, null, false, component);
  }

  public static NoticeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_notice_detial; the cast depends on the
    // library producing a NoticeDetailBinding for that layout id.
    return (NoticeDetailBinding)bind(component, view, R.layout.activity_notice_detial);
  }
}
