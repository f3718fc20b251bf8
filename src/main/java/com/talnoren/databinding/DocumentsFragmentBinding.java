/*
 * Declares final, typed references to fifteen views of documents_fragment on top of
 * ViewDataBinding: five RadioButtons, a CheckBox, four ImageViews, an EditText, a TextView, two
 * LinearLayouts and a RecyclerView. Static factories create the binding from a LayoutInflater or
 * from an already inflated view. The non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated ones, which pass the layout id
 * to ViewDataBinding.inflateInternal or bind. The class is abstract, so these calls return a
 * subclass instance that has mapped the views and passed them in this constructor's parameter
 * order.
 */
package com.talnoren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoren.R;

/**
 * Holds the 15 id-bearing views of R.layout.documents_fragment. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class DocumentsFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RadioButton allRadioButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView clearSearchImg;

  @NonNull
  public final RadioButton completedRadioButton;

  @NonNull
  public final RecyclerView documentsRecyclerView;

  @NonNull
  public final RadioButton draftRadioButton;

  @NonNull
  public final EditText enterSearchEt;

  @NonNull
  public final ImageView filterImg;

  @NonNull
  public final ImageView menuMoreImg;

  @NonNull
  public final TextView noTemplateMessageTv;

  @NonNull
  public final LinearLayout searchIconLayout;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RadioButton sentRadioButton;

  @NonNull
  public final RadioButton waitingRadioButton;

  /**
   * Parameters are in alphabetical order of field name. A subclass must pass its bindings in
   * exactly this order.
   */
  protected DocumentsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton allRadioButton, CheckBox checkBox, ImageView clearSearchImg,
      RadioButton completedRadioButton, RecyclerView documentsRecyclerView,
      RadioButton draftRadioButton, EditText enterSearchEt, ImageView filterImg,
      ImageView menuMoreImg, TextView noTemplateMessageTv, LinearLayout searchIconLayout,
      ImageView searchImg, LinearLayout searchLayout, RadioButton sentRadioButton,
      RadioButton waitingRadioButton) {
    // The base class sizes its observer slots from _localFieldCount; both implementations here
    // pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once, after the base constructor. A view passed in the wrong position
    // is not detected here; only the subclass's cast checks its type.
    this.allRadioButton = allRadioButton;
    this.checkBox = checkBox;
    this.clearSearchImg = clearSearchImg;
    this.completedRadioButton = completedRadioButton;
    this.documentsRecyclerView = documentsRecyclerView;
    this.draftRadioButton = draftRadioButton;
    this.enterSearchEt = enterSearchEt;
    this.filterImg = filterImg;
    this.menuMoreImg = menuMoreImg;
    this.noTemplateMessageTv = noTemplateMessageTv;
    this.searchIconLayout = searchIconLayout;
    this.searchImg = searchImg;
    this.searchLayout = searchLayout;
    this.sentRadioButton = sentRadioButton;
    this.waitingRadioButton = waitingRadioButton;
  }

  @NonNull
  public static DocumentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates documents_fragment under root and lets the library choose and build the concrete
    // binding for that layout id.
    return ViewDataBinding.<DocumentsFragmentBinding>inflateInternal(inflater, R.layout.documents_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DocumentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent-less form; the returned root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DocumentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means XML layout params on the root are not applied until the caller adds the
    // view somewhere.
    return ViewDataBinding.<DocumentsFragmentBinding>inflateInternal(inflater, R.layout.documents_fragment, null, false, component);
  }

  public static DocumentsFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of documents_fragment for the library to map it to this layout id
    // and build the binding.
    return (DocumentsFragmentBinding)bind(component, view, R.layout.documents_fragment);
  }
}
