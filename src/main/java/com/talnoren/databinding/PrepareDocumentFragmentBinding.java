/*
 * Gives typed access to the eight id-bearing views of prepare_document_fragment: a back image, a
 * next button, three RecyclerViews, a pages LinearLayout, a toolbar title and a
 * PassThroughZoomLayout. The inflate overloads build a new tree, and bind attaches to an existing
 * one. In either case ViewDataBinding constructs the configuration's subclass, which supplies each
 * view to the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.talnoren.dragutils.PassThroughZoomLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnoren.R;

/**
 * Holds the id-bearing views of R.layout.prepare_document_fragment. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class PrepareDocumentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button nextBtn;

  /**
   * One of three RecyclerViews in this layout. Each is a separate field, so an adapter set on one
   * does not affect the others.
   */
  @NonNull
  public final RecyclerView optionFieldsRecyclerView;

  /**
   * In PrepareDocumentFragmentBindingLargeImpl this is slot 4, a child of the root LinearLayout
   * and not the root itself.
   */
  @NonNull
  public final LinearLayout pagesLayout;

  @NonNull
  public final RecyclerView selectedFileRecyclerView;

  @NonNull
  public final RecyclerView selectedPartyRecyclerView;

  @NonNull
  public final TextView toolbarTitleTv;

  /**
   * Typed as the app's own PassThroughZoomLayout, so the layout must use that class for this id or
   * the subclass cast fails.
   */
  @NonNull
  public final PassThroughZoomLayout zoomLayout;

  /**
   * Parameters are in alphabetical order of field name. A subclass must pass its bindings in
   * exactly this order.
   */
  protected PrepareDocumentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, Button nextBtn, RecyclerView optionFieldsRecyclerView, LinearLayout pagesLayout, RecyclerView selectedFileRecyclerView, RecyclerView selectedPartyRecyclerView, TextView toolbarTitleTv, PassThroughZoomLayout zoomLayout) {
    // The eight view arguments are assigned in the same alphabetical order as the parameters. A
    // subclass that swaps two arguments of the same type, such as two RecyclerViews, compiles but
    // mislabels the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.nextBtn = nextBtn;
    this.optionFieldsRecyclerView = optionFieldsRecyclerView;
    this.pagesLayout = pagesLayout;
    this.selectedFileRecyclerView = selectedFileRecyclerView;
    this.selectedPartyRecyclerView = selectedPartyRecyclerView;
    this.toolbarTitleTv = toolbarTitleTv;
    this.zoomLayout = zoomLayout;
  }

  @NonNull
  public static PrepareDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a fragment, attachToRoot is normally false so the host container adds the view. root
    // still supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrepareDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrepareDocumentFragmentBinding>inflateInternal(inflater, R.layout.prepare_document_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PrepareDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrepareDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent drops the root's layout_ attributes.
    return ViewDataBinding.<PrepareDocumentFragmentBinding>inflateInternal(inflater, R.layout.prepare_document_fragment, null, false, component);
  }

  public static PrepareDocumentFragmentBinding bind(@NonNull View view) {
    // The view must be the root of prepare_document_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrepareDocumentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built from prepare_document_fragment.
    return (PrepareDocumentFragmentBinding)bind(component, view, R.layout.prepare_document_fragment);
  }
}
