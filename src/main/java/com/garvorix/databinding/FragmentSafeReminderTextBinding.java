/*
 * Provides typed fields for seven views of the fragment_safe_reminder_text layout. These are an
 * icon image, three LinearLayout containers, and title, content and confirm text views. Instances
 * come from inflating the layout or from binding a view already inflated from it. Each path ends
 * in ViewDataBinding's inflateInternal or bind with this layout id. Overloads lacking a component
 * pull DataBindingUtil's default component. A concrete subclass must pass the views through the
 * protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class FragmentSafeReminderTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final LinearLayout thirdContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView confirmText;

  /**
   * Arguments follow the field declaration order: icon, three containers in first, second, third
   * order, then title, content and confirm text. Each is stored once in a final field.
   */
  protected FragmentSafeReminderTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, LinearLayout firstContainer,
      LinearLayout secondContainer, LinearLayout thirdContainer, TextView titleText,
      TextView contentText, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.titleText = titleText;
    this.contentText = contentText;
    this.confirmText = confirmText;
  }

  @NonNull
  public static FragmentSafeReminderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that all inflation runs through one overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static FragmentSafeReminderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root. false leaves it detached and uses root
    // only for layout parameters.
    return inflateInternal(inflater, R.layout.fragment_safe_reminder_text, root, attachToRoot, component);
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static FragmentSafeReminderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates parentless and unattached, so root-level layout_ attributes have no parent to
    // resolve against.
    return inflateInternal(inflater, R.layout.fragment_safe_reminder_text, null, false, component);
  }

  public static FragmentSafeReminderTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static FragmentSafeReminderTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast requires the view to come from fragment_safe_reminder_text.
    return (FragmentSafeReminderTextBinding) bind(component, view, R.layout.fragment_safe_reminder_text);
  }

  @NonNull
  public static FragmentSafeReminderTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
