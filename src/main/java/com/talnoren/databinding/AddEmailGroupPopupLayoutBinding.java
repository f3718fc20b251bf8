/*
 * Gives typed access to a popup made of allEmailGroupsRecyclerView and a cross ImageView. A caller
 * gets an instance by inflating R.layout.add_email_group_popup_layout through an inflate overload
 * or by wrapping an existing view with bind. The ViewDataBinding base class then does the work and
 * fills the two final fields through the protected constructor.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoren.R;

/**
 * Holds the 2 id-bearing views of R.layout.add_email_group_popup_layout. Each field is set once in
 * the constructor and never reassigned.
 */
public abstract class AddEmailGroupPopupLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView allEmailGroupsRecyclerView;

  @NonNull
  public final ImageView crossImg;

  /**
   * RecyclerView comes before ImageView here, matching alphabetical field order; the types differ,
   * so a swapped pair would not compile.
   */
  protected AddEmailGroupPopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allEmailGroupsRecyclerView, ImageView crossImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allEmailGroupsRecyclerView = allEmailGroupsRecyclerView;
    this.crossImg = crossImg;
  }

  @NonNull
  public static AddEmailGroupPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddEmailGroupPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the popup tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<AddEmailGroupPopupLayoutBinding>inflateInternal(inflater, R.layout.add_email_group_popup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddEmailGroupPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddEmailGroupPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the popup root detached, without parent layout
    // parameters.
    return ViewDataBinding.<AddEmailGroupPopupLayoutBinding>inflateInternal(inflater, R.layout.add_email_group_popup_layout, null, false, component);
  }

  public static AddEmailGroupPopupLayoutBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from add_email_group_popup_layout, reusing one
    // already recorded on that view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddEmailGroupPopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built from add_email_group_popup_layout.
    return (AddEmailGroupPopupLayoutBinding)bind(component, view, R.layout.add_email_group_popup_layout);
  }
}
