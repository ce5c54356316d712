/*
 * Abstract binding for the activity_lost_capture layout. It exposes 22 views as public final
 * fields plus one bindable LostCaptureViewModel. The static inflate and bind overloads all pass
 * the same layout id, either to inflateInternal or to the base bind method, so every entry point
 * yields a binding for that one layout. A concrete subclass supplies the views through the
 * protected constructor and implements setCameraModel. Callers read views straight from the fields
 * and get the model back through getCameraModel.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.ui.camera.LostCaptureViewModel;
import com.garvorix.weight.view.StatusBarSpacer;

public abstract class LostCaptureBinding extends ViewDataBinding {

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView flashIcon;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final EditText plateInput;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final StatusBarSpacer statusBarSpacer;

  @NonNull
  public final ImageView switchIcon;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ConstraintLayout topPanel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView valueText;

  @Bindable
  protected LostCaptureViewModel cameraModel;

  /**
   * The views are assigned by name, but the parameter order differs from the field order above and
   * repeats the same types. Many parameters are TextViews and four are ImageViews, so a subclass
   * that passes two of them in swapped positions still compiles and wires the wrong views.
   */
  protected LostCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ConstraintLayout topPanel, ConstraintLayout bottomPanel,
      EditText plateInput, ImageView flashIcon, ImageView switchIcon, ImageView backIcon,
      ImageView closeIcon, View divider, LinearLayout infoLayout, LinearLayout resultLayout,
      PreviewView cameraPreview, StatusBarSpacer statusBarSpacer, TextView titleText,
      TextView tipText, TextView timerText, TextView countText, TextView hintText, TextView stateText,
      TextView subText, TextView valueText, TextView footerText) {
    // _localFieldCount tells the base class how many observable slots the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.plateInput = plateInput;
    this.flashIcon = flashIcon;
    this.switchIcon = switchIcon;
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.divider = divider;
    this.infoLayout = infoLayout;
    this.resultLayout = resultLayout;
    this.cameraPreview = cameraPreview;
    this.statusBarSpacer = statusBarSpacer;
    this.titleText = titleText;
    this.tipText = tipText;
    this.timerText = timerText;
    this.countText = countText;
    this.hintText = hintText;
    this.stateText = stateText;
    this.subText = subText;
    this.valueText = valueText;
    this.footerText = footerText;
  }

  /**
   * The subclass stores the model and requests a rebind; this class only declares the setter.
   */
  public abstract void setCameraModel(@Nullable LostCaptureViewModel cameraModel);

  @Nullable
  public LostCaptureViewModel getCameraModel() {
    // Returns the last model stored, or null before any call to the setter.
    return cameraModel;
  }

  @NonNull
  public static LostCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the default component, which inflates with no
    // parent and attachToRoot false, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LostCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LostCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so the layout id appears in just two places for inflation:
    // here and in the overload below.
    return inflateInternal(inflater, R.layout.activity_lost_capture, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LostCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params from a container are applied to the root.
    return inflateInternal(inflater, R.layout.activity_lost_capture, null, false, component);
  }

  public static LostCaptureBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of an activity_lost_capture layout for
    // the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LostCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is narrowed to this type here.
    return (LostCaptureBinding) bind(component, view, R.layout.activity_lost_capture);
  }
}
