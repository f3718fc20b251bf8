/*
 * Creates or looks up the binding for show_send_template_fragment. The inflate overloads delegate
 * to ViewDataBinding.inflateInternal with this layout's id, and the bind overloads delegate to the
 * base lookup. DataBindingUtil.getDefaultComponent() is supplied when the caller gives no
 * component.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnoren.R;

/**
 * Binding for R.layout.show_send_template_fragment. No view in it has an id, so it has no view
 * fields; the root is reached through getRoot().
 */
public abstract class ShowSendTemplateFragmentBinding extends ViewDataBinding {
  protected ShowSendTemplateFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only base state is set here; there are no view fields to fill.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A root with attachToRoot false contributes layout parameters only; with true, the view is
   * added to root.
   */
  @NonNull
  public static ShowSendTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowSendTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShowSendTemplateFragmentBinding>inflateInternal(inflater, R.layout.show_send_template_fragment, root, attachToRoot, component);
  }

  /**
   * Null parent and false: the view comes back detached, without parent layout parameters.
   */
  @NonNull
  public static ShowSendTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form, but with the caller's component.
   */
  @NonNull
  @Deprecated
  public static ShowSendTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShowSendTemplateFragmentBinding>inflateInternal(inflater, R.layout.show_send_template_fragment, null, false, component);
  }

  /**
   * Wraps an existing show_send_template_fragment view instead of inflating a new one.
   */
  public static ShowSendTemplateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowSendTemplateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built from show_send_template_fragment.
    return (ShowSendTemplateFragmentBinding)bind(component, view, R.layout.show_send_template_fragment);
  }
}
