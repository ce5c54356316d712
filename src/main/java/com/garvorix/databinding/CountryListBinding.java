/*
 * Gives typed access to the activity_country_list views: a search input, a flag RecyclerView, back
 * and search icons, a LetterBar, a status bar spacer, and cancel and letter texts. There are no
 * bindable variables. Its only state is the eight final view fields set in the protected
 * constructor. All inflate and bind paths reach ViewDataBinding with
 * R.layout.activity_country_list, and the overloads without a component first add
 * DataBindingUtil.getDefaultComponent().
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;

/**
 * Abstract binding for activity_country_list; ActivitySearchBinding is its concrete subclass.
 */
public abstract class CountryListBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.EditText etInput;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView flagRecycler;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivSearch;

  @NonNull
  public final com.garvorix.weight.view.LetterBar letterBar;

  @NonNull
  public final com.garvorix.weight.view.StatusBarSpacer statusBarSpacer;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvLetter;

  protected CountryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etInput,
      androidx.recyclerview.widget.RecyclerView flagRecycler,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivSearch,
      com.garvorix.weight.view.LetterBar letterBar,
      com.garvorix.weight.view.StatusBarSpacer statusBarSpacer,
      android.widget.TextView tvCancel,
      android.widget.TextView tvLetter) {
    // ivBack and ivSearch are both ImageViews, and tvCancel and tvLetter are both TextViews. A
    // caller that swaps either pair still compiles and gets the wrong view in each field.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.flagRecycler = flagRecycler;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.letterBar = letterBar;
    this.statusBarSpacer = statusBarSpacer;
    this.tvCancel = tvCancel;
    this.tvLetter = tvLetter;
  }

  @NonNull
  public static CountryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument sets inflateInternal's result type. A layout whose binding is of
    // another class fails with ClassCastException at runtime.
    return ViewDataBinding.<CountryListBinding>inflateInternal(inflater, R.layout.activity_country_list, root, attachToRoot, component);
  }

  @NonNull
  public static CountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attach set to false, so the caller must add the returned
    // root to a container.
    return ViewDataBinding.<CountryListBinding>inflateInternal(inflater, R.layout.activity_country_list, null, false, component);
  }

  public static CountryListBinding bind(@NonNull View view) {
    // Forwards with the default component. The two-argument form casts the result, so the view
    // must come from activity_country_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of activity_country_list.
   */
  @Deprecated
  public static CountryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (CountryListBinding)bind(component, view, R.layout.activity_country_list);
  }
}
