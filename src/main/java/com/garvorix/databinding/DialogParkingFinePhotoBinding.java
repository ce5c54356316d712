/*
 * Gives dialog code typed access to the dialog_parking_fine_photo views: a Banner with its
 * CircleIndicator inside a FrameLayout, a single photo ImageView, title and content texts, and
 * confirm and cancel texts. The static inflate methods create the tree from that layout id, and
 * the bind methods wrap an existing tree. Both routes go through ViewDataBinding helpers, which
 * build a concrete subclass that hands the found views to the protected constructor. The overloads
 * that omit a component use DataBindingUtil's default one.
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
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public abstract class DialogParkingFinePhotoBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView cancelText;

  /**
   * The Banner and CircleIndicator types come from the com.youth.banner library. Each argument is
   * stored as given in a final field, so the banner, its indicator and their container cannot be
   * replaced after construction.
   */
  protected DialogParkingFinePhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, FrameLayout bannerContainer,
      CircleIndicator indicator, ImageView photoImage, TextView titleText, TextView contentText,
      TextView confirmText, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerContainer = bannerContainer;
    this.indicator = indicator;
    this.photoImage = photoImage;
    this.titleText = titleText;
    this.contentText = contentText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }

  @NonNull
  public static DialogParkingFinePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogParkingFinePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root joins root. When it is false, root only
    // supplies layout params and may be null.
    return ViewDataBinding.<DialogParkingFinePhotoBinding>inflateInternal(inflater, R.layout.dialog_parking_fine_photo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogParkingFinePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attach to false, so the caller must add the returned root
    // view to a window or container itself.
    return ViewDataBinding.<DialogParkingFinePhotoBinding>inflateInternal(inflater, R.layout.dialog_parking_fine_photo, null, false, component);
  }

  public static DialogParkingFinePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogParkingFinePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from dialog_parking_fine_photo, because the
    // layout id picks the binding class that is created.
    return (DialogParkingFinePhotoBinding)bind(component, view, R.layout.dialog_parking_fine_photo);
  }

  @NonNull
  public static DialogParkingFinePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
