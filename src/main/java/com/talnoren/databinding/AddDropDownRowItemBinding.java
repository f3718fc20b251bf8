/*
 * Gives typed access to one row showing an added value as text next to a delete image. A row is
 * inflated from R.layout.add_drop_down_row_item through an inflate overload, or an existing view
 * is wrapped with bind. In both cases the ViewDataBinding base class picks the concrete subclass
 * and fills the two final fields through the protected constructor.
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
 * Holds the 2 id-bearing views of R.layout.add_drop_down_row_item. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class AddDropDownRowItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView addedValueTv;

  @NonNull
  public final ImageView deleteAddedValue;

  /**
   * The TextView comes first, then the ImageView; the two types differ, so passing them swapped
   * would not compile.
   */
  protected AddDropDownRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addedValueTv, ImageView deleteAddedValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addedValueTv = addedValueTv;
    this.deleteAddedValue = deleteAddedValue;
  }

  @NonNull
  public static AddDropDownRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDropDownRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return ViewDataBinding.<AddDropDownRowItemBinding>inflateInternal(inflater, R.layout.add_drop_down_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddDropDownRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDropDownRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the row detached and without parent layout
    // parameters.
    return ViewDataBinding.<AddDropDownRowItemBinding>inflateInternal(inflater, R.layout.add_drop_down_row_item, null, false, component);
  }

  public static AddDropDownRowItemBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from add_drop_down_row_item, reusing one already
    // recorded on it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDropDownRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built from add_drop_down_row_item.
    return (AddDropDownRowItemBinding)bind(component, view, R.layout.add_drop_down_row_item);
  }
}
