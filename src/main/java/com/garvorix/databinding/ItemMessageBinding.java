/*
 * Gives list-item code typed access to the item_message views: three images, two dividers, a
 * ConstraintLayout content area, and title and time texts. It also carries one bindable
 * NoticeListItem. The inflate and bind methods route through ViewDataBinding helpers, which create
 * a concrete subclass and pass the found views to the protected constructor. Callers then hand an
 * item to setNotice, and getNotice returns whatever was last stored.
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

import com.garvorix.R;
import com.garvorix.ui.notice.NoticeListItem;

public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFirst;

  @NonNull
  public final ImageView imgSecond;

  @NonNull
  public final ImageView imgThird;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  /**
   * Backing value for the notice variable, read by getNotice. It is null until a subclass's
   * setNotice assigns it, and it may be set to null again.
   */
  @Bindable
  protected NoticeListItem mNotice;

  /**
   * Stores each view once in a final field. _localFieldCount goes to ViewDataBinding unchanged,
   * and mNotice is not set here, so a new binding starts with no notice.
   */
  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFirst, ImageView imgSecond, ImageView imgThird, View divider,
      ConstraintLayout contentLayout, View footerDivider, TextView titleText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFirst = imgFirst;
    this.imgSecond = imgSecond;
    this.imgThird = imgThird;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.footerDivider = footerDivider;
    this.titleText = titleText;
    this.timeText = timeText;
  }

  /**
   * Left to the concrete subclass. getNotice only reads mNotice, so an implementation that does
   * not assign that field leaves getNotice returning null.
   */
  public abstract void setNotice(@Nullable NoticeListItem notice);

  @Nullable
  public NoticeListItem getNotice() {
    return mNotice;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so a list adapter would normally use the root-taking overload to
    // get layout params from its parent instead.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the item_message tree, attaching it to root only when attachToRoot is true. Root may
    // be null when it is false.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to have been inflated from item_message, since that layout id picks
    // the binding class.
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}
