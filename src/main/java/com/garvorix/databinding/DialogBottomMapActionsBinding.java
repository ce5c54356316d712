/*
 * Binds the dialog_bottom_map_actions layout to thirteen public view fields: a root
 * ConstraintLayout, four images, two inner ConstraintLayouts, a SwitchButton and five texts.
 * Callers get an instance either by inflating the layout or by binding an existing view from it.
 * Every overload ends at ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id. The overloads without a component add DataBindingUtil.getDefaultComponent() and
 * forward, so the views are the same whichever entry point is used.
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

import com.draveto.base.widgets.switchbutton.SwitchButton;
import com.garvorix.R;

public abstract class DialogBottomMapActionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  /**
   * Typed as the SwitchButton widget from the com.draveto base library rather than a framework
   * class, so callers reach its own methods without casting.
   */
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  /**
   * The views arrive in the same order as the fields, and each is assigned once. A subclass
   * decides which inflated view goes into which slot.
   */
  protected DialogBottomMapActionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
      ConstraintLayout firstLayout, ConstraintLayout secondLayout, SwitchButton switchButton,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.switchButton = switchButton;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @NonNull
  public static DialogBottomMapActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate, which is marked deprecated, by supplying the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static DialogBottomMapActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomMapActionsBinding>inflateInternal(inflater, R.layout.dialog_bottom_map_actions, root, attachToRoot, component);
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static DialogBottomMapActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root view has no parent yet.
    return ViewDataBinding.<DialogBottomMapActionsBinding>inflateInternal(inflater, R.layout.dialog_bottom_map_actions, null, false, component);
  }

  public static DialogBottomMapActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static DialogBottomMapActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and narrows the result from ViewDataBinding to this
    // class.
    return (DialogBottomMapActionsBinding)bind(component, view, R.layout.dialog_bottom_map_actions);
  }

  @NonNull
  public static DialogBottomMapActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument inflate, so the root is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
