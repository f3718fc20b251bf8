/*
 * Declares the binding for the webview login fragment layout, holding its close image and web
 * view. The static inflate and bind methods get a concrete binding for
 * R.layout.webview_login_fragment from ViewDataBinding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnoren.R;

/**
 * Holds the two id-bearing views of R.layout.webview_login_fragment. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class WebviewLoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final WebView webView;

  /**
   * Parameters are in alphabetical order of field name. A subclass must pass its bindings in
   * exactly this order.
   */
  protected WebviewLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImg, WebView webView) {
    // _localFieldCount sizes the base class's table of observed fields; a subclass with nothing to
    // observe passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.webView = webView;
  }

  @NonNull
  public static WebviewLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only if attachToRoot is true,
    // and returns the binding built for the inflated view.
    return ViewDataBinding.<WebviewLoginFragmentBinding>inflateInternal(inflater, R.layout.webview_login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back unattached and without a parent's
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebviewLoginFragmentBinding>inflateInternal(inflater, R.layout.webview_login_fragment, null, false, component);
  }

  public static WebviewLoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewLoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built from webview_login_fragment.
    return (WebviewLoginFragmentBinding)bind(component, view, R.layout.webview_login_fragment);
  }
}
