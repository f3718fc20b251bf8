/*
 * Gives typed access to the check box, file-name text and options image of the
 * my_downloads_row_item layout. A caller gets an instance in one of two ways: it inflates the
 * layout through an inflate overload, or it attaches to an already inflated view with bind. Both
 * paths end in ViewDataBinding, which builds the concrete subclass that fills the three final
 * fields. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads that take one.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnoren.R;

/**
 * Holds the three id-bearing views of R.layout.my_downloads_row_item. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class MyDownloadsRowItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView downloadedFileNameTv;

  @NonNull
  public final ImageView moreOptionImgBtn;

  /**
   * Parameters are in alphabetical order of field name. A subclass must pass its bindings in
   * exactly this order.
   */
  protected MyDownloadsRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView downloadedFileNameTv, ImageView moreOptionImgBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.downloadedFileNameTv = downloadedFileNameTv;
    this.moreOptionImgBtn = moreOptionImgBtn;
  }

  @NonNull
  public static MyDownloadsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root and root is what the inflater
    // returns as its view. With false, root only supplies layout parameters, which suits list rows
    // that a recycler attaches itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDownloadsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyDownloadsRowItemBinding>inflateInternal(inflater, R.layout.my_downloads_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyDownloadsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyDownloadsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root element's layout_ attributes have nothing to resolve
    // against and are dropped. Use the overload that takes root when the row's size attributes
    // matter.
    return ViewDataBinding.<MyDownloadsRowItemBinding>inflateInternal(inflater, R.layout.my_downloads_row_item, null, false, component);
  }

  public static MyDownloadsRowItemBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated my_downloads_row_item, not one of its
    // children.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyDownloadsRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built from my_downloads_row_item.
    return (MyDownloadsRowItemBinding)bind(component, view, R.layout.my_downloads_row_item);
  }
}
