/*
 * Abstract data binding for company_list_item with typed fields companyname, ivBg, radioBtn and
 * tvPlanName. The static inflate overloads build the binding through
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view that
 * already exists. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads that take one. A concrete subclass supplies the four views through the
 * protected constructor.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnoren.R;

/**
 * Holds the four id-bearing views of R.layout.company_list_item. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class CompanyListItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView companyname;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RadioButton radioBtn;

  @NonNull
  public final TextView tvPlanName;

  /**
   * Parameters are in alphabetical order of field name. A subclass must pass its bindings in
   * exactly this order.
   */
  protected CompanyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyname, ImageView ivBg, RadioButton radioBtn, TextView tvPlanName) {
    // Base setup comes first; the four references are then stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.companyname = companyname;
    this.ivBg = ivBg;
    this.radioBtn = radioBtn;
    this.tvPlanName = tvPlanName;
  }

  @NonNull
  public static CompanyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a list item is inflated with attachToRoot false, the parent still supplies layout
    // params without the view being added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout to company_list_item; the component is passed through as given.
    return ViewDataBinding.<CompanyListItemBinding>inflateInternal(inflater, R.layout.company_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CompanyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the row has no parent layout params.
    return ViewDataBinding.<CompanyListItemBinding>inflateInternal(inflater, R.layout.company_list_item, null, false, component);
  }

  public static CompanyListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompanyListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view whose binding was made from company_list_item.
    return (CompanyListItemBinding)bind(component, view, R.layout.company_list_item);
  }
}
