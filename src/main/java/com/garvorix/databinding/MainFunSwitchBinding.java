/*
 * Declares the seven views of the main function switch layout as public final fields and offers
 * the static entry points that create a binding for it. The inflate overloads without a component
 * pass DataBindingUtil.getDefaultComponent to their deprecated twins. Those twins call
 * inflateInternal with R.layout.view_main_fun_swtich. bind likewise goes through the default
 * component to the base class's bind for the same layout. The fields are set once in the
 * constructor, so a subclass must pass the views in the parameter order shown.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

/**
 * Binding for view_main_fun_swtich, the content of MainFunSwitchView.
 */
public abstract class MainFunSwitchBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout llGroup;

  @NonNull
  public final android.widget.LinearLayout llScooter;

  @NonNull
  public final android.widget.TextView tvSwitchTitle;

  @NonNull
  public final android.view.View vSwitchDivider;

  @NonNull
  public final android.widget.ImageView ivSwitchIcon;

  @NonNull
  public final android.widget.ImageView ivSwitchLeft;

  @NonNull
  public final android.widget.ImageView ivSwitchRight;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * MainFunSwitchBindingImpl passes 0 because the layout has no variables.
   */
  protected MainFunSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llGroup,
      android.widget.LinearLayout llScooter,
      android.widget.TextView tvSwitchTitle,
      android.view.View vSwitchDivider,
      android.widget.ImageView ivSwitchIcon,
      android.widget.ImageView ivSwitchLeft,
      android.widget.ImageView ivSwitchRight) {
    // The base constructor runs first, so the view fields are still unset during it.
    super(_bindingComponent, _root, _localFieldCount);
    this.llGroup = llGroup;
    this.llScooter = llScooter;
    this.tvSwitchTitle = tvSwitchTitle;
    this.vSwitchDivider = vSwitchDivider;
    this.ivSwitchIcon = ivSwitchIcon;
    this.ivSwitchLeft = ivSwitchLeft;
    this.ivSwitchRight = ivSwitchRight;
  }


  @NonNull
  public static MainFunSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFunSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the other inflateInternal call, both tied to
    // R.layout.view_main_fun_swtich, so inflate always builds this layout.
    return ViewDataBinding.<MainFunSwitchBinding>inflateInternal(inflater, R.layout.view_main_fun_swtich, root, attachToRoot, component);
  }

  @NonNull
  public static MainFunSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFunSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent layout parameters until
    // it is added somewhere.
    return ViewDataBinding.<MainFunSwitchBinding>inflateInternal(inflater, R.layout.view_main_fun_swtich, null, false, component);
  }

  public static MainFunSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of view_main_fun_swtich.
   */
  @Deprecated
  public static MainFunSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflate and casts the result back to this type.
    return (MainFunSwitchBinding)bind(component, view, R.layout.view_main_fun_swtich);
  }
}
