/*
 * Declares the typed binding for the activity_ryde_score layout, which exposes a Banner,
 * navigation icons, title texts and a StatusBarSpacer. It also holds a ScoreViewModel variable.
 * The inflate and bind overloads without a component forward with DataBindingUtil's default
 * component to the overloads that call inflateInternal or the base bind with this layout id. A
 * concrete subclass supplies the views through the protected constructor and implements
 * setViewModel. getViewModel reads the shared viewModel field back.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.ui.score.ScoreViewModel;
import com.garvorix.weight.view.StatusBarSpacer;
import com.youth.banner.Banner;

public abstract class RydeScoreBinding extends ViewDataBinding {

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final LinearLayout llTypeTitle;

  @NonNull
  public final StatusBarSpacer statusBarSpacer;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final View viewTopBgHolder;

  /**
   * The variable the layout binds to. It is null until a subclass assigns it.
   */
  @Bindable
  protected ScoreViewModel viewModel;

  protected RydeScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView ivBack, ImageView ivNext, ImageView ivPrevious,
      LinearLayout llTypeTitle, StatusBarSpacer statusBarSpacer, TextView titleView,
      TextView subtitleView, View viewTopBgHolder) {
    // The base class uses the local field count to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.llTypeTitle = llTypeTitle;
    this.statusBarSpacer = statusBarSpacer;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.viewTopBgHolder = viewTopBgHolder;
  }

  @NonNull
  public static RydeScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RydeScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attachment.
    return inflateInternal(inflater, R.layout.activity_ryde_score, null, false, component);
  }

  @NonNull
  public static RydeScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the parent and attach flag through, so when they are false the parent only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RydeScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_ryde_score, root, attachToRoot, component);
  }

  public static RydeScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RydeScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_ryde_score.
    return (RydeScoreBinding)bind(component, view, R.layout.activity_ryde_score);
  }

  /**
   * Subclasses implement this. This class never assigns viewModel itself.
   */
  public abstract void setViewModel(@Nullable ScoreViewModel viewModel);

  @Nullable
  public ScoreViewModel getViewModel() {
    // Returns the field without copying, and can return null.
    return viewModel;
  }
}
