/*
 * Gives typed access to one document row: a thumbnail image, a file name text, a page number text,
 * and a delete RelativeLayout holding a cross image. A row is built by inflating
 * R.layout.add_document_row_item through an inflate overload, or an existing view is wrapped with
 * bind. The ViewDataBinding base class does the work and fills the five final fields through the
 * protected constructor.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnoren.R;

/**
 * Holds the 5 id-bearing views of R.layout.add_document_row_item. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class AddDocumentRowItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView crossImgBtn;

  @NonNull
  public final RelativeLayout deleteLayout;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final TextView pageNumberTv;

  @NonNull
  public final ImageView thumbnailImg;

  /**
   * Order matters here. crossImgBtn and thumbnailImg are both ImageViews, and fileNameTv and
   * pageNumberTv are both TextViews, so swapped arguments would compile but wire the wrong views.
   */
  protected AddDocumentRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView crossImgBtn, RelativeLayout deleteLayout, TextView fileNameTv,
      TextView pageNumberTv, ImageView thumbnailImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crossImgBtn = crossImgBtn;
    this.deleteLayout = deleteLayout;
    this.fileNameTv = fileNameTv;
    this.pageNumberTv = pageNumberTv;
    this.thumbnailImg = thumbnailImg;
  }

  @NonNull
  public static AddDocumentRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDocumentRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, as is common for list rows, root only supplies layout parameters
    // and the row is not added to it.
    return ViewDataBinding.<AddDocumentRowItemBinding>inflateInternal(inflater, R.layout.add_document_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddDocumentRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddDocumentRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and without parent layout parameters.
    return ViewDataBinding.<AddDocumentRowItemBinding>inflateInternal(inflater, R.layout.add_document_row_item, null, false, component);
  }

  public static AddDocumentRowItemBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from add_document_row_item, reusing one already
    // recorded on it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDocumentRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built from add_document_row_item.
    return (AddDocumentRowItemBinding)bind(component, view, R.layout.add_document_row_item);
  }
}
