/*
 * Holds typed references to the views of the dialog_bottom_redeem_code layout: an EditText inside
 * an InfoInputFrameLayout, two icons, several TextViews and the root ConstraintLayout. The static
 * inflate and bind overloads pass the layout id to ViewDataBinding and use the default component
 * when none is given. A concrete subclass then fills the fields through the protected constructor.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.weight.view.InfoInputFrameLayout;

public abstract class DialogBottomRedeemCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final InfoInputFrameLayout flCodeInput;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivScan;

  /**
   * Declared after the icons but received first by the constructor; only the parameter order
   * matters to callers, not the order in which fields are declared.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvCodeField;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments must arrive in parameter order, starting with clRoot. Four TextViews and two
   * ImageViews sit side by side, so swapping two arguments of the same type compiles and binds the
   * wrong view.
   */
  protected DialogBottomRedeemCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, EditText etCode,
      InfoInputFrameLayout flCodeInput, ImageView ivClear, ImageView ivScan, TextView tvCodeField,
      TextView tvError, TextView tvSubmit, TextView tvTitle) {
    super((Object) _bindingComponent, (View) _root, (int) _localFieldCount);
    this.clRoot = clRoot;
    this.etCode = etCode;
    this.flCodeInput = flCodeInput;
    this.ivClear = ivClear;
    this.ivScan = ivScan;
    this.tvCodeField = tvCodeField;
    this.tvError = tvError;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBottomRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomRedeemCodeBinding>inflateInternal(inflater, R.layout.dialog_bottom_redeem_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomRedeemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot set to false, the tree comes back detached and the caller
    // must add it to a container or window itself.
    return ViewDataBinding.<DialogBottomRedeemCodeBinding>inflateInternal(inflater, R.layout.dialog_bottom_redeem_code, null, false, component);
  }

  public static DialogBottomRedeemCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomRedeemCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this abstract type; the object returned is the concrete subclass that the
    // data binding mapper creates for this layout id.
    return (DialogBottomRedeemCodeBinding)bind(component, view, R.layout.dialog_bottom_redeem_code);
  }
}
