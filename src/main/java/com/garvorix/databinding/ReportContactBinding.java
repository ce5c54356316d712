/*
 * Declares the abstract binding for the activity_user_level_item layout's sibling
 * R.layout.activity_report_contact, keeping final references to twenty-five views and a bindable
 * ReportViewModel. A concrete subclass must supply setViewModel and the rest of the binding logic.
 * Callers get an instance either by inflating the layout through the inflate overloads or by
 * attaching to an already inflated view with bind. Every overload without a component argument
 * falls back to DataBindingUtil's default component.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvorix.R;
import com.garvorix.ui.report.ReportViewModel;
import com.garvorix.weight.view.InfoInputFrameLayout;
import com.garvorix.weight.view.StatusBarSpacer;

public abstract class ReportContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final RecyclerView contactList;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView ivScanCode;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView linkView;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final InfoInputFrameLayout nameInputLayout;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final InfoInputFrameLayout phoneInputLayout;

  @NonNull
  public final TextView sectionDescView;

  @NonNull
  public final TextView sectionTitleView;

  @NonNull
  public final RelativeLayout rlDesc;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StatusBarSpacer statusBarSpacer;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView clearView;

  @NonNull
  public final TextView confirmView;

  @NonNull
  public final TextView submitView;

  @Bindable
  protected ReportViewModel viewModel;

  /**
   * The parameter order differs from the field order (etDesc and phoneInput come right after
   * actionView), so a subclass must pass views by their position in this list. Each view is stored
   * without a null check.
   */
  protected ReportContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionView, EditText etDesc, EditText phoneInput,
      InfoInputFrameLayout nameInputLayout, InfoInputFrameLayout phoneInputLayout,
      TextView badgeView, TextView cancelView, ImageView ivBack, TextView ivScanCode,
      LinearLayout contentLayout, RelativeLayout rlDesc, RecyclerView contactList,
      NestedScrollView scrollView, StatusBarSpacer statusBarSpacer, TextView hintView,
      TextView linkView, TextView noteView, TextView sectionDescView, TextView sectionTitleView,
      RecyclerView historyList, TextView subtitleView, TextView titleView, TextView clearView,
      TextView confirmView, TextView submitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.badgeView = badgeView;
    this.cancelView = cancelView;
    this.contactList = contactList;
    this.contentLayout = contentLayout;
    this.ivScanCode = ivScanCode;
    this.hintView = hintView;
    this.historyList = historyList;
    this.ivBack = ivBack;
    this.linkView = linkView;
    this.etDesc = etDesc;
    this.nameInputLayout = nameInputLayout;
    this.noteView = noteView;
    this.phoneInput = phoneInput;
    this.phoneInputLayout = phoneInputLayout;
    this.sectionDescView = sectionDescView;
    this.sectionTitleView = sectionTitleView;
    this.rlDesc = rlDesc;
    this.scrollView = scrollView;
    this.statusBarSpacer = statusBarSpacer;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.clearView = clearView;
    this.confirmView = confirmView;
    this.submitView = submitView;
  }

  @Nullable
  public ReportViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract, so each concrete subclass must implement it; getViewModel only reads the field that
   * this implementation sets.
   */
  public abstract void setViewModel(@Nullable ReportViewModel viewModel);

  @NonNull
  public static ReportContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload below, which inflates with no parent and attachToParent
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout into parent, attaching it only if attachToParent is
    // true, and returns the binding created for that layout, cast to this type.
    return ViewDataBinding.<ReportContactBinding>inflateInternal(inflater, R.layout.activity_report_contact, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ReportContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportContactBinding>inflateInternal(inflater, R.layout.activity_report_contact, null, false, component);
  }

  public static ReportContactBinding bind(@NonNull View view) {
    // Uses the default component. The view is expected to come from
    // R.layout.activity_report_contact, since the lookup uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout id; the cast assumes the result was
    // created for this layout.
    return (ReportContactBinding)bind(component, view, R.layout.activity_report_contact);
  }
}
