/*
 * Holds the views of the not good feedback dialog layout, an EditText and five TextViews, as
 * public final fields set once by the constructor. Every factory method ends at ViewDataBinding
 * with R.layout.dialog_notice_not_good_feedback, and the short overloads fill in DataBindingUtil's
 * default component. inflate creates new views, while bind wraps views already inflated from this
 * layout.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

public abstract class DialogNoticeNotGoodFeedbackBinding extends ViewDataBinding {
  /**
   * The editable field. The class holds no variable or listener for it, so its text has to be read
   * from the view itself.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final TextView textViewFour;

  @NonNull
  public final TextView textViewFive;

  /**
   * Parameter order matches field order. The five TextView parameters share one type, so a
   * reordered call would still compile.
   */
  protected DialogNoticeNotGoodFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, TextView textViewOne, TextView textViewTwo,
      TextView textViewThree, TextView textViewFour, TextView textViewFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
    this.textViewFour = textViewFour;
    this.textViewFive = textViewFive;
  }

  @NonNull
  public static DialogNoticeNotGoodFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoticeNotGoodFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id ties this method to one layout, and the returned object is the concrete
    // binding behind this abstract type.
    return ViewDataBinding.<DialogNoticeNotGoodFeedbackBinding>inflateInternal(inflater, R.layout.dialog_notice_not_good_feedback, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogNoticeNotGoodFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogNoticeNotGoodFeedbackBinding>inflateInternal(inflater, R.layout.dialog_notice_not_good_feedback, null, false, bindingComponent);
  }

  public static DialogNoticeNotGoodFeedbackBinding bind(@NonNull View view) {
    // Uses the default component for a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoticeNotGoodFeedbackBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogNoticeNotGoodFeedbackBinding)bind(bindingComponent, view, R.layout.dialog_notice_not_good_feedback);
  }

  @NonNull
  public static DialogNoticeNotGoodFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view through the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
