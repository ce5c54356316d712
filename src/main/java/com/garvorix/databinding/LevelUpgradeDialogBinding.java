/*
 * Gives typed access to two ImageViews, a DrawerLevelView and three TextViews of the
 * dialog_level_upgrade layout. The binding is created either by inflating that layout or by
 * attaching to a root view that already exists. The two inflate overloads that take a component
 * call inflateInternal with R.layout.dialog_level_upgrade, and the shorter ones fill in a null
 * parent, false attachment or DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.weight.view.DrawerLevelView;

public abstract class LevelUpgradeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImageView;

  @NonNull
  public final ImageView rightImageView;

  @NonNull
  public final DrawerLevelView levelView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * Arguments after _localFieldCount are assigned by position, so a subclass that passed two
   * same-typed views in swapped order would still compile but would expose the wrong widgets.
   */
  protected LevelUpgradeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImageView, ImageView rightImageView, DrawerLevelView levelView,
      TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImageView = leftImageView;
    this.rightImageView = rightImageView;
    this.levelView = levelView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @NonNull
  public static LevelUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any adapters registered globally through
    // DataBindingUtil apply to this dialog as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LevelUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the dialog root is
    // returned unattached.
    return ViewDataBinding.<LevelUpgradeDialogBinding>inflateInternal(inflater, R.layout.dialog_level_upgrade, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LevelUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller decides where the returned root view is placed.
    return ViewDataBinding.<LevelUpgradeDialogBinding>inflateInternal(inflater, R.layout.dialog_level_upgrade, null, false, component);
  }

  public static LevelUpgradeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LevelUpgradeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind with the layout id, and the cast assumes view
    // is the root of a dialog_level_upgrade hierarchy.
    return (LevelUpgradeDialogBinding)bind(component, view, R.layout.dialog_level_upgrade);
  }

  @NonNull
  public static LevelUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest entry point: no parent, detached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
