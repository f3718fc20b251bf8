/*
 * Holds typed references to a screen built around a WebView, with a ProgressBar, a page title
 * TextView, a close ImageView and a home TextView inside a RelativeLayout. An instance comes from
 * inflating R.layout.activity_open_urls through an inflate overload or from bind on an existing
 * view. In both cases the ViewDataBinding base class does the inflation, picks the concrete
 * subclass and fills the six final fields through the protected constructor.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnoren.R;

/**
 * Holds the 6 id-bearing views of R.layout.activity_open_urls. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class ActivityOpenUrlsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView homeBtnTv;

  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Subclasses must keep this argument order. homeBtnTv and pageTitle are both TextViews, so
   * passing them swapped would compile and show text in the wrong view.
   */
  protected ActivityOpenUrlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImg, TextView homeBtnTv, RelativeLayout linearLayout2, TextView pageTitle,
      ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.homeBtnTv = homeBtnTv;
    this.linearLayout2 = linearLayout2;
    this.pageTitle = pageTitle;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityOpenUrlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenUrlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only to build layout
    // parameters for the returned view.
    return ViewDataBinding.<ActivityOpenUrlsBinding>inflateInternal(inflater, R.layout.activity_open_urls, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenUrlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenUrlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives back a detached root that has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityOpenUrlsBinding>inflateInternal(inflater, R.layout.activity_open_urls, null, false, component);
  }

  public static ActivityOpenUrlsBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from activity_open_urls, reusing one already
    // recorded on that view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenUrlsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built from activity_open_urls.
    return (ActivityOpenUrlsBinding)bind(component, view, R.layout.activity_open_urls);
  }
}
