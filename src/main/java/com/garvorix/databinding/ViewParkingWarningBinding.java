/*
 * Exposes the three views of the view_parking_warning layout: a LinearLayout container, a
 * RecyclerView of warnings and a warning text. Static inflate methods create the tree and bind
 * methods wrap an existing one. Each path goes through ViewDataBinding helpers that build a
 * concrete subclass, which passes the found views to the protected constructor. Overloads without
 * a component use DataBindingUtil's default.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvorix.R;

public abstract class ViewParkingWarningBinding extends ViewDataBinding {
  /**
   * layoutRoot is a view found in the layout, separate from the binding's own root that
   * ViewDataBinding tracks.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Nothing here sets an adapter or layout manager on this RecyclerView; the caller must provide
   * both before any warnings can be listed.
   */
  @NonNull
  public final RecyclerView recyclerWarnings;

  @NonNull
  public final TextView tvWarning;

  /**
   * Each view is stored once in a final field. _localFieldCount passes to ViewDataBinding
   * unchanged.
   */
  protected ViewParkingWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot, RecyclerView recyclerWarnings, TextView tvWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.recyclerWarnings = recyclerWarnings;
    this.tvWarning = tvWarning;
  }

  @NonNull
  public static ViewParkingWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewParkingWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the tree to root only if attachToRoot is true; with false, root may be null.
    return ViewDataBinding.<ViewParkingWarningBinding>inflateInternal(inflater, R.layout.view_parking_warning, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewParkingWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewParkingWarningBinding>inflateInternal(inflater, R.layout.view_parking_warning, null, false, component);
  }

  public static ViewParkingWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewParkingWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to come from view_parking_warning, the layout id that selects this
    // binding class.
    return (ViewParkingWarningBinding)bind(component, view, R.layout.view_parking_warning);
  }

  @NonNull
  public static ViewParkingWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
