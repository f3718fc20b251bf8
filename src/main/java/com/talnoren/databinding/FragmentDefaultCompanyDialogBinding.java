/*
 * Abstract data-binding base for fragment_default_company_dialog that exposes the rvCompanies
 * RecyclerView. Concrete subclasses supply the root handling and dirty tracking. The static
 * inflate and bind overloads without a component fill in DataBindingUtil's default component and
 * forward to the overloads that take one. Those overloads call the ViewDataBinding inflateInternal
 * or bind helpers with this layout id, and the helpers return whichever subclass instance the
 * library creates for it.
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

public abstract class FragmentDefaultCompanyDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCompanies;

  protected FragmentDefaultCompanyDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCompanies) {
    // _localFieldCount is the number of observed fields the subclass tracks; both subclasses in
    // this package pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCompanies = rvCompanies;
  }

  @NonNull
  public static FragmentDefaultCompanyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDefaultCompanyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; root and attachToRoot are passed through
    // unchanged.
    return ViewDataBinding.<FragmentDefaultCompanyDialogBinding>inflateInternal(inflater, R.layout.fragment_default_company_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDefaultCompanyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDefaultCompanyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentDefaultCompanyDialogBinding>inflateInternal(inflater, R.layout.fragment_default_company_dialog, null, false, component);
  }

  public static FragmentDefaultCompanyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as type Object.
   */
  @Deprecated
  public static FragmentDefaultCompanyDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (FragmentDefaultCompanyDialogBinding)bind(component, view, R.layout.fragment_default_company_dialog);
  }
}
