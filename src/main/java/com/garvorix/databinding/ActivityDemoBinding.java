/*
 * Binds the activity_demo layout's two input fields and four text views to typed final fields. The
 * inflate overloads build a new view tree and the bind overloads wrap an existing root. No binding
 * variables are declared, so after creation only the views are used.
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
 * Abstract binding for activity_demo; InputBinding is its concrete subclass.
 */
public abstract class ActivityDemoBinding extends ViewDataBinding {

  /**
   * etInput and etInput2 share the EditText type and are kept as separate fields, so each input's
   * text is read through its own reference.
   */
  @NonNull
  public final android.widget.EditText etInput;

  @NonNull
  public final android.widget.EditText etInput2;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvTest;

  @NonNull
  public final android.widget.TextView tvTest2;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The subclass must pass the views in this order, because their types alone cannot tell the four
   * TextViews apart.
   */
  protected ActivityDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etInput,
      android.widget.EditText etInput2,
      android.widget.TextView tvDesc,
      android.widget.TextView tvTest,
      android.widget.TextView tvTest2,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.etInput2 = etInput2;
    this.tvDesc = tvDesc;
    this.tvTest = tvTest;
    this.tvTest2 = tvTest2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDemoBinding>inflateInternal(inflater, R.layout.activity_demo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDemoBinding>inflateInternal(inflater, R.layout.activity_demo, null, false, component);
  }

  public static ActivityDemoBinding bind(@NonNull View view) {
    // Forwards to the two-argument overload with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of activity_demo.
   */
  @Deprecated
  public static ActivityDemoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDemoBinding)bind(component, view, R.layout.activity_demo);
  }
}
