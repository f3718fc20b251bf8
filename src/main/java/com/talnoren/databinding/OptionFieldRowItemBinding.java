/*
 * Gives typed access to the card, image and title views of the option_field__row_item layout.
 * Callers obtain an instance by inflating through an inflate overload or by attaching to an
 * existing view with bind. ViewDataBinding then constructs the subclass for the current
 * configuration, such as OptionFieldRowItemBindingLargeImpl, and that subclass passes the three
 * views in. The component-less overloads substitute DataBindingUtil.getDefaultComponent().
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnoren.R;

/**
 * Holds the three id-bearing views of R.layout.option_field__row_item. Each field is set once in
 * the constructor and never reassigned.
 */
public abstract class OptionFieldRowItemBinding extends ViewDataBinding {
  /**
   * Not the layout root: in OptionFieldRowItemBindingLargeImpl the root is a separate LinearLayout
   * and this card is slot 1.
   */
  @NonNull
  public final CardView itemCardView;

  @NonNull
  public final ImageView optionImage;

  @NonNull
  public final TextView optionTitle;

  /**
   * Parameters are in alphabetical order of field name. A subclass must pass its bindings in
   * exactly this order.
   */
  protected OptionFieldRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView itemCardView, ImageView optionImage, TextView optionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCardView = itemCardView;
    this.optionImage = optionImage;
    this.optionTitle = optionTitle;
  }

  @NonNull
  public static OptionFieldRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves attaching to the caller while still taking layout parameters from
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionFieldRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OptionFieldRowItemBinding>inflateInternal(inflater, R.layout.option_field__row_item, root, attachToRoot, component);
  }

  @NonNull
  public static OptionFieldRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionFieldRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root's layout_ attributes are not applied, so a row inflated this way
    // may size differently in a list.
    return ViewDataBinding.<OptionFieldRowItemBinding>inflateInternal(inflater, R.layout.option_field__row_item, null, false, component);
  }

  public static OptionFieldRowItemBinding bind(@NonNull View view) {
    // Requires the root of an inflated option_field__row_item as the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionFieldRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built from option_field__row_item.
    return (OptionFieldRowItemBinding)bind(component, view, R.layout.option_field__row_item);
  }
}
