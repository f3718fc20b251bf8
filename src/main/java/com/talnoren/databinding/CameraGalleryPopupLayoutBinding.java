/*
 * Abstract data binding for camera_gallery_popup_layout that exposes its cameraTv and galleryTv
 * TextViews. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and every bind overload ends in ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. A concrete
 * subclass supplies the looked-up views through the protected constructor.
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
 * Holds the two id-bearing views of R.layout.camera_gallery_popup_layout. Each field is set once in
 * the constructor and never reassigned.
 */
public abstract class CameraGalleryPopupLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView cameraTv;

  @NonNull
  public final TextView galleryTv;

  /**
   * Parameters are in alphabetical order of field name. A subclass must pass its bindings in
   * exactly this order.
   */
  protected CameraGalleryPopupLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cameraTv, TextView galleryTv) {
    // The base class gets the root and the count of observed local fields before the view fields
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraTv = cameraTv;
    this.galleryTv = galleryTv;
  }

  @NonNull
  public static CameraGalleryPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root still supplies layout params but is not made the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraGalleryPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CameraGalleryPopupLayoutBinding>inflateInternal(inflater, R.layout.camera_gallery_popup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CameraGalleryPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraGalleryPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated root detached and without parent layout params.
    return ViewDataBinding.<CameraGalleryPopupLayoutBinding>inflateInternal(inflater, R.layout.camera_gallery_popup_layout, null, false, component);
  }

  public static CameraGalleryPopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraGalleryPopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for the layout id passed here,
    // camera_gallery_popup_layout.
    return (CameraGalleryPopupLayoutBinding)bind(component, view, R.layout.camera_gallery_popup_layout);
  }
}
