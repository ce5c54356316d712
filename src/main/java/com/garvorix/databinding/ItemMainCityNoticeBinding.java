/*
 * Holds typed references to an icon image, a LinearLayout container and two text views of
 * item_main_city_notice. It creates the binding by inflating that layout or by binding a view
 * already inflated from it. All factory methods reach ViewDataBinding's inflateInternal or bind
 * with this layout id. They default the component to DataBindingUtil's when none is passed. A
 * concrete subclass supplies the views through the protected constructor.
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

public abstract class ItemMainCityNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  /**
   * Views are passed as icon, container, title, content, the same order as the fields. Each is
   * assigned exactly once.
   */
  protected ItemMainCityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout container, TextView titleText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.container = container;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  @NonNull
  public static ItemMainCityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ItemMainCityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. false uses root only for layout
    // parameters, and a null root disables attaching.
    return inflateInternal(inflater, R.layout.item_main_city_notice, root, attachToRoot, component);
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ItemMainCityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller places the returned root view.
    return inflateInternal(inflater, R.layout.item_main_city_notice, null, false, component);
  }

  public static ItemMainCityNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static ItemMainCityNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_main_city_notice.
    return (ItemMainCityNoticeBinding) bind(component, view, R.layout.item_main_city_notice);
  }

  @NonNull
  public static ItemMainCityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
