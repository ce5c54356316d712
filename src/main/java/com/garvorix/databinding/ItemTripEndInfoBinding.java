/*
 * Exposes the views of the trip end info item layout (six ImageViews, two RelativeLayouts and six
 * TextViews) and carries one bindable variable, a TripEndInfoBean in mTripEndInfo. The constructor
 * fixes the views, while the bean is supplied later through the abstract setTripEndInfo and read
 * back by getTripEndInfo. The inflate and bind overloads key on R.layout.item_trip_end_info and
 * fill in DataBindingUtil's default component when none is given.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.bean.TripEndInfoBean;

public abstract class ItemTripEndInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewOne;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final ImageView imageViewThree;

  @NonNull
  public final ImageView imageViewFour;

  @NonNull
  public final ImageView imageViewFive;

  @NonNull
  public final ImageView imageViewSix;

  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final RelativeLayout layoutTwo;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final TextView textViewFour;

  @NonNull
  public final TextView textViewFive;

  @NonNull
  public final TextView textViewSix;

  /**
   * Not passed to the constructor, so it stays null until a bean is assigned.
   */
  @Bindable
  protected TripEndInfoBean mTripEndInfo;

  /**
   * Fourteen views arrive in field order. The six ImageViews and the six TextViews each share a
   * type, so a misordered call still compiles.
   */
  protected ItemTripEndInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewOne, ImageView imageViewTwo, ImageView imageViewThree,
      ImageView imageViewFour, ImageView imageViewFive, ImageView imageViewSix,
      RelativeLayout layoutOne, RelativeLayout layoutTwo, TextView textViewOne, TextView textViewTwo,
      TextView textViewThree, TextView textViewFour, TextView textViewFive, TextView textViewSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewOne = imageViewOne;
    this.imageViewTwo = imageViewTwo;
    this.imageViewThree = imageViewThree;
    this.imageViewFour = imageViewFour;
    this.imageViewFive = imageViewFive;
    this.imageViewSix = imageViewSix;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
    this.textViewFour = textViewFour;
    this.textViewFive = textViewFive;
    this.textViewSix = textViewSix;
  }

  @NonNull
  public static ItemTripEndInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a view with no parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTripEndInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTripEndInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id selects the concrete binding that the library returns for this abstract type.
    return ViewDataBinding.<ItemTripEndInfoBinding>inflateInternal(inflater, R.layout.item_trip_end_info, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemTripEndInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTripEndInfoBinding>inflateInternal(inflater, R.layout.item_trip_end_info, null, false, bindingComponent);
  }

  public static ItemTripEndInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTripEndInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the ViewDataBinding that the library returns to this type.
    return (ItemTripEndInfoBinding)bind(bindingComponent, view, R.layout.item_trip_end_info);
  }

  @Nullable
  public TripEndInfoBean getTripEndInfo() {
    return mTripEndInfo;
  }

  /**
   * Implemented by the concrete binding, which decides how the bean's values reach the views.
   */
  public abstract void setTripEndInfo(@Nullable TripEndInfoBean tripEndInfo);
}
