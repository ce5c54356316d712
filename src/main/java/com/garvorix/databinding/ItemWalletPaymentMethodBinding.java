/*
 * Wraps the item_wallet_payment_method layout, exposing three ImageViews, a ConstraintLayout and
 * two TextViews as final fields. Each static method passes this layout's id to the library, either
 * to inflate a new tree or to bind an existing one, and returns the concrete binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class ItemWalletPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  protected ItemWalletPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView logoImage, ImageView cardImage, ImageView checkImage,
      ConstraintLayout itemLayout, TextView titleText, TextView descriptionText) {
    // The base class is set up first; the six view references follow and stay fixed for this
    // binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.cardImage = cardImage;
    this.checkImage = checkImage;
    this.itemLayout = itemLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public static ItemWalletPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWalletPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the inflater builds the root's layout params from
    // the parent without adding it; with true the root also becomes a child of that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ItemWalletPaymentMethodBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wallet_payment_method, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemWalletPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is created detached; the caller decides where it goes.
    return (ItemWalletPaymentMethodBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wallet_payment_method, null, false, component);
  }

  public static ItemWalletPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletPaymentMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout and view through the given component; an explicit
    // component overrides the default one.
    return (ItemWalletPaymentMethodBinding) ViewDataBinding.bind(component, view, R.layout.item_wallet_payment_method);
  }
}
