/*
 * Typed access to the toolbar of the activity_authorization layout, plus static factories that
 * create a binding or attach one to an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_authorization, and every bind overload
 * ends in the base bind(component, view, layoutId), so each path fixes the layout id in one place.
 * A concrete subclass maps the view tree and fills the toolbar field through the protected
 * constructor.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnoren.R;

/**
 * Holds the 1 id-bearing view of R.layout.activity_authorization. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class ActivityAuthorizationBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes to the base class to size its observer slots; the toolbar arrives
   * already found, so this constructor only stores it.
   */
  protected ActivityAuthorizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set with DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthorizationBinding>inflateInternal(inflater, R.layout.activity_authorization, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached and without parent layout
    // params.
    return ViewDataBinding.<ActivityAuthorizationBinding>inflateInternal(inflater, R.layout.activity_authorization, null, false, component);
  }

  public static ActivityAuthorizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorizationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built from activity_authorization.
    return (ActivityAuthorizationBinding)bind(component, view, R.layout.activity_authorization);
  }
}
