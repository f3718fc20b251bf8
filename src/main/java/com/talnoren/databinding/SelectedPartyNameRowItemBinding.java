/*
 * Gives callers typed handles to the views of selected_party_name_row_item and static ways to
 * obtain a binding for that layout. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout's id, and each bind overload ends in the base class lookup. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass fills the
 * view fields by handing them to the protected constructor.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnoren.R;

/**
 * Holds the three id-bearing views of R.layout.selected_party_name_row_item. Each field is set once
 * in the constructor and never reassigned.
 */
public abstract class SelectedPartyNameRowItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView colorSelectedPartyImg;

  @NonNull
  public final TextView partyNameTv;

  @NonNull
  public final View showColorView;

  /**
   * Parameters are in alphabetical order of field name. A subclass must pass its bindings in
   * exactly this order.
   */
  protected SelectedPartyNameRowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView colorSelectedPartyImg, TextView partyNameTv,
      View showColorView) {
    // The base constructor runs before the assignments below, so the view fields are still null
    // while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.colorSelectedPartyImg = colorSelectedPartyImg;
    this.partyNameTv = partyNameTv;
    this.showColorView = showColorView;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view is returned
   * detached; when true, the view is also added to root.
   */
  @NonNull
  public static SelectedPartyNameRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedPartyNameRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectedPartyNameRowItemBinding>inflateInternal(inflater, R.layout.selected_party_name_row_item, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the root view is neither attached nor given parent layout
   * parameters.
   */
  @NonNull
  public static SelectedPartyNameRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedPartyNameRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectedPartyNameRowItemBinding>inflateInternal(inflater, R.layout.selected_party_name_row_item, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static SelectedPartyNameRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedPartyNameRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built from selected_party_name_row_item.
    return (SelectedPartyNameRowItemBinding)bind(component, view, R.layout.selected_party_name_row_item);
  }
}
