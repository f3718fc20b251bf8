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
 * Holds the one id-bearing view of R.layout.selected_file_name_row_item. Each field is set once in
 * the constructor and never reassigned.
 */
public abstract class SelectedFileNameRowItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView fileNameTv;

  /**
   * Parameters are in alphabetical order of field name. A subclass must pass its bindings in
   * exactly this order.
   */
  protected SelectedFileNameRowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fileNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileNameTv = fileNameTv;
  }

  @NonNull
  public static SelectedFileNameRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The four-argument form that takes a component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedFileNameRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectedFileNameRowItemBinding>inflateInternal(inflater, R.layout.selected_file_name_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectedFileNameRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedFileNameRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<SelectedFileNameRowItemBinding>inflateInternal(inflater, R.layout.selected_file_name_row_item, null, false, component);
  }

  public static SelectedFileNameRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedFileNameRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built from selected_file_name_row_item.
    return (SelectedFileNameRowItemBinding)bind(component, view, R.layout.selected_file_name_row_item);
  }
}
