/*
 * Typed data-binding handle for the dropdown_dialog_row layout, exposing its one RecyclerView.
 * Each inflate overload goes to ViewDataBinding.inflateInternal, and each bind overload goes to
 * ViewDataBinding.bind, with R.layout.dropdown_dialog_row. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent(), and a library-built subclass fills rvItems through the
 * protected constructor.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoren.R;

/**
 * Holds the one id-bearing view of R.layout.dropdown_dialog_row. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class DropdownDialogRowBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Only the reference is held here. Adapter and layout manager are set elsewhere, if at all.
   */
  @NonNull
  public final RecyclerView rvItems;

  protected DropdownDialogRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItems) {
    // The base class is set up first. The subclass shown passes 0 for _localFieldCount, so nothing
    // is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
  }

  @NonNull
  public static DropdownDialogRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropdownDialogRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DropdownDialogRowBinding>inflateInternal(inflater, R.layout.dropdown_dialog_row, root, attachToRoot, component);
  }

  @NonNull
  public static DropdownDialogRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropdownDialogRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root to a container
    // itself.
    return ViewDataBinding.<DropdownDialogRowBinding>inflateInternal(inflater, R.layout.dropdown_dialog_row, null, false, component);
  }

  public static DropdownDialogRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DropdownDialogRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building the binding for this layout id, so view must be the
    // root of this layout.
    return (DropdownDialogRowBinding)bind(component, view, R.layout.dropdown_dialog_row);
  }
}
