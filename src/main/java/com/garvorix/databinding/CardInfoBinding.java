/*
 * Holds typed references to the views of the view_card_info layout, and creates a binding either
 * by inflating that layout or by attaching to a view already inflated from it. Every public
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id,
 * so the object returned is whatever subclass the data binding library maps to that id. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and call the fuller
 * overload.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

/**
 * Abstract, so a concrete subclass must locate the views and pass them to the protected
 * constructor; each field is final and set once there.
 */
public abstract class CardInfoBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order differs from the field declaration order: containerLayout and imageFrame
   * come before cardImage. Arguments are positional, so callers must follow this exact order.
   */
  protected CardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bodyLayout, LinearLayout containerLayout, FrameLayout imageFrame,
      ImageView cardImage, LinearLayout headerLayout, TextView contentText, TextView detailText,
      TextView priceText, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLayout = bodyLayout;
    this.containerLayout = containerLayout;
    this.imageFrame = imageFrame;
    this.cardImage = cardImage;
    this.headerLayout = headerLayout;
    this.contentText = contentText;
    this.detailText = detailText;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout parameters, and a null root leaves the tree detached.
   */
  @NonNull
  public static CardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_card_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_card_info, null, false, component);
  }

  public static CardInfoBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component; no new views are
    // created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that the library produces for view_card_info being a
    // CardInfoBinding.
    return (CardInfoBinding)bind(component, view, R.layout.view_card_info);
  }
}
