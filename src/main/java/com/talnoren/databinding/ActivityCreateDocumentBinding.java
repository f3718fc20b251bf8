/*
 * Typed access to the toolbar of the activity_create_document layout, with static factories that
 * inflate a new binding or attach one to a view already on screen. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_create_document and every bind overload
 * in the base bind(component, view, layoutId). A concrete subclass maps the view tree and stores
 * the toolbar through the protected constructor.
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
 * Holds the 1 id-bearing view of R.layout.activity_create_document. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class ActivityCreateDocumentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * The local field count only sizes the base class's observer slots; the toolbar is stored once
   * the base constructor returns.
   */
  protected ActivityCreateDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCreateDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component set with DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateDocumentBinding>inflateInternal(inflater, R.layout.activity_create_document, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached and gets no
    // parent layout params.
    return ViewDataBinding.<ActivityCreateDocumentBinding>inflateInternal(inflater, R.layout.activity_create_document, null, false, component);
  }

  public static ActivityCreateDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built from activity_create_document.
    return (ActivityCreateDocumentBinding)bind(component, view, R.layout.activity_create_document);
  }
}
