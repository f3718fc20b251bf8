/*
 * Exposes typed references to the text views of the side drawer layout. It creates an instance
 * either by inflating that layout or by binding a view that was already inflated. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.side_drawer_layout, and each bind
 * overload ends in ViewDataBinding.bind with the same id. Overloads without a component argument
 * fill it in with DataBindingUtil.getDefaultComponent(). The object handed back is a concrete
 * subclass built by the data binding runtime, and that subclass passes the views into the
 * constructor.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnoren.R;

/**
 * Holds the six id-bearing views of R.layout.side_drawer_layout. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class SideDrawerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView logoutTv;

  @NonNull
  public final TextView myDownloadTv;

  @NonNull
  public final TextView offlineDocumentsTv;

  @NonNull
  public final TextView offlineTemplatesTv;

  @NonNull
  public final TextView settingsTV;

  @NonNull
  public final TextView sidebarUserName;

  /**
   * Parameters are in alphabetical order of field name. A subclass must pass its bindings in
   * exactly this order.
   */
  protected SideDrawerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView logoutTv, TextView myDownloadTv, TextView offlineDocumentsTv,
      TextView offlineTemplatesTv, TextView settingsTV, TextView sidebarUserName) {
    // The base class gets the root view, the component and the count of observed local fields
    // before any view field is assigned. The fields are plain references copied from the
    // parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutTv = logoutTv;
    this.myDownloadTv = myDownloadTv;
    this.offlineDocumentsTv = offlineDocumentsTv;
    this.offlineTemplatesTv = offlineTemplatesTv;
    this.settingsTV = settingsTV;
    this.sidebarUserName = sidebarUserName;
  }

  @NonNull
  public static SideDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload, so both calls share
    // one inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout params for the inflated view, and attachToRoot decides whether that
    // view is also added to the root.
    return ViewDataBinding.<SideDrawerLayoutBinding>inflateInternal(inflater, R.layout.side_drawer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SideDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root is inflated detached, and layout params declared on it are
    // not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SideDrawerLayoutBinding>inflateInternal(inflater, R.layout.side_drawer_layout, null, false, component);
  }

  public static SideDrawerLayoutBinding bind(@NonNull View view) {
    // Supplies the default component; the lookup and the cast happen in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SideDrawerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built from side_drawer_layout.
    return (SideDrawerLayoutBinding)bind(component, view, R.layout.side_drawer_layout);
  }
}
