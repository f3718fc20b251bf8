/*
 * Exposes the two TextViews of the create_document_popup_layout layout as public final fields on a
 * data-binding base class, with static factories that inflate or bind that layout. Every overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The
 * class is abstract, so the object they return is a subclass instance that has already passed its
 * views to the protected constructor.
 */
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
 * Holds the two id-bearing views of R.layout.create_document_popup_layout. Each field is set once
 * in the constructor and never reassigned.
 */
public abstract class CreateDocumentPopupLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView newDocumentTxt;

  @NonNull
  public final TextView reusableTemplateTxt;

  /**
   * Parameters are in alphabetical order of field name. A subclass must pass its bindings in
   * exactly this order.
   */
  protected CreateDocumentPopupLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView newDocumentTxt, TextView reusableTemplateTxt) {
    // The local field count goes to the base class, which sizes its observer slots from it. The
    // implementations in this package pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.newDocumentTxt = newDocumentTxt;
    this.reusableTemplateTxt = reusableTemplateTxt;
  }

  @NonNull
  public static CreateDocumentPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the component from DataBindingUtil.getDefaultComponent(), which is null unless a
    // default component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateDocumentPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what lets the library pick the concrete binding for the inflated view; root
    // and attachToRoot are handed on to the inflation unchanged.
    return ViewDataBinding.<CreateDocumentPopupLayoutBinding>inflateInternal(inflater, R.layout.create_document_popup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CreateDocumentPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateDocumentPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not resolved against any container, and the
    // view comes back unattached.
    return ViewDataBinding.<CreateDocumentPopupLayoutBinding>inflateInternal(inflater, R.layout.create_document_popup_layout, null, false, component);
  }

  public static CreateDocumentPopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateDocumentPopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of create_document_popup_layout, because the
    // library matches the view to that layout id.
    return (CreateDocumentPopupLayoutBinding)bind(component, view, R.layout.create_document_popup_layout);
  }
}
