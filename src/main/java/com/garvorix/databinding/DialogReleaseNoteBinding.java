/*
 * Binds the views of the dialog_release_note layout, including an ImageView, the project's
 * ReleaseNoteView and five TextViews, and offers factories that inflate that layout or attach to a
 * tree already inflated from it. All routes end in ViewDataBinding calls keyed by
 * R.layout.dialog_release_note. Component-less overloads substitute
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that accept one.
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
import com.garvorix.weight.view.ReleaseNoteView;

public abstract class DialogReleaseNoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ReleaseNoteView rvDescList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvViewHistory;

  /**
   * The seven views are stored in argument order; rvDescList is typed as ReleaseNoteView, so the
   * view at that position in the layout must be of that class.
   */
  protected DialogReleaseNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDialogClose, ReleaseNoteView rvDescList, TextView tvConfirm, TextView tvFlag,
      TextView tvTitle, TextView tvVersion, TextView tvViewHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDialogClose = ivDialogClose;
    this.rvDescList = rvDescList;
    this.tvConfirm = tvConfirm;
    this.tvFlag = tvFlag;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.tvViewHistory = tvViewHistory;
  }

  @NonNull
  public static DialogReleaseNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReleaseNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogReleaseNoteBinding>inflateInternal(inflater, R.layout.dialog_release_note, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReleaseNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReleaseNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with root null and attachToRoot false, leaving the caller to place getRoot() in a
    // container.
    return ViewDataBinding.<DialogReleaseNoteBinding>inflateInternal(inflater, R.layout.dialog_release_note, null, false, component);
  }

  public static DialogReleaseNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReleaseNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from dialog_release_note, and the cast relies
    // on the library returning this class for that id.
    return (DialogReleaseNoteBinding)bind(component, view, R.layout.dialog_release_note);
  }
}
