/*
 * Gives typed access to the views of the activity_webview layout: a back icon, a status bar
 * spacer, a title, a web view and its progress bar. Callers get an instance only through the
 * static inflate and bind methods. Each overload without a component adds
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * then calls the ViewDataBinding helpers with R.layout.activity_webview. The abstract class only
 * stores the views; a subclass supplies them through the protected constructor.
 */
package com.garvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvorix.R;
import com.garvorix.weight.view.StatusBarSpacer;
import com.garvorix.weight.view.WebViewProgressBar;

/**
 * Binding for activity_webview, exposing the web view with its title, status bar spacer and
 * progress bar.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StatusBarSpacer statusBarSpacer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  @NonNull
  public final WebViewProgressBar webViewProgressBar;

  /**
   * Stores the five views exactly as passed. The caller must match each argument to its position.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, StatusBarSpacer statusBarSpacer, TextView tvTitle, WebView webView,
      WebViewProgressBar webViewProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.statusBarSpacer = statusBarSpacer;
    this.tvTitle = tvTitle;
    this.webView = webView;
    this.webViewProgressBar = webViewProgressBar;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the no-parent path, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not yet attached anywhere.
    return inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Even when attachToRoot is false, a non-null root is still used to build the inflated root's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be non-null for the view to be added to it.
    return inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one, using the same default
    // component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views whose tag matches activity_webview.
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
