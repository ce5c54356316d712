/*
 * Abstract binding for the activity_his_receipt_item layout that exposes its frame root and
 * rounded image as fields. Every inflate overload ends in inflateInternal with that layout id,
 * using the default component unless one is given. bind wraps a view already inflated from that
 * layout, and the concrete subclass fills the two fields through the protected constructor.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.garvorix.R;

public abstract class HisReceiptItemBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final RoundedImageView receiptImage;

  /**
   * Arguments are positional: a subclass passes the frame first and the image second, so swapping
   * them changes which view each field holds.
   */
  protected HisReceiptItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameRoot, RoundedImageView receiptImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameRoot = frameRoot;
    this.receiptImage = receiptImage;
  }

  @NonNull
  public static HisReceiptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HisReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HisReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HisReceiptItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_his_receipt_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HisReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so no parent supplies layout
    // params.
    return (HisReceiptItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_his_receipt_item, null, false, component);
  }

  public static HisReceiptItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HisReceiptItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HisReceiptItemBinding)ViewDataBinding.bind(component, view, R.layout.activity_his_receipt_item);
  }
}
