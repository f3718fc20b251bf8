/*
 * Offers the five id-bearing views of show_pdf_row_item_signing as final fields (an ImageView, two
 * TextViews, a LinearLayout and a FrameLayout), together with factories for the binding. The
 * inflate overloads call ViewDataBinding.inflateInternal with this layout's id, and the bind
 * overloads call the base lookup. The default component from DataBindingUtil fills in whenever
 * none is passed. A concrete subclass maps the views and gives them to the protected constructor.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnoren.R;

/**
 * Holds the five id-bearing views of R.layout.show_pdf_row_item_signing. Each field is set once in
 * the constructor and never reassigned.
 */
public abstract class ShowPdfRowItemSigningBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentPageNumberTv;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView nextPageNumberTv;

  @NonNull
  public final FrameLayout parentView2;

  @NonNull
  public final ImageView pdfImg;

  /**
   * Parameters are in alphabetical order of field name. A subclass must pass its bindings in
   * exactly this order.
   */
  protected ShowPdfRowItemSigningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentPageNumberTv, LinearLayout footerLayout, TextView nextPageNumberTv,
      FrameLayout parentView2, ImageView pdfImg) {
    // Field assignments follow the base constructor, so the fields read null until it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPageNumberTv = currentPageNumberTv;
    this.footerLayout = footerLayout;
    this.nextPageNumberTv = nextPageNumberTv;
    this.parentView2 = parentView2;
    this.pdfImg = pdfImg;
  }

  /**
   * attachToRoot true adds the view to root; false keeps it detached and uses root only for layout
   * parameters.
   */
  @NonNull
  public static ShowPdfRowItemSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowPdfRowItemSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShowPdfRowItemSigningBinding>inflateInternal(inflater, R.layout.show_pdf_row_item_signing, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and false, so no parent layout parameters are applied.
   */
  @NonNull
  public static ShowPdfRowItemSigningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same layout and null parent as above, but with the caller's component instead of the default.
   */
  @NonNull
  @Deprecated
  public static ShowPdfRowItemSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShowPdfRowItemSigningBinding>inflateInternal(inflater, R.layout.show_pdf_row_item_signing, null, false, component);
  }

  /**
   * Obtains the binding for a view already inflated from this layout.
   */
  public static ShowPdfRowItemSigningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowPdfRowItemSigningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built from show_pdf_row_item_signing.
    return (ShowPdfRowItemSigningBinding)bind(component, view, R.layout.show_pdf_row_item_signing);
  }
}
