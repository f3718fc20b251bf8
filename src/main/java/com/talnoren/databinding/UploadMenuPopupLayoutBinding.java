/*
 * Exposes typed references to the four text views of the upload menu popup layout. It creates an
 * instance either by inflating R.layout.upload_menu_popup_layout or by binding a view that was
 * already inflated. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind
 * overload in ViewDataBinding.bind, using that layout id. Overloads lacking a component argument
 * fill it with DataBindingUtil.getDefaultComponent(). The runtime-built subclass passes the views
 * to the constructor.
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
 * Holds the four id-bearing views of R.layout.upload_menu_popup_layout. Each field is set once in
 * the constructor and never reassigned.
 */
public abstract class UploadMenuPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cameraTv;

  @NonNull
  public final TextView fileTv;

  @NonNull
  public final TextView galleryTv;

  @NonNull
  public final TextView myDownloadsTv;

  /**
   * Parameters are in alphabetical order of field name. A subclass must pass its bindings in
   * exactly this order.
   */
  protected UploadMenuPopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cameraTv, TextView fileTv, TextView galleryTv, TextView myDownloadsTv) {
    // ViewDataBinding is set up with the root and field count first, and then the four references
    // are copied unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraTv = cameraTv;
    this.fileTv = fileTv;
    this.galleryTv = galleryTv;
    this.myDownloadsTv = myDownloadsTv;
  }

  @NonNull
  public static UploadMenuPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadMenuPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout params, and it receives the view as a child only
    // when attachToRoot is true.
    return ViewDataBinding.<UploadMenuPopupLayoutBinding>inflateInternal(inflater, R.layout.upload_menu_popup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UploadMenuPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadMenuPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach return a detached root with its XML layout params unresolved.
    return ViewDataBinding.<UploadMenuPopupLayoutBinding>inflateInternal(inflater, R.layout.upload_menu_popup_layout, null, false, component);
  }

  public static UploadMenuPopupLayoutBinding bind(@NonNull View view) {
    // Supplies the default component; the overload below calls ViewDataBinding.bind and casts the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadMenuPopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built from upload_menu_popup_layout.
    return (UploadMenuPopupLayoutBinding)bind(component, view, R.layout.upload_menu_popup_layout);
  }
}
