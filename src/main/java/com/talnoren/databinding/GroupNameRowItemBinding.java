/*
 * Gives typed access to the inflated group_name_row_item layout. Every inflate and bind overload
 * ends in a single ViewDataBinding call with R.layout.group_name_row_item. The overloads without a
 * component fill in DataBindingUtil's default component. A subclass such as
 * GroupNameRowItemBindingImpl passes the TextView into the protected constructor, which stores it
 * in the final field.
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
 * Holds the one id-bearing view of R.layout.group_name_row_item. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class GroupNameRowItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView textView21;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * GroupNameRowItemBindingImpl passes 0.
   */
  protected GroupNameRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView21) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView21 = textView21;
  }

  @NonNull
  public static GroupNameRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so both paths share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupNameRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with a null root no parent layout
    // params apply.
    return ViewDataBinding.<GroupNameRowItemBinding>inflateInternal(inflater, R.layout.group_name_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupNameRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupNameRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached.
    return ViewDataBinding.<GroupNameRowItemBinding>inflateInternal(inflater, R.layout.group_name_row_item, null, false, component);
  }

  public static GroupNameRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupNameRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from group_name_row_item; a binding of another type
    // makes it throw ClassCastException.
    return (GroupNameRowItemBinding)bind(component, view, R.layout.group_name_row_item);
  }
}
