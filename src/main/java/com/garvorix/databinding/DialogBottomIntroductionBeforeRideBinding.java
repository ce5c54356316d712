/*
 * Exposes the icon image and four text views of dialog_bottom_introduction_before_ride as typed
 * final fields. A binding is made by inflating that layout or by wrapping a view already inflated
 * from it. Overloads without a component argument fetch DataBindingUtil's default component and
 * hand off to the deprecated overloads that take one. Those in turn call ViewDataBinding's
 * inflateInternal or bind with the layout id. A concrete subclass has to pass the views into the
 * protected constructor.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class DialogBottomIntroductionBeforeRideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView titleText;

  /**
   * After the three ViewDataBinding arguments, the five views come in the order icon, title,
   * description, first, second. Each is stored once; the fields are final and are never
   * reassigned.
   */
  protected DialogBottomIntroductionBeforeRideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, TextView titleText, TextView descText,
      TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.descText = descText;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static DialogBottomIntroductionBeforeRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static DialogBottomIntroductionBeforeRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null the attachToRoot flag has no effect, because there is no parent to add the
    // layout to.
    return inflateInternal(inflater, R.layout.dialog_bottom_introduction_before_ride, root, attachToRoot, component);
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static DialogBottomIntroductionBeforeRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching; the caller adds the returned root
    // view wherever it is needed.
    return inflateInternal(inflater, R.layout.dialog_bottom_introduction_before_ride, null, false, component);
  }

  public static DialogBottomIntroductionBeforeRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static DialogBottomIntroductionBeforeRideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from
    // dialog_bottom_introduction_before_ride.
    return (DialogBottomIntroductionBeforeRideBinding) bind(component, view, R.layout.dialog_bottom_introduction_before_ride);
  }

  @NonNull
  public static DialogBottomIntroductionBeforeRideBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the component overload above, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
