/*
 * Exposes typed references to the text views and the selection check box of a template row layout.
 * It builds instances by inflating R.layout.templates_row_item or by binding a view already
 * inflated from it. Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads in
 * ViewDataBinding.bind, both with this layout id. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnoren.R;

/**
 * Holds the five id-bearing views of R.layout.templates_row_item. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class TemplatesRowItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView autherNameTv;

  @NonNull
  public final TextView createdDateTv;

  @NonNull
  public final CheckBox selectTemplateCheckBox;

  @NonNull
  public final TextView templateNameTv;

  @NonNull
  public final TextView updateAtTv;

  /**
   * Parameters are in alphabetical order of field name. A subclass must pass its bindings in
   * exactly this order.
   */
  protected TemplatesRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autherNameTv, TextView createdDateTv, CheckBox selectTemplateCheckBox,
      TextView templateNameTv, TextView updateAtTv) {
    // Base state is set first, and then each parameter is copied into the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.autherNameTv = autherNameTv;
    this.createdDateTv = createdDateTv;
    this.selectTemplateCheckBox = selectTemplateCheckBox;
    this.templateNameTv = templateNameTv;
    this.updateAtTv = updateAtTv;
  }

  @NonNull
  public static TemplatesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the overload below with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplatesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the new view is also added to
    // it.
    return ViewDataBinding.<TemplatesRowItemBinding>inflateInternal(inflater, R.layout.templates_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static TemplatesRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplatesRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns the layout root detached, with its XML layout params
    // unresolved.
    return ViewDataBinding.<TemplatesRowItemBinding>inflateInternal(inflater, R.layout.templates_row_item, null, false, component);
  }

  public static TemplatesRowItemBinding bind(@NonNull View view) {
    // The default component is filled in, and the overload below performs ViewDataBinding.bind and
    // the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplatesRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built from templates_row_item.
    return (TemplatesRowItemBinding)bind(component, view, R.layout.templates_row_item);
  }
}
