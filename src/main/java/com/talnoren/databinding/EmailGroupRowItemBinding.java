/*
 * Typed data-binding handle for the email_group_row_item layout, exposing its two TextViews. The
 * three-argument and one-argument inflate methods forward to their component-taking versions,
 * which call ViewDataBinding.inflateInternal with R.layout.email_group_row_item. bind forwards the
 * same way to ViewDataBinding.bind. When no component is given,
 * DataBindingUtil.getDefaultComponent() is supplied, and a library-built subclass passes both
 * views to the protected constructor.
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
 * Holds the two id-bearing views of R.layout.email_group_row_item. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class EmailGroupRowItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView emailGroupTv;

  @NonNull
  public final TextView numberOfPartiesTV;

  /**
   * Parameters are in alphabetical order of field name. A subclass must pass its bindings in
   * exactly this order.
   */
  protected EmailGroupRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emailGroupTv, TextView numberOfPartiesTV) {
    // The base class must be initialised before the two fields. _localFieldCount tells it how many
    // observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.emailGroupTv = emailGroupTv;
    this.numberOfPartiesTV = numberOfPartiesTV;
  }

  @NonNull
  public static EmailGroupRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout params for the row's root, and attachToRoot decides
    // whether the row is added to it immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailGroupRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmailGroupRowItemBinding>inflateInternal(inflater, R.layout.email_group_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static EmailGroupRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailGroupRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the row comes back detached, with no parent for its root layout
    // params.
    return ViewDataBinding.<EmailGroupRowItemBinding>inflateInternal(inflater, R.layout.email_group_row_item, null, false, component);
  }

  public static EmailGroupRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailGroupRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library returns a binding for this layout id, so view should be
    // the root of an inflated email_group_row_item.
    return (EmailGroupRowItemBinding)bind(component, view, R.layout.email_group_row_item);
  }
}
