/*
 * Gives code that shows the dialog_bottom_send_receipt layout direct access to its FrameLayout
 * root, an InfoInputEditText input, one image and four text views. Callers obtain instances from
 * the static inflate or bind methods. The overloads without a component parameter insert
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one, and
 * those pass the layout id to ViewDataBinding.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.weight.view.InfoInputEditText;

public abstract class DialogBottomSendReceiptBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Held as the app's own InfoInputEditText type, so its methods are reachable from the binding
   * without a cast.
   */
  @NonNull
  public final InfoInputEditText inputText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * Parameters follow field order: root, input, image, then the four texts in sequence. Each is
   * stored unchanged.
   */
  protected DialogBottomSendReceiptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootLayout, InfoInputEditText inputText, ImageView firstImage,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.inputText = inputText;
    this.firstImage = firstImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @NonNull
  public static DialogBottomSendReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static DialogBottomSendReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater decides attachment. With a non-null root and attachToRoot true, the view
    // joins root; otherwise root only provides layout parameters, or nothing when it is null.
    return ViewDataBinding.<DialogBottomSendReceiptBinding>inflateInternal(inflater, R.layout.dialog_bottom_send_receipt, root, attachToRoot, component);
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static DialogBottomSendReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place the returned root itself.
    return ViewDataBinding.<DialogBottomSendReceiptBinding>inflateInternal(inflater, R.layout.dialog_bottom_send_receipt, null, false, component);
  }

  public static DialogBottomSendReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  public static DialogBottomSendReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this class.
    return (DialogBottomSendReceiptBinding)bind(component, view, R.layout.dialog_bottom_send_receipt);
  }

  @NonNull
  public static DialogBottomSendReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the parentless inflate overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
