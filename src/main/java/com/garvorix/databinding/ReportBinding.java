/*
 * Abstract binding for the activity_report layout. It exposes 28 views as public final fields and
 * holds one bindable ReportViewModel. A concrete subclass passes the views into the protected
 * constructor and implements setReportModel. The static inflate overloads all reach
 * inflateInternal with R.layout.activity_report, and the bind overloads reach the base bind with
 * that same id, so each factory produces a binding over a tree from this layout. Field order,
 * constructor order and assignment order are all different, so only the names tie a parameter to
 * its field.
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

public abstract class ReportBinding extends ViewDataBinding {

  /**
   * issueList and tagList are both RecyclerViews and only their names tell them apart.
   */
  @NonNull
  public final RecyclerView issueList;

  @NonNull
  public final LinearLayout attachLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final EditText contactInput;

  /**
   * etDesc and contactInput are the two EditText fields; text typed into them is not read back by
   * anything shown here.
   */
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView dateText;

  /**
   * detailInput and reasonInput are InfoInputFrameLayout wrappers, not EditText; etDesc and
   * contactInput are the raw EditText inputs.
   */
  @NonNull
  public final InfoInputFrameLayout detailInput;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceUnitText;

  /**
   * tvSubmitReport and submitText are separate TextView fields, each assigned from its own
   * constructor parameter.
   */
  @NonNull
  public final TextView tvSubmitReport;

  @NonNull
  public final TextView pointUnitText;

  @NonNull
  public final InfoInputFrameLayout reasonInput;

  @NonNull
  public final RelativeLayout rlDesc;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final StatusBarSpacer statusBarSpacer;

  @NonNull
  public final TextView issueListRequired;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView warningText;

  /**
   * Null until setReportModel runs; getReportModel returns it as stored.
   */
  @Bindable
  protected ReportViewModel reportModel;

  /**
   * The 28 parameters include many TextViews in a row, so a subclass that reorders its arguments
   * still compiles and silently puts views into the wrong fields.
   */
  protected ReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, EditText etDesc, EditText contactInput,
      InfoInputFrameLayout reasonInput, InfoInputFrameLayout detailInput, TextView counterText, TextView issueListRequired,
      ImageView ivBack, TextView submitText, LinearLayout attachLayout,
      RelativeLayout rlDesc, RecyclerView issueList, NestedScrollView contentScroll,
      StatusBarSpacer statusBarSpacer, TextView noticeText, TextView ruleText, TextView warningText,
      TextView amountText, TextView dateText, TextView nameText, TextView typeText,
      RecyclerView tagList, TextView priceText, TextView priceUnitText, TextView tvSubmitReport,
      TextView pointUnitText, TextView footerText) {
    // The base class must be built before any final field is assigned, and _localFieldCount sizes
    // its observable tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.etDesc = etDesc;
    this.contactInput = contactInput;
    this.reasonInput = reasonInput;
    this.detailInput = detailInput;
    this.counterText = counterText;
    this.issueListRequired = issueListRequired;
    this.ivBack = ivBack;
    this.submitText = submitText;
    this.attachLayout = attachLayout;
    this.rlDesc = rlDesc;
    this.issueList = issueList;
    this.contentScroll = contentScroll;
    this.statusBarSpacer = statusBarSpacer;
    this.noticeText = noticeText;
    this.ruleText = ruleText;
    this.warningText = warningText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.nameText = nameText;
    this.typeText = typeText;
    this.tagList = tagList;
    this.priceText = priceText;
    this.priceUnitText = priceUnitText;
    this.tvSubmitReport = tvSubmitReport;
    this.pointUnitText = pointUnitText;
    this.footerText = footerText;
  }

  /**
   * Implemented by the subclass, which is expected to store the model in reportModel for the
   * getter to return.
   */
  public abstract void setReportModel(@Nullable ReportViewModel reportModel);

  @Nullable
  public ReportViewModel getReportModel() {
    return reportModel;
  }

  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument form with the default component, giving an
    // unattached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false still lets the parent's layout params shape the
    // root without adding it.
    return inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment; the caller must add the returned root to a hierarchy itself.
    return inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ReportBinding bind(@NonNull View view) {
    // Resolves the binding for an already inflated activity_report root with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having come from activity_report.
    return (ReportBinding) bind(component, view, R.layout.activity_report);
  }
}
