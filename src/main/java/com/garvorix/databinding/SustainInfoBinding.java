/*
 * Abstract binding for the view_sustain_info layout that exposes an icon plus title and
 * description text views, with no bindable variables. The concrete subclass passes the three views
 * to the protected constructor in icon, title, description order. Callers get an instance from the
 * static inflate overloads, which all pass view_sustain_info to inflateInternal, or from bind on a
 * view already inflated from it.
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

public abstract class SustainInfoBinding extends ViewDataBinding {

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  protected SustainInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.descText = descText;
  }

  @NonNull
  public static SustainInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument overload to inflateInternal with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SustainInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SustainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SustainInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_sustain_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SustainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SustainInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_sustain_info, null, false, component);
  }

  public static SustainInfoBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, so only the deprecated overload lets a caller
    // choose one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SustainInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (SustainInfoBinding)ViewDataBinding.bind(component, view, R.layout.view_sustain_info);
  }
}
