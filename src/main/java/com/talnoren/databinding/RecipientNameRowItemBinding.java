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
 * Holds the one id-bearing view of R.layout.recipient_name_row_item. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class RecipientNameRowItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView21;

  /**
   * Parameters are in alphabetical order of field name. A subclass must pass its bindings in
   * exactly this order.
   */
  protected RecipientNameRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView21) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView21 = textView21;
  }

  @NonNull
  public static RecipientNameRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The four-argument form that takes a component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipientNameRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecipientNameRowItemBinding>inflateInternal(inflater, R.layout.recipient_name_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecipientNameRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipientNameRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return ViewDataBinding.<RecipientNameRowItemBinding>inflateInternal(inflater, R.layout.recipient_name_row_item, null, false, component);
  }

  public static RecipientNameRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecipientNameRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built from recipient_name_row_item.
    return (RecipientNameRowItemBinding)bind(component, view, R.layout.recipient_name_row_item);
  }
}
