/*
 * Typed data-binding handle for the documents_row_item layout. It exposes seventeen views:
 * TextViews, a CheckBox, two ImageViews, two LinearLayouts, two RecyclerViews and two Buttons. The
 * inflate overloads go to ViewDataBinding.inflateInternal and the bind overloads to
 * ViewDataBinding.bind, each with R.layout.documents_row_item. Overloads without a component fill
 * in DataBindingUtil.getDefaultComponent(). The library then builds a concrete subclass, which
 * looks up each view and passes it to the protected constructor in the fixed parameter order.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoren.R;

/**
 * Holds the 17 id-bearing views of R.layout.documents_row_item. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class DocumentsRowItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView authorNameTv;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final ImageView collapseImg;

  @NonNull
  public final TextView dateSentTv;

  /**
   * One of two RecyclerViews in the row. This binding only holds the reference and sets no adapter
   * or layout manager on it.
   */
  @NonNull
  public final RecyclerView documentsNameRecyclerView;

  @NonNull
  public final Button downloadPdfBtn;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final ImageView expendImg;

  @NonNull
  public final TextView folderCreatedDateTv;

  @NonNull
  public final TextView folderNameTv;

  @NonNull
  public final TextView folderViewTimeAndDateTv;

  @NonNull
  public final TextView fonderViewByTv;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView recipientNameRecyclerView;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView userNameWithTv;

  @NonNull
  public final Button viewFolderBtn;

  /**
   * Parameters are in alphabetical order of field name. A subclass must pass its bindings in
   * exactly this order.
   */
  protected DocumentsRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorNameTv, CheckBox checkBox3, ImageView collapseImg, TextView dateSentTv,
      RecyclerView documentsNameRecyclerView, Button downloadPdfBtn, LinearLayout expandLayout,
      ImageView expendImg, TextView folderCreatedDateTv, TextView folderNameTv,
      TextView folderViewTimeAndDateTv, TextView fonderViewByTv, LinearLayout parentLayout,
      RecyclerView recipientNameRecyclerView, TextView statusTv, TextView userNameWithTv,
      Button viewFolderBtn) {
    // The base class must be set up before the fields are assigned. _localFieldCount sizes its
    // observer slots, and both subclasses shown pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorNameTv = authorNameTv;
    this.checkBox3 = checkBox3;
    this.collapseImg = collapseImg;
    this.dateSentTv = dateSentTv;
    this.documentsNameRecyclerView = documentsNameRecyclerView;
    this.downloadPdfBtn = downloadPdfBtn;
    this.expandLayout = expandLayout;
    this.expendImg = expendImg;
    this.folderCreatedDateTv = folderCreatedDateTv;
    this.folderNameTv = folderNameTv;
    this.folderViewTimeAndDateTv = folderViewTimeAndDateTv;
    this.fonderViewByTv = fonderViewByTv;
    this.parentLayout = parentLayout;
    this.recipientNameRecyclerView = recipientNameRecyclerView;
    this.statusTv = statusTv;
    this.userNameWithTv = userNameWithTv;
    this.viewFolderBtn = viewFolderBtn;
  }

  /**
   * When root is non-null it supplies the layout params for the inflated root, and attachToRoot
   * then decides whether the row is added to it at once.
   */
  @NonNull
  public static DocumentsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocumentsRowItemBinding>inflateInternal(inflater, R.layout.documents_row_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is not attached and the layout_ attributes on its root
   * element have no parent to resolve against.
   */
  @NonNull
  public static DocumentsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DocumentsRowItemBinding>inflateInternal(inflater, R.layout.documents_row_item, null, false, component);
  }

  /**
   * view must be the root of an inflated documents_row_item, because the lookup is keyed on that
   * layout id.
   */
  public static DocumentsRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentsRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns a binding created for this layout id. Which
    // concrete subclass comes back is decided inside the library.
    return (DocumentsRowItemBinding)bind(component, view, R.layout.documents_row_item);
  }
}
